/*
 * Base for modal dialogs that fill in their content through initView and receive a string through
 * setContent. The two-argument constructor makes the dialog non-cancelable with a transparent
 * window background and calls initView before onCreate. onCreate then inflates the shared layout
 * and sizes the window.
 */
package com.ralvavex.app.base.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import com.ralvavex.app.base.res.databinding.DialogBaseBinding
import com.ralvavex.app.base.utils.Utils
import kotlin.math.roundToInt

@Suppress("LeakingThis")
abstract class BaseDialog : Dialog, View.OnClickListener {

    private var mContext: Context
    /**
     * Must be set through setContent before it is read; onStop replaces it with the text "null".
     */
    protected lateinit var mData: String
    private lateinit var baseDialogBinding: DialogBaseBinding

    constructor(context: Context) : super(context) {
        mContext = context
    }

    constructor(context: Context, themeResId: Int) : this(context) {
        mContext = context
        setCancelable(false)
        setCanceledOnTouchOutside(false)

        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        initView(context)
    }

    fun setContent(data: String) {
        mData = data
    }

    protected abstract fun initView(context: Context?)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        baseDialogBinding = DialogBaseBinding.inflate(layoutInflater)
        setContentView(baseDialogBinding.root)

        // 85% of the screen width, rounded: a screen 1080 px wide gives 918 px.
        val width = (Utils.getScreenWidth(mContext) * 0.85).roundToInt()
        window?.let {
            val attributes: WindowManager.LayoutParams = it.attributes
            attributes.width = width
            it.attributes = attributes
        }
    }


    override fun onStop() {
        super.onStop()
        mData = "null"
    }
}
