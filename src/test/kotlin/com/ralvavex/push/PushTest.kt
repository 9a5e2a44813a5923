/*
 * Checks how the push module handles notification clicks, the vendor message screen and tag calls.
 * A click activity started with a message body hands off to the splash screen and finishes.
 * Without a body, or with one that is not JSON, it only finishes. The vendor screen prints the raw
 * payload. Tag calls are checked through UpushTags' log lines, because with no device token the
 * SDK refuses each call.
 */
package com.ralvavex.push

import android.content.Intent
import android.widget.TextView
import com.ralvavex.app.acingstar.SplashActivity
import com.ralvavex.push.mfr.MfrMessageActivity
import com.ralvavex.push.notication.UpushTags
import com.ralvavex.testing.waitUntil
import com.renreno.plugin_push.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/** Notification clicks, the vendor message screen and the tag calls of the push SDK. */
@RunWith(RobolectricTestRunner::class)
class PushTest {
    /**
     * A notification payload whose after_open is "go_app"; the click and vendor tests both use it.
     */
    private val message = """{"msg_id":"m1","display_type":"notification",
        "body":{"title":"新游上线","text":"快来预约","after_open":"go_app"}}"""

    /**
     * The body extra is added only when given, so null tests the case where the extra is missing.
     */
    private fun click(body: String?) = Robolectric.buildActivity(CustomNotificationClickActivity::class.java,
        Intent().also { if (body != null) it.putExtra(CustomNotificationClickActivity.EXTRA_BODY, body) })
        .setup().get()

    @Test
    fun notificationClickHandsTheMessageOnAndCloses() {
        val screen = click(message)
        assertTrue(screen.isFinishing)
        // The message goes on to the splash screen, which is started from the click screen.
        assertEquals(SplashActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }

    @Test
    fun clickWithoutOrWithBrokenBodyOnlyCloses() {
        // A missing body and broken JSON each end with the screen finishing and nothing started.
        for (body in listOf(null, "{not json")) {
            val screen = click(body)
            assertTrue(screen.isFinishing)
            assertNull(shadowOf(screen).nextStartedActivity)
        }
    }

    @Test
    fun vendorScreenShowsThePayload() {
        val screen = Robolectric.buildActivity(MfrMessageActivity::class.java,
            Intent().putExtra("body", message)).setup().get()
        val tv = screen.findViewById<TextView>(R.id.tv)
        // The vendor screen shows the payload text itself, both its id and its title.
        assertTrue(tv.text.contains("\"msg_id\":\"m1\"") && tv.text.contains("新游上线"))
    }

    @Test
    fun tagCallsReachTheTagManager() {
        val app = RuntimeEnvironment.getApplication()
        UpushTags.add(app, "vip1")
        UpushTags.delete(app, "vip1")
        // True when any log line under the UpushTags tag starts with the given text.
        fun logged(text: String) = ShadowLog.getLogsForTag("UpushTags").any { it.msg.startsWith(text) }
        // No device token on this device: the SDK refuses each call and UpushTags reports it;
        // getAllTags returns only once the SDK has answered, even when its threads are busy a moment.
        repeat(Runtime.getRuntime().availableProcessors()) { com.umeng.message.common.d.a(Runnable { Thread.sleep(300) }) }
        assertTrue(UpushTags.getAllTags(app).isEmpty() && logged("get all tag failure!"))
        // The add and delete failures are logged asynchronously, so the test waits for both.
        waitUntil { logged("add tag failure!") && logged("delete tag failure!") }
    }
}
