/*
 * Sends HTTP GET and JSON POST requests through OkHttp and turns the server's JSON replies into
 * RequestCallback calls. Each request gets a client from initOkHttpClient. That client's first
 * interceptor can redirect the call to another server through toServer, and its network
 * interceptor logs full bodies through HttpLogger. When an asynchronous POST gets HTTP 200, the
 * reply is parsed for a code, a URL-decoded message and a data field, and callBackforMain then
 * posts onSuccess or onFail to the main thread through the shared mainHandler; get instead calls
 * back on OkHttp's own thread. Local failures report code -1, and other HTTP statuses report that
 * status.
 */
package com.ralvavex.app.base.net;

import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.ralvavex.app.base.data.local.RalvavexSP;
import com.ralvavex.app.base.net.callback.RequestCallback;
import com.ralvavex.app.base.utils.ApkUtils;
import com.ralvavex.app.base.utils.ContextUtils;
import com.ralvavex.app.base.utils.PhoneUtils;
import com.chenenyu.router.Router;
import com.google.gson.Gson;
import com.tencent.smtt.utils.Md5Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import org.json.JSONException;
import org.json.JSONObject;

public class NetRequest {

    /**
     * Built once in the constructor, but the request methods don't read it: each one calls
     * initOkHttpClient for its own client, so client settings only take effect when changed there.
     */
    public final OkHttpClient client;
    private static final String TAG = "Ralvavex-NetRequest";
    /**
     * Key names read from replies by the post methods; get and syncGet read ret and msg instead.
     */
    private static final String CODE = "code";
    private static final String MSG = "msg";
    private static final String DATA = "data";
    /**
     * The only server code that callBackforMain treats as success; any other code, including the
     * locally produced -1 and HTTP statuses, goes to onFail.
     */
    private static final int SUCCESS_CODE = 0;

    private static NetRequest netRequest;
    /**
     * Bound to the main looper so callBackforMain can hand results from OkHttp's worker threads to
     * the UI thread; it is static, so all callers share it.
     */
    static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private NetRequest() {
        client = initOkHttpClient();
    }

    /**
     * Creates the single instance lazily on the first call and returns that same instance
     * afterwards.
     */
    public static NetRequest getNetRequest() {
        if (netRequest == null) {
            netRequest = new NetRequest();
        }
        return netRequest;
    }

