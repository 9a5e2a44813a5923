/*
 * Polls the remote notification source every five minutes while the view model lives and publishes
 * the parsed result through notificationList. Polling starts in init with no initial delay, so the
 * first fetch runs as soon as the view model is created. onCleared cancels the timer to end
 * polling. A failed fetch is only logged and leaves the last published value in place.
 */
package com.ralvavex.app.base.act

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.ralvavex.app.base.bean.NotificationList
import com.ralvavex.app.base.data.remote.RemoteData
import com.ralvavex.app.base.net.callback.RequestCallback
import com.google.gson.Gson
import java.util.Timer
import java.util.TimerTask

class NotificationViewModel(app: Application) : AndroidViewModel(app) {
    companion object {
        const val TAG = "NotificationViewModel"
    }

    var notificationList: MutableLiveData<NotificationList> = MutableLiveData()

    /**
     * A cancelled Timer cannot be rescheduled, so scheduling must not happen after onCleared.
     */
    private val timer: Timer = Timer()

    init {
        refreshTask()
    }

    private fun refreshTask() {
        timer.schedule(object : TimerTask() {
            override fun run() {
                Log.i(TAG, "定时刷新成功")
                //定时刷新任务
                fetchNotificationList()
            }
        }, 0, 1000 * 60 * 5.toLong())
    }

    private fun fetchNotificationList() {
        RemoteData.getNotificationInfo(object : RequestCallback<Any> {
            override fun onSuccess(msg: String?, data: Any?) {
                //更新通知列表
                notificationList.value =
                    Gson().fromJson(data.toString(), NotificationList::class.java)
                Log.d(TAG, "onSuccess: ${notificationList.value}")
            }

            override fun onFail(code: Int, msg: String?) {
                Log.e(TAG, "getAddressList code is $code ,onFail: $msg")
            }
        })
    }

    override fun onCleared() {
        super.onCleared()
        timer.cancel()
    }
}
