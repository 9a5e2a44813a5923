/*
 * Activity that receives push-notification click intents and hands them to an UmengNotifyClick
 * helper, which parses the message and calls back onMessage. The raw message text is then shown in
 * the layout's TextView. onCreate sets the content view before forwarding the intent, since
 * onMessage looks up R.id.tv in that layout.
 */
package com.ralvavex.push.mfr

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.widget.TextView

import com.renreno.plugin_push.R
import com.umeng.message.UmengNotifyClick
import com.umeng.message.entity.UMessage

class MfrMessageActivity : Activity() {

    companion object {
        private const val TAG: String = "Ralvavex-MfrMessageActivity"
    }

    //集成方法一：使用UMNotifyClick辅助类
    private val mNotificationClick: UmengNotifyClick = object : UmengNotifyClick() {
        override fun onMessage(msg: UMessage) {
            val body: String = msg.raw.toString()
            Log.d(TAG, "body: " + body)
            // runOnUiThread keeps the view update on the main thread whichever thread calls
            // onMessage; an empty body leaves the TextView unchanged.
            if (!TextUtils.isEmpty(body)) runOnUiThread { findViewById<TextView>(R.id.tv).setText(body) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.mfr_message_layout)
        mNotificationClick.onCreate(this, getIntent())
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Intents delivered to an already running instance are forwarded too, so later clicks are
        // also parsed.
        mNotificationClick.onNewIntent(intent)
    }
}