    /**
     * Builds a client with 8-second read and whole-call timeouts. The application interceptor runs
     * first and rewrites the URL with toServer, so the logging network interceptor prints the
     * rewritten address. BODY level prints headers and bodies, with the Authorization value
     * masked.
     */
    private OkHttpClient initOkHttpClient() {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(new HttpLogger());
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        interceptor.redactHeader("Authorization");
        return new OkHttpClient
                .Builder()
                .readTimeout(8000, TimeUnit.MILLISECONDS)
                .callTimeout(8000, TimeUnit.MILLISECONDS)
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                        .url(toServer(chain.request().url())).build()))
                .addNetworkInterceptor(interceptor).build();
    }

    /**
     * The setting "ralvavex.baseUrl" (a system property such as http://127.0.0.1:8080), when set,
     * sends every request to that scheme, host and port, keeping its path and query.
     */
    static HttpUrl toServer(HttpUrl url) {
        // If the property is absent or is not a well-formed http or https URL, parse returns null
        // and the original URL is kept. Otherwise only the scheme, host and port are replaced, so
        // a call to path /a?b=1 still asks for /a?b=1 on the new server.
        HttpUrl base = HttpUrl.parse(System.getProperty("ralvavex.baseUrl", ""));
        return base == null ? url : url.newBuilder().scheme(base.scheme()).host(base.host()).port(base.port()).build();
    }

    public void get(String url, RequestCallback callback) {
        Request request = new Request.Builder()
                .url(url)
                .method("GET",null)
                .build();

        // The callbacks below run on OkHttp's worker thread rather than going through
        // callBackforMain, so the RequestCallback must cope with being off the main thread.
        Call call = getNetRequest().initOkHttpClient().newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.onFail(-1,"Net Error");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A 200 reply whose body holds ret and msg reaches onSuccess with the decoded msg
                // and the raw body, whatever the ret value. A missing field or a non-JSON body
                // throws JSONException and gives onFail(-1).
                if (response.code() == 200){
                    JSONObject obj = null;
                    try {
                        String responseJson = response.body().string();
                        obj = new JSONObject(responseJson);
                        int code = Integer.parseInt(obj.getString("ret"));
                        String msg = unescapeUnicode(obj.getString("msg"),"gb2312");
                        callback.onSuccess(msg,responseJson);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        callback.onFail(-1, "request fail");
                    }
                } else {
                    callback.onFail(response.code(), "request fail");
                }
            }
        });
    }

    /**
     * Blocks the calling thread until the call ends, so it cannot run on the Android main thread.
     * For HTTP 200 it returns the body text even when that text is not valid JSON, because the
     * string is stored before parsing; for other statuses or an IOException it returns null.
     */
    public String syncGet(String url) {
        String responseJson = null;
        Request request = new Request.Builder()
                .url(url)
                .method("GET",null)
                .build();

        Call call = getNetRequest().initOkHttpClient().newCall(request);
        // try-with-resources closes the response and its body whichever branch is taken.
        try (Response response = call.execute()) {
            if (response.code() == 200){
                JSONObject obj = null;
                try {
                    responseJson = response.body().string();
                    obj = new JSONObject(responseJson);
                    int code = Integer.parseInt(obj.getString("ret"));
                    String msg = unescapeUnicode(obj.getString("msg"),"gb2312");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return responseJson;
    }

    /**
     * Sends bodyObject.toString() as the JSON body, so callers pass an object whose toString
     * yields JSON, such as a JSONObject. The token goes into Authorization exactly as given, with
     * no Bearer prefix.
     */
    public void post(String url, String token, Object bodyObject, RequestCallback callback) {
        Log.d(TAG, "post: " + url);
        Log.d(TAG, "body: " + bodyObject);
        MediaType mediaType = MediaType.Companion.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.Companion.create(bodyObject.toString(), mediaType);
        Request request = new Request.Builder()
                .url(url)
                .header("OS-Type", "android")
                .addHeader("Authorization", token)
                .post(body)
                .build();
        Call call = getNetRequest().initOkHttpClient().newCall(request);

        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callBackforMain(-1, "Net Error", null, callback);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                if (response.code() == 200) {
                    JSONObject obj = null;
                    try {
                        String jsonData = response.body().string();

                        obj = new JSONObject(jsonData);
                        int code = Integer.parseInt(obj.getString(CODE));
                        String msg = unescapeUnicode(obj.getString(MSG), "gb2312");
                        // A reply without a data field throws here and is reported as onFail(-1)
                        // even when code is 0. The Map overload below falls back to an empty
                        // string instead.
                        String data = obj.getString(DATA);

                        //返回信息给主线程
                        callBackforMain(code, msg, data, callback);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        callBackforMain(-1, "request fail", null, callback);
                    }
                } else {
                    callBackforMain(response.code(), "request fail", null, callback);
                }
            }
        });

    }

    /**
     * Serialises params with Gson and adds device, app version and OS headers; a null token is
     * sent as an empty Authorization value.
     */
    public void post(String url, String token, Map<String, Object> params, RequestCallback callback) {
        Log.d(TAG, "post: " + url);
        String strEntity = new Gson().toJson(params);
        Log.d(TAG, "param: " + strEntity);

        MediaType mediaType = MediaType.Companion.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.Companion.create(strEntity, mediaType);
        Request request = new Request.Builder()
                .url(url)
                .addHeader("Device_Id", PhoneUtils.getDeviceId(ContextUtils.getApp()))
                .addHeader("App_Version", "" + ApkUtils.getVersionCode(ContextUtils.getApp()))
                .addHeader("OS-Type", "android")
                .addHeader("Authorization", (token == null ? "" : token))
                .post(body)
                .build();
        Call call = getNetRequest().initOkHttpClient().newCall(request);

        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callBackforMain(-1, "Net Error", null, callback);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                if (response.code() == 200) {
                    JSONObject obj = null;
                    try {
                        String jsonData = response.body().string();

                        obj = new JSONObject(jsonData);
                        int code = Integer.parseInt(obj.getString(CODE));
                        String msg = unescapeUnicode(obj.getString(MSG), "gb2312");

                        // Missing data is tolerated here: data stays empty, and the server code
                        // alone still decides success or failure in callBackforMain.
                        String data = "";
                        try {
                            data = obj.getString(DATA);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        //返回信息给主线程
                        callBackforMain(code, msg, data, callback);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        callBackforMain(-1, "request fail", null, callback);
                    }
                } else {
                    callBackforMain(response.code(), "request fail", null, callback);
                }
            }
        });

    }

    /**
     * Delegates with an empty Page_Name header.
     */
    public void post(String url, Map<String,String> params, RequestCallback callback) {
        post(url,params,"", callback);
    }

    /**
     * Unlike the overloads above, builds Authorization from the stored token with a Bearer prefix
     * and adds a Channel header; pageName fills Page_Name.
     */
    public void post(String url, Map<String,String> params, String pageName, RequestCallback callback) {
        Log.d(TAG, "post: " + url);
        Log.d(TAG, "getChannel: " + ApkUtils.getChannel(ContextUtils.getApp()));
        String strEntity = new Gson().toJson(params);
        Log.d(TAG, "params: " + strEntity);

        MediaType mediaType = MediaType.Companion.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.Companion.create(strEntity, mediaType);
        Request request = new Request.Builder()
                .url(url)
                .addHeader("Device_Id", PhoneUtils.getDeviceId(ContextUtils.getApp()))
                .addHeader("App_Version", "" + ApkUtils.getVersionCode(ContextUtils.getApp()))
                .addHeader("Page_Name", pageName)
                .addHeader("OS-Type", "android")
                .addHeader("Channel", ApkUtils.getChannel(ContextUtils.getApp()))
                .addHeader("Authorization", "Bearer " + RalvavexSP.getTokenId())
                .post(body)
                .build();
        Call call = getNetRequest().initOkHttpClient().newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.d(TAG, "onFailure: " + e.getMessage());
                callBackforMain(-1, "Net Error", null, callback);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                if (response.code() == 200) {
                    JSONObject obj = null;
                    try {
                        String jsonData = response.body().string();
                        obj = new JSONObject(jsonData);
                        int code = Integer.parseInt(obj.getString(CODE));

                        // For a non-zero code the message is passed as data too, but
                        // callBackforMain only forwards it to onFail. Data is read only on
                        // success, so a failing reply need not carry it.
                        if (code != SUCCESS_CODE){
                            String msg = unescapeUnicode(obj.getString(MSG), "gb2312");
                            //返回信息给主线程
                            callBackforMain(code, msg, msg, callback);
                        } else {
                            String msg = unescapeUnicode(obj.getString(MSG), "gb2312");
                            String data = obj.getString(DATA);
                            //返回信息给主线程
                            callBackforMain(code, msg, data, callback);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        callBackforMain(-1, "request fail", null, callback);
                    }
                } else if (response.code() == 401) {
                    // HTTP 401 opens the act_splash route from the current activity and never
                    // calls the callback, so the caller gets neither onSuccess nor onFail.
                    Router.build("act_splash").go(ContextUtils.getCurrentActivity());
                } else {
                    callBackforMain(response.code(), "request fail", null, callback);
                }
            }
        });

    }

    /**
     * Sends the same headers as the Page_Name overload minus Channel, plus a sign query parameter.
     * There is no 401 branch, so a 401 reaches onFail(401, "request fail").
     */
    public void postLog(String url, Map<String,String> params, String pageName, RequestCallback callback) {
        Log.d(TAG, "post: " + url);
        String strEntity = new Gson().toJson(params);
        Log.d(TAG, "params: " + strEntity);

        String appKey = "APP_SIGN_KEY_PLACEHOLDER";

        MediaType mediaType = MediaType.Companion.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.Companion.create(strEntity, mediaType);
        // The sign is the MD5 of the exact JSON text followed by appKey; the body is created from
        // the same strEntity, so the hashed text and the sent text match.
        String param = strEntity + appKey;
        String sign = Md5Utils.getMD5(param);
        Log.d(TAG, " origin param: " + strEntity);
        Log.d(TAG, " sign: " + sign);
        // The sign is appended with '?', so url is expected to carry no query of its own.
        String reporturl = url + "?sign=" + sign;
        Request request = new Request.Builder()
                .url(reporturl)
                .addHeader("OS-Type", "android")
                .addHeader("Device_Id", PhoneUtils.getDeviceId(ContextUtils.getApp()))
                .addHeader("App_Version", "" + ApkUtils.getVersionCode(ContextUtils.getApp()))
                .addHeader("Page_Name", pageName)
                .addHeader("Authorization", "Bearer " + RalvavexSP.getTokenId())
                .post(body)
                .build();
        Call call = getNetRequest().initOkHttpClient().newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.d(TAG, "onFailure: " + e.getMessage());
                callBackforMain(-1, "Net Error", null, callback);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                if (response.code() == 200) {
                    JSONObject obj = null;
                    try {
                        String jsonData = response.body().string();
                        obj = new JSONObject(jsonData);
                        int code = Integer.parseInt(obj.getString(CODE));

                        if (code != SUCCESS_CODE){
                            String msg = unescapeUnicode(obj.getString(MSG), "gb2312");
                            //返回信息给主线程
                            callBackforMain(code, msg, msg, callback);
                        } else {
                            String msg = unescapeUnicode(obj.getString(MSG), "gb2312");
                            String data = obj.getString(DATA);
                            //返回信息给主线程
                            callBackforMain(code, msg, data, callback);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        callBackforMain(-1, "request fail", null, callback);
                    }
                } else {
                    callBackforMain(response.code(), "request fail", null, callback);
                }
            }
        });

    }

    /**
     * 写sd卡文件
     *
     * @param record String
     */
    public static void saveFile(String record) {
        // Appends record plus CRLF to hello.txt under the external storage root, or under the
        // download cache directory when external storage is not mounted. Missing parent
        // directories and the file are created first. Any exception is printed and swallowed, so
        // callers get no failure signal.
        String sdcardState = Environment.getExternalStorageState();
        String root, fullPath = null;
        if (sdcardState.equals(Environment.MEDIA_MOUNTED)) {
            root = Environment.getExternalStorageDirectory().toString();
        } else {
            root = Environment.getDownloadCacheDirectory().toString();
        }
        fullPath = root + File.separator + "hello.txt";
        try {
            File file = new File(fullPath);
            if (!file.exists()) {
                File dir = new File(file.getParent());
                dir.mkdirs();
                file.createNewFile();
            }
            // true opens the file in append mode, so earlier records are kept.
            FileOutputStream outStream = new FileOutputStream(file, true);
            // getBytes uses the platform default charset.
            outStream.write(record.getBytes());
            outStream.write("\r\n".getBytes());
            outStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*
     * 字符转换
     */
    private String unescapeUnicode(String s, String chartEncode) {
        // URL-decodes s with the given charset: %XX sequences become bytes read in that charset
        // and '+' becomes a space, so a%20b+c gives "a b c". If the charset is unsupported, the
        // empty string is returned.
        String ss = "";
        try {
            ss = URLDecoder.decode(s, chartEncode);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return ss;
    }

    /**
     * Posts to the main thread, then chooses by code: 0 calls onSuccess(msg, data), and any other
     * code calls onFail(code, msg) and drops data. For example, an HTTP 500 arrives as onFail(500,
     * "request fail").
     */
    private void callBackforMain(int code, String msg, String data, RequestCallback callback) {
        mainHandler.post(() -> {
            if (code == SUCCESS_CODE) {
                callback.onSuccess(msg, data);
            } else {
                callback.onFail(code, msg);
            }
        });
    }
}
