/*
 * Dialog that shows the privacy text with two tappable links and two buttons. onCreate sets the
 * layout and calls initView, which wires the buttons and turns two fixed-length ranges of the
 * string resource into clickable spans. Each span opens the same routed web page with a different
 * title and URL. Both button clicks are handed unchanged to the DialogListener given at
 * construction, so the caller decides what each button does and when the dialog closes.
 */
package com.ralvavex.app.acingstar.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ralvavex.app.acingstar.R;
import com.ralvavex.app.base.constant.RalvavexConst;
import com.chenenyu.router.Router;

public class PrivacyPolicyDialog extends Dialog implements View.OnClickListener {

    private static final String TAG = "PrivacyPolicyDialog";

    private Context context;
    private Button btnCancel;
    private Button btnSuccess;

    private TextView tv_desc;

    private DialogListener listener;

    public PrivacyPolicyDialog(@NonNull Context context,DialogListener listener) {
        super(context);
        this.context=context;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A transparent window background lets the layout's own shape show without the default
        // dialog frame around it.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.setContentView(R.layout.dialog_privacy_policy);

        this.initView();

    }

    private void initView(){
        tv_desc = findViewById(R.id.tv_privacy_policy_desc);
        btnCancel = findViewById(R.id.btn_privacy_policy_cancel);
        btnSuccess = findViewById(R.id.btn_privacy_policy_success);

        btnCancel.setOnClickListener(this);
        btnSuccess.setOnClickListener(this);

        // The text must contain both 《 and 》: if either is missing, indexOf or lastIndexOf returns
        // -1 and setSpan receives a negative bound.
        String  str= context.getResources().getString(R.string.app_privacy_policy);
        SpannableStringBuilder builder = new SpannableStringBuilder(str);
        // This span covers 11 characters starting at the first 《; for example, if 《 sits at index
        // 20, characters 20 to 30 open the service terms.
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                termsofService();
            }
        }, str.indexOf("《"),str.indexOf("《")+11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // This span covers the 11 characters ending at the last 》, inclusive; if 》 sits at index
        // 60, the range is 50 to 61 exclusive.
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                privacyPolicy();
            }
        }, str.lastIndexOf("》")-10,str.lastIndexOf("》")+1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Without LinkMovementMethod the TextView does not pass taps to ClickableSpans, so neither
        // link would respond.
        tv_desc.setMovementMethod(LinkMovementMethod.getInstance());
        tv_desc.setText(builder);
    }

    /**
     * Both buttons come here; the listener tells them apart by view id, and the dialog does not
     * dismiss itself.
     */
    @Override
    public void onClick(View v) {

        listener.onClick(v);
    }

    /**
     * Opens the "act_web_title" route, passing the page title and target URL as the "title" and
     * "webUrl" extras.
     */
    private void termsofService(){
        Log.d(TAG, "termsofService: ");
        Bundle bundle = new Bundle();
        bundle.putString("title","用户协议");
        bundle.putString("webUrl", RalvavexConst.URL_SERVICE);
        Router.build("act_web_title").with(bundle).go(context);
    }

    private void privacyPolicy(){
        Log.d(TAG, "privacyPolicy: ");
        Bundle bundle = new Bundle();
        bundle.putString("title","隐私政策");
        bundle.putString("webUrl",RalvavexConst.URL_PRIVACY);
        Router.build("act_web_title").with(bundle).go(context);
    }

    public interface DialogListener {

        void onClick(View view);
    }

}
