/*
 * Shows and edits the user's profile: phone, QQ, WeChat, birthday and avatar. onCreate inflates
 * the binding, wires click handlers, gets PersonMessageViewModel from this activity's
 * ViewModelStore, publishes that store in the companion, and then observes userInfo. Clicks open
 * bottom dialogs, which report back as a fragment result under "requestKey". The listener reads
 * "personMessageType" from that result and calls the matching view model update. Birthday changes
 * go straight from the picker to the view model, and the Umeng click handler is fed both onCreate
 * and onNewIntent.
 */
package com.ralvavex.app.my.ui

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelStore
import com.ralvavex.app.base.BaseActivity
import com.ralvavex.app.my.databinding.ActivityPersonalMessageBinding
import com.ralvavex.app.my.ui.widget.AvatarPickerDialog
import com.ralvavex.app.my.ui.widget.BottomDialog
import com.ralvavex.app.my.util.Utils
import com.ralvavex.app.my.viewmodel.PersonMessageType
import com.ralvavex.app.my.viewmodel.PersonMessageViewModel
import com.bigkoo.pickerview.TimePickerView
import com.bumptech.glide.Glide
import com.umeng.message.UmengNotifyClick
import com.umeng.message.entity.UMessage

class PersonMessageActivity : BaseActivity() {

    private lateinit var personalMessageBinding: ActivityPersonalMessageBinding
    /**
     * Not private, so other code can reach it, but it holds a value only after onCreate has
     * assigned it.
     */
    lateinit var personalViewModel: PersonMessageViewModel
    private lateinit var bottomDialog: BottomDialog

    companion object {
        private const val TAG = "Ralvavex-PersonMessageActivity"
        /**
         * Each onCreate overwrites this with its own store, and nothing here clears it.
         */
        var latestViewModelStore: ViewModelStore? = null
    }

