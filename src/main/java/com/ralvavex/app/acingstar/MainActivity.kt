/*
 * Hosts the app's four main pages in a pager with custom icon-and-text tabs, and reacts to
 * version-check results and app-wide events. onCreate builds the pages from router paths, binds
 * them to the TabLayout, then decorates each tab; the tab listener scales the chosen tab's view
 * and calls the video player's pause hook whenever a tab other than index 1 is selected.
 * checkVersionData observes MainViewModel.result and may show an update dialog whose click
 * requests storage and install permissions before starting a download. isShowLogoutCancelDialog
 * listens on the application's event stream to show a logout-cancel dialog or switch pages through
 * the shared static pager. Back presses go through exit(), which needs two presses within two
 * seconds to finish.
 */
package com.ralvavex.app.acingstar

import android.Manifest
import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.ScaleAnimation
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import cn.jzvd.JzvdStd

import com.ralvavex.app.acingstar.ui.main.NoScrollViewPager
import com.ralvavex.app.acingstar.ui.main.SectionsPagerAdapter
import com.ralvavex.app.acingstar.ui.widget.CancelLogoutDialog
import com.ralvavex.app.base.BaseMainActivity
import com.ralvavex.app.base.app.RalvavexApplication
import com.ralvavex.app.base.app.Event
import com.ralvavex.app.base.app.EventObserver
import com.ralvavex.app.base.bean.VersionUpdateData
import com.ralvavex.app.base.data.local.RalvavexSP
import com.ralvavex.app.base.dialog.VersionUpdateDialog
import com.ralvavex.app.base.download.VersionUpdateHelper
import com.ralvavex.app.base.utils.ApkUtils
import com.ralvavex.app.base.utils.ContextUtils
import com.ralvavex.app.base.utils.ResourceUtils
import com.ralvavex.app.base.utils.Utils
import com.chenenyu.router.Router
import com.google.android.material.tabs.TabLayout
import com.luck.picture.lib.utils.ToastUtils
import com.umeng.message.PushAgent
import com.yhms.permissionx.RxPermissions

import dev.chrisbanes.insetter.Insetter

import java.util.Calendar
import java.util.Objects

class MainActivity : BaseMainActivity() {
    private lateinit var tabs: TabLayout

    /**
     * Created anew on each update-dialog click, so it is only initialized once the user has tapped
     * the dialog.
     */
    private lateinit var rxPermissions: RxPermissions
    /**
     * Holds the latest emission from the observer; the permission callbacks read its url at grant
     * time, so a newer emission replaces the download address.
     */
    private var updateData : VersionUpdateData? = null
    private lateinit var viewModel : MainViewModel
    private var pageIndex = 0
    /**
     * Indexed by tab position and must stay in the same order as the fragments list and the images
     * array: 0 front page, 1 game, 2 welfare, 3 my.
     */
    private var titles = arrayOf("首页", "游戏", "福利", "我的")

    companion object{
        private const val TAG = "Ralvavex-Main"
        // A force value equal to this takes the dialog-on-every-emission path; any other non-null
        // value takes the once-per-day path.
        private const val FORCE = 1
        // An Event.LoginCallback whose cancel_logout equals this value shows CancelLogoutDialog.
        private var LOGOUT_SIGN:Int = 1
        private val images = intArrayOf(R.drawable.ralvavex_btn_tab_index_bg, R.drawable.ralvavex_btn_tab_game_bg,
            R.drawable.ralvavex_btn_tab_gift_bg,
            R.drawable.ralvavex_btn_tab_my_bg)

        // Static, so it is shared by every instance and overwritten by each onCreate; the
        // TabSelect event handler switches pages through it.
        @SuppressLint("StaticFieldLeak")
        private lateinit var viewPager: NoScrollViewPager
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.ralvavex_activity_main)
        PushAgent.getInstance(this).onAppStart()
        // Creating the ViewModel here starts the version request from its init block, before the
        // observer below is attached; LiveData still delivers a value that was set earlier once
        // observation starts.
        viewModel = ViewModelProvider(this)[MainViewModel::class.java]
        checkVersionData()
        isShowLogoutCancelDialog()
        // The launching intent must carry an extras bundle or this throws; a bundle without
        // "vp_index" yields 0, the front page.
        pageIndex = intent.extras!!.getInt("vp_index")
        Log.d(TAG, "onCreate: pageIndex $pageIndex")
        val frontFragment = Router.build("fg_front_page").getFragment(this)
        val myFragment = Router.build("fg_my_new").getFragment(this)
        val gameFragment = Router.build("fg_game").getFragment(this)
        val welfareFragment = Router.build("fg_welfare").getFragment(this)
        // This order defines the page and tab positions that titles, images and the position check
        // in onTabSelected depend on.
        val fragments = listOf(frontFragment,gameFragment,welfareFragment,myFragment)

