/*
 * Sends a logout request with a phone number and verification code, and reports through a Boolean
 * LiveData whether the server accepted it. requestLogout replaces result with a new
 * MutableLiveData on each call, so observers must subscribe after calling it.
 */
package com.ralvavex.app.my.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ralvavex.app.base.data.local.RalvavexSP
import com.ralvavex.app.base.data.remote.RemoteData
import com.ralvavex.app.base.net.callback.RequestCallback
import com.ralvavex.app.my.util.Utils

class LogoutViewModel : ViewModel() {
    companion object {
        private const val TAG = "Ralvavex-LogoutViewModel"
    }

    /**
     * Reading this before the first requestLogout call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var result: MutableLiveData<Boolean>

    fun requestLogout(phone: String, code: String) {
        val param = HashMap<String, String>()
        result = MutableLiveData()
        if (phone.isNotEmpty() && code.isNotEmpty()) {
            param["phone"] = phone
            param["code"] = code

            // The stored token id is sent along with the phone and code map.
            RemoteData.logout(RalvavexSP.getTokenId(),param, object : RequestCallback<Any> {
                override fun onSuccess(msg: String, data: Any?) {
                    Log.d(TAG, "onSuccess: $data")
                    result.value = true
                }

                override fun onFail(code: Int, msg: String) {
                    Log.d(TAG, "onFail: ")
                    result.value = false
                }
            })
        } else {
            // Blank input only shows a toast, so result never gets a value.
            Utils.Helpers.toast("请输入验证信息")
        }
    }
}
