/*
 * Sends address add and update requests through RemoteData with the stored token and shows a toast
 * with the result. When the reply code is "success", it also posts a WebResultCallBack(true) event
 * on the application's event LiveData, so observers elsewhere can react. Both requests use the
 * same callback shape, and getAddressList has no body.
 */
package com.ralvavex.app.base.dialog

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import com.ralvavex.app.base.app.RalvavexApplication
import com.ralvavex.app.base.app.Event
import com.ralvavex.app.base.app.SingleLiveEvent
import com.ralvavex.app.base.data.local.RalvavexSP
import com.ralvavex.app.base.data.remote.RemoteData
import com.ralvavex.app.base.net.callback.RequestCallback
import com.ralvavex.app.base.utils.Utils

class AddressAddViewModel(
    app: Application
) : AndroidViewModel(app) {

    /**
     * Read once when the view model is built, so a token saved later is not used by these
     * requests; the log lines print it next to a fresh read.
     */
    private val header = RalvavexSP.getTokenId()

    fun addAddressItem(map: Map<String, Any>) {
        Log.i(TAG, "getTokenId: ${RalvavexSP.getTokenId()}")
        Log.i(TAG, "header: $header")
        RemoteData.addAddressInfo(header, map, object :
            RequestCallback<Any> {
            //成功
            override fun onSuccess(code: String?, data: Any?) {

                Log.d(TAG, "addAddress code is $code ,data: $data")
                // The toast shows for any code that reaches onSuccess; only the event below
                // depends on the code being exactly "success".
                Utils.showToast("新增成功")

                if ("success" == code) {
                    (getApplication() as RalvavexApplication).event.value =
                        SingleLiveEvent(Event.WebResultCallBack(true))
                }

            }

            //失败
            override fun onFail(errCode: Int, msg: String?) {
                Log.e(TAG, "addAddress code is $errCode ,onFail: $msg")
                // A null msg is shown as the text "null" because of toString().
                Utils.showToast(msg.toString())

            }

        })
    }

    fun updateAddressItem(map: Map<String, Any>) {
        Log.i(TAG, "getTokenId: ${RalvavexSP.getTokenId()}")
        RemoteData.updateAddressInfo(header, map, object :
            RequestCallback<Any> {
            //成功
            override fun onSuccess(code: String?, data: Any?) {
                Utils.showToast("修改成功")

                if ("success" == code) {
                    (getApplication() as RalvavexApplication).event.value =
                        SingleLiveEvent(Event.WebResultCallBack(true))
                }
            }

            //失败
            override fun onFail(errCode: Int, msg: String?) {
                Utils.showToast(msg.toString())
            }
        })
    }


    fun getAddressList() {

    }


    companion object {
        private const val TAG = "Ralvavex-AddressAddViewModel"
    }
}
