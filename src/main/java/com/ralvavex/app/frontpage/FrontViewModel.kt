package com.ralvavex.app.frontpage

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.ralvavex.app.base.bean.NotificationList
import com.ralvavex.app.base.data.remote.RemoteData
import com.ralvavex.app.base.net.callback.RequestCallback
import com.ralvavex.app.frontpage.bean.AppInitData
import com.ralvavex.app.frontpage.bean.Articles
import com.ralvavex.app.frontpage.bean.BannerData
import com.ralvavex.app.frontpage.bean.GoodsData

/**
 * Data of the home page. Each call hands out its own LiveData, so one request gives its observer
 * one answer. Without refresh the last answer is handed out again instead of asking the server.
 */
class FrontViewModel : ViewModel() {

    private val last = HashMap<String, Any>()

    fun getAppInitData(refresh: Boolean): LiveData<AppInitData> =
        load("init", refresh, { RemoteData.init(it) }) { Gson().fromJson(it, AppInitData::class.java) }

    fun getBannerData(refresh: Boolean): LiveData<BannerData> =
        load("index", refresh, { RemoteData.index(it) }) { Gson().fromJson(it, BannerData::class.java) }

    /** The first article page; the fragment asks for the next pages itself. */
    fun getArticles(refresh: Boolean): LiveData<Articles> =
        load("articles", refresh, { RemoteData.indexArticles(HashMap<String, Any>(), it) }) {
            Gson().fromJson(it, Articles::class.java)
        }

    /** The number of notices; nothing comes while no one is signed in. */
    fun getNotificationBadgeCount(refresh: Boolean): LiveData<Int> =
        load("notice", refresh, { RemoteData.getNotificationInfo(it) }) {
            Gson().fromJson(it, NotificationList::class.java).notification.size
        }

    fun getGoodsData(refresh: Boolean): LiveData<GoodsData> =
        load("goods", refresh, { RemoteData.indexGoodsList(it) }) { Gson().fromJson(it, GoodsData::class.java) }

    @Suppress("UNCHECKED_CAST")
    private fun <T : Any> load(
        key: String,
        refresh: Boolean,
        request: (RequestCallback<Any>) -> Unit,
        parse: (String) -> T?
    ): LiveData<T> {
        val data = MutableLiveData<T>()
        val cached = last[key]
        if (!refresh && cached != null) {
            data.value = cached as T
            return data
        }
        request(object : RequestCallback<Any> {
            override fun onSuccess(msg: String?, result: Any?) {
                val value = parse(result.toString()) ?: return
                last[key] = value
                data.value = value
            }

            override fun onFail(code: Int, msg: String?) {
                Log.d(TAG, "$key onFail: $msg")
            }
        })
        return data
    }

    companion object {
        private const val TAG = "Ralvavex-FrontViewModel"
    }
}
