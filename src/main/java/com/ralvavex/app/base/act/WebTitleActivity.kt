/*
 * Hosts a web page in a WebView under an optional title bar and lets the page call into the app
 * through a JavaScript bridge. onCreate reads the page address, title and flags from the intent
 * extras, then intData sets up the loading view, WebView settings, clients and the bridge object
 * registered as "Android". Pages call appAction with a JSON string whose action code picks a
 * branch; some branches return a JSON reply built by handlerValue, and others navigate, show
 * dialogs or toasts, or store share data. The share button and the share actions both build their
 * ShareBean through setSharePrams, which prefers data the page supplied over the page's own title
 * and the launch address.
 */
package com.ralvavex.app.base.act

import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.Toast

import androidx.databinding.DataBindingUtil

import com.ralvavex.app.base.BaseActivity
import com.ralvavex.app.base.R
import com.ralvavex.app.base.app.RalvavexApplication
import com.ralvavex.app.base.app.Event
import com.ralvavex.app.base.app.EventObserver
import com.ralvavex.app.base.app.SingleLiveEvent
import com.ralvavex.app.base.bean.Address
import com.ralvavex.app.base.bean.ReportDataBean
import com.ralvavex.app.base.bean.ShareBean
import com.ralvavex.app.base.constant.RalvavexConst
import com.ralvavex.app.base.data.local.RalvavexSP
import com.ralvavex.app.base.dialog.AddressAddDialog
import com.ralvavex.app.base.dialog.LauchGamesDialog
import com.ralvavex.app.base.res.databinding.ActWebTitleBinding
import com.ralvavex.app.base.utils.ApkUtils
import com.ralvavex.app.base.utils.ContextUtils
import com.ralvavex.app.base.utils.LoadingView
import com.ralvavex.app.base.utils.PhoneUtils
import com.ralvavex.app.base.utils.SharePopupWindowUtils
import com.chenenyu.router.Router
import com.google.gson.Gson

import org.json.JSONException
import org.json.JSONObject

/**
 * 带有Title的WebView
 */
class WebTitleActivity : BaseActivity() {

    /**
     * View binding inflated in onCreate; every view access in this class goes through it, so
     * nothing may touch it before setContentView runs.
     */
    lateinit var binding: ActWebTitleBinding

    /**
     * Title passed in the "title" extra; defaults to an empty string when extras exist but lack
     * it. In onReceivedTitle it also decides whether the page's own title may replace it.
     */
    var bundleTitle: String? = null

    /**
     * Address to load, from the "webUrl" extra; it is also the share-link fallback and, until a
     * page starts, the address checked before the token is handed out.
     */
    var url: String? = null

    //函数名称
    var functionName: String = ""

    // 当前页面地址（页面开始加载时记下），JS接口在其自己的线程读取
    @Volatile
    private var startUrl: String? = null

    /**
     * Last title reported by the page, used as the share title when the page supplied none.
     */
    private var webTitle: String? = null

    /**
     * When true, the share button in the title bar is shown.
     */
    var hasShare = false

    /**
     * Passed unchanged to the share popup together with the share data.
     */
    private var eventType: String? = null

    private var pageName: String? = null

    /**
     * When true, both the title bar and the divider line under it are hidden.
     */
    var isHiddenTitle = false

    /**
     * 以下 Js交互需要
     */
    private var appName: String? = null

    /**
     * Share fields filled by getShareData from page data; optString turns a missing key into an
     * empty string.
     */
    private var shareUrl: String? = null

    private var title: String? = null

    private var describe: String? = null

    private var icon: String? = null


    /**
     * Extras must be read before intData runs, since it uses the title, address and flags to set
     * up views and start loading; with no extras at all, every field keeps its default.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent.extras?.apply {
            bundleTitle = getString("title", "")
            url = getString("webUrl")
            hasShare = getBoolean("hasShare")
            eventType = getString("eventType")
            pageName = getString("pageName")
            isHiddenTitle = getBoolean("isHiddenTitle")
        }
        Log.d(TAG, "onCreate: ${bundleTitle} / url ：${url}")

        binding = DataBindingUtil.setContentView(this, R.layout.act_web_title)
        intData()
    }


    /**
     * 获取上报数据
     */
    private fun getReportData(): JSONObject? {
        // Fills a ReportDataBean from device and account helpers, then turns it into a JSONObject
        // by serializing it with Gson and parsing the result; returns null if that parse throws.
        return try {
            val reportDataBean = ReportDataBean()
            reportDataBean.device_id = PhoneUtils.getDeviceId(ContextUtils.getApp())
            reportDataBean.os = "android"
            reportDataBean.user_id = RalvavexSP.getUnionId()
            reportDataBean.app_version = ApkUtils.getVersionName(ContextUtils.getApp())
            reportDataBean.ip = ApkUtils.getIpAddress(ContextUtils.getApp())
            JSONObject(Gson().toJson(reportDataBean))
        } catch (e: JSONException) {
            e.printStackTrace()
            null
        }
    }

