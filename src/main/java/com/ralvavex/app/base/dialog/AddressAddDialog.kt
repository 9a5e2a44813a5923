/*
 * A bottom sheet for entering a delivery address's name, phone, address and default flag, which
 * adds a new address or updates an existing one through AddressAddViewModel. A caller prefills it
 * with setData, where a position of -1 means add and any other value means update. onCreate
 * restores the address and position from saved state, inflates the binding, gets the view model
 * and fills the form in initData, so setData must run before onCreate for its data to appear in
 * the fields. On save the input is validated, collected into a map, handed to the view model and
 * the sheet closes.
 */
package com.ralvavex.app.base.dialog

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.ralvavex.app.base.R
import com.ralvavex.app.base.bean.Address
import com.ralvavex.app.base.constant.RalvavexConst
import com.ralvavex.app.base.res.databinding.DialogAddressAddBinding
import com.ralvavex.app.base.utils.Utils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import java.util.regex.Pattern

class AddressAddDialog(context: Context? = null) : BottomSheetDialogFragment() {
    private lateinit var dialogAddressAddBinding: DialogAddressAddBinding
    private lateinit var addressAddViewModel: AddressAddViewModel
    /**
     * An empty Address until setData or restored state replaces it.
     */
    private var address = Address()
    /**
     * Compared with DEFAULT_VALUE on save: -1 selects add, anything else selects update.
     */
    private var addressPosition = DEFAULT_VALUE

    companion object {
        private const val TAG = "Ralvavex-base-dialog-address-add"
        private const val DEFAULT_VALUE = -1
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A sheet restored by the framework goes on editing the same address.
        savedInstanceState?.getString("address")?.let { address = Gson().fromJson(it, Address::class.java) }
        // With a bundle but no saved key this becomes -1; with no bundle the value from setData
        // stays.
        addressPosition = savedInstanceState?.getInt("addressItem", DEFAULT_VALUE) ?: addressPosition
        // setStyle only affects the dialog if called before the dialog is created, which is why it
        // runs in onCreate.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogBg)
        // Inflated here instead of in onCreateView so initData can fill the fields now;
        // onCreateView returns this same root.
        dialogAddressAddBinding = DialogAddressAddBinding.inflate(layoutInflater)
        addressAddViewModel = ViewModelProvider(this).get(
            AddressAddViewModel::class.java
        )
        initData()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {

        val attributes = activity?.window?.attributes
        // Sets the host activity window's soft input mode to pan, so the keyboard moves the window
        // instead of resizing it.
        attributes?.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        return dialogAddressAddBinding.root
    }


    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The address is stored as Gson JSON and parsed back into an Address in onCreate.
        outState.putString("address", Gson().toJson(address))
        outState.putInt("addressItem", addressPosition)
    }

    /**
     * Called after onCreate, it changes which id and path save uses but not the fields already
     * shown.
     */
    fun setData(data: Address, id: Int) {
        address = data
        addressPosition = id
        Log.i("test addressItem", id.toString())
    }

    private fun initData() {
        // Sent as default on save; it changes only through the chip listener.
        var defaultFlag = 0
        dialogAddressAddBinding.chipFilter.setOnCheckedChangeListener { _, isChecked ->
            defaultFlag = if (isChecked) 1 else 0
        }
        if (address != null) {
            dialogAddressAddBinding.phoneEms.setText(
                address.phone,
                TextView.BufferType.EDITABLE
            )
            dialogAddressAddBinding.addressName.setText(
                address.name,
                TextView.BufferType.EDITABLE
            )
            dialogAddressAddBinding.addressEdit.setText(
                address.address,
                TextView.BufferType.EDITABLE
            )
            // The listener is registered first, so a saved default of 1 fires it here and sets
            // defaultFlag to 1 before any save.
            dialogAddressAddBinding.chipFilter.isChecked = address.default == 1
        }
        dialogAddressAddBinding.baseAddressDialogBtnClose.setOnClickListener({ view -> dismiss() })
        dialogAddressAddBinding.baseAddressBottomDialogSave.setOnClickListener(
            { view ->
                if (isInputResult()) {
                    val map = HashMap<String, Any>()
                    map["name"] = dialogAddressAddBinding.addressName.getText().toString()
                    map["phone"] = dialogAddressAddBinding.phoneEms.getText().toString()
                    map["address"] = dialogAddressAddBinding.addressEdit.getText().toString()
                    // default is sent as the Int 0 or 1; the other three values are text.
                    map["default"] = defaultFlag

                    // addressPosition is read when save is clicked, so the add or update choice
                    // follows the latest setData.
                    if (DEFAULT_VALUE != addressPosition) {
                        // The server id comes from the address, not from addressPosition, which is
                        // only a list position.
                        map["id"] = address.id.toString()
                        addressAddViewModel.updateAddressItem(map)
                        Log.i("test addressItem", addressPosition.toString())
                    } else {
                        addressAddViewModel.addAddressItem(map)
                    }
                    // Closes right after handing the map to the view model, without waiting for
                    // the request's result.
                    dismiss()
                }
            })
    }

    private fun initWidget() {}

    /**
     * Name, phone and address must be non-empty and the whole phone must match
     * RalvavexConst.Regular_phone; otherwise a toast shows and nothing is sent.
     */
    private fun isInputResult(): Boolean {
        var isValid = true
        if (dialogAddressAddBinding.addressName.getText().isNullOrEmpty()
            || dialogAddressAddBinding.phoneEms.getText()
                .isNullOrEmpty() || !Pattern.matches(
                RalvavexConst.Regular_phone,
                dialogAddressAddBinding.phoneEms.getText().toString()
            )
            || dialogAddressAddBinding.addressEdit.getText().isNullOrEmpty()
        ) {
            isValid = false
            Utils.showToast("请输入收货信息")
        }
        return isValid
    }

}
