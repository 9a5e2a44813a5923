/*
 * Handles a tap on a push notification without showing any UI: the JSON in the body extra is
 * rebuilt into a UMessage, the click is reported and passed to the click handler, and the activity
 * always finishes.
 */
package com.ralvavex.push

import android.app.Activity
import android.os.Bundle
import com.umeng.message.UTrack
import com.umeng.message.UmengNotificationClickHandler
import com.umeng.message.entity.UMessage
import org.json.JSONObject

class CustomNotificationClickActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (intent != null) {
            val body = intent.getStringExtra(EXTRA_BODY)
            if (body != null) {
                try {
                    val msg = UMessage(JSONObject(body))
                    // The 6.0.1 handler only dismisses a message not marked as clicked.
                    msg.clickOrDismiss = true
                    UTrack.getInstance(this).trackMsgClick(msg)
                    // 处理自定类型消息的点击事件
                    UmengNotificationClickHandler().handleMessage(this, msg)
                } catch (e: Exception) {
                // Malformed JSON or handler errors are only printed; the activity still closes
                // below.
                e.printStackTrace()
                }
            }
        }
        finish()
    }

    companion object {
        val EXTRA_BODY = "body"
    }
}
