/*
 * Fetches version-update data once, when the ViewModel is created, and exposes it to MainActivity
 * through result. A zero installed version code skips the request entirely. On success the JSON is
 * parsed into result; a force of 0 with a non-empty url also publishes an app-wide VersionUpdate
 * event, and other responses or failures post an up-to-date message to resultMsg.
 */
package com.ralvavex.app.acingstar

import android.app.Application
import android.text.TextUtils
import android.util.Log

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.ralvavex.app.base.app.RalvavexApplication
import com.ralvavex.app.base.app.Event
import com.ralvavex.app.base.app.SingleLiveEvent
import com.ralvavex.app.base.bean.VersionUpdateData
import com.ralvavex.app.base.data.local.RalvavexSP
import com.ralvavex.app.base.data.remote.RemoteData
import com.ralvavex.app.base.net.callback.RequestCallback
import com.ralvavex.app.base.utils.ApkUtils
import com.google.gson.Gson

class MainViewModel(app: Application): AndroidViewModel(app) {
    companion object {
        private const val TAG = "Ralvavex-MainViewModel"
    }
    /**
     * Receives the up-to-date message in three cases: version code 0, a successful response that
     * is not a force-0 update with a url, and a failed request.
     */
    var resultMsg = MutableLiveData<String>()
    var result = MutableLiveData<VersionUpdateData>()
    init {
        // Runs once per ViewModel instance, so a recreated activity that gets the same ViewModel
        // does not repeat the request.
        requestCheckVersion()
    }

    private fun requestCheckVersion() {
        val map = HashMap<String,Any>()
        val versionCode = ApkUtils.getVersionCode(getApplication<Application>())
        if (versionCode == 0L) {
            resultMsg.value = "已是最新版本"
        } else {
            map["version_code"] = versionCode
            map["platform"] = "android"
            RemoteData.versionCheck(
                RalvavexSP.getTokenId(), map,
                object : RequestCallback<Any?> {
                    override fun onSuccess(msg: String?, data: Any?) {
                        Log.d(TAG, "onSuccess: $data")
                        // The raw data is turned back into a string and parsed as JSON, so its
                        // toString must produce valid JSON for VersionUpdateData.
                        result.value = Gson().fromJson(data.toString(), VersionUpdateData::class.java)
                        Log.d(TAG, "onSuccess: ${result.value}")
                        val force = result.value!!.force!!
                        // result is already set at this point, so MainActivity's observer fires
                        // whether this branch or the else branch is taken.
                        if (force == 0 && !TextUtils.isEmpty(result.value!!.url)) {
                            Log.e("xxx", "版本更新发送时间")
                            getApplication<RalvavexApplication>().updateEvent.value =
                                SingleLiveEvent(Event.VersionUpdate(result.value!!))
                        } else {
                            resultMsg.value = "已是最新版本"
                        }
                    }

                    override fun onFail(code: Int, msg: String?) {
                        Log.d(TAG, "onFail: ")
                        // On failure result is never set, so the activity shows no update dialog.
                        resultMsg.value = "已是最新版本"
                    }
                }
            )
        }
    }
}
