/*
 * Shows a form for adding or editing one delivery address of the current user. onCreate reads an
 * optional isWeb flag and an address position from the launching intent. initView then waits for
 * the view model's userInfo; when a position was given, it fills the name, phone, address and
 * default chip from the stored address at that index. The save button checks the input, puts the
 * fields into a map and sends it to the view model, as an update with the item id when editing or
 * as an insert otherwise. Unless isWeb was set, it then posts a refresh event on the application
 * and closes the screen.
 */
package com.ralvavex.app.my.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.ralvavex.app.base.BaseActivity
import com.ralvavex.app.base.app.RalvavexApplication
import com.ralvavex.app.base.app.Event
import com.ralvavex.app.base.app.SingleLiveEvent
import com.ralvavex.app.base.constant.RalvavexConst
import com.ralvavex.app.base.utils.AndroidWorkaround
import com.ralvavex.app.base.bean.Address
import com.ralvavex.app.my.databinding.ActivityAddressAddBinding
import com.ralvavex.app.my.util.Utils
import com.ralvavex.app.my.viewmodel.PersonMessageViewModel
import java.util.regex.Pattern

class AddressAddActivity : BaseActivity() {
    companion object {
        /**
         * Sentinel meaning no position was passed, so the screen adds a new address instead of
         * editing one.
         */
        private const val DEFAULT_VALUE = -1
        private const val TAG = "Ralvavex-Profile-fragment-address-add"
    }

    private lateinit var addressAddBinding: ActivityAddressAddBinding
    private var isWeb = false
    private lateinit var personalViewModel: PersonMessageViewModel
    /**
     * Index into userInfo.addresses of the address being edited; it stays DEFAULT_VALUE when the
     * intent has no position extra.
     */
    private var addressPosition = DEFAULT_VALUE

    @SuppressLint("LogNotTimber")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (AndroidWorkaround.checkDeviceHasNavigationBar(this)) {
            AndroidWorkaround.assistActivity(findViewById(android.R.id.content))
        }
        addressAddBinding = ActivityAddressAddBinding.inflate(layoutInflater)
        intent.extras?.let {
            isWeb = it.getBoolean("isWeb")
        }
        // getIntExtra falls back to DEFAULT_VALUE, so a launch without a position extra opens an
        // empty add form.
        addressPosition = intent.getIntExtra("position", DEFAULT_VALUE)
        personalViewModel = ViewModelProvider(this).get(PersonMessageViewModel::class.java)
        setContentView(addressAddBinding.root)
        initView()
    }

    @SuppressLint("LogNotTimber")
    private fun initView() {

        var item = Address()
        // Mirrors the default chip as 1 or 0 and is the value saved under "default". Both the chip
        // listener and the save click capture it.
        var defaultFlag = 0
        // The save listener is attached inside this observer, so the button does nothing until
        // userInfo has emitted at least once.
        personalViewModel.userInfo.observe(this) {
            //点击编辑
            if (DEFAULT_VALUE != addressPosition) {
                if (personalViewModel.userInfo.value!!.addresses.isNotEmpty()) {
                    Log.i("test", addressPosition.toString())
                    item =
                        personalViewModel.userInfo.value!!.addresses[addressPosition]
                }
                if (null != item) {
                    addressAddBinding.phoneEms.setText(item.phone, TextView.BufferType.EDITABLE)
                    addressAddBinding.addressName.setText(item.name, TextView.BufferType.EDITABLE)
                    addressAddBinding.addressEdit.setText(
                        item.address,
                        TextView.BufferType.EDITABLE
                    )
                    // Setting isChecked also fires the chip's change listener, so defaultFlag ends up
                    // matching the stored default.
                    addressAddBinding.chipFilter.isChecked = item.default == 1
                }
            }
            // 保存
            addressAddBinding.bottomDialogSave.setOnClickListener {
                if (isInputResult()) {
                    val map = HashMap<String, Any>()
                    map["name"] = addressAddBinding.addressName.text.toString()
                    map["phone"] = addressAddBinding.phoneEms.text.toString()
                    map["address"] = addressAddBinding.addressEdit.text.toString()
                    map["default"] = defaultFlag
                    if (DEFAULT_VALUE != addressPosition) {
                        // 修改地址
                        map["id"] = item.id.toString()
                        personalViewModel.updateAddressItem(map)
                    } else {
                        // 新增地址
                        personalViewModel.addAddressItem(map)
                    }

                    // With isWeb set, the screen stays open after saving and no refresh event is
                    // posted.
                    if (!isWeb) {
                        (application as RalvavexApplication).event.value =
                            SingleLiveEvent(Event.RefreshEvent())

                        finish()
                    }

                }
            }
        }

        // 返回
        addressAddBinding.addressAddToolbar.setNavigationOnClickListener {
            finish()
        }

        addressAddBinding.chipFilter.setOnCheckedChangeListener { _, isChecked ->
            defaultFlag = if (isChecked) 1 else 0
        }


    }

    /**
     * 地址检查
     *
     * @return bool
     */
    private fun isInputResult(): Boolean {
        // Name and address must not be empty and the phone must be a mobile number; otherwise a
        // toast is shown and nothing is saved.
        if (addressAddBinding.addressName.text.isNullOrEmpty() ||
            (addressAddBinding.phoneEms.text.isNullOrEmpty() || !Pattern.matches(
                RalvavexConst.Regular_phone, addressAddBinding.phoneEms.text.toString()
            )) ||
            addressAddBinding.addressEdit.text.isNullOrEmpty()
        ) {
            Utils.Helpers.toast("\u8bf7\u8f93\u5165\u6536\u8d27\u4fe1\u606f")
            return false
        }
        return true
    }

}
