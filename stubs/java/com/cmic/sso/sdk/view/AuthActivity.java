package com.cmic.sso.sdk.view;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cmic.sso.sdk.auth.AuthnHelper;

import java.lang.ref.WeakReference;

/**
 * Stand-in for the carrier sign-in SDK's sign-in page: the masked number, the sign-in button, the
 * agreement box with its text, and the app's own content view below them.
 */
public class AuthActivity extends Activity {
    public static final String EXTRA_NUMBER = "number";
    private static WeakReference<AuthActivity> current = new WeakReference<>(null);
    private AuthThemeConfig config;
    private boolean quitByApp;

    public static void finishCurrent() {
        AuthActivity activity = current.get();
        if (activity != null) {
            activity.quitByApp = true;
            activity.finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        current = new WeakReference<>(this);
        AuthnHelper helper = AuthnHelper.getInstance(this);
        config = helper.getAuthThemeConfig();
        LinearLayout page = new LinearLayout(this);
        page.setOrientation(LinearLayout.VERTICAL);
        TextView number = new TextView(this);
        number.setText(getIntent().getStringExtra(EXTRA_NUMBER));
        page.addView(number);
        Button login = new Button(this);
        login.setText(config.loginText);
        page.addView(login);
        CheckBox agree = new CheckBox(this);
        agree.setText(config.privacyText);
        page.addView(agree);
        // The unticked case hands the listener a null result object in this stub.
        login.setOnClickListener(v -> {
            if (agree.isChecked()) {
                helper.signIn();
            } else if (config.checkBoxListener != null) {
                config.checkBoxListener.onLoginClick(this, null);
            }
        });
        View content = config.contentView;
        if (content != null) {
            if (content.getParent() != null) {
                ((ViewGroup) content.getParent()).removeView(content);
            }
            page.addView(content, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        }
        setContentView(page);
    }

    @Override
    public void onBackPressed() {
        if (config.backPressedListener != null) {
            config.backPressedListener.onBackPressed();
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only a page the user leaves reports "page closed"; one shut through finishCurrent sets
        // quitByApp first and reports nothing.
        if (!quitByApp && isFinishing()) {
            AuthnHelper.getInstance(this).pageClosed();
        }
    }
}
