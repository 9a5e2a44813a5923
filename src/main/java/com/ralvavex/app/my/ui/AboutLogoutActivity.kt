/*
 * Account-cancellation notice screen. It takes the phone number from the launching intent. It lets
 * the user open the cancellation agreement as a web page. It forwards the phone number to
 * LogoutActivity only after the agreement checkbox is ticked. The confirm button is the only path
 * forward, and checkData gates it.
 */
package com.ralvavex.app.my.ui

import android.content.Intent
import android.os.Bundle
import android.util.Log
import com.ralvavex.app.base.BaseActivity
import com.ralvavex.app.base.constant.RalvavexConst
import com.ralvavex.app.my.databinding.ActivityAboutLogoutBinding
import com.ralvavex.app.my.util.Utils
import com.chenenyu.router.Router

class AboutLogoutActivity : BaseActivity() {
    private lateinit var aboutLogoutBinding: ActivityAboutLogoutBinding
    private var phone: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        aboutLogoutBinding = ActivityAboutLogoutBinding.inflate(layoutInflater)
        val view = aboutLogoutBinding.root
        setContentView(view)
        // If the extra is missing, getStringExtra yields null and toString() turns it into the
        // text "null", not an empty string.
        phone = intent.getStringExtra("phone").toString()
        Log.i(TAG, "phone is $phone")
        initView()
    }

    private fun initView(){
        aboutLogoutBinding.logoutLink.setOnClickListener{
            logoutService()
        }
        aboutLogoutBinding.aboutLayoutToolbar.setNavigationOnClickListener {
            finish()
        }
        aboutLogoutBinding.bottomDialogCommit.setOnClickListener {
            // The check runs on every tap, so unticking the box blocks the next attempt again.
            if (checkData()){
                val intent = Intent(this, LogoutActivity::class.java)
                intent.putExtra("phone", phone)
                startActivity(intent)
                // Finishing here means Back from LogoutActivity skips this notice screen.
                finish()
            }
        }
    }

    /**
     * 检查是否勾选同意协议
     * */
    private fun checkData(): Boolean{
        // Returns false and shows a toast, so the caller only needs to branch on the result.
        if (!aboutLogoutBinding.cbAgree.isChecked){
            Utils.Helpers.toast("您还未勾选并同意此处协议")
            return false
        }
        return true
    }

    /**
     * 账号注销协议
     * */
    private fun logoutService(){
        Log.d(TAG, "logoutService: ")
        val bundle = Bundle()
        bundle.putString("title", "账号注销协议")
        bundle.putString("webUrl", RalvavexConst.URL_LOGOUT_SERVICE)
        Router.build("act_web_title").with(bundle).go(this)
    }

    companion object {
        private const val TAG = "Ralvavex-AboutLogoutActivity"
    }
}
