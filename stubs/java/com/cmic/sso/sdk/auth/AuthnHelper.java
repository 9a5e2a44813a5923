package com.cmic.sso.sdk.auth;

import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

import com.cmic.sso.sdk.view.AuthActivity;
import com.cmic.sso.sdk.view.AuthThemeConfig;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for the carrier one-click sign-in SDK, which can't be had. The carrier vouches for the
 * number of the SIM in the device: here the token is that number signed with the app key
 * (HMAC-SHA256), which the app's backend stand-in checks. With no number on the SIM the sign-in
 * fails with a result code the app treats as "use the normal login".
 */
public class AuthnHelper {
    public static final String SUCCESS = "103000";
    private static AuthnHelper instance;

    private final Context context;
    private LoginPageInListener pageInListener;
    private AuthThemeConfig themeConfig;
    private String appKey;
    private TokenListener listener;
    private int requestCode;

    private AuthnHelper(Context context) {
        this.context = context;
    }

    /** One helper per application (a new application, as in each test, gets a new one). */
    public static synchronized AuthnHelper getInstance(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.context != app) {
            instance = new AuthnHelper(app);
        }
        return instance;
    }

    public void setPageInListener(LoginPageInListener listener) {
        pageInListener = listener;
    }

    public void setAuthThemeConfig(AuthThemeConfig config) {
        themeConfig = config;
    }

    public AuthThemeConfig getAuthThemeConfig() {
        return themeConfig;
    }

    public void setOverTime(long millis) {
    }

    private String number() {
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (manager == null || manager.getSimState() != TelephonyManager.SIM_STATE_READY) {
            return null;
        }
        String number = manager.getLine1Number();
        if (number == null) {
            return null;
        }
        number = number.replaceAll("\\D", "");
        return number.length() >= 11 ? number.substring(number.length() - 11) : null;
    }

    private static JSONObject result(String code, String desc) {
        JSONObject result = new JSONObject();
        try {
            result.put("resultCode", code).put("resultDesc", desc);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return result;
    }

    /** Pre-fetches the masked number of the SIM. */
    public void mobileAuth(String appId, String appKey, TokenListener listener, int requestCode) {
        String number = number();
        JSONObject result = number == null ? result("200010", "no SIM number") : result(SUCCESS, "ok");
        if (number != null) {
            try {
                result.put("securityphone", number.substring(0, 3) + "****" + number.substring(7));
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
        if (listener != null) {
            listener.onGetTokenComplete(requestCode, result);
        }
    }

    /** Opens the sign-in page; its sign-in button returns the token through the listener. */
    public void loginAuth(String appId, String appKey, TokenListener listener, int requestCode) {
        this.appKey = appKey;
        this.listener = listener;
        this.requestCode = requestCode;
        String number = number();
        if (number == null) {
            listener.onGetTokenComplete(requestCode, result("200010", "no SIM number"));
            return;
        }
        context.startActivity(new Intent(context, AuthActivity.class)
                .putExtra(AuthActivity.EXTRA_NUMBER, number.substring(0, 3) + "****" + number.substring(7))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        if (pageInListener != null) {
            pageInListener.onLoginPageInComplete("200087", result("200087", "page in"));
        }
    }

    /** Called by the sign-in page when the user signs in with the box ticked. */
    public void signIn() {
        String number = number();
        JSONObject result = number == null ? result("200010", "no SIM number") : result(SUCCESS, "ok");
        if (number != null) {
            try {
                result.put("token", number + "." + sign(number));
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
        listener.onGetTokenComplete(requestCode, result);
    }

    /** Called by the sign-in page when it is closed without signing in. */
    public void pageClosed() {
        if (listener != null) {
            listener.onGetTokenComplete(requestCode, result("200020", "page closed"));
        }
    }

    private String sign(String number) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(appKey.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            StringBuilder hex = new StringBuilder();
            for (byte b : mac.doFinal(number.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    public void quitAuthActivity() {
        AuthActivity.finishCurrent();
    }
}
