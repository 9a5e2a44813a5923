/*
 * Shows a web page inside a fragment and answers requests from that page. initView loads url into
 * the WebView, enables JavaScript and storage, tags the user agent and registers WebLogicInterface
 * under the name Android. Page script calls appAction with a JSON string; each handled action
 * either replies with app state wrapped by handlerValue or opens another screen through the
 * router. onResume reports a page view each time the fragment resumes.
 */
package com.ralvavex.app.welfare;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.ralvavex.app.base.bean.Banners;
import com.ralvavex.app.base.bean.ReportDataBean;
import com.ralvavex.app.base.data.local.RalvavexSP;
import com.ralvavex.app.base.data.report.ReportDataUtils;
import com.ralvavex.app.base.utils.ApkUtils;
import com.ralvavex.app.base.utils.ContextUtils;
import com.ralvavex.app.base.utils.PhoneUtils;
import com.chenenyu.router.Router;
import com.google.gson.Gson;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class WelFareFragment extends Fragment {
    /**
     * Only loaded when non-empty; initView reads it once per view creation.
     */
    private String url = "https://app.example/static/h5/#/welfare/center";
    private String TAG = "Ralvavex-WelFareFragment";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_welfare, null);
        initView(root);
        return root;
    }

    private void initView(View root) {
        WebView webView = root.findViewById(R.id.wb_fragment_welfare);
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
        WebSettings settings = webView.getSettings();

        // 设置javascript可用
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);

        // The cache path is only logged; nothing else here uses it.
        String appCacheDir = requireActivity().getCacheDir().getAbsolutePath();
        Log.e(TAG, "" + appCacheDir);

        settings.setAllowFileAccess(true);

        //设置缩放比例
        settings.setBuiltInZoomControls(true);   // 设置支持缩放
        settings.setSupportZoom(true);          // 设置可缩放
        // Fixes text at 100 percent so the system font size setting does not rescale the page.
        settings.setTextZoom(100);

        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        String ua = webView.getSettings().getUserAgentString();
        // Appends a marker to the default user agent so the page can tell it runs inside this app.
        settings.setUserAgentString(ua + " app/chenStar");

        //WebLogicInterface 为与页面交互逻辑类，参考下面
        webView.addJavascriptInterface(new WebLogicInterface(), "Android");

        // MIXED_CONTENT_COMPATIBILITY_MODE exists from API 21, hence the version check; older
        // versions keep their default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d("xxx", "resume" + TAG);
        // Runs on every resume, so returning to this screen reports another view.
        ReportDataUtils.getInstance().pageView("welfare_view", "welfare");
    }

    /**
     * Collects device and user fields into the bean, lets Gson turn it into JSON text and parses
     * that back into a JSONObject; returns null if parsing fails.
     */
    private JSONObject getReportData() {
        JSONObject obj = null;
        try {
            ReportDataBean bean = new ReportDataBean();
            bean.setDevice_id(PhoneUtils.getDeviceId(ContextUtils.getApp()));
            bean.setOs("android");
            bean.setUser_id(RalvavexSP.getUnionId());
            bean.setApp_version(ApkUtils.getVersionName(ContextUtils.getApp()));
            bean.setIp(ApkUtils.getIpAddress(ContextUtils.getApp()));

            Gson gson = new Gson();
            String json = gson.toJson(bean);
            obj = new JSONObject(json);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj;
    }

    /**
     * Non-static so its methods can reach the fragment's context, TAG and getReportData; methods
     * marked JavascriptInterface are callable from page script as Android.appAction.
     */
    public class WebLogicInterface {
        /**
         * Expects a JSON string with an action field, e.g. {"action":"20002"}; unknown actions and
         * any exception, such as bad JSON, a missing field or a detached fragment, yield an empty
         * string.
         */
        @JavascriptInterface
        public String appAction(String name) {
            Log.d(TAG, "appAction: " + name);
            String res = "";
            try {
                JSONObject jsonObject = new JSONObject(name);
                switch (jsonObject.getString("action")) {
                    case "20000":
                        JSONObject jsonObject2 = new JSONObject();
                        jsonObject2.putOpt("token", RalvavexSP.getTokenId());
                        // putOpt skips a null value, so report_data is left out when getReportData
                        // fails.
                        jsonObject2.putOpt("report_data", getReportData());
                        res = handlerValue(jsonObject2);
                        break;
                    case "20002":
                        JSONObject jsonObject3 = new JSONObject();
                        String systemMode = ApkUtils.getSystemMode(Objects.requireNonNull(getContext()));
                        jsonObject3.put("theme", systemMode);
                        jsonObject3.put("version", ApkUtils.getSdkVersion());
                        jsonObject3.put("device", ApkUtils.getDeviceBrand() + ApkUtils.getSystemModel());
                        res = handlerValue(jsonObject3);
                        break;
                    case "20012":
                        Log.d(TAG, "data 的数据" + jsonObject.get("data").toString());
                        Gson gson = new Gson();
                        Banners banners = gson.fromJson(jsonObject.get("data").toString(), Banners.class);
                        // Only a gotoUrl containing http opens a page; a null gotoUrl throws and
                        // is caught below, leaving the result empty.
                        if (banners != null && Objects.requireNonNull(banners.getGotoUrl()).contains("http")) {
                            Bundle bundle = new Bundle();
                            bundle.putString("webUrl", banners.getGotoUrl());
                            bundle.putString("title", "详情");
                            // act_web_title is registered in BaseRouteTable; webUrl and title
                            // travel as extras.
                            Router.build("act_web_title").with(bundle).go(getContext());
                        }
                        break;
                    default:
                        break;
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
            return res;
        }

        /**
         * Puts value under both msg and data with code 0, e.g.
         * {"code":0,"msg":{...},"data":{...}}; returns an empty string if building fails.
         */
        private String handlerValue(Object value) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.putOpt("code", 0);
                jsonObject.putOpt("msg", value);
                jsonObject.putOpt("data", value);
                return jsonObject.toString();
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return "";
        }

    }
}
