/*
 * A confirmation dialog that logs the user out. Its only button clears the app's shared
 * preferences, opens the login screen as a fresh task, resets RalvavexSP's login state and then
 * closes. The content is inflated in onCreate, which calls initView.
 */
package com.ralvavex.app.my.ui.widget

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.ralvavex.app.base.data.local.RalvavexSP
import com.ralvavex.app.base.dialog.BaseDialog
import com.ralvavex.app.base.res.databinding.DialogBaseBinding
import com.ralvavex.app.base.utils.ApkUtils
import com.ralvavex.app.base.utils.ResourceUtils
import com.chenenyu.router.Router

class LogoutDialog(context: Context) : BaseDialog(context) {


    private lateinit var binding: DialogBaseBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogBaseBinding.inflate(layoutInflater)
        // Back and outside touches cannot close it, so the button is the only exit this code
        // provides.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        setContentView(binding.root)

        initView(context)

    }

    override fun initView(context: Context?) {
        binding.apply {
            // The message string is looked up by resource name at runtime.
            baseContent.setText(ResourceUtils.getStringId(context,"logout_toast_toast"))
            baseBtn.setOnClickListener {

                ApkUtils.cleanSharedPreference(context)
                // CLEAR_TASK together with NEW_TASK removes the existing back stack, so login
                // becomes the root and back cannot return to signed-in screens.
                Router.build("act_login").addFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TASK
                ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).go(context)

                // The logout runs after navigation has been started.
                RalvavexSP.logout()
                dismiss()
            }
        }
    }

    override fun onClick(v: View) {

    }
}
