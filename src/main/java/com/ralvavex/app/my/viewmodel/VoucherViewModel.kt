/*
 * Loads the coupon list through getCoupon and publishes the parsed result in voucher.
 */
package com.ralvavex.app.my.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ralvavex.app.base.net.callback.RequestCallback
import com.ralvavex.app.my.data.myInfo.VoucherList
import com.ralvavex.app.my.data.network.getCoupon
import com.google.gson.Gson

class VoucherViewModel : ViewModel() {

    var voucher = MutableLiveData<VoucherList>() //返回值


    companion object {
        const val TAG = "Ralvavex-AddressViewModel"
    }


    fun getCouponList(map: HashMap<String, Any>) {
        getCoupon(map, object : RequestCallback<Any> {
            override fun onSuccess(msg: String?, data: Any?) {
                // The payload is turned into a string and parsed by Gson into VoucherList,
                // replacing any earlier list.
                voucher.value = Gson().fromJson("$data", VoucherList::class.java) as VoucherList
                Log.d("Ralvavex-", "onSuccess: ${voucher.value}")
            }

            override fun onFail(code: Int, msg: String?) {
                // On failure only a log entry is written, so voucher keeps its previous value.
                Log.e("Ralvavex-", "getAddressList code is $code ,onFail: $msg")
            }
        })
    }


}
