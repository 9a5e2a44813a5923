package com.cmic.sso.sdk.auth;

import org.json.JSONObject;

/** Stand-in for the carrier sign-in SDK's callback when its sign-in page opens ("200087"). */
public interface LoginPageInListener {
    void onLoginPageInComplete(String resultCode, JSONObject result);
}
