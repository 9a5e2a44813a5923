/*
 * Shows a four-page onboarding pager and then sends the user on to login or the main screen. Each
 * page stacks a full-screen background image with a front image centered near the bottom. A row of
 * indicator dots is kept in step with the pager by a page-change listener. onCreate builds things
 * in order: click handlers, then pages, dots and adapter, then the display cutout setting. On the
 * last page the dots hide and the start button shows. That button, like the skip button, marks the
 * first launch as done and, after a short delay, either validates a saved token or falls back to
 * SIM-based or plain login.
 */
package com.ralvavex.app.acingstar

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.viewpager.widget.ViewPager
import com.ralvavex.app.acingstar.databinding.ActivityGuideBinding
import com.ralvavex.app.acingstar.ui.main.ui.main.ui.splash.GuideAdapter
import com.ralvavex.app.base.BaseActivity
import com.ralvavex.app.base.data.local.RalvavexBaseSP
import com.ralvavex.app.base.data.local.RalvavexSP
import com.ralvavex.app.base.data.remote.RemoteData
import com.ralvavex.app.base.net.callback.RequestCallback
import com.ralvavex.app.base.utils.PhoneUtils
import com.ralvavex.app.plugin.login.auth.AuthLogic
import com.chenenyu.router.Router
import org.json.JSONException
import org.json.JSONObject

class GuideActivity : BaseActivity()  {

    /**
     * Only the size of this array is read, in the page listener, where it serves as the page
     * count, so it must have as many entries as picList has pages.
     */
    private val arrayPicture = intArrayOf(
        R.drawable.ic_loading_first,
        R.drawable.ic_loading_second,
        R.drawable.ic_loading_third,
        R.drawable.ic_loading_fourth
    )
    private val arrayFront = intArrayOf(
        R.drawable.ic_loading_front_first,
        R.drawable.ic_loading_front_second,
        R.drawable.ic_loading_front_third,
        R.drawable.ic_loading_front_fourth
    )


    private lateinit var binding: ActivityGuideBinding
    /**
     * Filled with one RelativeLayout per page in initViewPager; initPoint makes one dot per entry,
     * so it must be filled before initPoint runs.
     */
    private lateinit var list: ArrayList<View>

