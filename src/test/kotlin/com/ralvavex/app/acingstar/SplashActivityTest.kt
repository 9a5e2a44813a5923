/*
 * Covers SplashActivity's first launch, where the privacy dialog decides what happens next.
 * freshApp runs before each test, and firstOpen builds the splash screen and returns it with its
 * showing PrivacyPolicyDialog. One test follows both agreement links and then the agree button
 * through to GuideActivity; one checks that AppUtils.showPrivacyDialog runs its command on the
 * positive button; one checks that refusing finishes the activity and calls System.exit.
 */
package com.ralvavex.app.acingstar

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import com.ralvavex.app.acingstar.ui.widget.PrivacyPolicyDialog
import com.ralvavex.app.base.act.WebTitleActivity
import com.ralvavex.testing.freshApp
import com.ralvavex.testing.waitUntil
import com.umeng.commonsdk.UMConfigure
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    @Before
    fun fresh() = freshApp()

    private fun firstOpen(): Pair<SplashActivity, PrivacyPolicyDialog> {
        // Fails early unless Robolectric created MainApplication as the application.
        assertTrue(RuntimeEnvironment.getApplication() is MainApplication)
        val activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // The cast fails if the latest dialog is of any other type.
        val dialog = ShadowDialog.getLatestDialog() as PrivacyPolicyDialog
        assertTrue(dialog.isShowing)
        return activity to dialog
    }

    @Test
    fun firstOpenShowsPrivacyDialogAndAgreeingGoesToTheGuide() {
        val (activity, dialog) = firstOpen()
        val desc = dialog.findViewById<TextView>(R.id.tv_privacy_policy_desc).text.toString()
        assertTrue(desc.contains("《用户注册服务协议书》"))
        val text = dialog.findViewById<TextView>(R.id.tv_privacy_policy_desc).text as Spanned
        val links = text.getSpans(0, text.length, ClickableSpan::class.java)
        // Each link must span exactly its bracketed title, in this order.
        assertEquals(listOf("《用户注册服务协议书》", "《隐私保护政策说明书》"), links.map { text.substring(text.getSpanStart(it), text.getSpanEnd(it)) })
        assertEquals(listOf("用户协议", "隐私政策"), links.map { link ->
            link.onClick(dialog.findViewById(R.id.tv_privacy_policy_desc))
            // Each click must start WebTitleActivity; nextStartedActivity consumes the intent, so
            // each click is read once, and the titles are compared in link order.
            val page = shadowOf(activity).nextStartedActivity
            assertEquals(WebTitleActivity::class.java.name, page.component!!.className)
            page.getStringExtra("title")
        })

        dialog.findViewById<TextView>(R.id.btn_privacy_policy_success).performClick()
        assertFalse(dialog.isShowing)
        // Advances the paused main looper two seconds, so work posted with a delay after agreeing
        // can run before the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // Consent starts the push SDK; its statistics part finishes its init.
        waitUntil { UMConfigure.getInitStatus() }

        val next = shadowOf(activity).nextStartedActivity
        assertEquals(GuideActivity::class.java.name, next.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun privacyPromptShowsAndAgreeingRunsItsCommand() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        var agreed = false
        AppUtils.showPrivacyDialog(activity) { agreed = true }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Runs what the click posted before agreed is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(agreed)
    }

    @Test
    fun refusingEndsTheApp() {
        val (activity, dialog) = firstOpen()
        // A local type lets the catch tell the exit call apart from any other SecurityException.
        class Exit : SecurityException()
        val previous = System.getSecurityManager()
        System.setSecurityManager(object : SecurityManager() {
            // checkExit runs at the start of System.exit, so throwing stops the JVM from exiting
            // and unwinds into the catch.
            override fun checkExit(status: Int) = throw Exit()
            // Allowing every permission keeps other calls working, including the
            // setSecurityManager in finally.
            override fun checkPermission(perm: java.security.Permission) {}
        })
        try {
            dialog.findViewById<TextView>(R.id.btn_privacy_policy_cancel).performClick()
            // Reached only when the click returns without calling System.exit.
            throw AssertionError("System.exit was not called")
        } catch (e: Exit) {
            assertTrue(activity.isFinishing)
        } finally {
            // Restored so later tests run without the exit trap.
            System.setSecurityManager(previous)
        }
    }
}
