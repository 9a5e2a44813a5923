/*
 * Shows a dialog that neither the back key nor an outside tap can close; it shows phone text made
 * by StringUtils.changPhoneNumber. The close icon only dismisses it, while the charge button opens
 * a VoucherExchangeDialog and then dismisses this one.
 */
package com.ralvavex.app.my.ui.widget

import android.content.Context
import android.os.Bundle
import android.view.View
import com.ralvavex.app.base.dialog.BaseDialog
import com.ralvavex.app.base.utils.StringUtils
import com.ralvavex.app.my.databinding.DialogVoucherChargeBinding

class VoucherRechargeDialog(context: Context) : BaseDialog(context) {
    private lateinit var binding: DialogVoucherChargeBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogVoucherChargeBinding.inflate(layoutInflater)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        setContentView(binding.root)
        // initView reads binding, so it must run after binding is inflated above.
        initView(context)
    }

    override fun initView(context: Context?) {
        val phone = StringUtils.changPhoneNumber("13000000000")
       binding.phoneText.text = phone
        binding.icClose.setOnClickListener {
            dismiss()
        }
        binding.btnCharge.setOnClickListener {
            // The exchange dialog is shown with this dialog's context before this dialog is
            // dismissed.
            VoucherExchangeDialog(context!!).show()
            dismiss()
        }
    }


    override fun onClick(v: View?) {
        TODO("Not yet implemented")
    }
}
