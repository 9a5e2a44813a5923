/*
 * A notice dialog with a fixed message that can only be closed with its close icon.
 */
package com.ralvavex.app.my.ui.widget

import android.content.Context
import android.os.Bundle
import android.view.View
import com.ralvavex.app.base.dialog.BaseDialog
import com.ralvavex.app.my.databinding.DialogVoucherExchangeBinding

class VoucherExchangeDialog(context: Context) : BaseDialog(context) {

    private lateinit var binding: DialogVoucherExchangeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DialogVoucherExchangeBinding.inflate(layoutInflater)
        // Back and outside touches are disabled, so the icClose listener is the way out.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        setContentView(binding.root)

        initView(context)
    }

    override fun initView(context: Context?) {
        binding.apply {
            icClose.setOnClickListener {
                dismiss()
            }

            // The message is set here in code rather than taken from a resource.
            tvExchangeContent.text = "充值成功，您可以登录您的账户查看"
        }
    }

    override fun onClick(v: View?) {
        TODO("Not yet implemented")
    }
}
