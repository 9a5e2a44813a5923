/*
 * Lets the user enter a real name and an ID number for identity verification. The authInfo
 * observer fills both fields from the view model. The commit button passes the current name and ID
 * text to postData.
 */
package com.ralvavex.app.my.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.ViewModelProvider
import com.ralvavex.app.base.BaseActivity
import com.ralvavex.app.my.databinding.ActivityAuthBinding
import com.ralvavex.app.my.viewmodel.AuthViewModel

class AuthActivity : BaseActivity() {
    private lateinit var authBinding: ActivityAuthBinding
    lateinit var authViewModel: AuthViewModel

    private val TAG = "Ralvavex-AuthActivity"

    @SuppressLint("LogNotTimber")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        authBinding = ActivityAuthBinding.inflate(layoutInflater)
        setContentView(authBinding.root)
        initView()

        // This is created after initView, which only registers listeners. The commit click reads
        // authViewModel only when tapped, and by then it has been set.
        authViewModel = ViewModelProvider(this).get(AuthViewModel::class.java)

        authViewModel.authInfo.observe(this) {
            authBinding.editAuthId.setText(it.id)
            authBinding.editName.setText(it.real_name)
        }
    }

    @SuppressLint("LogNotTimber")
    private fun initView() {

        authBinding.toolbar.setNavigationOnClickListener {
            Log.i(TAG, "\u70b9\u51fbNavigation")
            finish()
        }

        // 提交审核
        authBinding.bottomDialogCommit.setOnClickListener {
            authViewModel.postData(authBinding.editName.text.toString(), authBinding.editAuthId.text.toString())
        }
    }
}
