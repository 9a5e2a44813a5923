/*
 * Shows a version update prompt built from a VersionUpdateData. onCreate inflates the layout and
 * calls initView, which fills in the texts, uses the force flag to decide whether the dialog can
 * be closed, and wires the update button to the listener. Because of this, setVersionData and
 * setOnDialogClickListener have to be called before the dialog is first shown.
 */
package com.ralvavex.app.base.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.View
import com.ralvavex.app.base.R
import com.ralvavex.app.base.bean.VersionUpdateData
import com.ralvavex.app.base.res.databinding.DialogUpdateBinding
import com.ralvavex.app.base.utils.Utils
import kotlin.math.roundToInt

class VersionUpdateDialog(context: Context) : Dialog(context), View.OnClickListener {

    /**
     * Replaced by setVersionData; initView reads description with !!, so it must be non-null by
     * the time onCreate runs.
     */
    private var updateData = VersionUpdateData()
    private lateinit var binding : DialogUpdateBinding
    private var mListener: DialogClick? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogUpdateBinding.inflate(layoutInflater)
        window!!.setBackgroundDrawableResource(android.R.color.transparent)
        setCancelable(true)
        setCanceledOnTouchOutside(false)

        setContentView(binding.root)
        initView()
    }

    fun setVersionData(data: VersionUpdateData) {
        updateData = data
    }

    fun initView() {

        binding.imgDialogTitle.setImageResource(R.drawable.ic_update_version_head)

        // Long notes get a tall window: on a screen 2000 px high, the height becomes 1700 px.
        if (updateData.description!!.length > 100) {
            window!!.attributes.height = (Utils.getScreenHeight(context) * 0.85).roundToInt()
        }

        binding.tvUpdateContent.setText(updateData.description)
        binding.tvUpdateTitle.setText(updateData.versionName.toString())
        binding.tvUpdateTitle.setMovementMethod(ScrollingMovementMethod.getInstance())

        //是否是强制更新
        when(updateData.force) {
            // Only a force value of 1 hides the close button and ignores the back key. Every other
            // value lets the user close it.
            DEFAULT_FORCE -> {
                binding.btnClose.visibility  = View.GONE
                setCancelable(false)
            }
            else -> {
                binding.btnClose.visibility = View.VISIBLE
                binding.btnClose.setOnClickListener(View.OnClickListener { dismiss() })
            }
        }

        binding.btnUpdateDialog.setOnClickListener(View.OnClickListener {
            // Disabled first so a second tap cannot reach the listener again before dismiss takes
            // effect; the listener must be set, since it is called with !!.
            binding.btnUpdateDialog.setEnabled(false)
            mListener!!.onClickListener()
            dismiss()
        })
    }


    fun interface DialogClick {
        fun onClickListener()
    }

    /**
     * 更新升级处理
     */
    fun setOnDialogClickListener(listener: DialogClick?) {
        mListener = listener
    }

    override fun onClick(v: View?) {

    }


    companion object {
        const val DEFAULT_FORCE = 1      //需要强制更新Version
    }
}
