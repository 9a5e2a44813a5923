/*
 * Drives one-tap phone login through the AuthnHelper SDK. init reports a page view, keeps the
 * context, registers a page-in listener and calls mobileAuth with an app id and key read from
 * manifest meta-data. getLogin builds the custom authorization page and the result listener in
 * setTheme, then calls loginAuth. A token in the result is sent to RemoteData.login; on success
 * the SDK page closes, LoginLogic.loginDone stores the user and the main screen opens as a fresh
 * task. Because getLogin uses the helper, context, id and key that init sets, init must run before
 * it.
 */
package com.ralvavex.app.plugin.login.auth;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ralvavex.app.base.constant.RalvavexConst;
import com.ralvavex.app.base.data.remote.RemoteData;
import com.ralvavex.app.base.data.report.ReportDataUtils;
import com.ralvavex.app.base.net.callback.RequestCallback;
import com.ralvavex.app.base.utils.MetaDataUtil;
import com.ralvavex.app.base.utils.ResourceUtils;
import com.ralvavex.app.plugin.login.LoginLogic;
import com.chenenyu.router.Router;
import com.cmic.sso.sdk.auth.AuthnHelper;
import com.cmic.sso.sdk.auth.TokenListener;
import com.cmic.sso.sdk.view.AuthThemeConfig;
import com.cmic.sso.sdk.view.BackPressedListener;
import com.cmic.sso.sdk.view.CheckBoxListener;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class AuthLogic {

    private static final String TAG = "Ralvavex-AuthLogic";

    private static AuthLogic instance;

    private AuthnHelper mAuthnHelper;
    //  appId 和 appKey 在工程配置文件中
    private String appId;
    private String appKey;

    private AuthThemeConfig.Builder themeConfigBuilder;
    private TokenListener mListener;

    /**
     * Set by init; setTheme and its callbacks use it to inflate views, show toasts and route.
     */
    private Context context;

    private final int COLOR_WHITE = 0xFFFFFFFF;
    private final int COLOR_DARK = 0xFF000000;

    /**
     * setTheme reads this for the number, privacy and clause text, while the login button text
     * stays COLOR_WHITE.
     */
    private int COLOR_BG = COLOR_WHITE;


    /**
     * The custom layout's ralvavex_auth_others view, looked up by resource name in setTheme.
     */
    private TextView textView;

    private AuthLogic() {

    }

    public static AuthLogic getInstance() {
        if (instance == null) {
            instance = new AuthLogic();
        }
        return instance;
    }

    public void init(Context context) {
        Log.d(TAG, "init: ");
        ReportDataUtils.getInstance().pageView("quick_login_view", "quick_login");

        this.context = context;

        // Replaces the white default, so the page's number and privacy text are drawn in black.
        COLOR_BG = COLOR_DARK;
        // The helper gets the application context, while the field keeps the caller's context.
        mAuthnHelper = AuthnHelper.getInstance(context.getApplicationContext());
        //  预加载监听
        mAuthnHelper.setPageInListener(((s, jsonObject) -> {
            if ("200087".equals(s)) {
                //  预加载成功
                Log.d(TAG, "page in---------------");
            }
        }));
        getMobile(context);
    }

    private void getMobile(Context context) {
        // substring(1) drops the first character of the meta-data value, so the manifest entry
        // must carry one character before the actual id.
        appId = MetaDataUtil.getMetaData(context, "Ralvavex_Auth_AppID").substring(1);
        appKey = MetaDataUtil.getMetaData(context, "Ralvavex_Auth_AppKey");

        Log.d(TAG, "getMobile: " + appId);

        // The result listener returns early when its code is 1024, the value passed here;
        // loginAuth passes 1068 instead.
        mAuthnHelper.mobileAuth(appId, appKey, mListener, 1024);
    }

    public void getLogin() {
        // setTheme runs first because it applies the page theme and assigns mListener, which
        // loginAuth receives next; each call rebuilds both.
        setTheme();
        mAuthnHelper.loginAuth(appId, appKey, mListener, 1068);
    }

    private void setTheme() {
        // Layout and view ids are resolved by name at runtime, so the ralvavex_auth layout and its
        // ralvavex_auth_others view must exist in the app resources.
        int layoutId = ResourceUtils.getLayoutId(context, "ralvavex_auth");
        View view = LayoutInflater.from(context).inflate(layoutId, null);
        // The custom view fills the page both ways.
        view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));

        textView = view.findViewById(ResourceUtils.getId(context, "ralvavex_auth_others"));
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d(TAG, "onClick:  ralvavex_auth_others ");
                // Closes the SDK page, then opens the regular login screen with isBack true;
                // showLoginAct also records this context for LoginLogic.showAgreementAct.
                mAuthnHelper.quitAuthActivity();
                LoginLogic.getInstance().showLoginAct(true, context);
            }
        });

        // Number, privacy text and clause colours all take COLOR_BG, so they follow the value init
        // set.
        themeConfigBuilder = new AuthThemeConfig.Builder()
                //  app自定义控件配置
                .setAuthContentView(view)
                //  APP接管授权页的返回事件
                .setBackPressedListener(new BackPressedListener() {
                    @Override
                    public void onBackPressed() {
                        // Back press only closes the SDK page; no other screen is opened.
                        Log.d(TAG, "onBackPressed: 返回键回调");
                        mAuthnHelper.quitAuthActivity();
                    }
                })
                //  授权页号码栏偏移Y坐标
                .setNumFieldOffsetY(280)
                //授权页号码栏字体颜色
                .setNumberColor(COLOR_BG)
                //  授权页号码栏字体大小
                .setNumberSize(24, false)
                //  授权页登录按钮文字
                .setLogBtnText("本机号码登录", COLOR_WHITE, 18, false)
                //  授权页登录按钮图片名称
                .setLogBtnImgPath("umcsdk_login_btn_bg")
                //  授权页登录按钮左右边距
                .setLogBtnMargin(40, 40)
                //  授权页登录按钮Y轴偏移量
                .setLogBtnOffsetY(360)
                //  授权页登录按钮宽高
                .setLogBtn(1000, 44)
                .setCheckBoxImgPath("ic_login_cb_selected", "ic_login_cb_normal", 18, 18)
                //  协议设置
                .setPrivacyAlignment("我已阅读并同意$$运营商条款$$用户协议和隐私政策并使用本机号码校验", "用户协议", RalvavexConst.URL_SERVICE, "隐私政策", RalvavexConst.URL_PRIVACY,
                        null, null, null,
                        null)
                //  协议整体文字大小和颜色,隐私栏文字大小
                .setPrivacyText(12, COLOR_BG, COLOR_BG, false, true)
                //  协议按钮颜色
                .setClauseColor(COLOR_BG, COLOR_BG)
                //  授权页隐私栏Y轴偏移量
                .setPrivacyOffsetY_B(40)
                .setWindowBottom(0)
                //  授权页正常状态下状态栏颜色
                .setStatusBar(0, true)
                .setCheckTipText("请阅读并勾选页面协议")
                //  授权页窗口偏移量
                .setAuthPageWindowOffset(0, 0)
                //  自定义隐私复选款未选中弹窗
                .setCheckBoxListener(new CheckBoxListener() {
                    @Override
                    public void onLoginClick(Context context, JSONObject jsonObject) {
                        // This context is the one the SDK passes in, not the field.
                        Toast.makeText(context, "请阅读并勾选页面协议", Toast.LENGTH_LONG).show();
                    }
                });


        // The theme and the 3000 ms timeout are set before mListener is built, and both are in
        // place by the time getLogin calls loginAuth.
        mAuthnHelper.setAuthThemeConfig(themeConfigBuilder.build());
        //  读秒超时，单位为毫秒
        mAuthnHelper.setOverTime(3000);

        //  授权结果回调
        mListener = new TokenListener() {

            @Override
            public void onGetTokenComplete(int errCode, JSONObject data) {

                // A null result is dropped before logging, so neither branch below runs.
                if (data == null) {
                    return;
                }
                Log.e(TAG, "onGetTokenComplete: " + errCode);
                Log.e(TAG, "onGetTokenComplete json : " + data.toString());
                // 1024 为获取手机号码码的回调，不需要处理
                if (1024 == errCode) {
                    Log.e(TAG, "onGetTokenComplete:  取号回调不处理");
                    return;
                }

                // A token goes to the server as a QUICK login with phone_token; a result without
                // one falls to the resultCode branch.
                if (data.has("token")) {
                    String token = data.optString("token");
                    //  把token发送到自己的服务器去进行号码判断


                    Map<String, String> params = new HashMap<>();
                    params.put("login_type", "QUICK");
                    params.put("phone_token", token);
                    RemoteData.login(params, new RequestCallback() {
                        @Override
                        public void onSuccess(String msg, Object data) {
                            Log.d(TAG, "onSuccess: " + msg);
                            // The SDK page closes, loginDone stores token and union id from the
                            // response, then act_main opens at vp_index 0; NEW_TASK with
                            // CLEAR_TASK replaces the existing task, and NEW_TASK also lets a
                            // non-activity context start it.
                            mAuthnHelper.quitAuthActivity();
                            LoginLogic.getInstance().loginDone(data);
                            Bundle bundle = new Bundle();
                            bundle.putInt("vp_index", 0);
                            Router.build("act_main").with(bundle).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK).go(context);

                        }

                        @Override
                        public void onFail(int code, String msg) {
                            Log.d(TAG, "onFail: " + msg);
                            // The server message is shown as a short toast and the SDK page stays
                            // open.
                            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                        }
                    });

                } else {
                    String errCd = data.optString("resultCode");
                    String msg = data.optString("resultDesc");
                    // Example: resultCode 200020 leaves the SDK page as it is; any other code, a
                    // missing one included, opens the regular login screen with isBack false.
                    if (!"200020".equals(errCd)) {
                        //  结果码不是 200020 时改用普通登录页
                        LoginLogic.getInstance().showLoginAct(false, context);
                    }
                }
            }
        };
    }
}
