/*
 * Hosts a WebView that loads the URL passed in the launch extras and gives page scripts a
 * JavaScript bridge named Android. onCreate reads the extras, inflates the binding and calls
 * intData, which adds a centred loading spinner, sets up the WebView and wires the toolbar and
 * share button. Scripts call appAction with a JSON message holding an action code and a callback
 * name. Most results come back as the return string; the app-launch action instead answers by
 * evaluating the callback on the UI thread. Share fields sent by the page are later merged with
 * the page title and launch URL into a ShareBean.
 */
package com.ralvavex.app.base.act;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.core.view.WindowCompat;

import com.ralvavex.app.base.BaseActivity;
import com.ralvavex.app.base.app.RalvavexApplication;
import com.ralvavex.app.base.app.Event;
import com.ralvavex.app.base.app.SingleLiveEvent;
import com.ralvavex.app.base.bean.GameType;
import com.ralvavex.app.base.bean.ReportDataBean;
import com.ralvavex.app.base.bean.ShareBean;
import com.ralvavex.app.base.constant.RalvavexConst;
import com.ralvavex.app.base.data.local.RalvavexSP;
import com.ralvavex.app.base.dialog.LauchGamesDialog;
import com.ralvavex.app.base.res.R;
import com.ralvavex.app.base.res.databinding.ActWebNoTitleBinding;
import com.ralvavex.app.base.utils.ApkUtils;
import com.ralvavex.app.base.utils.ContextUtils;
import com.ralvavex.app.base.utils.LoadingView;
import com.ralvavex.app.base.utils.PhoneUtils;
import com.ralvavex.app.base.utils.SharePopupWindowUtils;
import com.chenenyu.router.Router;
import com.google.gson.Gson;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class WebNoTitleActivity extends BaseActivity {
    private static final String TAG = "Ralvavex-WebNoTitleAct";
    /**
     * All three come from the launch extras; eventType and pageName are forwarded unchanged to the
     * share popup.
     */
    private String url, eventType, pageName;
    /**
     * When isShowTitle is false, which is also the case with no extras, the layout extends under
     * the system bars.
     */
    boolean hasShare,isShowTitle;


    ActWebNoTitleBinding binding;
    /**
     * Share fields set by getShareData from page data; each is an empty string when the page omits
     * that key.
     */
    private String describe, icon;
    private String title;
    private String appName;
    private String gameId;
    /**
     * Last title the WebView reported, used as the share title when the page supplies none.
     */
    private String webTitle;
    private String shareUrl;
    private LoadingView loadingView;
    // 当前页面地址，JS接口在其自己的线程读取
    private volatile String pageUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            url = bundle.getString("webUrl");
            eventType = bundle.getString("eventType");
            pageName = bundle.getString("pageName");
            hasShare = bundle.getBoolean("hasShare");
            isShowTitle = bundle.getBoolean("isShowTitle");
        }
        if(!isShowTitle){
            WindowCompat.setDecorFitsSystemWindows(getWindow(),false);
        }
        Log.d(TAG, "onCreate url ：" + url);
        binding = ActWebNoTitleBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Must run after setContentView, because intData reaches views through the inflated
        // binding.
        intData();
    }

    private void intData() {


        loadingView = new LoadingView(this);
        loadingView.setSize(100);

        binding.webContainer.addView(loadingView);

        // The cast relies on webContainer being a FrameLayout; addView has just given the spinner
        // default params, which are re-centred here.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) loadingView.getLayoutParams();
        layoutParams.gravity = Gravity.CENTER;
        loadingView.setLayoutParams(layoutParams);

        // Seeds pageUrl so the origin check in action 20000 has a value even before onPageStarted
        // first fires.
        pageUrl = url;
        if (!TextUtils.isEmpty(url))
            binding.wbActWebNoTitle.loadUrl(url);
        binding.wbActWebNoTitle.setLayerType(View.LAYER_TYPE_HARDWARE, null);// 启用硬件加速
        WebSettings webSettings = binding.wbActWebNoTitle.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);

        //设置缓存
        String appCachePath = getApplicationContext().getCacheDir().getAbsolutePath();
        Log.e(TAG, appCachePath + "");
        webSettings.setDatabasePath(appCachePath);
        webSettings.setAllowFileAccess(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setSupportZoom(true);
        webSettings.setTextZoom(100);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        //设置和拼接UA
        webSettings.setUserAgentString(binding.wbActWebNoTitle.getSettings().getUserAgentString() + " app/chenStar");

        // Exposes WebLogicInterface to page scripts as window.Android; only its
        // @JavascriptInterface methods can be called.
        binding.wbActWebNoTitle.addJavascriptInterface(new WebLogicInterface(), "Android");
        binding.toolbar.setNavigationIcon(R.drawable.toolbar_left);
        // The toolbar back arrow steps back through web history first and closes the activity only
        // when there is no history left.
        binding.toolbar.setNavigationOnClickListener(v -> {
            if (binding.wbActWebNoTitle.canGoBack()) {
                binding.wbActWebNoTitle.goBack();
            } else {
                finish();
            }
        });

        //mixed content
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Blocks http subresources on https pages instead of loading them.
            binding.wbActWebNoTitle.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }

        binding.wbActWebNoTitle.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                // Cancelling the handler aborts the load on any certificate error instead of
                // continuing.
                sslErrorHandler.cancel();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                Log.i(TAG, "package started");
                // Tracks every navigation, including redirects and in-page link loads, so the
                // bridge checks the page actually shown.
                pageUrl = url;
                if (loadingView != null) {
                    loadingView.setVisibility(View.VISIBLE);
                    loadingView.start();
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                Log.i(TAG, "package finished");
                if (loadingView != null) {
                    loadingView.stop();
                    loadingView.setVisibility(View.GONE);
                }
            }
        });

        webSettings.setJavaScriptEnabled(true);

        binding.wbActWebNoTitle.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                // Keeps the latest document title so setSharePrams can fall back to it.
                webTitle = title;
                Log.i("test", title);
            }
        });
        binding.imbtnWebNoTitleShare.setOnClickListener(v -> {
            SharePopupWindowUtils.sharePopupWindow(this, binding.wbActWebNoTitle, setSharePrams(), eventType, pageName);
        });


    }

    /**
     * Serialises the device, user, version and IP data with Gson and reparses it as a JSONObject;
     * on a JSONException it returns null, and put with null then removes the report_data key
     * instead of sending it.
     */
    private JSONObject getReportData() {
        try {
            ReportDataBean reportDataBean = new ReportDataBean();
            reportDataBean.setDevice_id(PhoneUtils.getDeviceId(ContextUtils.getApp()));
            reportDataBean.setOs("android");
            reportDataBean.setUser_id(RalvavexSP.getUnionId());
            reportDataBean.setApp_version(ApkUtils.getVersionName(ContextUtils.getApp()));
            reportDataBean.setIp(ApkUtils.getIpAddress(ContextUtils.getApp()));
            return new JSONObject(new Gson().toJson(reportDataBean));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * evaluateJavascript must be called on the UI thread, which is why the launch action calls
     * this inside runOnUiThread.
     */
    private void loadScript(String script) {
        binding.wbActWebNoTitle.evaluateJavascript(script, new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                Log.i(TAG, "onReceiveValue" + value);
            }
        });

    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }


    /**
     * The back key is consumed here: it goes back in web history when possible and otherwise
     * finishes, so it behaves like the toolbar arrow.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            //这里重写返回键
            if (binding.wbActWebNoTitle.canGoBack()) {
                binding.wbActWebNoTitle.goBack();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public class WebLogicInterface {


        /**
         * 供H5页面调用的JS交互接口
         *
         * @param msg json格式字符串
         */
        @JavascriptInterface
        public String appAction(String msg) {
            Log.d(TAG, "appAction: " + msg);
            //初始化结果
            String result = "";
            try {
                JSONObject json = new JSONObject(msg);
                //获取相应指令的值
                String action = json.getString("action");
                //获取回调函数名
                String callBackFun = json.getString("callback");
                switch (action) {
                    // Token and device data are returned only when pageUrl passes isH5Page;
                    // otherwise the result stays empty.
                    case "20000":
                        // 仅本应用的H5页面可取token和设备信息
                        if (!RalvavexConst.isH5Page(pageUrl)) break;
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.putOpt("token", RalvavexSP.getTokenId());
                        jsonObject.put("report_data", getReportData());
                        result = handlerValue(jsonObject);
                        break;
                    // Needs data.apk and data.url. The reply arrives through the JS callback, not
                    // the return value, which stays empty. An empty apk string does nothing and
                    // never calls the callback.
                    case "20010":
                        JSONObject data = json.getJSONObject("data");
                        String apkStr = data.getString("apk");
                        String url = data.getString("url");
                        Log.d(TAG, "appAction apkStr : " + apkStr);
                        if (!TextUtils.isEmpty(apkStr)) {
                            runOnUiThread(() -> {

                                List<String> apk = ApkUtils.getInstallPackInfo(WebNoTitleActivity.this, apkStr);

                                String packageNames = String.join(",", apk);
                                boolean isBrower = true;
                                // Zero matching installed packages opens the URL in a browser, one
                                // is launched directly, and more than one shows a chooser dialog.
                                // Example: matches ["a.b","c.d"] give packageNames "a.b,c.d".
                                if (apk.size() > 0) {
                                    isBrower = false;
                                    if (apk.size() > 1) {
                                        new LauchGamesDialog(WebNoTitleActivity.this, packageNames).show();
                                    } else {
                                        ApkUtils.launchApk(WebNoTitleActivity.this, apk.get(0));
                                    }

                                } else {
                                    ApkUtils.lauchBrower(WebNoTitleActivity.this, url);
                                }
                                // The callback gets the wrapped result as a quoted string;
                                // example: cb('{"code":0,"msg":"success","data":true}') after
                                // falling back to the browser.
                                String script = "javascript:" + callBackFun + "('" + handlerValue(isBrower) + "')";
                                Log.d(TAG, "script: " + script);

                                loadScript(script);
                            });
                        }
                        break;
                    // Both id and apk must be present, or getString throws and the result stays
                    // empty; the reply holds the install status and the review flag.
                    case "20011":
                        data = json.getJSONObject("data");
                        data.getString("id");
                        String apkBean = data.getString("apk");

                        Log.d(TAG, "appAction apkBean: " + apkBean);

                        JSONObject jo = new JSONObject();
                        //是否安装
                        jo.put("apk", ApkUtils.isInstallAPK(ContextUtils.getApp(), apkBean));
                        jo.put("isReview", RalvavexSP.getTishenStatus());
                        result = handlerValue(jo);
                        break;
                    // Posts an article refresh event only when like is true; a false like is
                    // parsed but posts nothing.
                    case "20200":
                        JSONObject jsonObject2 = json.getJSONObject("data");
                        boolean status = jsonObject2.getBoolean("like");
                        String articleId = jsonObject2.getString("id");

                        runOnUiThread(() -> {
                            if (status) {
                                ((RalvavexApplication) getApplication()).getEvent().setValue(new SingleLiveEvent<>(new Event.ArticleItemRefresh(status, articleId)));
                            }
                        });

                        break;
                    // Posts a reserve refresh marking the game as booked, only for a positive
                    // gameId; isTryPay is passed through in that event.
                    case "20013":
                        JSONObject jsonObject1 = json.getJSONObject("data");
                        int id = jsonObject1.getInt("gameId");
                        boolean flag = jsonObject1.getBoolean("isTryPay");
                        runOnUiThread(() -> {
                            if (id > 0) {
                                ((RalvavexApplication) getApplication()).getGameItemReserveEvent().setValue(new SingleLiveEvent<>(new Event.GameItemReserveRefresh(id, new GameType.canAppointment("已预约", flag))));
                            }
                        });
                        break;
                    // Only stores share fields for a later tap on the share button.
                    case "20202":
                        getShareData(json.optJSONObject("data"));
                        break;
                    // Stores the share fields and then opens the share popup at once with them.
                    case "20201":
                        getShareData(json.optJSONObject("data"));

                        SharePopupWindowUtils.sharePopupWindow(WebNoTitleActivity.this, binding.wbActWebNoTitle, setSharePrams(), eventType, pageName);

                        break;
                    case "20301":
                        runOnUiThread(() -> {
                            Log.d(TAG, "initView: act_voucher");
                            Router.build("act_voucher").go(WebNoTitleActivity.this);
                        });
                        break;

                    default:
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }

        /**
         * Wraps any value as {"code":0,"msg":"success","data":...}; putOpt skips a null data, so
         * that key is omitted, and a JSONException returns an empty string.
         */
        private String handlerValue(Object data) {
            JSONObject jo = new JSONObject();
            try {
                jo.putOpt("code", 0);
                jo.putOpt("msg", "success");
                jo.putOpt("data", data);
                return jo.toString();
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return "";
        }
    }

    /**
     * A null object leaves earlier values in place; keys missing from a non-null object overwrite
     * them with empty strings.
     */
    private void getShareData(JSONObject data) {
        if (data != null) {
            appName = data.optString("appName");
            shareUrl = data.optString("url");
            title = data.optString("title");
            describe = data.optString("describe");
            icon = data.optString("icon");
        }
    }

    /**
     * Empty page values fall back to the WebView title and the launch URL; for example, a page
     * that sent title "" is shared under the document title.
     */
    private ShareBean setSharePrams() {
        ShareBean bean = new ShareBean();
        bean.setTitle(TextUtils.isEmpty(title) ? webTitle : title);
        bean.setUrl(TextUtils.isEmpty(shareUrl) ? url : shareUrl);
        bean.setDec(describe);
        return bean;
    }
}
