package com.ralvavex.app.my

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import com.ralvavex.app.base.data.local.RalvavexSP
import com.ralvavex.app.base.dialog.VersionUpdateDialog
import com.ralvavex.app.my.ui.AboutActivity
import com.ralvavex.app.my.ui.SystemSettingActivity
import com.ralvavex.app.my.viewmodel.SystemSettingViewModel
import com.ralvavex.standin.BackendStandIn
import com.ralvavex.testing.StandInRule
import com.ralvavex.testing.signIn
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
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SystemSettingActivityTest {
    /**
     * The same number is signed in and passed as the activity's "phone" extra.
     */
    private val phone = "13800000013"
    @get:Rule
    val standIn = StandInRule()
    /**
     * This is a getter because the rule's server is only set in before(); reading it while the
     * class is constructed would fail.
     */
    private val server get() = standIn.server

    @Before
    fun setUp() {
        // The tests later expect RouteProbe as the activity started for the login and web-title
        // routes named here.
        signIn(server, phone)
        probeRoutes("act_login", "act_web_title")
    }

    /**
     * setup() runs create, start and resume, so views and view model exist when this returns.
     */
    private fun open() = Robolectric.buildActivity(SystemSettingActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), SystemSettingActivity::class.java).putExtra("phone", phone)).setup().get()

    @Test
    fun settingsShowTheVersionOfferTheUpdateAndOpenAbout() {
        val activity = open()
        assertEquals("1.0.0", activity.findViewById<TextView>(R.id.version_name).text)
        val vm = ViewModelProvider(activity)[SystemSettingViewModel::class.java]
        // The version check answers on the main looper; waitUntil idles it until the view model
        // has a message.
        waitUntil { vm.resultMsg.value != null }
        assertEquals("有新版本可更新", vm.resultMsg.value)
        activity.findViewById<View>(R.id.update).performClick()
        val update = ShadowDialog.getShownDialogs().last() as VersionUpdateDialog
        assertTrue(update.isShowing)
        assertEquals("2.0.0", update.findViewById<TextView>(R.id.tv_update_title).text.toString())

        activity.findViewById<View>(R.id.about).performClick()
        // nextStartedActivity removes the intent it returns, so each later click is read fresh.
        val about = shadowOf(activity).nextStartedActivity
        assertEquals(AboutActivity::class.java.name, about.component!!.className)
        val aboutActivity = Robolectric.buildActivity(AboutActivity::class.java, about).setup().get()
        // Each triple is (button id, expected title, expected URL); both agreement buttons must
        // reach the web route with their own pair.
        for ((id, title, url) in listOf(Triple(R.id.service_pact, "服务协议", "http://terms.example/service.html"),
                Triple(R.id.privacy_agreement, "隐私协议", "http://terms.example/privacy.html"))) {
            aboutActivity.findViewById<View>(id).performClick()
            val page = shadowOf(aboutActivity).nextStartedActivity
            assertEquals(RouteProbe::class.java.name, page.component!!.className)
            assertEquals(title to url, page.getStringExtra("title") to page.getStringExtra("webUrl"))
        }
    }

    @Test
    fun exitLoginClearsTheStoredDataAndOpensTheLoginScreen() {
        assertTrue(RalvavexSP.getUnionId().isNotEmpty())
        val activity = open()
        activity.findViewById<View>(R.id.exit_btn).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle()
        // After sign-out the token reads as an empty string, while the union id may be null or
        // empty.
        assertEquals("", RalvavexSP.getTokenId())
        assertTrue(RalvavexSP.getUnionId().isNullOrEmpty())
        val login = shadowOf(activity).nextStartedActivity
        assertEquals(RouteProbe::class.java.name, login.component!!.className)
        // CLEAR_TASK must be set so the login screen does not sit above the settings screen.
        assertTrue(login.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
    }
}
