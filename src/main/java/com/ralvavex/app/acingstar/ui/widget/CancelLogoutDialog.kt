/*
 * Shows a notice whose text is looked up by resource name and whose single button closes it; back
 * presses and outside taps cannot dismiss it.
 */
package com.ralvavex.app.acingstar.ui.widget

import android.content.Context
import android.os.Bundle
import android.view.View
import com.ralvavex.app.base.dialog.BaseDialog
import com.ralvavex.app.base.res.databinding.DialogBaseBinding
import com.ralvavex.app.base.utils.ResourceUtils

class CancelLogoutDialog(context: Context) : BaseDialog(context) {

    private lateinit var binding: DialogBaseBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be set before initView runs, because initView reads its views.
        binding = DialogBaseBinding.inflate(layoutInflater)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        setContentView(binding.root)
        initView(context)
    }

    override fun onClick(v: View?) {

    }

    override fun initView(context: Context?) {
        // The string is found by name at runtime rather than through R, so the key must match an
        // existing string resource.
        binding.baseContent.setText(ResourceUtils.getStringId(context, "logout_cancel_toast"))
        binding.baseBtn.setOnClickListener { dismiss() }
    }
}