    /**
     * onMessage only logs the raw payload of a clicked notification.
     */
    private val mNotificationClick: UmengNotifyClick = object : UmengNotifyClick() {
        override fun onMessage(msg: UMessage) {
            val body = msg.raw.toString()
            Log.d(TAG, "body: $body")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding has to exist before clickEvent attaches listeners to its views; the content
        // view is set later.
        personalMessageBinding = ActivityPersonalMessageBinding.inflate(layoutInflater)
        clickEvent()
        // This uses the activity's own store and default factory, so the same view model instance
        // comes back after configuration changes.
        personalViewModel = ViewModelLazy(
            PersonMessageViewModel::class,
            { viewModelStore },
            { defaultViewModelProviderFactory }
        ).value
        latestViewModelStore = this.viewModelStore
        updateData()
        setContentView(personalMessageBinding.root)
        mNotificationClick.onCreate(this, intent)
    }

    private fun updateData() {
        // Every userInfo emission redraws the views and registers the result listener again, and a
        // new registration for the same key replaces the earlier one.
        personalViewModel.userInfo.observe(this) {
            //用户信息显示
            personalMessageBinding.phone.text = it.phone
            personalMessageBinding.qq.text = it.qq
            personalMessageBinding.wechat.text = it.wechat
            personalMessageBinding.nickname.text = it.phone
            // birthday and avatar must be non-null here, because the !! operator throws on null.
            personalMessageBinding.birthdayText.text = Utils.Helpers.stringToDateWithDash(it.birthday!!).toString()
            //头像显示
            Glide.with(baseContext)
                .load(personalViewModel.getAvatar(it.avatar!!))
                .into(personalMessageBinding.privateAvatar)
            //更新qq，微信和头像
            supportFragmentManager.setFragmentResultListener(
                "requestKey",
                this
            ) { requestKey: String, bundle: Bundle ->
                val qq = bundle.getString("qq")
                val wechat = bundle.getString("wechat")
                val type = bundle.getString("personMessageType")
                val gender = bundle.getString("gender")
                val iconBitmap = bundle.getString("icon")
                // The type is passed to the view model before the branch, and each branch then
                // sets it again.
                type?.let { personalViewModel.setPersonType(type) }
                // Any result that carries "icon" redraws the avatar, whatever its type.
                if (iconBitmap != null) {
                    Glide.with(baseContext)
                        .load(
                            personalViewModel.getAvatar(iconBitmap)
                        )
                        .into(personalMessageBinding.privateAvatar)
                }
                // Only "Wechat", "QQ" and "avatar" are handled; any other type, such as a
                // gender-only result, just reaches the log.
                when (type) {
                    "Wechat" -> {
                        personalMessageBinding.wechat.text = wechat
                        type.let { personalViewModel.setPersonType(type) }
                        // Both the QQ and WeChat branches send both values, so the bundle must
                        // hold non-null strings for "qq" and "wechat".
                        personalViewModel.updateQQAndWechat(qq!!, wechat!!)
                    }
                    "QQ" -> {
                        personalMessageBinding.qq.text = qq
                        type.let { personalViewModel.setPersonType(type) }
                        personalViewModel.updateQQAndWechat(qq!!, wechat!!)
                    }
                    "avatar" -> {
                        type.let { personalViewModel.setPersonType(type) }
                        // The cached user info is changed in place and updateAvatar runs only when
                        // the icon differs. If the icon is unchanged, no update is made, but the
                        // avatar is still reloaded below.
                        if (iconBitmap != personalViewModel.userInfo.value!!.avatar) {
                            personalViewModel.userInfo.value!!.avatar = iconBitmap
                            personalViewModel.updateAvatar(iconBitmap)
                        }
                        // icon不空的话就更新
                        Glide.with(baseContext)
                            .load(personalViewModel.userInfo.value!!.avatar?.let { avatar ->
                                personalViewModel.getAvatar(avatar)
                            })
                            .into(personalMessageBinding.privateAvatar)
                    }
                }
                Log.i(TAG, "qq is $qq  wechat is $wechat type is $type gender is $gender")
            }
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        mNotificationClick.onNewIntent(intent)
    }

    private fun clickEvent() {
        //绑定qq和微信 头像
        personalMessageBinding.qqLayout.setOnClickListener {
            bottomDialog =
                BottomDialog("QQ账号", "仅做个人记录,以便于后期更好服务您，绑定后暂不支持解绑")
            // The dialog's fragment tag is the string form of the PersonMessageType value.
            bottomDialog.show(supportFragmentManager, PersonMessageType.QQ.toString())
        }
        personalMessageBinding.wechatLayout.setOnClickListener {
            bottomDialog =
                BottomDialog("微信账号", "仅做个人记录,以便于后期更好服务您，绑定后暂不支持解绑")
            bottomDialog.show(supportFragmentManager, PersonMessageType.Wechat.toString())
        }
        personalMessageBinding.backBtn.setOnClickListener {
            finish()
        }
        //设置生日
        personalMessageBinding.birthday.setOnClickListener {
            // The flags turn on year, month and day and turn off hour, minute and second. The
            // label uses the dashed format, while the view model gets the dateToString format.
            TimePickerView.Builder(this) { date, view ->
                personalMessageBinding.birthdayText.text = Utils.Helpers.dateToStringWithDash(date).toString()
                personalViewModel.updateBirthday(Utils.Helpers.dateToString(date).toString())
            }.setType(booleanArrayOf(true, true, true, false, false, false))
                .setCancelText("取消")
                .setSubmitText("确定")
                .isCenterLabel(false)
                .build().show()
        }
        personalMessageBinding.addressLayout.setOnClickListener {
            startActivity(Intent(this, AddressActivity::class.java))
        }
        // 头像设置
        personalMessageBinding.privateHead.setOnClickListener {
            Log.d("abc", personalViewModel.toString())
            // A new picker dialog is created on every click.
            val dialog = AvatarPickerDialog()
            dialog.show(supportFragmentManager, PersonMessageType.Avatar.toString())
        }
    }

    override fun onBackPressed() {
        // The default super implementation already finishes the activity, and finish is then
        // called again.
        super.onBackPressed()
        finish()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Finishes on the down press of the back key and still passes the event on to super.
        if (keyCode == KeyEvent.KEYCODE_BACK && event?.action == KeyEvent.ACTION_DOWN) {
            finish()
        }
        return super.onKeyDown(keyCode, event)
    }

}
