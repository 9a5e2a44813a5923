/*
 * Logs a user in with a phone number and an SMS code. onCreate fills the phone from the first
 * saved entry in LoginLogic's user list and binds LoginBean and LoginHandler to the layout. The
 * handler sends the code and runs a 60-second countdown on the code button; login checks the
 * agreement box, phone and code before calling RemoteData.login. On success the result and phone
 * go to LoginLogic and the main screen opens in a cleared task; on failure the button is
 * re-enabled. The single timer is shared by sendSms, its failure callback and onDestroy.
 */
package com.ralvavex.app.plugin.login;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.chenenyu.router.Router;
import com.ralvavex.app.base.BaseActivity;
import com.ralvavex.app.base.constant.RalvavexConst;
import com.ralvavex.app.base.data.remote.RemoteData;
import com.ralvavex.app.base.net.callback.RequestCallback;
import com.ralvavex.app.login.R;
import com.ralvavex.app.login.databinding.RalvavexLoginBinding;
import com.ralvavex.app.plugin.login.bean.LoginBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Phone + SMS code login (route act_login). Extra isBack shows the back button; the last used
 * phone is filled in and the dropdown offers the saved ones.
 */
public class RalvavexLoginActivity extends BaseActivity {

    private static final String TAG = "Ralvavex-LoginActivity";

    private RalvavexLoginBinding binding;
    /**
     * Bound to the layout, so setPhone from onCreate or the dropdown dialog is reported to it
     * through notifyChange.
     */
    private final LoginBean user = new LoginBean();

    /**
     * Ticks every second for 60 seconds; millisUntilFinished / 1000 truncates, so 59,400 ms shows
     * 59. onFinish re-enables the button with its normal label.
     */
    private final CountDownTimer timer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            binding.tvLogonSms.setText((millisUntilFinished / 1000) + "秒");
        }

        @Override
        public void onFinish() {
            binding.tvLogonSms.setEnabled(true);
            binding.tvLogonSms.setText(R.string.login_get_code);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.ralvavex_login);
        boolean isBack = getIntent().getBooleanExtra("isBack", false);
        binding.imgLoginBack.setVisibility(isBack ? View.VISIBLE : View.GONE);

        // The first saved phone is pre-filled; with an empty list the phone stays unset.
        List<String> phones = LoginLogic.getInstance().getUserList();
        if (!phones.isEmpty()) {
            user.setPhone(phones.get(0));
        }
        binding.setUser(user);
        binding.setHandler(new LoginHandler());

        binding.btnLogin.setOnClickListener(v -> login());
        binding.yingsdkLoginAgreementTv.setOnClickListener(v -> binding.cbLoginProtocol.toggle());
        binding.tvLoginUserAgreement.setOnClickListener(v -> showWeb("用户协议", RalvavexConst.URL_SERVICE));
        binding.tvLoginPrivacyPolicy.setOnClickListener(v -> showWeb("隐私政策", RalvavexConst.URL_PRIVACY));
    }

    @Override
    protected void onDestroy() {
        // Stops pending ticks from writing to the views of a destroyed screen.
        timer.cancel();
        super.onDestroy();
    }

    private void showWeb(String title, String url) {
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("webUrl", url);
        Router.build("act_web_title").with(bundle).go(this);
    }

    private void toast(CharSequence msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    private void login() {
        String phone = binding.etLoginPhone.getText().toString();
        String code = binding.etLoginSms.getText().toString();
        // Checks run in order agreement, phone, code; the first one that fails shows its toast and
        // nothing is sent.
        if (!binding.cbLoginProtocol.isChecked()) {
            toast(getString(R.string.login_agreement_unchecked));
            return;
        }
        if (!Pattern.matches(RalvavexConst.Regular_phone, phone)) {
            toast(getString(R.string.login_phone_wrong));
            return;
        }
        if (!Pattern.matches(RalvavexConst.Regular_code, code)) {
            toast(getString(R.string.login_code_wrong));
            return;
        }
        // Disabled while the request runs so it cannot be sent twice; onFail re-enables it, while
        // success leaves this screen instead.
        binding.btnLogin.setEnabled(false);
        Map<String, String> params = new HashMap<>();
        params.put("login_type", "CODE");
        params.put("phone_number", phone);
        params.put("code", code);
        RemoteData.login(params, new RequestCallback() {
            @Override
            public void onSuccess(String msg, Object data) {
                LoginLogic.getInstance().loginDone(data);
                LoginLogic.getInstance().savePhone(phone);
                Bundle bundle = new Bundle();
                bundle.putInt("vp_index", 0);
                // NEW_TASK with CLEAR_TASK removes this activity and every other one in the task,
                // so back from the main screen cannot return to login.
                Router.build("act_main").with(bundle).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK).go(RalvavexLoginActivity.this);
            }

            @Override
            public void onFail(int code, String msg) {
                Log.d(TAG, "login onFail: " + code + " " + msg);
                binding.btnLogin.setEnabled(true);
                toast(msg);
            }
        });
    }

    /** The handler the layout binds: back, dropdown, send code and the two text watchers. */
    public class LoginHandler {

        public void back() {
            finish();
        }

        public void dropDown() {
            // Read again on every tap, so phones saved after onCreate are listed; with none saved
            // no dialog is shown.
            String[] phones = LoginLogic.getInstance().getUserList().toArray(new String[0]);
            if (phones.length == 0) {
                return;
            }
            new AlertDialog.Builder(RalvavexLoginActivity.this)
                    .setItems(phones, (dialog, which) -> user.setPhone(phones[which]))
                    .show();
        }

        public void sendSms() {
            String phone = binding.etLoginPhone.getText().toString();
            if (!Pattern.matches(RalvavexConst.Regular_phone, phone)) {
                toast(getString(R.string.login_phone_wrong));
                return;
            }
            // Disabled until the countdown ends, so no second code is asked for meanwhile.
            binding.tvLogonSms.setEnabled(false);
            // The countdown starts before the request answers and is undone in onFail.
            timer.start();
            RemoteData.sendSMS(phone, new RequestCallback() {
                @Override
                public void onSuccess(String msg, Object data) {
                    toast(getString(R.string.login_code_sent));
                }

                @Override
                public void onFail(int code, String msg) {
                    toast(msg);
                    // CountDownTimer.cancel does not call onFinish, so it is called by hand to
                    // re-enable the button and restore its label.
                    timer.cancel();
                    timer.onFinish();
                }
            });
        }

        public void afterPhoneChanged(Editable s) {
            updateLoginButton();
        }

        public void afterCodeChanged(Editable s) {
            updateLoginButton();
        }

        private void updateLoginButton() {
            // Enabled only when both fields hold text; the format checks are left to login.
            binding.btnLogin.setEnabled(binding.etLoginPhone.length() > 0 && binding.etLoginSms.length() > 0);
        }
    }
}
