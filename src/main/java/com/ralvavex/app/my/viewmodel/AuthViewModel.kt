/*
 * Sends a real name and id to addAuth and toasts the server message on both success and failure.
 * authInfo is separate state that only setAuthInfo changes. postData never writes to it.
 */
package com.ralvavex.app.my.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ralvavex.app.base.net.callback.RequestCallback
import com.ralvavex.app.my.data.myInfo.AuthInfo
import com.ralvavex.app.my.data.network.addAuth
import com.ralvavex.app.my.util.Utils.Helpers

class AuthViewModel : ViewModel() {
    private val TAG = "Ralvavex-AuthViewModel"

    var authInfo: MutableLiveData<AuthInfo> = MutableLiveData()

    fun postData(realName: String, id: String) {
        // The keys real_name and id are the request field names passed to addAuth.
        val params = HashMap<String, Any>()
        params["real_name"] = realName
        params["id"] = id
        addAuth(params, object : RequestCallback<Any> {
            override fun onSuccess(msg: String, data: Any?) {
                Helpers.toast(msg)
            }

            override fun onFail(code: Int, msg: String) {
                Helpers.toast(msg)
            }

        })
    }

    fun setAuthInfo(item: AuthInfo) {
        authInfo.value = item
    }
}
