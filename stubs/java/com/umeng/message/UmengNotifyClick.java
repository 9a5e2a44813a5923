package com.umeng.message;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.umeng.message.entity.UMessage;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the push SDK's vendor-channel click helper, which the push SDK on Maven Central
 * (6.0.1) lacks: it reads the clicked message from the intent's "body" extra, records the click
 * through the real SDK's UTrack and hands the message to onMessage. An intent without a message
 * is ignored.
 */
public abstract class UmengNotifyClick {
    private static final String TAG = "UmengNotifyClick";
    private Activity activity;

    public abstract void onMessage(UMessage msg);

    public void onCreate(Activity activity, Intent intent) {
        this.activity = activity;
        handle(intent);
    }

    public void onNewIntent(Intent intent) {
        handle(intent);
    }

    private void handle(Intent intent) {
        String body = intent == null ? null : intent.getStringExtra("body");
        if (body == null) {
            return;
        }
        try {
            UMessage msg = new UMessage(new JSONObject(body));
            UTrack.getInstance(activity).trackMsgClick(msg);
            onMessage(msg);
        } catch (JSONException e) {
            Log.w(TAG, "not a message: " + body, e);
        }
    }
}
