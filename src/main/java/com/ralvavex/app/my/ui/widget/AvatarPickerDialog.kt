/*
 * Shows a bottom-sheet grid of avatars, four per row, with the current avatar moved to the front,
 * and reports the user's pick. The grid order comes from the activity-scoped
 * PersonMessageViewModel: first the user's saved avatar number, then the position from an earlier
 * commit, and otherwise the full list sorted by title. On commit, the pick goes three ways: a
 * fragment result under "requestKey", the image resource in shared preferences, and the position
 * in the view model. The binding and list are built in onCreate, so onCreateView only returns the
 * prepared root.
 */
package com.ralvavex.app.my.ui.widget

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.ralvavex.app.base.constant.RalvavexConst
import com.ralvavex.app.base.data.local.SharedPreferenceUtil
import com.ralvavex.app.my.R
import com.ralvavex.app.my.adapter.AvatarPickerAdapter
import com.ralvavex.app.my.data.AvatarBean
import com.ralvavex.app.my.databinding.DialogImagePickerBinding
import com.ralvavex.app.my.viewmodel.PersonMessageViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class AvatarPickerDialog : BottomSheetDialogFragment(), View.OnClickListener {
    companion object{
        private const val TAG = "Ralvavex-My-AvatarPickerDialog"
        /**
         * A stored position equal to this is treated like no position at all, so initWidget falls
         * back to the plain sorted list.
         */
        private const val DEFAULT_POSITION = -1
    }

    /**
     * Taken from the activity rather than this fragment, so the selection position outlives each
     * dialog and is seen by the next one.
     */
    lateinit var personalViewModel: PersonMessageViewModel
    private lateinit var dialogImagePickerBinding: DialogImagePickerBinding
    private var selectList: MutableList<AvatarBean> = ArrayList()
    private val adapter by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        AvatarPickerAdapter(requireContext())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run in onCreate, before the dialog is built, or the bottom-sheet style is not
        // applied.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogBg)
        // Inflated here, not in onCreateView, because initWidget and initEvent below need the
        // views before any view is requested.
        dialogImagePickerBinding = DialogImagePickerBinding.inflate(layoutInflater)

        personalViewModel =
            ViewModelProvider(requireActivity()).get(PersonMessageViewModel::class.java)
        initWidget()
        initEvent()
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Pans the host activity's window instead of resizing it when a soft keyboard appears.
        activity?.window?.attributes?.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        return dialogImagePickerBinding.root
    }

    /**
     * 初始化事件
     */
    private fun initEvent() {
        dialogImagePickerBinding.btnClose.setOnClickListener {
            dismiss()
        }

        dialogImagePickerBinding.bottomDialogCommit.setOnClickListener {
            val data = Bundle()
            // If the adapter has no selection, the `!!` throws before any result is sent, and the
            // dialog stays open.
            data.putString("icon", adapter.getSelectionValue()!!.imageTitle)
            data.putString("personMessageType", "avatar")
            // The listener on "requestKey" uses "personMessageType" to tell this avatar result
            // from other personal-message results.
            setFragmentResult("requestKey", data)
            SharedPreferenceUtil.save(RalvavexConst.RALVAVEX_SP, "avatar", adapter.getSelectionValue()!!.imageRes)

            Log.i(
                TAG,
                "${adapter.getSelectionValue()!!.imageTitle}::${adapter.getSelectionValue()!!.imageRes}"
            )
            // Storing this lets a later opening take the third branch of initWidget, but only
            // while the user info has no avatar string.
            personalViewModel.selectAvatarPosition.value = adapter.getSelectionPosition()
            Log.i(
                TAG,
                "===按钮的 viewmodel 的位置 $personalViewModel 头像选择的位置 ${personalViewModel.selectAvatarPosition.value.toString()}"
            )
            dismiss()
        }


    }


    private fun initWidget() {
        val gridLayoutManager = GridLayoutManager(context, 4)
        dialogImagePickerBinding.imageRecyclerview.layoutManager = gridLayoutManager
        try {
            // The avatar string is read as a 1-based number, so "3" selects index 2. A non-numeric
            // or out-of-range value throws and ends in the catch below. Without user info or an
            // avatar, the branches below give the default list.
            if (personalViewModel.userInfo.value != null && !TextUtils.isEmpty(personalViewModel.userInfo.value!!.avatar)) {
                selectList = personalViewModel.getAvatarList()
                val avatarPosition = personalViewModel.userInfo.value!!.avatar!!.toInt() - 1
                val firstItem = selectList[avatarPosition]
                // The item is removed before sorting, so it is not sorted in with the rest and is
                // then put at index 0.
                selectList.removeAt(avatarPosition)
                // Titles must parse as integers; a non-numeric title throws and is caught below.
                if (selectList.size > 1) {
                    selectList.sortBy { it.imageTitle!!.toInt() }
                }
                // Example: titles 1 to 5 and avatar "3" give the order 3, 1, 2, 4, 5.
                selectList.add(0, firstItem)

            } else if (personalViewModel.selectAvatarPosition.value == null || personalViewModel.selectAvatarPosition.value == DEFAULT_POSITION) {
                selectList = personalViewModel.getAvatarList()
                if (selectList.size > 1) {
                    selectList.sortBy { it.imageTitle!!.toInt() }
                }
            } else {
                val avatarPosition = personalViewModel.selectAvatarPosition.value!!
                Log.i(
                    TAG,
                    "===initWidget viewModel的位置 ${personalViewModel} position 的位置${personalViewModel.selectAvatarPosition.value.toString()}"
                )
                selectList = personalViewModel.selectList
                val firstItem = selectList[avatarPosition]
                selectList.removeAt(avatarPosition)
                // 按 imageTitle 的数值排序其余头像
                if (selectList.size > 1) {
                    selectList.sortBy { it.imageTitle!!.toInt() }
                }
                selectList.add(0, firstItem)
            }

            // These two calls are skipped if any step above throws, so the adapter then gets no
            // list from this method.
            adapter.setList(selectList)
            adapter.notifyDataSetChanged()
        } catch (e: Exception) {
            e.printStackTrace()
        }


        dialogImagePickerBinding.imageRecyclerview.adapter = adapter
        adapter.setOnItemClickListener(object : AvatarPickerAdapter.OnItemClickListener {
            override fun onItemClick(position: Int, view: View?) {

            }

        })
    }
    override fun onClick(v: View) {

    }
}
