package com.ralvavex.app.acingstar

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.ralvavex.app.acingstar.ui.widget.PrivacyPolicyDialog
import com.ralvavex.app.base.data.local.RalvavexBaseSP
import com.ralvavex.app.base.data.local.RalvavexSP
import com.ralvavex.app.plugin.login.RalvavexLoginActivity
import com.ralvavex.standin.BackendStandIn
import com.ralvavex.testing.Answer
import com.ralvavex.testing.StandInRule
import com.ralvavex.testing.signIn
import com.ralvavex.testing.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Splash and guide routing: token check, login screen, and the start-up analytics events. */
@RunWith(RobolectricTestRunner::class)
class StartupRoutingTest {
    @get:Rule
    val standIn = StandInRule()
    private val server get() = standIn.server

    /**
     * Polls until the activity has started another one, and keeps that intent inside the also
     * block, because Robolectric's nextStartedActivity removes the intent it returns, so a second
     * read would give null.
     */
    private fun nextStarted(activity: android.app.Activity): Intent {
        var next: Intent? = null
        waitUntil { shadowOf(activity).nextStartedActivity?.also { next = it } != null }
        return next!!
    }

    /**
     * Used only where userFirstOpen is false, so no privacy dialog waits to be accepted and two
     * seconds of main-looper time let the splash route by itself.
     */
    private fun splashAfterInit(): SplashActivity =
        Robolectric.buildActivity(SplashActivity::class.java).setup().get()
            .also { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)) }

    private fun events(name: String) = server.events().filter { it["event_name"].asString == name }

    @Test
    fun firstOpenGuideAndSkipLeadToTheLoginScreen() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        (ShadowDialog.getLatestDialog() as PrivacyPolicyDialog)
            .findViewById<View>(R.id.btn_privacy_policy_success).performClick()
        // The dialog is accepted first; the two seconds of looper time then let the splash's
        // delayed step start the guide.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val toGuide = nextStarted(splash)
        waitUntil { events("first_open_app").isNotEmpty() }

        val guide = Robolectric.buildActivity(GuideActivity::class.java, toGuide).setup().get()
        val dots = guide.findViewById<LinearLayout>(R.id.guide_ll_point)
        val start = guide.findViewById<View>(R.id.main_right_now)
        assertEquals(4, dots.childCount)
        assertEquals(View.GONE, start.visibility)
        // Jumping to the fourth and last page, index 3, replaces the row of dots with the start
        // button.
        guide.findViewById<ViewPager>(R.id.guide_vp).currentItem = 3
        assertEquals(View.VISIBLE, start.visibility)
        assertEquals(View.GONE, dots.visibility)

        guide.findViewById<TextView>(R.id.main_cancel_guide).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        val login = nextStarted(guide)
        assertEquals(RalvavexLoginActivity::class.java.name, login.component!!.className)
        // The default passed is true, so a missing extra fails this check; the skip must send
        // isBack as false.
        assertFalse(login.getBooleanExtra("isBack", true))
        assertFalse(RalvavexBaseSP.userFirstOpen)
    }

    @Test
    fun storedTokenIsReplacedAndTheMainScreenOpens() {
        RalvavexBaseSP.userFirstOpen = false
        signIn(server)
        val old = RalvavexSP.getTokenId()
        val main = nextStarted(splashAfterInit())
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        assertEquals(0, main.getIntExtra("vp_index", -1))
        assertNotEquals(old, RalvavexSP.getTokenId())
        assertEquals(0, Answer().also { com.ralvavex.app.base.data.remote.RemoteData.validateToken(it) }.await().code)
        waitUntil { events("open_app").isNotEmpty() }
    }

    @Test
    fun refusedTokenIsClearedAndTheLoginScreenOpens() {
        RalvavexBaseSP.userFirstOpen = false
        RalvavexSP.saveTokenId("forgotten-by-the-server")
        val login = nextStarted(splashAfterInit())
        assertEquals(RalvavexLoginActivity::class.java.name, login.component!!.className)
        assertNull(RalvavexSP.getTokenId())
    }
}
