/*
 * Hosts the welfare fragment in a bare activity and calls its JavaScript bridge directly. The
 * fragment is built from its router name and attached with commitNow, so its WebView exists at
 * once. The bridge is read from the shadow WebView under the name "Android". Each appAction call
 * takes a JSON string and returns a JSON answer or "", and one action starts a web-title activity
 * on the host.
 */
package com.ralvavex.app.welfare

import android.os.Bundle
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import com.chenenyu.router.Router
import com.ralvavex.app.base.act.WebTitleActivity
import com.ralvavex.app.base.data.local.RalvavexSP
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The theme is set before super.onCreate so the AppCompat views inflated by the fragment have
 * their theme.
 */
class WelfareHostActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(com.ralvavex.app.base.R.style.AppTheme)
        super.onCreate(savedInstanceState)
    }
}

@RunWith(RobolectricTestRunner::class)
class WelFareFragmentTest {

    @Test
    fun welfareCentreAnswersItsBridgeActions() {
        // This token is stored before the fragment loads, and action 20000 must return it.
        RalvavexSP.saveTokenId("tok123")
        val host = Robolectric.buildActivity(WelfareHostActivity::class.java).setup().get()
        val fragment = Router.build("fg_welfare").getFragment(host)!!
        // commitNow attaches the fragment at once, so its view exists on the next line.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val web = shadowOf(fragment.requireView().findViewById<WebView>(R.id.wb_fragment_welfare))
        assertEquals("https://app.example/static/h5/#/welfare/center", web.lastLoadedUrl)
        val bridge = web.getJavascriptInterface("Android") as WelFareFragment.WebLogicInterface

        // Action 20000 answers code 0 with the token and report data whose os is "android".
        val user = JSONObject(bridge.appAction("""{"action":"20000"}"""))
        assertEquals(0, user.getInt("code"))
        assertEquals("tok123", user.getJSONObject("data").getString("token"))
        assertEquals("android", user.getJSONObject("data").getJSONObject("report_data").getString("os"))

        val system = JSONObject(bridge.appAction("""{"action":"20002"}""")).getJSONObject("data")
        assertEquals("light", system.getString("theme"))
        assertEquals(35, system.getInt("version"))

        // Action 20012 with a web URL opens that URL in a web-title page titled "详情".
        bridge.appAction("""{"action":"20012","data":{"goto_url":"https://h5.example/static/h5/#/game/1"}}""")
        val opened = shadowOf(host).nextStartedActivity
        assertEquals(WebTitleActivity::class.java.name, opened.component!!.className)
        assertEquals("https://h5.example/static/h5/#/game/1", opened.getStringExtra("webUrl"))
        assertEquals("详情", opened.getStringExtra("title"))

        // A banner without a web link and an unknown action open nothing and answer "".
        assertEquals("", bridge.appAction("""{"action":"20012","data":{"goto_url":"mall"}}"""))
        assertEquals("", bridge.appAction("""{"action":"99999"}"""))
        assertNull(shadowOf(host).nextStartedActivity)
    }
}