        val sectionsPagerAdapter = SectionsPagerAdapter(this, supportFragmentManager,fragments)
        viewPager = findViewById(R.id.view_pager)
        viewPager.adapter = sectionsPagerAdapter
        // With four pages, a limit of 4 keeps every fragment alive instead of letting distant
        // pages be torn down.
        viewPager.offscreenPageLimit = 4
        viewPager.currentItem = pageIndex
        tabs = findViewById(R.id.tabs)
        // Pads the tab bar by the navigation-bar inset so the tabs are not drawn under the system
        // navigation bar.
        Insetter.builder()
            .padding(WindowInsetsCompat.Type.navigationBars())
            .applyToView(tabs)
        // Tabs are created from the adapter here, so this has to run before the loop below, whose
        // getTabAt calls would otherwise return null and throw on the non-null assertion.
        tabs.setupWithViewPager(viewPager)
        tabs.tabMode = TabLayout.MODE_FIXED
        for (i in fragments.indices) {
            // Each tab gets a freshly inflated view with a null parent; its icon and title are
            // picked by the same index as the page.
            val localView: View = LayoutInflater.from(this).inflate(R.layout.ralvavex_tab_item,null)
            val imageView: ImageView = localView.findViewById(R.id.ralvavex_iv_icon)
            val textView: TextView = localView.findViewById(R.id.ralvavex_tv_title)
            imageView.setImageResource(images[i])
            textView.text = titles[i]
            textView.textSize = 12f
            tabs.getTabAt(i)!!.customView = localView
        }
        tabs.setSelectedTabIndicator(0)
        tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Only selection triggers the scale effect; reselecting the current tab does
                // nothing because onTabReselected is empty.
                changeTabSelect(tab)
                if (tab.position != 1) {
                    JzvdStd.goOnPlayOnPause()
                }
            }
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    /**
     * A dialog appears only when the installed version code is lower than the server's. A null force shows nothing. Force 1 shows the dialog on every emission. Other
     * values show it at most once per calendar day.
     */
    private fun checkVersionData() {
        viewModel.result.observe(this) {
            Log.d(TAG, "initData: ")
            updateData = it
            // Both the observed value and its versionCode must be non-null; a server code of 30
            // against an installed 28 continues, while 28 against 28 shows nothing.
            if (updateData!= null && ApkUtils.getVersionCode(this) < updateData!!.versionCode!!) {
                if (updateData!!.force != null) {
                    val force = updateData!!.force
                    val isForce = force == FORCE
                    val currentTime = System.currentTimeMillis()
                    val saveTime = RalvavexSP.getShowUpdateDialogTime()
                    val calendar = Calendar.getInstance()
                    //判断是不是同一天
                    val isSameDay = Utils.isSameDay(currentTime, saveTime, calendar)
                    if (isForce ) {
                        //强制更新
                        val versionUpdateDialog =
                            VersionUpdateDialog(this)
                        versionUpdateDialog.setVersionData(it)
                        versionUpdateDialog.setOnDialogClickListener {
                            rxPermissions = RxPermissions(this)
                            // Requests each of the three permissions separately and emits one
                            // result per permission rather than a combined one.
                            rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.INSTALL_PACKAGES)
                                .subscribe({
                                    // requestEach emits one result per permission; the download
                                    // starts on WRITE_EXTERNAL_STORAGE's grant only. A toast appears
                                    // only when a permission is denied without a rationale, and
                                    // never for INSTALL_PACKAGES.
                                    if(it.granted) {
                                        if (it.name != Manifest.permission.WRITE_EXTERNAL_STORAGE) return@subscribe
                                        val helper = VersionUpdateHelper(
                                            this,
                                            Objects.requireNonNull<String?>(updateData!!.url))
                                        helper.loadVersion()
                                    } else if (!it.shouldShowRequestPermissionRationale &&
                                        Manifest.permission.INSTALL_PACKAGES != it.name)
                                    {
                                        ToastUtils.showToast(
                                            this,
                                            getString(ResourceUtils.getStringId(this,"rejected_permission_message"))
                                        )
                                    }
                                },{
                                    // Any error in the permission stream shows a generic toast and
                                    // logs the message instead of propagating.
                                    Utils.showToast("未知错误。")
                                    Log.e(TAG,it.message.toString())
                                })
                        }
                        versionUpdateDialog.show()
                    } else {
                        //普通更新
                        if (!isForce && !isSameDay) {
                            // Saving the time before showing means a dismissed dialog still
                            // counts: if it is shown at 09:00, an emission at 18:00 the same day
                            // is skipped, and the next day's emission shows it again.
                            RalvavexSP.saveShowUpdateDialogTime(System.currentTimeMillis())
                            val versionUpdateDialog =
                                VersionUpdateDialog(this)
                            versionUpdateDialog.setVersionData(it)
                            versionUpdateDialog.setOnDialogClickListener {
                                rxPermissions = RxPermissions(this)
                                rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.READ_EXTERNAL_STORAGE,
                                    Manifest.permission.INSTALL_PACKAGES)
                                    .subscribe({
                                        // Same per-permission handling as the forced path: only a
                                        // granted WRITE_EXTERNAL_STORAGE starts the download.
                                        if(it.granted) {
                                            if (it.name != Manifest.permission.WRITE_EXTERNAL_STORAGE) return@subscribe
                                            val helper = VersionUpdateHelper(
                                                this,
                                                Objects.requireNonNull<String?>(updateData!!.url))
                                            helper.loadVersion()
                                        } else if (!it.shouldShowRequestPermissionRationale &&
                                            Manifest.permission.INSTALL_PACKAGES != it.name)
                                        {
                                            ToastUtils.showToast(
                                                this,
                                                getString(ResourceUtils.getStringId(this,"rejected_permission_message"))
                                            )
                                        }
                                    },{
                                        Utils.showToast("未知错误。")
                                        Log.e(TAG,it.message.toString())
                                    })
                            }
                            versionUpdateDialog.show()
                        }
                    }
                }
            }
        }
    }
    /**注销/解绑后的通知*/
    private fun isShowLogoutCancelDialog() {
        val app = ContextUtils.getApp()
        // Events are only observed when the application is this app's own application subclass;
        // with any other application object no listener is registered.
        if (app is RalvavexApplication) {
            app.event.observe(this, EventObserver {
                if (it is Event.LoginCallback) {
                    Log.d(TAG, "ddd")
                    if (LOGOUT_SIGN == it.cancel_logout) {
                        CancelLogoutDialog(this).show()
                    }
                } else if (it is Event.TabSelect) {
                    Log.d(TAG, "ddd")
                    // The event's index selects the pager page directly, so it must fall within
                    // 0..3 for the four pages built in onCreate.
                    viewPager.currentItem = it.index
                }
            })
        }
    }

    /**
     * -1 marks that back has not been pressed yet, so the first press can never finish the
     * activity.
     */
    private var mExitTime: Long = -1

    override fun onBackPressed() {
        exit()
    }

    /**
     * 返回键操作
     */
    fun exit() {
        val newTime = System.currentTimeMillis()
        val calTime = newTime - mExitTime
        // A first press at time t records t; a second at t+1500 gives 1500 < 2000 and finishes,
        // while one at t+2500 just records the new time and shows the toast again.
        if (mExitTime != -1L && calTime < 2000) {
            finish()
        } else {
            mExitTime = newTime
            Toast.makeText(this, "再点一次，返回桌面", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * 点击效果
     */
    private fun changeTabSelect(tab: TabLayout.Tab) {
        val view = tab.customView
        // Scales from 1.0 to 1.2 around the view's center point.
        val scaleAnimation = ScaleAnimation(1.0f, 1.2f, 1.0f, 1.2f,
            Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        scaleAnimation.duration = 100
        scaleAnimation.fillAfter = true
        // One reverse repeat plays the 100 ms grow and then a 100 ms shrink back, so fillAfter
        // holds the view at its original size of 1.0 once the animation ends.
        scaleAnimation.repeatMode = Animation.REVERSE
        scaleAnimation.repeatCount = 1
        val animationSet = AnimationSet(true)
        animationSet.addAnimation(scaleAnimation)
        view?.startAnimation(animationSet)
    }

}
