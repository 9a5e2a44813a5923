/*
 * Hosts one WebView that loads the URL from the launch extras, shows a centered spinner while each
 * page loads, and exposes a JavaScript bridge to page script under the name Android. Page script
 * calls appAction with a JSON string that holds an action code and a callback name. Some actions
 * return a JSON envelope directly; others post work to the UI thread and answer later by
 * evaluating the named callback. The WebViewClient keeps pageUrl current so the bridge can check
 * which page is calling. When a share popup is built, share fields stored by the bridge are
 * combined with the page title and the launch URL.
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
import com.ralvavex.app.base.res.databinding.ActWebViewBinding;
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

public class WebViewActivity extends BaseActivity {
    ActWebViewBinding binding;
    private LoadingView loadingView;
    private static final String TAG = "Ralvavex-WebNoTitleAct";
    private String url;
    /**
     * Passed unchanged to the share popup along with the share parameters.
     */
    private String eventType,pageName;
    private String title;
    private String webTitle;
    /**
     * These share fields are filled by getShareData from bridge messages and read by setSharePrams
     * when a popup is built.
     */
    private String shareUrl;
    private String describe;
    private String icon;
    private String appName;
    private String gameId;
    /**
     * Read from the extras, defaulting to false when the key is absent.
     */
    boolean hasShare;
    // 当前页面地址，JS接口在其自己的线程读取
    private volatile String pageUrl;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Extras may be absent; url then stays null and intData skips the initial load.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            url = bundle.getString("webUrl");
            eventType = bundle.getString("eventType");
            pageName = bundle.getString("pageName");
            hasShare = bundle.getBoolean("hasShare");
        }
        Log.d(TAG, "onCreate url ："+url);
        binding = ActWebViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Runs after setContentView because it uses views from the inflated binding.
        intData();
    }

    private void intData() {

        //初始化加载页面
        loadingView = new LoadingView(this);
        loadingView.setSize(100);
        binding.webContainer.addView(loadingView);
        // addView has already given the spinner layout params generated by its parent, so the cast
        // expects webContainer to be a FrameLayout, where the gravity centers it.
        FrameLayout.LayoutParams loadLayoutParams = (FrameLayout.LayoutParams) loadingView.getLayoutParams();
        loadLayoutParams.gravity = Gravity.CENTER;
        loadingView.setLayoutParams(loadLayoutParams);

        // Seeded before the first load so that a bridge call arriving before onPageStarted still
        // sees the starting address.
        pageUrl = url;
        if (!TextUtils.isEmpty(url)) {
            binding.wbActWebNoTitle.loadUrl(url);
        }
        binding.wbActWebNoTitle.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        WebSettings settings = binding.wbActWebNoTitle.getSettings();
        //支持js
        settings.setJavaScriptEnabled(true);
        // 支持DomStroge
        settings.setDomStorageEnabled(true);
        String cacheDirPath = getApplicationContext().getCacheDir().getAbsolutePath();
        Log.e(TAG, "" + cacheDirPath);
        //数据库路径
        settings.setDatabasePath(cacheDirPath);
        //允许访问文件
        settings.setAllowFileAccess(true);
        //设置支持缩放
        settings.setBuiltInZoomControls(true);
        settings.setSupportZoom(true);
        //固定文字缩放比例
        settings.setTextZoom(100);
        //设置适应屏幕
        settings.setUseWideViewPort(true);
        //按概览模式加载页面
        settings.setLoadWithOverviewMode(true);
        String webUserAgent = binding.wbActWebNoTitle.getSettings().getUserAgentString();
        //添加自定义信息
        settings.setUserAgentString(webUserAgent+" app/chenStar");
        // Page script reaches this object as window.Android; only methods marked
        // @JavascriptInterface can be called from it.
        binding.wbActWebNoTitle.addJavascriptInterface(new WebLogicInterface(), "Android");

        // The on-screen back button behaves the same way as the hardware back key in onKeyDown.
        binding.webviewBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.wbActWebNoTitle.canGoBack()) {//表示按返回键时的操作
                    binding.wbActWebNoTitle.goBack();   //后退
                } else
                    finish();
            }
        });
        //不加载混合内容
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            WebSettings webSettings = binding.wbActWebNoTitle.getSettings();
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        binding.wbActWebNoTitle.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error cancels that load instead of proceeding with it.
                handler.cancel();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                Log.i(TAG, "package started");
                // Updated at every navigation start so the token check in appAction tests the page
                // that is currently loading.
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
        //设置js可用
        settings.setJavaScriptEnabled(true);
        binding.wbActWebNoTitle.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                // Kept as the fallback share title when the page supplies none.
                webTitle = title;
                Log.i("test",title);
            }
        });
    }


    /**
     * Serializes a ReportDataBean with Gson and parses the text back into a JSONObject. It returns
     * null if parsing fails; JSONObject.put with a null value removes the key, so report_data is
     * then absent from the reply.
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

    public class WebLogicInterface {
        /**
         * Wraps a value as {"code":0,"msg":"success","data":obj}; for example, true gives
         * {"code":0,"msg":"success","data":true}. putOpt skips a null obj, so data is left out.
         * The empty string is returned only if building the JSON throws.
         */
        private String handlerValue(Object obj){
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.putOpt("code",0);
                jsonObject.putOpt("msg","success");
                jsonObject.putOpt("data",obj);
                return jsonObject.toString();
            } catch (JSONException e){
                e.printStackTrace();
            }
            return "";
        }

        @JavascriptInterface
        public String appAction(String jsonStr) {
            Log.d(TAG, "appAction: "+jsonStr);
            String result = "";
            try {
                JSONObject jsonObject = new JSONObject(jsonStr);
                String action = jsonObject.getString("action");
                String callback = jsonObject.getString("callback");
                switch (action){
                    case "20000":
                        //艾城帐号体系，仅本应用的H5页面可取
                        if (!RalvavexConst.isH5Page(pageUrl)) break;
                        JSONObject returnObj = new JSONObject();
                        returnObj.putOpt("token", RalvavexSP.getTokenId());
                        returnObj.put("report_data",getReportData());
                        result = handlerValue(returnObj);
                        break;
                    case "20201":
                        //分享
                        JSONObject shareObj = jsonObject.optJSONObject("data");
                        getShareData(shareObj);
                        SharePopupWindowUtils.sharePopupWindow(WebViewActivity.this,binding.wbActWebNoTitle,setSharePrams(),eventType,pageName);
                        break;
                    case "20202":
                        // Stores share fields without opening the popup, so a later 20201 call can
                        // use them.
                        JSONObject shareData = jsonObject.optJSONObject("data");
                        getShareData(shareData);
                        break;
                    case "20010":
                        //检测游戏是否安装
                        JSONObject dataJSONObject = jsonObject.getJSONObject("data");
                        String apkStr = dataJSONObject.getString("apk");
                        String url = dataJSONObject.getString("url");
                        Log.d(TAG, "appAction apkStr : "+apkStr);
                        // With an empty apk value nothing runs and the callback is never invoked.
                        if (!TextUtils .isEmpty(apkStr)) {
                            runOnUiThread(() -> {
                                 List<String> packNames = ApkUtils.getInstallPackInfo(WebViewActivity.this, apkStr);
                                String packageName = String.join(",", packNames);
                                boolean downLoadApp = true;
                                // With no matching package, the URL opens in a browser and the
                                // callback receives true. One match launches that package
                                // directly, and several show a chooser dialog built from the
                                // comma-joined names. In both of these cases the callback receives
                                // false.
                                if (packNames.size() > 0) {
                                    downLoadApp = false;
                                    // 拉起一个或多个游戏
                                    if (packNames.size() > 1) {
                                        LauchGamesDialog lauchGamesDialog = new LauchGamesDialog(WebViewActivity.this, packageName);
                                        lauchGamesDialog.show();
                                    } else {
                                        ApkUtils.launchApk(WebViewActivity.this, packNames.get(0));
                                    }
                                } else {
                                    ApkUtils.lauchBrower(WebViewActivity.this, url);
                                }

                                // The envelope is passed to the callback as a single-quoted string
                                // literal, for example
                                // cb('{"code":0,"msg":"success","data":false}').
                                String script = "javascript:" + callback + "('" + handlerValue(downLoadApp) + "')";
                                Log.d(TAG, "script: " + script);
                                loadScript(script);

                            });

                        }
                        break;
                    case "20011":
                        //获取游戏是否安装，以及审核状态
                        JSONObject dataJSONObject2 = jsonObject.getJSONObject("data");
                        String id = dataJSONObject2.getString("id");
                        String apkBean = dataJSONObject2.getString("apk");
                        Log.d(TAG, "appAction apkBean: " + apkBean);
                        JSONObject returnObj2 = new JSONObject();

                        // Answers directly with the install check result for the given apk value
                        // and the stored review status.
                        returnObj2.put("apk",  ApkUtils.isInstallAPK(ContextUtils.getApp(),apkBean));
                        returnObj2.put("isReview",RalvavexSP.getTishenStatus());
                        result = handlerValue(returnObj2);
                        break;
                    case "20200":
                        JSONObject dataJSONObject3 = jsonObject.getJSONObject("data");
                        boolean isLiked = dataJSONObject3.getBoolean("like");
                        String itemId = dataJSONObject3.getString("id");
                        // Only like set to true posts a refresh event; false is ignored.
                        runOnUiThread(() -> {
                            if(isLiked){
                                ((RalvavexApplication)getApplication()).getEvent().setValue
                                            (new SingleLiveEvent(new Event.ArticleItemRefresh(isLiked,itemId)));
                            }
                        });
                        break;
                    case "20301":
                        //优惠券页面
                        runOnUiThread(() -> {
                            Log.d(TAG, "initView: act_voucher");
                            Router.build("act_voucher")
                                    .go(WebViewActivity.this);
                        });
                        break;
                    case "20013":
                        JSONObject dataJSONObject4 = jsonObject.getJSONObject("data");
                        // getInt and getBoolean throw if these keys are missing, which ends the
                        // call with an empty result.
                        int  gameId = dataJSONObject4.getInt("gameId");
                        boolean isTryPay = dataJSONObject4.getBoolean("isTryPay");
                        runOnUiThread(() -> {
                            // Ids of zero or below post no reserve event.
                            if (gameId>0){
                                ((RalvavexApplication)getApplication()).getGameItemReserveEvent().setValue(new SingleLiveEvent(
                                        new Event.GameItemReserveRefresh(gameId,
                                                new GameType.canAppointment("已预约", isTryPay))
                                        )
                                );
                            }
                        });
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            return result;
        }


    }

    /**
     * Runs the script in the page. The callers in this class invoke it from runOnUiThread, because
     * WebView methods must be called on the UI thread, and the script's return value is only
     * logged.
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

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While the WebView has history, the back key goes back one page; otherwise it finishes.
        // Returning true consumes the event so the default back handling does not also run.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (binding.wbActWebNoTitle.canGoBack()) {//表示按返回键时的操作
                binding.wbActWebNoTitle.goBack();   //后退
            } else
                finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * optString returns an empty string for a missing key, so each absent field overwrites its
     * stored value with "". A null object keeps all previous values.
     */
    private void getShareData(JSONObject shareObj){
        if (shareObj!=null){
            appName = shareObj.optString("appName");
            shareUrl = shareObj.optString("url");
            title = shareObj.optString("title");
            describe = shareObj.optString("describe");
            icon = shareObj.optString("icon");
        }
    }
    /**
     * Empty fields fall back: if title is "" and webTitle is "Home", the share title is "Home".
     * The URL falls back to the launch URL, not the current page, and describe is passed through
     * even when empty.
     */
    private ShareBean setSharePrams(){
        ShareBean shareBean = new ShareBean();
        shareBean.setTitle(!TextUtils.isEmpty(title)?title:webTitle);
        shareBean.setUrl(!TextUtils.isEmpty(shareUrl)?shareUrl:url);
        shareBean.setDec(describe);
        return shareBean;
    }

}
