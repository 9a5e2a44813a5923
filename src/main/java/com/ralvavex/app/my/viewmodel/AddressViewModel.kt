/*
 * Loads the address list once, when the ViewModel is constructed, and publishes it through
 * addresses. A successful response is turned back into JSON text with toString and parsed by Gson
 * into AddressList. A failure is only logged, so addresses keeps its earlier value.
 */
package com.ralvavex.app.my.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ralvavex.app.base.bean.AddressList
import com.ralvavex.app.base.net.callback.RequestCallback
import com.ralvavex.app.my.data.network.getAddress
import com.google.gson.Gson

class AddressViewModel : ViewModel() {
    // 地址信息
    var addresses = MutableLiveData<AddressList>()

    init {
        getAddressList()
    }


    /**
     * 查询地址列表
     */
    private fun getAddressList() {

        getAddress(object : RequestCallback<Any> {
            override fun onSuccess(msg: String, data: Any?) {
                // The result depends on data's toString printing JSON that Gson can map onto
                // AddressList.
                addresses.value = Gson().fromJson(data.toString(), AddressList::class.java) as AddressList
                Log.d("ADD", "onSuccess: ${addresses.value}")
            }

            override fun onFail(code: Int, msg: String) {
                Log.e("Ralvavex-", "getAddressList code is $code ,onFail: $msg")
            }

        })
    }


    companion object {
        const val TAG = "Ralvavex-AddressViewModel"
    }

}
