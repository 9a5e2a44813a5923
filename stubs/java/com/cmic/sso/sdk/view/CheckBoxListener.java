package com.cmic.sso.sdk.view;

import android.content.Context;

import org.json.JSONObject;

/** Stand-in for the carrier sign-in SDK: sign-in tapped while the agreement box is unticked. */
public interface CheckBoxListener {
    void onLoginClick(Context context, JSONObject result);
}
