/*
 * Sets up the push SDK in two calls. preInit passes only the app key and channel; init passes them
 * again with the device type and message secret, then configures the PushAgent: its notification
 * channel name, a click handler for custom actions, and device registration. The registration
 * result, token or error, is only written to the log.
 */
package com.ralvavex.push.helper

import android.content.Context
import android.content.Intent
import android.util.Log
import com.ralvavex.push.CustomNotificationClickActivity
import com.renreno.plugin_push.R
import com.umeng.commonsdk.UMConfigure
import com.umeng.message.IUmengRegisterCallback
import com.umeng.message.PushAgent
import com.umeng.message.UmengNotificationClickHandler
import com.umeng.message.entity.UMessage

/**
 * UMeng push set-up: preInit before consent-free work, init with registration afterwards.
 */
object PushHelper {
    private const val TAG = "Ralvavex-PushHelper"

    @JvmStatic
    fun preInit(context: Context) {
        UMConfigure.preInit(context, PushConstants.APP_KEY, PushConstants.CHANNEL)
    }

    @JvmStatic
    fun init(context: Context) {
        UMConfigure.init(
            context, PushConstants.APP_KEY, PushConstants.CHANNEL,
            UMConfigure.DEVICE_TYPE_PHONE, PushConstants.MESSAGE_SECRET
        )
        val pushAgent = PushAgent.getInstance(context)
        // Taken from a string resource, so the channel name follows the app's language.
        pushAgent.setNotificationChannelName(context.getString(R.string.system_default_channel))
        // A custom message's click opens CustomNotificationClickActivity with the message JSON.
        pushAgent.setNotificationClickHandler(object : UmengNotificationClickHandler() {
            // Only custom-action clicks are overridden; other click types keep the handler's
            // default behaviour. NEW_TASK is needed because ctx need not be an activity.
            override fun dealWithCustomAction(ctx: Context, msg: UMessage) {
                ctx.startActivity(
                    Intent(ctx, CustomNotificationClickActivity::class.java)
                        .putExtra(CustomNotificationClickActivity.EXTRA_BODY, msg.raw.toString())
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                )
            }
        })
        pushAgent.register(object : IUmengRegisterCallback {
            override fun onSuccess(deviceToken: String?) {
                // The device token is only logged; nothing here stores or sends it.
                Log.i(TAG, "register success: $deviceToken")
            }

            override fun onFailure(errCode: String?, errDesc: String?) {
                Log.e(TAG, "register failure: $errCode $errDesc")
            }
        })
    }
}
