/*
 * Checks on creation whether a newer app version exists and reports the outcome through two
 * LiveData fields. The installed version code and the stored token go to RemoteData.versionCheck.
 * The reply is parsed into VersionUpdateData and kept in result, and resultMsg gets a user-facing
 * message. A non-forced reply with a URL also pushes an update event onto the application-wide
 * updateEvent, so observers elsewhere can react.
 */
package com.ralvavex.app.my.viewmodel

import android.app.Application
import android.content.Context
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

//系统设置
class SystemSettingViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Holds the status text for the user; a failed request and the zero-version case both report
     * the up-to-date message.
     */
    var resultMsg = MutableLiveData<String>() //返回值
    var result = MutableLiveData<VersionUpdateData>() //返回值

    companion object {
        private const val TAG = "Ralvavex-MainViewModel"
    }

    init {
        // Runs the check once per instance; LiveData keeps the last value, so observers that
        // attach later still receive it.
        requestCheckVersion()
    }

    //检测版本更新
    fun requestCheckVersion() {
        val paramMap = hashMapOf<String, Any>()
        val context: Context = getApplication<Application>().applicationContext
        context.packageManager.getPackageInfo(context.packageName, 0)

        val versionCode = ApkUtils.getVersionCode(context)

        // A zero code skips the network call and reports the up-to-date message; result is changed
        // only if it already holds a value.
        if (versionCode == 0L) {
            result.value?.apply {
                versionName = versionCode.toString()
            }
            resultMsg.value = "最新版本啦"
        } else {
            paramMap["version_code"] = versionCode
            paramMap["platform"] = "android"

            RemoteData.versionCheck(RalvavexSP.getTokenId(), paramMap, object : RequestCallback<Any> {
                override fun onSuccess(msg: String, data: Any?) {
                    Log.d(TAG, "onSuccess: $data")
                    result.value = Gson().fromJson("$data", VersionUpdateData::class.java) as VersionUpdateData
                    Log.d(TAG, "onSuccess: ${result.value}")
                    // Only force == 0 together with a non-empty url counts as an available update;
                    // any other combination falls through to the up-to-date branch.
                    if (result.value!!.force!! == 0 && !TextUtils.isEmpty(result.value!!.url)) {
                        Log.e("xxx", "版本更新发送时间")
                        (getApplication<Application>() as RalvavexApplication).updateEvent.value =
                            SingleLiveEvent(Event.VersionUpdate(result.value!!))
                        resultMsg.value = "有新版本可更新"
                    } else {
                        result.value!!.versionName = ApkUtils.getVersionName(context)
                        resultMsg.value = "最新版本啦"
                    }
                }

                override fun onFail(code: Int, msg: String) {
                    Log.d(TAG, "onFail: ")
                    resultMsg.value = "最新版本啦"
                }
            })
        }


    }

}
