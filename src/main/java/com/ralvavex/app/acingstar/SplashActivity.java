/*
 * Splash screen that decides where the app goes at launch. On a first open it shows a privacy
 * dialog that cannot be cancelled: agreeing runs init, and declining finishes the screen and exits
 * the process. Later opens run init directly. init waits two seconds on a Handler, calls
 * BuglyUtils.initBugly and initUmengSDK, and reports the open. It then routes to GuideActivity on
 * a first open; otherwise to the main screen if the stored token validates, to AuthLogic login
 * when PhoneUtils.isSimCard is true, or to the login screen.
 */
package com.ralvavex.app.acingstar;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.ralvavex.app.acingstar.ui.widget.PrivacyPolicyDialog;
import com.ralvavex.app.base.BaseActivity;
import com.ralvavex.app.base.data.local.RalvavexBaseSP;
import com.ralvavex.app.base.data.local.RalvavexSP;
import com.ralvavex.app.base.data.remote.RemoteData;
import com.ralvavex.app.base.data.report.ReportDataUtils;
import com.ralvavex.app.base.net.callback.RequestCallback;
import com.ralvavex.app.base.utils.BuglyUtils;
import com.ralvavex.app.base.utils.PhoneUtils;
import com.ralvavex.app.plugin.login.auth.AuthLogic;
import com.ralvavex.push.helper.PushHelper;
import com.chenenyu.router.Router;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.utils.UMUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class SplashActivity extends BaseActivity {
    private static final String TAG = "Ralvavex-Splash";
    /**
     * Read once in onCreate; chooses between the privacy dialog and the guide-screen path.
     */
    private boolean isUserFirstOpen = false;

    /**
     * When true, init reports firstOpenApp and then clears this flag both here and in RalvavexSP.
     */
    private boolean isUserClickFirstOpen = false;

    /**
     * Kept in a field because the click listener dismisses the dialog through it.
     */
    private PrivacyPolicyDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ralvavex_activity_splash);

        isUserFirstOpen = RalvavexBaseSP.INSTANCE.getUserFirstOpen();

        isUserClickFirstOpen = RalvavexSP.getUserClickFirst();

        if (isUserFirstOpen) {
            dialog = new PrivacyPolicyDialog(SplashActivity.this, new PrivacyPolicyDialog.DialogListener() {
                @Override
                public void onClick(View view) {
                    // Only the two button ids are handled; clicks from any other view are ignored.
                    switch (view.getId()) {
                        case R.id.btn_privacy_policy_success:
                            dialog.dismiss();
                            init();
                            break;
                        case R.id.btn_privacy_policy_cancel:
                            dialog.dismiss();
                            finish();
                            // Exiting right after finish ends the process, so nothing else runs
                            // once the user declines.
                            System.exit(0);
                            break;
                    }
                }
            });
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        } else {
            init();
        }
    }

    private void init() {
        // The Handler is created on the thread that calls init, so its callback runs on that
        // thread's looper 2000 ms after the message is sent below.
        Handler handler = new Handler(message -> {
            // The user may have left the splash screen in the meantime.
            if (isFinishing()) return false;
            BuglyUtils.getInstance().initBugly(this);
            initUmengSDK();
            // A first open always ends at GuideActivity, whatever the token state.
            if (isUserFirstOpen) {
                if (!isUserClickFirstOpen) {
                    //不是第一次点击同意隐私协议
                    ReportDataUtils.getInstance().openApp();
                } else {
                    //第一次点击同意隐私协议
                    ReportDataUtils.getInstance().firstOpenApp();
                    // Cleared in memory and in storage, so later reads of getUserClickFirst return
                    // false.
                    isUserClickFirstOpen = false;

                    RalvavexSP.setUserClickFirst(false);
                }

                Intent intent = new Intent(this, GuideActivity.class);
                startActivity(intent);
                // Finishing removes the splash screen from the back stack.
                finish();
            } else {
                ReportDataUtils.getInstance().openApp();
                Log.d(TAG, "onCreate token : " + RalvavexSP.getTokenId());
                // A stored token is validated before entering the main screen; TextUtils.isEmpty
                // treats null and empty alike, so either skips to the SIM or login checks.
                if (!TextUtils.isEmpty(RalvavexSP.getTokenId())) {
                    RemoteData.validateToken(new RequestCallback() {
                        @Override
                        public void onSuccess(String msg, Object data) {
                            Log.d(TAG, "onSuccess: " + data.toString());
                            try {
                                JSONObject jsonObject = new JSONObject(data.toString());
                                // A missing jwt_token key throws JSONException, which is handled
                                // below as a failed validation.
                                String token = (String) jsonObject.get("jwt_token");
                                RalvavexSP.saveTokenId(token);
                                Bundle bundle = new Bundle();
                                bundle.putInt("vp_index", 0);
                                // NEW_TASK together with CLEAR_TASK makes the main screen the only
                                // activity in a fresh task, which removes the splash; vp_index 0
                                // is passed along with it.
                                Router.build("act_main").with(bundle).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK).go(SplashActivity.this);
                            } catch (JSONException e) {
                                validateTokenFail();
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFail(int code, String msg) {
                            Log.d(TAG, "onFail: " + msg);
                            validateTokenFail();
                        }
                    });
                } else if (PhoneUtils.isSimCard(this)) {
                    //说明支持移动sim卡
                    AuthLogic.getInstance().init(this);
                    AuthLogic.getInstance().getLogin();
                } else {
                    showLogin(false);
                }

            }

            // Returning false lets Handler.handleMessage run as well, and the base Handler does
            // nothing there.
            return false;
        });
        // The 2000 ms delay keeps the splash on screen for two seconds before routing.
        handler.sendEmptyMessageDelayed(0, 2000);
    }


    /**
     * Opens the login screen and clears the stored token, so later launches take the no-token
     * path.
     */
    final void validateTokenFail() {
        showLogin(false);
        RalvavexSP.saveTokenId(null);
    }

    /**
     * Both callers pass false for isSimCard; isBack false is always sent, and the flags clear the
     * task so login becomes its root.
     */
    private void showLogin(boolean isSimCard) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isBack", false);
        bundle.putBoolean("isSimCard", isSimCard);
        Router.build("act_login").with(bundle).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK).go(this);
    }

    private void initUmengSDK() {
        // Logging is enabled in every build, because the call is unconditional.
        UMConfigure.setLogEnabled(true);
        // 友盟预初始化
        boolean isMainProcess = UMUtils.isMainProgress(this);

        // preInit runs on the calling thread in every process; the full PushHelper.init runs only
        // in the main process, on a new thread so that it does not block this one.
        PushHelper.preInit(this);
        if (isMainProcess) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // 子线程中完成其他初始化
                    PushHelper.init(getApplicationContext());
                }
            }).start();
        }
    }
}
