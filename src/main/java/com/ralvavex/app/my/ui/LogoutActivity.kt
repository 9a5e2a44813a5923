/*
 * Runs the account-cancellation screen: it shows the masked phone number passed in the intent,
 * sends a cancellation SMS code on request, and submits phone plus code to LogoutViewModel. A
 * 60-second CountDownTimer keeps the send button disabled while a code is pending, and it is reset
 * early when the SMS request fails. The Boolean LiveData result from the ViewModel decides between
 * showing LogoutDialog and showing an error toast.
 */
package com.ralvavex.app.my.ui

import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.ViewModelProvider
import com.ralvavex.app.base.BaseActivity
import com.ralvavex.app.base.constant.RalvavexConst
import com.ralvavex.app.base.data.remote.RemoteData
import com.ralvavex.app.base.net.callback.RequestCallback
import com.ralvavex.app.base.utils.StringUtils
import com.ralvavex.app.my.databinding.ActivityLogoutBinding
import com.ralvavex.app.my.ui.widget.LogoutDialog
import com.ralvavex.app.my.util.Utils.Helpers
import com.ralvavex.app.my.viewmodel.LogoutViewModel
import java.util.regex.Pattern

class LogoutActivity : BaseActivity() {

    private lateinit var viewModel: LogoutViewModel

    private var phone: String = ""
    private lateinit var logoutBinding: ActivityLogoutBinding

    companion object {
        private const val TAG = "Ralvavex-LogoutActivity"
    }

    /**
     * Counts down 60 s in 1 s steps. onTick shows the whole seconds left by integer division, so
     * 45500 ms shows 45秒. onFinish re-enables the button and restores its label. It is also called
     * directly on SMS failure, where its cancel() stops the running countdown.
     */
    var timer: CountDownTimer = object : CountDownTimer(60 * 1000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            logoutBinding.getSmsTextview.text = (millisUntilFinished / 1000).toString() + "秒"
        }
        override fun onFinish() {
            cancel()
            logoutBinding.getSmsTextview.isEnabled = true
            logoutBinding.getSmsTextview.text = "获取验证码"
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logoutBinding = ActivityLogoutBinding.inflate(layoutInflater)
        setContentView(logoutBinding.root)
        viewModel = ViewModelProvider(this).get(LogoutViewModel::class.java)
        // Calling toString() on a missing extra yields the text "null" rather than a null
        // reference, so phone is never null.
        phone = intent.getStringExtra("phone").toString()
        Log.i(TAG, "phone is $phone")
        initEvent()
    }

    override fun onDestroy() {
        // Stops pending ticks so they cannot write to the binding after the screen is gone.
        timer.cancel()
        super.onDestroy()
    }

    private fun initEvent() {
        val regularPhone: String = StringUtils.changPhoneNumber(phone)
        logoutBinding.phoneText.text = "手机号   $regularPhone"
        logoutBinding.getSmsTextview.setOnClickListener {
            if (Pattern.matches(RalvavexConst.Regular_phone, phone)) {
                // Only a phone matching Regular_phone sends a code. The button is disabled before
                // the request so further taps cannot resend during the countdown.
                timer.start()
                logoutBinding.getSmsTextview.isEnabled = false
                sendSMSRequest()
            }
        }
        logoutBinding.toolbar.setNavigationOnClickListener {
            this.finish()
        }
        logoutBinding.bottomDialogCommit.setOnClickListener {
            check()
            // Submitting needs a non-empty code that matches Regular_code. A true result opens
            // LogoutDialog, and a false result shows the wrong-code toast.
            if (checkCode(logoutBinding.phoneEms.text.toString())) {
                viewModel.requestLogout(phone, logoutBinding.phoneEms.text.toString())
                viewModel.result.observe(this) {
                    if (it) {
                        val dialog = LogoutDialog(this)
                        dialog.show()
                    } else {
                        Helpers.toast("验证码错误，请输入正确的验证码")
                    }
                }
            }
        }
    }

    private fun check() {
        logoutBinding.apply {
            if (phoneEms.text.isNullOrEmpty()) {
                if (!Pattern.matches(
                        RalvavexConst.Regular_code,
                        phoneEms.text.toString()
                    )
                ) {
                    Helpers.toast("请输入验证码")
                }
            }
        }
    }

    private fun sendSMSRequest() {
        RemoteData.sendCancelAccountSMS(phone, object : RequestCallback<Any> {
            override fun onSuccess(msg: String, data: Any?) {
                Log.d(TAG, "onSuccess: $data")
                Helpers.toast(msg)
            }

            override fun onFail(code: Int, msg: String) {
                Log.d(TAG, "onFail: $code msg is $msg")
                Helpers.toast(msg)
                // Resets the button at once so the user can ask for another code.
                timer.onFinish()
            }
        })
    }

    private fun checkCode(code: String?): Boolean {
        // TextUtils.isEmpty covers both null and empty text, and the short-circuit keeps null away
        // from Pattern.matches.
        return !TextUtils.isEmpty(code) && Pattern.matches(RalvavexConst.Regular_code,code)
    }

}
