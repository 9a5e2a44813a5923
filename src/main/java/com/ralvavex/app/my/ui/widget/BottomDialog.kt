/*
 * A bottom sheet that edits one contact field, chosen by the tag it is shown with, and returns the
 * new value through the fragment result "requestKey". onCreate applies the style, gets the
 * activity-scoped PersonMessageViewModel and inflates the binding. onCreateView then fills the
 * title, tip, hint and commit handler from the constructor values. The commit button is wired only
 * after the view model's userInfo emits, so the field that is not being edited can be copied from
 * that latest value. The close button, the back key and commit all go through the overridden
 * dismiss(), which hides the keyboard first.
 */
package com.ralvavex.app.my.ui.widget

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider
import com.ralvavex.app.my.R
import com.ralvavex.app.my.databinding.BottomDialogBinding
import com.ralvavex.app.my.viewmodel.PersonMessageT
import com.ralvavex.app.my.viewmodel.PersonMessageType
import com.ralvavex.app.my.viewmodel.PersonMessageViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The title always replaces the layout text, but an empty tip or hint leaves the layout's own text
 * in place.
 */
class BottomDialog(private var titleStr: String ="" ,private var tipStr: String="",private var hintStr: String="") : BottomSheetDialogFragment() {

    private var TAG = "BottomDialog"

    private lateinit var bottomDialogBinding: BottomDialogBinding
    private lateinit var personMessageViewModel : PersonMessageViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogBg)
        personMessageViewModel = ViewModelProvider(requireActivity()).get(PersonMessageViewModel::class.java)
        // The binding is inflated here, before onCreateView, so initView can fill it and
        // onCreateView can return its root.
        bottomDialogBinding = BottomDialogBinding.inflate(layoutInflater)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        initView()
        // This sets the host activity's window to pan mode, so the keyboard shifts the content
        // instead of resizing it.
        activity?.window?.attributes?.softInputMode =  WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN

        return bottomDialogBinding.root
    }

    private fun initView() {

        bottomDialogBinding.bottomDialogTitle.text = titleStr
        if (hintStr.isNotEmpty()) bottomDialogBinding.bottomEdit.hint = hintStr
        if (tipStr.isNotEmpty()) bottomDialogBinding.dialogTipText.text = tipStr
        // The tag must be non-null here. Only the Phone type's string shows the SMS code row.
        if (tag!!.equals(PersonMessageType.Phone.toString())){
            bottomDialogBinding.smsCodeLayout.visibility = View.VISIBLE
        }
        bottomDialogBinding.phoneEms.hint = "请输入验证码"
        bottomDialogBinding.btnClose.setOnClickListener {
            dismiss()
        }

        // The observer is bound to this fragment's lifecycle. Each emission replaces the click
        // listener, so commit always uses the newest user info t. Until the first emission, this
        // code sets no commit listener.
        personMessageViewModel.userInfo.observe(this){t->
            bottomDialogBinding.bottomDialogCommit.setOnClickListener {
                val bundle = Bundle()
                // With the QQ tag, the edited text becomes "qq" and the stored wechat is carried
                // over. With the Wechat tag, the roles swap. Any other tag sends no result but
                // still dismisses. Both branches need a non-null t.
                when(tag){
                    PersonMessageT.QQ("QQ").value->{
                        viewModelStore
                        Log.i(TAG,""+PersonMessageType.QQ+","+bottomDialogBinding.bottomEdit.text)
                        bundle.putString("personMessageType",PersonMessageT.QQ("QQ").value)
                        bundle.putString("qq",bottomDialogBinding.bottomEdit.text.toString())
                        bundle.putString("wechat",t!!.wechat)
                        setFragmentResult("requestKey",bundle)
                        Log.i(TAG,""+PersonMessageT.QQ("QQ")+","+bottomDialogBinding.bottomEdit.text)
                        Log.i(TAG,"t!!.wechat ,"+t!!.wechat)
                    }
                    PersonMessageT.Wechat("Wechat").value->{
                        viewModelStore
                        Log.i(TAG,""+PersonMessageType.Wechat+","+bottomDialogBinding.bottomEdit.text)
                        bundle.putString("personMessageType",PersonMessageT.Wechat("Wechat").value)
                        bundle.putString("qq",t!!.qq)
                        bundle.putString("wechat",bottomDialogBinding.bottomEdit.text.toString())
                        setFragmentResult("requestKey",bundle)
                        Log.i(TAG,"t!!.wechat ,"+t!!.wechat)
                    }
                }

                dismiss()
            }
        }

    }

    override fun onStart() {
        super.onStart()
        // The !! expects the dialog and its Material container to exist by onStart.
        val bottomSheet = dialog?.findViewById<FrameLayout>(R.id.design_bottom_sheet)!!
        val behavior = BottomSheetBehavior.from(bottomSheet)
        //展示的时候先全屏展示
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        //设置不会跳过折叠
        behavior.skipCollapsed = false
        //手动设置半展开状态高度
        behavior.peekHeight = 350

    }

    override fun onCancel(dialog: DialogInterface) {
        // This dismisses the DialogInterface directly, which skips the overridden dismiss() and
        // its hideKeyBoard call.
        dialog.dismiss()
        super.onCancel(dialog)
    }

    override fun dismiss() {
        // The keyboard is hidden first, while the dialog window and its focused view still exist.
        hideKeyBoard()
        super.dismiss()
    }

    private fun hideKeyBoard() {
        // The cast is non-nullable, so this needs an attached context.
        val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        val v = dialog?.window?.currentFocus
        // If no view in the dialog has focus, nothing is hidden.
        if (v != null) imm.hideSoftInputFromWindow(v.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }


    override fun onResume() {
        super.onResume()
        //Handle any needed logic for when back is pressed.
        //Back closes this sheet and is reported as handled.
        view?.isFocusableInTouchMode = true
        // The root view needs focus so that its key listener receives the back key.
        view?.requestFocus()
        view?.setOnKeyListener(View.OnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                // Handling only the down event stops the matching up event from closing a
                // second time.
                if (event?.getAction() == KeyEvent.ACTION_DOWN) {
                    dismiss()
                    return@OnKeyListener true
                }
            }
            false
        })
    }

}
