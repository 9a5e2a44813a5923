package com.ralvavex.app.plugin.login

import com.ralvavex.app.base.act.WebTitleActivity
import com.ralvavex.app.base.constant.RalvavexConst
import android.content.Intent
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.ralvavex.app.acingstar.MainActivity
import com.ralvavex.app.base.data.local.RalvavexSP
import com.ralvavex.app.login.R
import com.ralvavex.standin.BackendStandIn
import com.ralvavex.testing.StandInRule
import com.ralvavex.testing.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class RalvavexLoginActivityTest {
    @get:Rule
    val standIn = StandInRule()
    private val server get() = standIn.server

    /**
     * Built with isBack false; the main looper is idled once more so work posted during setup has
     * run before the test reads views.
     */
    private fun open(): RalvavexLoginActivity =
        Robolectric.buildActivity(RalvavexLoginActivity::class.java, Intent().putExtra("isBack", false)).setup().get()
            .also { ShadowLooper.idleMainLooper() }

    /**
     * Sets the agreement box before pressing login, with agree defaulting to true, so each call is
     * one full login attempt.
     */
    private fun RalvavexLoginActivity.fill(phone: String, code: String, agree: Boolean = true) {
        findViewById<EditText>(R.id.et_login_phone).setText(phone)
        findViewById<EditText>(R.id.et_login_sms).setText(code)
        findViewById<CheckBox>(R.id.cb_login_protocol).isChecked = agree
        findViewById<TextView>(R.id.btn_login).performClick()
    }

    /**
     * Returns the latest toast's text.
     */
    private fun toast() = ShadowToast.getTextOfLatestToast()

    @Test
    fun codeLoginOpensTheMainScreenAndKeepsThePhone() {
        val phone = "13800000011"
        val a = open()
        a.findViewById<EditText>(R.id.et_login_phone).setText(phone)
        val sms = a.findViewById<TextView>(R.id.tv_logon_sms)
        sms.performClick()
        waitUntil { server.captcha(phone) != null }
        // While the resend countdown runs, the SMS button is disabled and its text ends in "秒".
        assertTrue(!sms.isEnabled && sms.text.endsWith("秒"))

        a.fill(phone, server.captcha(phone))
        var next: Intent? = null
        // The intent is kept inside the condition because nextStartedActivity removes what it
        // returns.
        waitUntil { shadowOf(a).nextStartedActivity?.also { next = it } != null }
        assertEquals(MainActivity::class.java.name, next!!.component!!.className)
        assertEquals(0, next!!.getIntExtra("vp_index", -1))
        // Both NEW_TASK and CLEAR_TASK must be set, not just one of them.
        assertTrue(next!!.flags and (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK) ==
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        assertEquals(server.account(phone)!!["unionid"].asString, RalvavexSP.getUnionId())
        // A successful login puts the phone first in the saved list.
        assertEquals(phone, LoginLogic.getInstance().userList[0])

        a.findViewById<TextView>(R.id.tv_login_privacy_policy).performClick()
        val page = shadowOf(a).nextStartedActivity
        assertEquals(WebTitleActivity::class.java.name, page.component!!.className)
        assertEquals(RalvavexConst.URL_PRIVACY, page.getStringExtra("webUrl"))
    }

    @Test
    fun savedPhonesFillTheFieldAndTheDropdown() {
        // Two phones are saved; the later one fills the field, and dropdown item 1 is the earlier
        // one.
        LoginLogic.getInstance().savePhone("13800000021")
        LoginLogic.getInstance().savePhone("13800000022")
        val a = open()
        val field = a.findViewById<EditText>(R.id.et_login_phone)
        assertEquals("13800000022", field.text.toString())
        a.findViewById<android.view.View>(R.id.ibtn_login_drop_down).performClick()
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1)
        ShadowLooper.idleMainLooper()
        assertEquals("13800000021", field.text.toString())
    }

    @Test
    fun phoneAndCodePatternsAreCheckedBeforeAnyRequest() {
        val a = open()
        // Ten digits fail the phone pattern, so the button stays enabled and no countdown starts.
        a.findViewById<EditText>(R.id.et_login_phone).setText("1380000001")
        val sms = a.findViewById<TextView>(R.id.tv_logon_sms)
        sms.performClick()
        assertEquals(a.getString(R.string.login_phone_wrong), toast())
        assertTrue(sms.isEnabled)

        a.fill("1380000001", "123456")
        assertEquals(a.getString(R.string.login_phone_wrong), toast())
        // "12a" fails the code check even though the phone passes.
        a.fill("13800000012", "12a")
        assertEquals(a.getString(R.string.login_code_wrong), toast())
        // No failed check has started an activity.
        assertNull(shadowOf(a).nextStartedActivity)
    }

    @Test
    fun untickedAgreementAndRefusedCodeStayOnTheScreen() {
        val phone = "13800000013"
        val a = open()
        // With the box unticked, the screen stops at the agreement toast before any other check.
        a.fill(phone, "123456", agree = false)
        assertEquals(a.getString(R.string.login_agreement_unchecked), toast())

        a.findViewById<TextView>(R.id.tv_logon_sms).performClick()
        waitUntil { server.captcha(phone) != null }
        // Picks a code that cannot equal the one issued, so the server refuses it.
        val wrong = if (server.captcha(phone) == "000000") "111111" else "000000"
        a.fill(phone, wrong)
        // The login button is enabled again once the refusal has arrived.
        waitUntil { a.findViewById<TextView>(R.id.btn_login).isEnabled }
        assertEquals("验证码错误，请输入正确的验证码", toast())
        assertNull(shadowOf(a).nextStartedActivity)
        // A refused login never stores a token, so it stays null.
        assertNull(RalvavexSP.getTokenId())
    }
}