    /**
     * 读取分享数据
     */
    private fun getShareData(data: JSONObject?) {
        // Null data leaves earlier share values untouched, while a key missing from non-null data
        // overwrites its field with an empty string.
        if (data != null) {
            appName = data.optString("appName")
            shareUrl = data.optString("url")
            title = data.optString("title")
            describe = data.optString("describe")
            icon = data.optString("icon")
        }
    }

    /**
     * Spinner laid over the page inside the web container; shown on each page start and hidden on
     * finish.
     */
    private var loadingView: LoadingView? = null

    private fun intData() {
        if (isHiddenTitle){
            binding.webviewRlTitle.visibility = View.GONE
            binding.webviewLine.visibility = View.GONE
        }else{
            binding.webviewRlTitle.visibility = View.VISIBLE
            binding.webviewLine.visibility = View.VISIBLE
        }
        // The cast below relies on the container giving the added child FrameLayout params;
        // gravity CENTER then places the size-100 spinner in the middle.
        loadingView = LoadingView(this).apply { setSize(100) }
        binding.webContainer.addView(loadingView)
        val params = loadingView!!.layoutParams as FrameLayout.LayoutParams
        params.gravity = Gravity.CENTER
        loadingView!!.layoutParams = params

        // A null or empty address loads nothing, leaving a blank page.
        if (!TextUtils.isEmpty(url)) {
            binding.wbActWebTitle.loadUrl(url)
        }
        if (!TextUtils.isEmpty(bundleTitle)) {
            binding.tvWebTitle.text = bundleTitle
        }
        binding.imbtnWebTitleShare.visibility = if (hasShare) View.VISIBLE else View.GONE
        binding.imbtnWebTitleShare.setOnClickListener {
            SharePopupWindowUtils.sharePopupWindow(this, binding.wbActWebTitle, setSharePrams(), eventType, pageName)
        }

        val webSettings = binding.wbActWebTitle.settings
        // JavaScript must be on for the "Android" bridge added below to be reachable from page
        // scripts.
        webSettings.javaScriptEnabled = true
        webSettings.domStorageEnabled = true
        val appCacheDir: String = applicationContext.cacheDir.absolutePath
        Log.e(TAG, "" + appCacheDir)
        webSettings.databaseEnabled = true
        webSettings.databasePath = appCacheDir
        webSettings.allowFileAccess = true
        webSettings.builtInZoomControls = true
        webSettings.setSupportZoom(true)
        // Fixed at 100 percent so page text does not scale with the system font size.
        webSettings.textZoom = 100

        webSettings.useWideViewPort = true
        webSettings.loadWithOverviewMode = true

        // Exposes WebLogicInterface to page scripts as the global object Android, so a page calls
        // Android.appAction(jsonString).
        binding.wbActWebTitle.addJavascriptInterface(WebLogicInterface(), "Android")
        // Appends a marker to the default user agent so pages can tell they are running inside
        // this app.
        webSettings.userAgentString = binding.wbActWebTitle.settings.userAgentString + " app/chenStar"
        webSettings.blockNetworkImage = false
        // On API 21 and above, HTTP resources inside an HTTPS page are refused.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            binding.wbActWebTitle.settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        }
        binding.wbActWebTitle.webViewClient = object : WebViewClient() {
            // Each page start shows and starts the spinner and records the address; startUrl is
            // what the token action and the redirect check compare against.
            override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
                Log.i(TAG, "package started")
                loadingView?.apply {
                    visibility = View.VISIBLE
                    start()
                    startUrl = url
                }
            }

            override fun onPageFinished(view: WebView, url: String?) {
                Log.i(TAG, "package finished")
                loadingView?.apply {
                    stop()
                    visibility = View.GONE

                }
            }

            override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
                // 证书校验失败时不继续加载
                handler.cancel()
            }

