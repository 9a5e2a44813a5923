/*
 * Drives the app's launch path and records what ends up on screen. run starts the server from
 * startStandIn, builds the launcher activity, then until the deadline advances the main looper in
 * 100 ms steps and builds each activity the app asks to start, which becomes the top one.
 * Afterwards the top window, with any showing dialog drawn over its centre, is rendered into one
 * bitmap, and collect gathers the visible texts.
 */
package com.ralvavex

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ralvavex.testing.startStandIn
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/**
 * Starts the app in its host, as the README says: the launcher activity through the application
 * class, with the backend stand-in running, for -Dstart.seconds (default 10); activities that the
 * app starts are started in turn. Then the top screen is written to target/app-start.png and its
 * visible texts to target/app-start.txt. Not a test: run it with -Dtest=AppStart.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    @Test
    fun run() {
        val server = startStandIn()
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        var top: Activity = Robolectric.buildActivity(Class.forName(launch.component!!.className).asSubclass(Activity::class.java), launch).setup().get()
        // start.seconds is read as an integer system property; this limit is wall-clock time, not
        // looper time.
        val end = System.currentTimeMillis() + 1000L * Integer.getInteger("start.seconds", 10)
        while (System.currentTimeMillis() < end) {
            // idleFor moves the paused main looper's clock on, so delayed posts run; the sleep
            // below gives real-time background work time to deliver results.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            val next: Intent? = shadowOf(app).nextStartedActivity
            // nextStartedActivity hands out each started intent once; intents without a component
            // are skipped.
            if (next?.component != null) {
                top = Robolectric.buildActivity(Class.forName(next.component!!.className).asSubclass(Activity::class.java), next).setup().get()
            }
            Thread.sleep(50)
        }
        // takeIf drops a dialog that was already dismissed.
        val dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
        val texts = mutableListOf(top.javaClass.name)
        collect(top.window.decorView, texts)
        val screen = top.window.decorView.rootView
        // coerceAtLeast(1) keeps createBitmap from getting a zero size if the window was never
        // laid out.
        val bitmap = Bitmap.createBitmap(screen.width.coerceAtLeast(1), screen.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        screen.draw(canvas)
        if (dialog != null) {
            val window = dialog.window!!.decorView.rootView
            collect(window, texts)
            // The dialog is drawn centred over the screen, where a dialog window sits by default.
            canvas.translate((screen.width - window.width) / 2f, (screen.height - window.height) / 2f)
            canvas.drawARGB(0, 0, 0, 0)
            window.draw(canvas)
        }
        File("target").mkdirs()
        File("target/app-start.txt").writeText(texts.joinToString("\n") + "\n")
        File("target/app-start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println(texts.joinToString("\n"))
        server.stop()
    }

    private fun collect(view: View, out: MutableList<String>) {
        // isShown is false when the view or any ancestor is hidden, so whole hidden subtrees are
        // skipped; nonblank texts are kept in tree order.
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) out.add(view.text.toString())
        if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i), out)
    }
}
