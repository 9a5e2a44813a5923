/*
 * Shows the verified-identity screen. Its only behavior is a toolbar back button that logs the tap
 * and finishes the activity.
 */
package com.ralvavex.app.my.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import com.ralvavex.app.base.BaseActivity
import com.ralvavex.app.my.databinding.ActivityVerifiedBinding

/**
 * The suppression on the class covers the Log call in initView.
 */
@SuppressLint("LogNotTimber")
class AuthDetailActivity : BaseActivity() {
    private lateinit var verifiedBinding: ActivityVerifiedBinding
    private val TAG = "VerifiedActivity"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        verifiedBinding = ActivityVerifiedBinding.inflate(layoutInflater)
        // initView runs after setContentView, so the toolbar listener is set on the layout that is
        // actually shown.
        setContentView(verifiedBinding.root)
        initView()
    }

    private fun initView() {
        verifiedBinding.verifiedToolbar.let {
            // 返回
            it.setNavigationOnClickListener {
                Log.i(TAG, "\u70b9\u51fbNavigation")
                finish()
            }
        }
    }
}
