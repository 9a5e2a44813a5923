/*
 * Wraps each backend endpoint in one method that forwards to the shared NetRequest instance, and
 * passes the caller's RequestCallback on to receive the outcome. Some calls send no header, some
 * take a header string from the caller, and the rights and coupon calls build "Bearer " plus the
 * stored token into the shared header field just before posting. getNotificationInfo chains two
 * requests: it refreshes the token through validateToken, stores it in RalvavexSP, then posts to
 * the email endpoint with it. gameShare and logReport supply their own callbacks, which only log
 * the outcome.
 */
package com.ralvavex.app.base.data.remote

import android.util.Log
import com.ralvavex.app.base.data.local.RalvavexSP
import com.ralvavex.app.base.net.NetRequest
import com.ralvavex.app.base.net.callback.RequestCallback
import kotlin.jvm.JvmStatic
import org.json.JSONException
import org.json.JSONObject

object RemoteData {
    /**
     * Rewritten by getRightsInfo, couponDetail and couponReceive right before each post, so it
     * holds the value built by the latest of those calls; methods with a header parameter shadow
     * it instead.
     */
    private var header: String = ""

    @JvmStatic
    fun login(map: Map<String, String>?, requestCallback: RequestCallback<*>?) {
        NetRequest.getNetRequest().post("https://app-api.example/login", map, requestCallback)
    }

    @JvmStatic
    fun validateToken(requestCallback: RequestCallback<*>?) {
        // Sends an empty parameter map; getNotificationInfo reads a new jwt_token from the
        // response data.
        NetRequest.getNetRequest().post("https://app-api.example/validate_token", HashMap(), requestCallback)
    }

    @JvmStatic
    fun init(requestCallback: RequestCallback<*>?) {
        NetRequest.getNetRequest().post("https://app-api.example/app/init", HashMap(), requestCallback)
    }

    @JvmStatic
    fun index(requestCallback: RequestCallback<*>?) {
        NetRequest.getNetRequest().post("https://app-api.example/index", HashMap(), requestCallback)
    }

