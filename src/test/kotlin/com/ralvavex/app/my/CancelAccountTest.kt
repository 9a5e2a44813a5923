package com.ralvavex.app.my

import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.google.gson.JsonParser
import com.ralvavex.app.base.data.local.RalvavexSP
import com.ralvavex.app.base.data.remote.RemoteData
import com.ralvavex.app.my.ui.AboutLogoutActivity
import com.ralvavex.app.my.ui.LogoutActivity
import com.ralvavex.app.my.ui.widget.LogoutDialog
import com.ralvavex.standin.BackendStandIn
import com.ralvavex.testing.Answer
import com.ralvavex.testing.StandInRule
import com.ralvavex.testing.signIn
import com.ralvavex.testing.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class CancelAccountTest {
    private val phone = "13800000014"
    @get:Rule
    val standIn = StandInRule()
    private val server get() = standIn.server

    @Before
    fun setUp() {
        signIn(server, phone)
        probeRoutes("act_login")
    }

    private fun cancelled() = server.account(phone).get("cancelled").asBoolean

    @Test
    fun cancellingNeedsTheAgreementAndTheRightCodeThenLoginRestoresTheAccount() {
        val about = Robolectric.buildActivity(AboutLogoutActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), AboutLogoutActivity::class.java).putExtra("phone", phone)).setup().get()
        // Without the agreement ticked, tapping next shows a toast and starts nothing. After the
        // box is ticked, the same tap starts LogoutActivity.
        val next = about.findViewById<View>(R.id.bottom_dialog_commit)
        next.performClick()
        assertEquals("您还未勾选并同意此处协议", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(about).nextStartedActivity)
        about.findViewById<CheckBox>(R.id.cb_agree).isChecked = true
        next.performClick()
        val start = shadowOf(about).nextStartedActivity
        assertEquals(LogoutActivity::class.java.name, start.component!!.className)

        val activity = Robolectric.buildActivity(LogoutActivity::class.java, start).setup().get()
        // The phone number is masked, keeping the first three and last four digits: 13800000014
        // shows as 138****0014.
        assertEquals("手机号   138****0014", activity.findViewById<TextView>(R.id.phone_text).text)
        val send = activity.findViewById<TextView>(R.id.get_sms_textview)
        send.performClick()
        assertFalse(send.isEnabled)
        waitUntil { server.cancelCaptcha(phone) != null }
        assertTrue(send.text.endsWith("秒"))
        val code = server.cancelCaptcha(phone)

        val edit = activity.findViewById<EditText>(R.id.phone_ems)
        val commit = activity.findViewById<View>(R.id.bottom_dialog_commit)
        // A two-digit code is refused before anything reaches the server.
        edit.setText("12")
        commit.performClick()
        // This picks a six-digit code that always differs from the real one, so the server must
        // answer with the wrong-code toast and the account stays active.
        edit.setText(if (code == "000000") "111111" else "000000")
        commit.performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "验证码错误，请输入正确的验证码" }
        assertFalse(cancelled())

        edit.setText(code)
        commit.performClick()
        waitUntil { ShadowDialog.getLatestDialog() is LogoutDialog }
        assertTrue(cancelled())
        val notice = ShadowDialog.getLatestDialog() as LogoutDialog
        assertEquals("账号已注销，感谢您的使用", notice.findViewById<TextView>(R.id.base_content).text)
        // The dialog's button clears the stored token to an empty string and starts the act_login
        // route, which resolves to RouteProbe here.
        notice.findViewById<View>(R.id.base_btn).performClick()
        assertEquals("", RalvavexSP.getTokenId())
        assertEquals(RouteProbe::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        Answer().also { RemoteData.sendSMS(phone, it) }.await()
        val login = Answer().also {
            RemoteData.login(mapOf("login_type" to "CODE", "phone_number" to phone, "code" to server.captcha(phone)), it)
        }.await()
        assertEquals(1, JsonParser.parseString(login.data.toString()).asJsonObject.get("cancel_logout").asInt)
    }
}
