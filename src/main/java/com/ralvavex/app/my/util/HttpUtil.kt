/*
 * Posts a JSON string to a fixed upload URL through NetRequest, with the token id from RalvavexSP
 * as the second argument.
 */
package com.ralvavex.app.my.util

import com.ralvavex.app.base.data.local.RalvavexSP
import com.ralvavex.app.base.net.NetRequest
import com.ralvavex.app.base.net.callback.RequestCallback

object HttpUtil {
    /**
     * json格式，base64 数据传输
     */
    fun postFileRequest(json: String, callback: RequestCallback<*>) {
        try {
            NetRequest.getNetRequest().post("https://app.example/upload", RalvavexSP.getTokenId(), json, callback)

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
}
