package com.ralvavex.app.plugin.login.auth

import android.Manifest
import android.content.Intent
import android.os.Looper
import android.telephony.TelephonyManager
import android.view.ViewGroup
import android.widget.CheckBox
import com.cmic.sso.sdk.view.AuthActivity
import com.ralvavex.app.acingstar.MainActivity
import com.ralvavex.app.acingstar.R
import com.ralvavex.app.acingstar.SplashActivity
import com.ralvavex.app.base.data.local.RalvavexBaseSP
import com.ralvavex.app.base.data.local.RalvavexSP
import com.ralvavex.app.plugin.login.RalvavexLoginActivity
import com.ralvavex.standin.BackendStandIn
import com.ralvavex.testing.StandInRule
import com.ralvavex.testing.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** One-click SIM sign-in from the splash, through the carrier stand-in. */
@RunWith(RobolectricTestRunner::class)
class AuthLogicTest {
    @get:Rule
    val standIn = StandInRule()
    private val server get() = standIn.server
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        // Marks first open as done so the splash does not treat this run as the app's first
        // launch.
        RalvavexBaseSP.userFirstOpen = false
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_PHONE_NUMBERS)
        shadowOf(app.getSystemService(TelephonyManager::class.java)).setSimState(TelephonyManager.SIM_STATE_READY)
    }

    /**
     * Idles the looper until the given source yields an intent, keeping it because each read
     * removes it from the queue.
     */
    private fun next(from: () -> Intent?): Intent {
        var next: Intent? = null
        waitUntil { from()?.also { next = it } != null }
        return next!!
    }

    /**
     * Advances the main looper's clock by two seconds so the splash's delayed steps run before the
     * test continues.
     */
    private fun splash(): SplashActivity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        .also { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)) }

    private fun signInPage(): AuthActivity {
        // The sign-in page is started on the application, not on the splash, so it is read from
        // the application's queue.
        val page = next { shadowOf(app).nextStartedActivity }
        assertEquals(AuthActivity::class.java.name, page.component!!.className)
        // The page shows the line number 13800000041 masked as "138****0041".
        assertEquals("138****0041", page.getStringExtra(AuthActivity.EXTRA_NUMBER))
        return Robolectric.buildActivity(AuthActivity::class.java, page).setup().get()
    }

    @Test
    fun signInPageLoginOpensTheMainScreen() {
        shadowOf(app.getSystemService(TelephonyManager::class.java)).setLine1Number("13800000041")
        val splash = splash()
        val auth = signInPage()
        // In the page's root layout, child 2 is the agreement box and child 1 is the login button;
        // the box must be ticked first.
        val page = (auth.findViewById<ViewGroup>(android.R.id.content)).getChildAt(0) as ViewGroup
        (page.getChildAt(2) as CheckBox).isChecked = true
        page.getChildAt(1).performClick()
        // The main screen is started from the splash, so it is read from the splash's queue.
        val main = next { shadowOf(splash).nextStartedActivity }
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        assertEquals(0, main.getIntExtra("vp_index", -1))
        assertTrue(auth.isFinishing)
        assertEquals(server.account("13800000041")!!["unionid"].asString, RalvavexSP.getUnionId())
    }

    @Test
    fun otherLoginOpensTheLoginScreenWithBack() {
        shadowOf(app.getSystemService(TelephonyManager::class.java)).setLine1Number("13800000041")
        val splash = splash()
        val auth = signInPage()
        auth.findViewById<android.view.View>(R.id.ralvavex_auth_others).performClick()
        val login = next { shadowOf(splash).nextStartedActivity }
        assertEquals(RalvavexLoginActivity::class.java.name, login.component!!.className)
        // The login screen opened from the sign-in page gets isBack true, unlike the plain
        // fallback.
        assertTrue(login.getBooleanExtra("isBack", false))
        assertTrue(auth.isFinishing)
    }

    @Test
    fun failedSignInFallsBackToTheLoginScreen() {
        // No line number is set here, so one-click sign-in fails and the splash opens the login
        // screen.
        val splash = splash()
        val login = next { shadowOf(splash).nextStartedActivity }
        assertEquals(RalvavexLoginActivity::class.java.name, login.component!!.className)
    }
}
