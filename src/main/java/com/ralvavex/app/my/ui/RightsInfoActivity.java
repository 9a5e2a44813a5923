/*
 * Shows a rights description, passed in as HTML through the "info" intent extra, in a WebView, and
 * the toolbar's navigation button closes the page. initView strips one fixed inline style string
 * from the HTML, sets the WebView's text encoding, a default font size of 16 and no scrollbars,
 * then loads the string directly.
 */
package com.ralvavex.app.my.ui;

import android.graphics.drawable.LevelListDrawable;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebView;

import com.ralvavex.app.base.BaseActivity;
import com.ralvavex.app.my.R;
import com.google.android.material.appbar.MaterialToolbar;

public class RightsInfoActivity extends BaseActivity {
    private final static String TAG = "Ralvavex-RightsInfoAct";
    private MaterialToolbar rightsInfoToolbar;
    private WebView rightsInfoTv;
    private LevelListDrawable mDrawable = new LevelListDrawable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rights_info);
        initView();
    }

    private void initView(){
        String desc = getIntent().getStringExtra("info");
        // Only this exact attribute text is removed, which drops its 24px size so that the default
        // size set below applies; the same styles written with other spacing or in another order
        // are left in place.
        desc = desc.replace("style=\"font-size: 24px; font-family: 微软雅黑;\"","");
        Log.d(TAG, "initView: "+desc);
        rightsInfoToolbar = findViewById(R.id.rights_info_toolbar);


        rightsInfoTv = findViewById(R.id.rights_info_tv);
        rightsInfoTv.getSettings().setDefaultTextEncodingName("UTF-8");
        rightsInfoTv.getSettings().setDefaultFontSize(16);
        rightsInfoTv.setHorizontalScrollBarEnabled(false);
        rightsInfoTv.setVerticalScrollBarEnabled(false);
        // With a null base URL, the HTML string itself is loaded as the page, decoded as UTF-8.
        rightsInfoTv.loadDataWithBaseURL(null, desc, "text/html", "UTF-8", null);
        rightsInfoToolbar.setNavigationOnClickListener(view -> RightsInfoActivity.this.finish());

    }

    private String getHtmlData(String bodyHTML){
        String head = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:100%; height:auto;}*{margin:0px;}</style></head><body>";
        String end = "</body></html>";
        return head + bodyHTML + end;
    }
}
