package com.ralvavex.app.base.act

import com.ralvavex.app.frontpage.activity.ArticlesActivity
import com.ralvavex.app.my.ui.VoucherActivity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.ralvavex.app.base.data.local.RalvavexSP
import com.ralvavex.app.base.res.R
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebScreensTest {
    /**
     * page is on the site the screens serve and uses a hash route; other is an outside host, used
     * to check that the token is withheld.
     */
    private val page = "https://h5.example/static/h5/#/activity/noob"
    private val other = "https://other.example/"

    private fun <T : android.app.Activity> open(cls: Class<T>, vararg extras: Pair<String, Any>): T {
        val bundle = Bundle()
        // Booleans go in as booleans and everything else is cast to String, so an extra of any
        // other type throws ClassCastException.
        extras.forEach { (k, v) -> if (v is Boolean) bundle.putBoolean(k, v) else bundle.putString(k, v as String) }
        return Robolectric.buildActivity(cls, Intent(RuntimeEnvironment.getApplication(), cls).putExtras(bundle)).setup().get()
    }

    @Test
    fun titleScreenLoadsShowsTitleGoesBackAndShares() {
        val activity = open(WebTitleActivity::class.java, "title" to "新人活动", "webUrl" to page, "hasShare" to true,
            "eventType" to "activity", "pageName" to "activity_005")
        val webView = activity.findViewById<WebView>(R.id.wb_act_web_title)
        val title = activity.findViewById<TextView>(R.id.tv_web_title)
        assertEquals(page, shadowOf(webView).lastLoadedUrl)
        assertEquals("新人活动", title.text.toString())
        shadowOf(webView).webChromeClient.onReceivedTitle(webView, "新人专享福利活动第一期开启")
        // A received page title replaces the title from the extra and is cut to its first ten
        // characters, so this thirteen-character title shows without its last three.
        assertEquals("新人专享福利活动第一", title.text.toString())

        // The page went on to a second page: back returns to the first, then leaves the screen.
        shadowOf(webView).pushEntryToHistory(page)
        shadowOf(webView).pushEntryToHistory("$page/rules")
        val back = activity.findViewById<ImageButton>(R.id.imbtn_web_title_back)
        // With two history entries the first back only calls goBack; once no earlier entry is
        // left, the second back finishes the activity.
        back.performClick()
        assertEquals(1, shadowOf(webView).goBackInvocations)
        assertFalse(activity.isFinishing)
        back.performClick()
        assertTrue(activity.isFinishing)

        val share = activity.findViewById<ImageButton>(R.id.imbtn_web_title_share)
        assertEquals(View.VISIBLE, share.visibility)
        share.performClick()
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        assertTrue(popup.isShowing)
        popup.contentView.findViewById<View>(R.id.layout_share_wechat).performClick()
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val text = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        // The shared text uses the page's full title, not the cut one shown in the bar, and it
        // ends with the page URL.
        assertTrue(text, text.startsWith("新人专享福利活动第一期开启") && text.endsWith(page))
        assertFalse(popup.isShowing)
    }

    @Test
    fun titleScreenBridgeAnswersItsActions() {
        RalvavexSP.saveTokenId("tok123")
        val game = ComponentName("com.example.stargame", "com.example.stargame.Main")
        // The game must be installed and have a MAIN/LAUNCHER activity for the bridge's launch
        // action to find something to start.
        shadowOf(RuntimeEnvironment.getApplication().packageManager).apply {
            installPackage(PackageInfo().apply { packageName = game.packageName })
            addActivityIfNotPresent(game)
            addIntentFilterForActivity(game, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        }
        val activity = open(WebTitleActivity::class.java, "title" to "详情", "webUrl" to page)
        val webView = activity.findViewById<WebView>(R.id.wb_act_web_title)
        val bridge = shadowOf(webView).getJavascriptInterface("Android") as WebTitleActivity.WebLogicInterface
        // Parses an answer, asserts that its msg is success, and returns its data object.
        fun data(json: String) = JSONObject(bridge.appAction(json)).also { assertEquals("success", it.getString("msg")) }
            .getJSONObject("data")

        // Action 20000 returns the stored token to a page on the screen's own site.
        assertEquals("tok123", data("""{"action":"20000"}""").getString("token"))
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, webView.settings.mixedContentMode)
        // Action 20011 answers true when any package in the comma-separated list is installed;
        // here only the second one is, and a list with none installed gives false.
        assertTrue(data("""{"action":"20011","data":{"apk":"com.example.other,com.example.stargame"}}""").getBoolean("apk"))
        assertFalse(data("""{"action":"20011","data":{"apk":"com.example.other"}}""").getBoolean("apk"))
        // Launch: the installed one of the listed packages starts.
        bridge.appAction("""{"action":"20010","data":{"apk":"com.example.stargame,com.example.other"}}""")
        assertEquals(game, shadowOf(activity).nextStartedActivity.component)

        // Unknown actions and actions missing their data answer "".
        assertEquals("", bridge.appAction("""{"action":"12345"}"""))
        assertEquals("", bridge.appAction("""{"action":"20011"}"""))
        // Input that is not JSON also answers an empty string rather than throwing.
        assertEquals("", bridge.appAction("not json"))

        // Actions 20301 and 20203 open the voucher screen and the articles screen.
        bridge.appAction("""{"action":"20301"}""")
        assertEquals(VoucherActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        bridge.appAction("""{"action":"20203"}""")
        assertEquals(ArticlesActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        // Action 10002 opens another WebTitleActivity, titled with the points-mall name.
        bridge.appAction("""{"action":"10002"}""")
        val mall = shadowOf(activity).nextStartedActivity
        assertEquals(WebTitleActivity::class.java.name, mall.component!!.className)
        assertEquals("积分商城", mall.getStringExtra("title"))

        // Share data from the page, then the page's own share call opens the sheet.
        bridge.appAction("""{"action":"20202","data":{"title":"T","url":"https://s.example/x","describe":"D"}}""")
        bridge.appAction("""{"action":"20201"}""")
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        popup.contentView.findViewById<View>(R.id.layout_share_qq).performClick()
        val text = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
            .getStringExtra(Intent.EXTRA_TEXT)
        // The share text is the title, the description and the URL, each on its own line.
        assertEquals("T\nD\nhttps://s.example/x", text)

        // The user followed a link to another site: its page gets no token.
        shadowOf(webView).webViewClient.onPageStarted(webView, other, null)
        assertEquals("", bridge.appAction("""{"action":"20000"}"""))
    }

    @Test
    fun noTitleScreenLoadsOpensTheBrowserAndCallsBack() {
        val activity = open(WebNoTitleActivity::class.java, "webUrl" to page)
        val webView = activity.findViewById<WebView>(R.id.wb_act_web_no_title)
        assertEquals(page, shadowOf(webView).lastLoadedUrl)
        val bridge = shadowOf(webView).getJavascriptInterface("Android") as WebNoTitleActivity.WebLogicInterface

        // The package is not installed, so the launch action opens the given URL in a browser and
        // calls onLaunch with success; this screen's callback receives the JSON quoted as a
        // string.
        bridge.appAction("""{"action":"20010","callback":"onLaunch","data":{"apk":"com.example.none","url":"https://games.example/1.apk"}}""")
        val browser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals("https://games.example/1.apk", browser.dataString)
        assertEquals("""javascript:onLaunch('{"code":0,"msg":"success","data":true}')""",
            shadowOf(webView).lastEvaluatedJavascript)
        // This screen's bridge needs a callback name for every action.
        assertEquals("", bridge.appAction("""{"action":"20000"}"""))
        RalvavexSP.saveTokenId("tok123")
        val token = """{"action":"20000","callback":"cb"}"""
        // With a callback name, the token is given to a page on the screen's own site, and refused
        // once another host starts loading.
        assertTrue(bridge.appAction(token).contains("tok123"))
        shadowOf(webView).webViewClient.onPageStarted(webView, other, null)
        assertEquals("", bridge.appAction(token))
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, webView.settings.mixedContentMode)

        val toolbar = activity.findViewById<Toolbar>(R.id.toolbar)
        (0 until toolbar.childCount).map(toolbar::getChildAt)
            .first { it is ImageButton && it.id != R.id.imbtn_web_no_title_share }.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun plainWebScreenLoadsAnswersAndGoesBack() {
        RalvavexSP.saveTokenId("tok123")
        val activity = open(WebViewActivity::class.java, "webUrl" to page)
        // This screen uses the same WebView id as the no-title screen.
        val webView = activity.findViewById<WebView>(R.id.wb_act_web_no_title)
        assertEquals(page, shadowOf(webView).lastLoadedUrl)
        val bridge = shadowOf(webView).getJavascriptInterface("Android") as WebViewActivity.WebLogicInterface
        val answer = JSONObject(bridge.appAction("""{"action":"20000","callback":"cb"}"""))
        assertEquals("tok123", answer.getJSONObject("data").getString("token"))
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, webView.settings.mixedContentMode)
        activity.findViewById<View>(R.id.webview_back).performClick()
        assertTrue(activity.isFinishing)

        // Opened on another site's address, the screen keeps the token from it.
        val elsewhere = open(WebViewActivity::class.java, "webUrl" to other).findViewById<WebView>(R.id.wb_act_web_no_title)
        val otherBridge = shadowOf(elsewhere).getJavascriptInterface("Android") as WebViewActivity.WebLogicInterface
        assertEquals("", otherBridge.appAction("""{"action":"20000","callback":"cb"}"""))
    }
}