    // 底部导航栏小圆点
    private lateinit var iv_point: ImageView
    /**
     * Each GuideBean pairs a background image with its front image, and the order added sets the
     * page order.
     */
    private val picList: ArrayList<GuideBean> = ArrayList()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGuideBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        initViewPager()
        fitsNotchScreen()
        // This needs initViewPager to have run first, since before that guideLlPoint has no
        // children and getChildAt(0) returns null.
        binding.guideLlPoint.getChildAt(0)
            .setBackgroundResource(
                R.drawable.onboarding_indicator_selected
            )
    }

    private fun fitsNotchScreen() {
        // layoutInDisplayCutoutMode only exists from API 28 (P), so older devices keep the default
        // cutout handling.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val attributes: WindowManager.LayoutParams = window.attributes
            attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES // 允许内容绘制在刘海区
            // The attributes are assigned back to the window so the changed cutout mode takes
            // effect.
            window.attributes = attributes
        }
    }

    /**
     * 初始化底部导航栏小圆点
     */
    private fun initPoint() {
        with(binding) {
            // 用来存放ImageView的数组
            val views = arrayOfNulls<ImageView>(list.size)
            // 遍历要显示的图片的个数，以定义底部小圆点
            for (i in list.indices) {
                // 初始化小圆点，并给它的大小设置布局参数
                iv_point = ImageView(this@GuideActivity)
                // The sizes and margins here are raw pixels, not dp, so the dots look smaller on
                // denser screens.
                val layoutParams = LinearLayout.LayoutParams(20,20)
                // 左右边距均为10像素
                layoutParams.setMargins(10, 0, 10, 0)
                iv_point.layoutParams = layoutParams

                // 设置小圆点左右的内边距
                iv_point.setPadding(30, 0, 30, 0)
                // 将小圆点存入数组
                views[i] = iv_point
                // 设置第一个小圆点为选中状态
                if (i == 0) {
                    iv_point.setBackgroundResource(R.drawable.onboarding_indicator_selected)
                } else {
                    iv_point.setBackgroundResource(R.drawable.onboarding_indicator_unselected)
                }
                // 添加到LinearLayout
                guideLlPoint.addView(views[i])
            }
        }
    }

    /**
     * 初始化ViewPager
     */
    private fun initViewPager() {

        // Four pages are added here, which matches the four entries in arrayPicture used by the
        // page listener.
        picList.add(GuideBean(R.drawable.ic_loading_first,R.drawable.ic_loading_front_first))
        picList.add(GuideBean(R.drawable.ic_loading_second,R.drawable.ic_loading_front_second))
        picList.add(GuideBean(R.drawable.ic_loading_third,R.drawable.ic_loading_front_third))
        picList.add(GuideBean(R.drawable.ic_loading_fourth,R.drawable.ic_loading_front_fourth))
        list = ArrayList()
        // 设置背景图片填充ViewPager
        val imageParams: LinearLayout.LayoutParams =
            LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        // 标题图片的布局参数
        val frontParams: RelativeLayout.LayoutParams =
            RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        // 设置标题图片距离底部300像素
        frontParams.setMargins(0, 0, 0, 300)
        // 设置标题图片位于父元素底部和居中
        frontParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        frontParams.addRule(RelativeLayout.CENTER_HORIZONTAL)

        // Each page is a RelativeLayout holding the full-screen background first and the front
        // image on top, since later children draw above earlier ones.
        for (guideBean in  picList){
            val rl: RelativeLayout = RelativeLayout(this)
            val imageView = ImageView(this)
            imageView.layoutParams = imageParams
            imageView.setBackgroundResource(guideBean.loadingPic)
            rl.addView(imageView)

            val frontView = ImageView(this)
            frontView.layoutParams = frontParams
            frontView.setBackgroundResource(guideBean.loadingFront)
            rl.addView(frontView)

            list.add(rl)
        }

        // 初始化配置底部导航栏小圆点
        initPoint()

        // 设置适配器
        binding.guideVp.adapter = GuideAdapter(list)


        // 页面切换时更新小圆点和按钮
        binding.guideVp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            override fun onPageSelected(position: Int) { // 设置底部小圆点选中状态
                // Every dot is reset on each selection, not just the old and new ones; for
                // example, with position 2, dot 2 becomes selected and dots 0, 1 and 3 become
                // unselected.
                arrayPicture.indices.forEach {
                    if (it == position) {
                        binding.guideLlPoint.getChildAt(position)
                            .setBackgroundResource(
                                R.drawable.onboarding_indicator_selected
                            )
                    } else {
                        binding.guideLlPoint.getChildAt(it)
                            .setBackgroundResource(
                                R.drawable.onboarding_indicator_unselected
                            )
                    }
                }

                // With four pages, position 3 is the last one, so only there does the start button
                // replace the dots.
                if (position == arrayPicture.size - 1) {  // 最后一页显示按钮并隐藏小圆点
                    binding.mainRightNow.visibility = View.VISIBLE
                    binding.guideLlPoint.visibility = View.GONE
                } else {
                    binding.mainRightNow.visibility = View.GONE
                    binding.guideLlPoint.visibility = View.VISIBLE
                }

            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    private fun initView() {
        binding.mainCancelGuide.setOnClickListener {
            // The button is disabled before login() so a second tap cannot queue another login; it
            // is never enabled again here.
            binding.mainCancelGuide.isEnabled = false
            login()
        }
        binding.mainRightNow.setOnClickListener {
            binding.mainRightNow.isEnabled = false
            login()
        }
    }


    private fun login() {
        // This is cleared before any navigation, so the guide counts as seen even if the token
        // check or login that follows fails.
        RalvavexBaseSP.userFirstOpen = false
        // The callback runs on the main looper about 50 ms after this call, when
        // sendEmptyMessageDelayed delivers message 0.
        Handler(Looper.getMainLooper()) { msg ->
            Log.d(TAG, "onCreate token present : ${!RalvavexSP.getTokenId().isNullOrEmpty()}")
            if (!RalvavexSP.getTokenId().isNullOrEmpty()) {
                RemoteData.validateToken(object : RequestCallback<Any> {
                    override fun onSuccess(msg: String, data: Any?) {
                        Log.d(TAG, "onSuccess")
                        try {
                            // The success data is turned into a string and parsed as JSON; its
                            // "jwt_token" field replaces the stored token before the main screen
                            // opens.
                            RalvavexSP.saveTokenId(JSONObject(data.toString())["jwt_token"] as String)
                            val bundle = Bundle()
                            bundle.putInt("vp_index", 0)
                            // NEW_TASK with CLEAR_TASK drops this activity from the stack, so
                            // pressing back from the main screen does not return to the guide.
                            Router.build("act_main")
                                .with(bundle)
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                .go(this@GuideActivity)
                        } catch (e: JSONException) {
                            // A response without a parsable "jwt_token" is handled the same way as
                            // a failed validation: the user goes to login and the token is
                            // cleared.
                            validateTokenFail()
                            e.printStackTrace()
                        }
                    }

                    override fun onFail(code: Int, msg: String) {
                        Log.d(TAG, "onFail: $msg")
                        validateTokenFail()
                    }
                })
            } else {
                // With no stored token, the SIM check decides between the AuthLogic login flow and
                // the plain login screen.
                val isSimCard = PhoneUtils.isSimCard(this)
                if(isSimCard){
                    // init is called with this activity before getLogin on the shared instance.
                    AuthLogic.getInstance().init(this)
                    AuthLogic.getInstance().getLogin()
                }else{
                    showLogin(false)
                }
            }
            // Returning false marks the message as not handled, so the Handler's own handleMessage
            // still runs afterwards.
            false
        }.sendEmptyMessageDelayed(0, 50)
    }


    /**
     * Opens the login screen as a fresh task with isBack false; every call shown here passes false
     * for isSimCard.
     */
    private fun  showLogin(isSimCard:Boolean){
        val bundle = Bundle()
        bundle.putBoolean("isBack", false)
        bundle.putBoolean("isSimCard", isSimCard)
        Router.build("act_login").with(bundle)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            .go(this@GuideActivity)
    }


    fun validateTokenFail() {
        showLogin(false)
        // The stored token is cleared with null after login is launched, so the next launch takes
        // the no-token branch.
        RalvavexSP.saveTokenId(null)
    }

    companion object {
        private const val TAG = "GuideActivity"
    }

}