            // When the requested address equals the one recorded at page start, the view loads it
            // itself and returns true to mark the request handled; with startUrl "a", a request
            // for "a" reloads "a", while a request for "b" falls to the default and the WebView
            // loads "b".
            override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
                return if (startUrl != null && startUrl == url) {
                    view.loadUrl(url!!)
                    true
                } else {
                    super.shouldOverrideUrlLoading(view, url)
                }
            }
        }
        binding.wbActWebTitle.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView, title: String) {
                webTitle = title
                Log.i(TAG, title)
                // The bundle title wins when it contains "协议" or equals "详情"; otherwise a
                // non-empty page title replaces it, cut to 10 characters, so a 14-character title
                // shows only its first 10.
                if (bundleTitle!!.contains("协议") || "详情" == bundleTitle) {
                    binding.tvWebTitle.text = bundleTitle
                }else{
                    if (!TextUtils.isEmpty(title)){
                        binding.tvWebTitle.text = if(title.length>10) title.substring(0, 10) else title
                    }
                }
            }
        }
        // Back in the title bar steps back through the page history and closes the activity only
        // when no history is left.
        binding.imbtnWebTitleBack.setOnClickListener {
            if (binding.wbActWebTitle.canGoBack()) {
                binding.wbActWebTitle.goBack()
            } else {
                finish()
            }
        }
    }


    /**
     * Bridge object; WebView calls its annotated method on its own background thread, not the main
     * thread, which is why many branches post their work with runOnUiThread.
     */
    inner class WebLogicInterface {

        /**
         * Reads the "action" field of the JSON string and dispatches on it. Only the 20000, 20002
         * and 20011 branches set a reply; other actions, unknown actions and any thrown exception
         * (bad JSON, missing "action" or "data") return an empty string.
         */
        @JavascriptInterface
        fun appAction(paramsJsonStr: String): String {
            Log.d(TAG, "appAction: $paramsJsonStr")
            var result = ""
            try {
                val paramsJson = JSONObject(paramsJsonStr)
                when (paramsJson.getString("action")) {
                    //通用用户信息数据，仅本应用的H5页面可取
                    "20000" -> if (RalvavexConst.isH5Page(startUrl ?: url)) {
                        // Token and device data go out only when isH5Page accepts the current page
                        // address, or the launch address if no page has started; otherwise the
                        // reply stays empty. If getReportData returned null, put drops the
                        // report_data key.
                        val dataJson = JSONObject().apply {
                            put("token", RalvavexSP.getTokenId())
                            put("report_data", getReportData())
                        }
                        result = handlerValue(dataJson)
                    }

                    //获取手机系统信息
                    "20002" -> {
                        val dataJson = JSONObject().apply {
                            put("theme", ApkUtils.getSystemMode(applicationContext))
                            put("version", ApkUtils.getSdkVersion())
                            put("device", ApkUtils.getDeviceBrand() + ApkUtils.getSystemModel())
                        }
                        result = handlerValue(dataJson)
                    }

                    //启动云玩游戏
                    "20010" -> {
                        // "apk" holds comma-separated package names; getString throws if "data" or
                        // "apk" is missing, which ends in the outer catch.
                        val apkStr = paramsJson.getJSONObject("data").getString("apk")
                        Log.d(TAG, "appAction apkStr : " + apkStr)
                        if (!TextUtils.isEmpty(apkStr)) {
                            runOnUiThread {
                                var packList: List<String> = ArrayList()
                                // Trailing empty pieces are dropped, so "a,b," gives ["a","b"],
                                // and what getInstallPackInfo returns for each name is collected
                                // in packList. With more than one entry the chooser dialog gets
                                // the whole original string, with exactly one that package is
                                // launched directly, and with none nothing happens.
                                val data = apkStr.split(",").dropLastWhile { it.isEmpty() }.toTypedArray()
                                for (i in data.indices) {
                                    packList = packList + ApkUtils.getInstallPackInfo(this@WebTitleActivity, data[i])
                                }
                                if (packList.size > 0) {
                                    if (packList.size > 1) {
                                        LauchGamesDialog(this@WebTitleActivity, apkStr).show()
                                    } else {
                                        ApkUtils.launchApk(this@WebTitleActivity, packList[0])
                                    }
                                }
                            }
                        }
                    }

                    //查询app是否安装 + 审核状态
                    "20011" -> {
                        // The reply carries what isInstallAPK reports for the given package plus
                        // the stored review status.
                        val apkBean = paramsJson.getJSONObject("data").getString("apk")
                        Log.d(TAG, "appAction apkBean: $apkBean")
                        val dataJson = JSONObject().apply {
                            put("apk", ApkUtils.isInstallAPK(ContextUtils.getApp(), apkBean))
                            put("isReview", RalvavexSP.getTishenStatus())
                        }
                        result = handlerValue(dataJson)
                    }

                    //跳转主页
                    "10003", "11002" -> {
                        // vp_index picks the page the main screen opens on: 1 here, 4 for
                        // membership and 2 for the game library below.
                        runOnUiThread {
                            Log.d(TAG, "initView: imgIndexRecommendGames")
                            val bundle = Bundle()
                            bundle.putInt("vp_index", 1)
                            Router.build("act_main").with(bundle).go(this@WebTitleActivity)
                        }
                    }

                    //推荐游戏-进入商城
                    "10002" -> {
                        runOnUiThread {
                            val bundle = Bundle()
                            // Opens another instance of this activity for the mall page, titled
                            // through the "title" extra.
                            bundle.putString("title", "积分商城")
                            bundle.putString("webUrl", "https://h5host.example/static/h5/#/mall/game")
                            Router.build("act_web_title").with(bundle).go(baseContext)
                        }
                    }

                    //跳转会员
                    "10100" -> {
                        runOnUiThread {
                            Log.d(TAG, "initView: imgIndexRecommendGames")
                            val bundle = Bundle()
                            bundle.putInt("vp_index", 4)
                            Router.build("act_main").with(bundle).go(this@WebTitleActivity)
                        }
                    }

                    "10200" -> {
                        // One toast per membership-level action code, shown directly from the
                        // bridge call.
                        Toast.makeText(baseContext, "会员等级达到V1", Toast.LENGTH_LONG).show()
                    }
                    "10201" -> {
                        Toast.makeText(baseContext, "会员等级达到V2", Toast.LENGTH_LONG).show()
                    }
                    "10202" -> {
                        Toast.makeText(baseContext, "会员等级达到V3", Toast.LENGTH_LONG).show()
                    }
                    "10203" -> {
                        Toast.makeText(baseContext, "会员等级达到V4", Toast.LENGTH_LONG).show()
                    }
                    "10204" -> {
                        Toast.makeText(baseContext, "会员等级达到V5", Toast.LENGTH_LONG).show()
                    }
                    "10001" -> {
                        // Opens another instance of this activity with the share button turned on.
                        val bundle = Bundle()
                        bundle.putString("title", "积分夺宝")
                        bundle.putString("webUrl", "https://h5host.example/static/h5/#/activity/luckyDraw")
                        bundle.putBoolean("hasShare", true)
                        Router.build("act_web_title").with(bundle).go(baseContext)
                    }

                    //跳转主页 游戏库
                    "11003", "20205" -> {
                        runOnUiThread {
                            Log.d(TAG, "initView: imgIndexRecommendGames")
                            val bundle = Bundle()
                            bundle.putInt("vp_index", 2)
                            Router.build("act_main").with(bundle).go(this@WebTitleActivity)
                        }
                    }

                    //文章详情 喜欢
                    "20200" -> {
                        // Both fields are read before posting, so a missing one throws on the
                        // bridge thread; only like=true posts an ArticleItemRefresh event through
                        // the application, and unliking posts nothing.
                        val data = paramsJson.getJSONObject("data")
                        val like = data.getBoolean("like")
                        val articleId = data.getString("id")
                        runOnUiThread {
                            if (like) {
                                (application as RalvavexApplication).event
                                        .value = SingleLiveEvent(Event.ArticleItemRefresh(like, articleId))
                            }
                        }
                    }

                    "20201" -> {
                        // Stores any share data the page sent and opens the share popup with it at
                        // once; 20202 below only stores it for the share button.
                        val data = paramsJson.optJSONObject("data")
                        getShareData(data)
                        SharePopupWindowUtils.sharePopupWindow(this@WebTitleActivity, binding.wbActWebTitle, setSharePrams(),
                                eventType, pageName)
                    }

                    "20202" -> {
                        val data = paramsJson.optJSONObject("data")
                        //分享
                        getShareData(data)
                    }

                    //跳转文章列表
                    "20203", "20204" -> {
                        runOnUiThread {
                            Log.d(TAG, "initView: imgIndexRecommendGames")
                            Router.build("act_articles").go(this@WebTitleActivity)
                        }
                    }
                    //跳转代金券页面
                    "20301" -> {
                        runOnUiThread {
                            Log.d(TAG, "initView: act_voucher")
                            Router.build("act_voucher").go(this@WebTitleActivity)
                        }
                    }

                    "20060" -> {
                        // The callback name is saved first, the dialog is prefilled when data
                        // parses into an Address with an id, and then the application event is
                        // observed. A WebResultCallBack result is wrapped by handlerValue and
                        // passed to the saved callback, so callback "onAddr" runs
                        // javascript:onAddr({"code":0,"msg":"success","data":...}); the bridge
                        // itself returns an empty string here.
                        Log.d(TAG, "data 的数据" + paramsJson["data"].toString())
                        runOnUiThread {
                            val addressDialog = AddressAddDialog(this@WebTitleActivity)
                            try {
                                if (paramsJson["data"].toString() != null) {
                                    functionName = paramsJson.getString("callback")
                                    val address: Address? = Gson().fromJson(paramsJson["data"].toString(), Address::class.java)
                                    if (address != null && address.id != null) {
                                        addressDialog.setData(address, address.id!!)
                                    }
                                }
                            } catch (e: JSONException) {
                                e.printStackTrace()
                            }
                            addressDialog.show(supportFragmentManager, "web")
                            if (application is RalvavexApplication) {
                                (application as RalvavexApplication).event.observe(this@WebTitleActivity, EventObserver { event ->
                                    when (event) {
                                        is Event.WebResultCallBack -> {
                                            val script = "javascript:" + functionName + "(" + handlerValue(event.result) + ")"
                                            Log.d(TAG, "script: $script")
                                            loadScript(script)
                                        }
                                        else -> {}
                                    }

                                })
                            }
                        }
                    }
                    else -> {
                        result = ""
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return result
        }

        /**
         * Wraps any payload as {"code":0,"msg":"success","data":payload}; a null payload leaves
         * out "data" because putOpt skips nulls, and a JSONException yields an empty string.
         */
        private fun handlerValue(dataJson: Any?): String {
            Log.d(TAG, "handlerValue: $dataJson")
            val returnJSON: JSONObject = JSONObject()
            return try {
                returnJSON.putOpt("code", 0)
                returnJSON.putOpt("msg", "success")
                returnJSON.putOpt("data", dataJson)
                returnJSON.toString()
            } catch (e: JSONException) {
                e.printStackTrace()
                ""
            }
        }

    }

    /**
     * 执行js脚本
     */
    internal fun loadScript(script: String) {
        // evaluateJavascript must run on the main thread; the value the script returns is only
        // logged.
        binding.wbActWebTitle.evaluateJavascript(script, object : ValueCallback<String> {
            override fun onReceiveValue(value: String?) {
                Log.i(TAG, "onReceiveValue" + value)
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    /**
     * Consumes every back-key press: goes back in the page history when possible, otherwise
     * finishes; other keys get the default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_BACK && event?.action == KeyEvent.ACTION_DOWN) {
            if (binding.wbActWebTitle.canGoBack()) {
                binding.wbActWebTitle.goBack()
                true
            } else {
                finish()
                true
            }
        } else super.onKeyDown(keyCode, event)
    }

    /**
     * A page-supplied title and link take priority, and an empty one falls back to the page's
     * reported title and the launch address; the description is passed through as is.
     */
    private fun setSharePrams(): ShareBean {
        val shareBean = ShareBean()
        shareBean.title = if (!TextUtils.isEmpty(title)) title else webTitle
        shareBean.url = if (!TextUtils.isEmpty(shareUrl)) shareUrl else url
        shareBean.dec = describe
        return shareBean

    }

    companion object {
        /**
         * Log tag shared by all log calls in this class, including those in the bridge and the
         * clients.
         */
        private const val TAG = "Ralvavex-WebTitleActivity"
    }
}