    @JvmStatic
    fun indexGoodsList(requestCallback: RequestCallback<*>?) {
        NetRequest.getNetRequest()
            .post(
                "https://app-api.example/get_product_list", HashMap(), requestCallback
            )
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun indexArticles(map: Map<String, *>?, requestCallback: RequestCallback<*>?) {
        NetRequest.getNetRequest().post(
            "https://app-api.example/index/articles", map as Map<String, String>?, requestCallback
        )
    }

    @JvmStatic
    fun sendSMS(phone: String, requestCallback: RequestCallback<*>?) {
        val map: HashMap<String, String> = HashMap()
        map["phone_number"] = phone
        NetRequest.getNetRequest().post("https://app-api.example/send_captcha", map, requestCallback)
    }

    @JvmStatic
    fun myGames(requestCallback: RequestCallback<*>?) {
        NetRequest.getNetRequest()
            .post(
                "https://app-api.example/index/my_games",
                HashMap(),
                requestCallback
            )
    }

    @JvmStatic
    fun articles(map: Map<String, String>?, requestCallback: RequestCallback<*>?) {
        NetRequest.getNetRequest().post(
            "https://app-api.example/articles", map, requestCallback
        )
    }

    @JvmStatic
    fun articlesRecommend(requestCallback: RequestCallback<*>?) {
        NetRequest.getNetRequest()
            .post(
                "https://app-api.example/article/recommend", HashMap(), requestCallback
            )
    }

    @JvmStatic
    fun games(requestCallback: RequestCallback<*>?) {
        NetRequest.getNetRequest().post("https://app-api.example/games", HashMap(), requestCallback)
    }

    @JvmStatic
    fun gamesAppointment(gameId: Int, pageName: String, requestCallback: RequestCallback<*>?) {
        val map: HashMap<String, String> = HashMap()
        // Sends the id as text, so gameId 42 becomes "42"; appending the empty string does not
        // change it.
        map["game_id"] = gameId.toString() + ""
        // Unlike gamesDownload, this uses the post overload that also takes pageName, placed
        // before the callback.
        NetRequest.getNetRequest().post("https://app-api.example/game/appointment", map, pageName, requestCallback)
    }

    @JvmStatic
    fun gamesDownload(gameId: Int, requestCallback: RequestCallback<*>?) {
        val map: HashMap<String, String> = HashMap()
        map["game_id"] = gameId.toString() + ""
        NetRequest.getNetRequest().post("https://app-api.example/game/download", map, requestCallback)
    }

    /**
     * The header parameter is supplied by the caller and shadows the object's header field; map
     * values may be of any type.
     */
    fun addAddressInfo(header: String?, map: Map<String, Any>, requestCallback: RequestCallback<*>?) {
        NetRequest.getNetRequest().post("https://app-api.example/myinfo/info/address_add", header, map, requestCallback)
    }

    fun updateAddressInfo(
        header: String?,
        map: Map<String, Any>,
        requestCallback: RequestCallback<*>?
    ) {
        NetRequest.getNetRequest().post("https://app-api.example/myinfo/info/address_update", header, map, requestCallback)
    }

    fun addFeedbackInfo(header: String?, map: Map<String, Any>, requestCallback: RequestCallback<*>?) {
        NetRequest.getNetRequest().post("https://app-api.example/myinfo/feedback", header, map, requestCallback)
    }

    @JvmStatic
    fun getNotificationInfo(requestCallback: RequestCallback<*>?) {
        // Stays empty and is sent as the parameters of the email request.
        val map = HashMap<String, Any>()
        var token = ""
        // With no stored token, neither request is sent and requestCallback is never invoked.
        if (!RalvavexSP.getTokenId().isNullOrEmpty()) {
            validateToken(object : RequestCallback<Any> {
                override fun onSuccess(msg: String, data: Any?) {
                    // the response carries the jwt token, so it is not logged
                    Log.d(TAG, "onSuccess")
                    try {
                        // A null data becomes the text "null", which is not a JSON object, so it
                        // throws here just like unparsable data or a missing jwt_token key; the
                        // catch then skips the email request and requestCallback is not called.
                        val jsonObject = JSONObject(data.toString())
                        token = jsonObject.get("jwt_token") as String
                        // The new token is saved before the follow-up request, so later reads of
                        // RalvavexSP see it even if that request fails.
                        RalvavexSP.saveTokenId(token)
                        NetRequest.getNetRequest()
                            .post("https://app-api.example/myinfo/email", token, map, requestCallback)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }

                // A failed token check is only logged; requestCallback hears nothing.
                override fun onFail(code: Int, msg: String) {
                    Log.d(TAG, "onFail: $msg")
                }
            })

        }
    }

    fun sendCancelAccountSMS(phone: String, requestCallback: RequestCallback<*>?) {
        val map: HashMap<String, String> = HashMap()
        map["phone_number"] = phone
        NetRequest.getNetRequest().post("https://app-api.example/cancel_account/send_captcha", map, requestCallback)
    }

    fun logout(header: String?, map: Map<String, Any>, requestCallback: RequestCallback<*>?) {
        NetRequest.getNetRequest().post("https://app-api.example/myinfo/setting/canceled", header, map, requestCallback)
    }

    fun versionCheck(header: String?, map: Map<String, Any>, requestCallback: RequestCallback<*>?) {
        NetRequest.getNetRequest().post("https://app-api.example/myinfo/setting/version_check", header, map, requestCallback)
    }

    @JvmStatic
    fun gameShare(header: String?, map: Map<String, Any>) {
        // The task-complete request reports to no caller; its outcome appears only in the log.
        NetRequest.getNetRequest()
            .post("https://app-api.example/task/complete", header, map, object : RequestCallback<Any> {
                override fun onSuccess(msg: String, data: Any?) {
                    Log.d(TAG, "onSuccess: $data")
                }

                override fun onFail(code: Int, msg: String) {
                    Log.d(TAG, "onFail: $msg")
                }
            })
    }


    @JvmStatic
    fun logReport(map: Map<String, String>, page: String) {
        NetRequest.getNetRequest()
            .postLog("https://log-api.example/gather/app", map, page, object : RequestCallback<Any> {
                override fun onSuccess(msg: String, data: Any?) {
                    Log.d(TAG, "onSuccess: $data")
                }

                override fun onFail(code: Int, msg: String) {
                    Log.d(TAG, "onFail: $msg")
                }
            })
    }

    @JvmStatic
    fun getRightsInfo(requestCallback: RequestCallback<*>?) {
        // A null stored token is concatenated as text, giving "Bearer null".
        header = "Bearer " + RalvavexSP.getTokenId()
        // Logs only that the header changed, keeping the token itself out of the log.
        Log.i(TAG, "token header updated")
        val map = HashMap<String, Any>()
        NetRequest.getNetRequest().post("https://app-api.example/myinfo/rights", header, map, requestCallback)
    }

    @JvmStatic
    fun couponDetail(map: Map<String, Any>, requestCallback: RequestCallback<*>?) {
        header = "Bearer " + RalvavexSP.getTokenId()
        Log.i(TAG, "token header updated")
        NetRequest.getNetRequest()
            .post("https://app-api.example/myinfo/rights/coupon_detail", header, map, requestCallback)
    }

    @JvmStatic
    fun couponReceive(map: Map<String, Any>, requestCallback: RequestCallback<*>?) {
        header = "Bearer " + RalvavexSP.getTokenId()
        Log.i(TAG, "token header updated")
        NetRequest.getNetRequest()
            .post("https://app-api.example/myinfo/rights/coupon_receive", header, map, requestCallback)
    }

    private const val TAG: String = "Ralvavex-HttpCore"
}
