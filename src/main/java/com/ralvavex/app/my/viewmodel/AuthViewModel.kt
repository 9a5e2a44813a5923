package com.ralvavex.app.my.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ralvavex.app.base.net.callback.RequestCallback
import com.ralvavex.app.my.data.myInfo.AuthInfo
import com.ralvavex.app.my.data.network.addAuth

class AuthViewModel : ViewModel() {
    private val TAG = "Ralvavex-AuthViewModel"

    var authInfo: MutableLiveData<AuthInfo> = MutableLiveData()

    private fun postData() {
        val params = HashMap<String, Any>()
        addAuth(params, object : RequestCallback<Any> {
            override fun onSuccess(msg: String, data: Any?) {

            }

            override fun onFail(code: Int, msg: String) {
            }

        })
    }

    /**
     * setValue must run on the main thread, and current observers of authInfo receive the item
     * right away.
     */
    fun setAuthInfo(item: AuthInfo) {
        authInfo.value = item
    }
}
