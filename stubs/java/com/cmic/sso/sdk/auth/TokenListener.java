package com.cmic.sso.sdk.auth;

import org.json.JSONObject;

/** Stand-in for the carrier sign-in SDK's result callback: the request code given, and the result. */
public interface TokenListener {
    void onGetTokenComplete(int requestCode, JSONObject result);
}
