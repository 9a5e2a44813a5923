package com.ralvavex.app.acingstar

import android.Manifest
import android.app.DownloadManager
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.chenenyu.router.Router
import com.chenenyu.router.template.RouteTable
import com.google.gson.Gson
import com.ralvavex.app.acingstar.ui.widget.CancelLogoutDialog
import com.ralvavex.app.base.app.RalvavexApplication
import com.ralvavex.app.base.bean.VersionUpdateData
import com.ralvavex.app.base.data.local.RalvavexSP
import com.ralvavex.app.base.data.remote.RemoteData
import com.ralvavex.app.base.dialog.VersionUpdateDialog
import com.ralvavex.app.base.download.VersionUpdateHelper
import com.ralvavex.standin.BackendStandIn
import com.ralvavex.testing.Answer
import com.ralvavex.testing.StandInRule
import com.ralvavex.testing.signIn
import com.ralvavex.testing.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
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
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.util.ReflectionHelpers
import java.io.File

/** The main screen's version prompt, download and cancel-logout notice (its tab pages are left out). */
@RunWith(RobolectricTestRunner::class)
class VersionUpdateTest {
    @get:Rule
    val standIn = StandInRule()
    private val server get() = standIn.server
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Runs before every test, so each launch can resolve the four tab routes.
     */
    @Before
    fun start() {
        // The tab pages belong to other screens; plain fragments stand in for them here.
        Router.register(RouteTable { routes ->
            listOf("fg_front_page", "fg_game", "fg_welfare", "fg_my_new").forEach { routes[it] = Fragment::class.java }
        })
    }

    /**
     * This is the backend's live JSON, so edits here change the next version-check answer; entry 1
     * is the newer version, and removing it leaves only the installed one.
     */
    private fun versions() = server.data().getAsJsonArray("versions")

    private fun launch(): MainActivity =
        Robolectric.buildActivity(MainActivity::class.java, Intent().putExtra("vp_index", 0)).setup().get()

    /** Waits for the version check's answer. */
    private fun answered(main: MainActivity): MainViewModel = ViewModelProvider(main)[MainViewModel::class.java]
        .also { vm -> waitUntil { vm.result.value != null || vm.resultMsg.value != null } }

    /**
     * Gives null unless the most recent dialog is a version prompt that is still showing, so a
     * dismissed prompt or any other dialog counts as no prompt.
     */
    private fun prompt() = (ShadowDialog.getLatestDialog() as? VersionUpdateDialog)?.takeIf { it.isShowing }

    @Test
    fun optionalUpdateIsOfferedOnceADay() {
        answered(launch())
        val dialog = prompt()!!
        dialog.findViewById<View>(R.id.btn_close).performClick()
        assertFalse(dialog.isShowing)
        answered(launch())
        assertNull(prompt())
        // Moving the stored last-shown time back a full day, 24 × 3600 × 1000 ms, makes the next
        // launch offer the optional update again.
        RalvavexSP.saveShowUpdateDialogTime(System.currentTimeMillis() - 24 * 3600 * 1000L)
        answered(launch())
        assertNotNull(prompt())
    }

    @Test
    fun forcedUpdateHasNoCloseButtonAndComesEveryTime() {
        // Setting force to 1 on the newer entry makes the prompt a forced one; the edit holds the
        // server's monitor while it changes the backend's data.
        synchronized(server) { versions()[1].asJsonObject.addProperty("force", 1) }
        repeat(2) {
            answered(launch())
            val dialog = prompt()!!
            assertEquals(View.GONE, dialog.findViewById<View>(R.id.btn_close).visibility)
            // Back must not close a forced prompt, so dismiss is called directly to keep the old
            // prompt from staying open across launches.
            dialog.onBackPressed()
            assertTrue(dialog.isShowing)
            dialog.dismiss()
        }
        // Its update button starts one download, though each permission asked for is granted.
        answered(launch())
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.INSTALL_PACKAGES)
        prompt()!!.findViewById<View>(R.id.btn_update_dialog).performClick()
        // Runs the work the click posted to the main thread before the request count is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, shadowOf(app.getSystemService(DownloadManager::class.java)).requestCount)
    }

    @Test
    fun sameVersionOffersNothing() {
        synchronized(server) { versions().remove(1) }
        val main = launch()
        // With no newer entry, the view model reports a message instead of a result, and no prompt
        // appears.
        assertEquals("已是最新版本", answered(main).resultMsg.value)
        assertNull(prompt())
        // An answer that names the installed version itself offers nothing either.
        ViewModelProvider(main)[MainViewModel::class.java].result.value =
            Gson().fromJson(versions()[0].toString(), VersionUpdateData::class.java)
        assertNull(prompt())
    }

    @Test
    fun updateDownloadsTheApkOnceAndHandsItToTheInstaller() {
        val main = launch()
        answered(main)
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.INSTALL_PACKAGES)
        // The user taps the middle of the update button, which must have a size to be hit.
        val button = prompt()!!.findViewById<View>(R.id.btn_update_dialog)
        // A view that has not been laid out has zero size, and a touch at its centre would land
        // outside it.
        assertTrue(button.width > 0 && button.height > 0)
        val at = IntArray(2).also { button.getLocationInWindow(it) }
        val now = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            // Both events go through the root view at the button's centre in window coordinates;
            // for example, a button at (40, 900) that is 200 by 80 is hit at (140, 940).
            button.rootView.dispatchTouchEvent(MotionEvent.obtain(now, now, action,
                at[0] + button.width / 2f, at[1] + button.height / 2f, 0))
        }
        shadowOf(Looper.getMainLooper()).idle()

        val downloads = shadowOf(app.getSystemService(DownloadManager::class.java))
        assertEquals(1, downloads.requestCount)
        val request = shadowOf(downloads.getRequest(0))
        assertEquals("${server.baseUrl()}/apk/app-2.0.0.apk", request.uri.toString())

        // Changing the shadow request's status is what the helper's polling sees; the
        // application's downloadStatus then carries DOWNLOAD_RUNNING.
        request.status = DownloadManager.STATUS_RUNNING
        val status = (app as RalvavexApplication).downloadStatus
        waitUntil { status.value?.peekContent()?.downloadStatus == "DOWNLOAD_RUNNING" }

        // The device reads the downloaded file as this app signed with the same key.
        val pm = shadowOf(app.packageManager)
        val sig = arrayOf(Signature("0a0b0c"))
        // The same Signature array is set on the installed package and on the downloaded archive,
        // so the two compare as equal.
        pm.getInternalMutablePackageInfo(app.packageName).signatures = sig
        val apk = "${Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)}/app-release.apk"
        pm.setPackageArchiveInfo(apk, PackageInfo().apply { packageName = app.packageName; signatures = sig })
        pm.setCanRequestPackageInstalls(true)
        // Two levels up from the APK is the storage root that holds the Downloads folder, so
        // external storage is pointed there and the app looks for the file where the download
        // manager put it.
        ShadowEnvironment.setExternalStorageDirectory(File(apk).parentFile!!.parentFile!!.toPath())
        request.status = DownloadManager.STATUS_SUCCESSFUL
        var install: Intent? = null
        waitUntil { shadowOf(main).nextStartedActivity?.takeIf { it.action == Intent.ACTION_VIEW }?.also { install = it } != null }
        // The installer gets a content URI from the app's file provider, whose authority is the
        // package name plus .file.provider, typed as an Android package archive.
        assertEquals("${app.packageName}.file.provider", install!!.data!!.authority)
        assertEquals("application/vnd.android.package-archive", install!!.type)
        waitUntil { status.value?.peekContent()?.downloadStatus == "DOWNLOAD_SUCCESSFUL" }
    }

    @Test
    fun apkOfAnEarlierUpdateIsNotReusedAndAFailedDownloadStopsPolling() {
        val main = launch()
        answered(main)
        val sig = arrayOf(Signature("0a0b0c"))
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).signatures = sig
        // The APK of the version installed now is still there: the new one is downloaded, and the
        // download manager saves it under another name.
        val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).apply { mkdirs() }
        // An older archive, with version code 1 and the app's own signature, already sits under
        // the default download name.
        val old = File(dir, "app-release.apk").apply { writeText("apk") }
        shadowOf(app.packageManager).setPackageArchiveInfo(old.path,
            PackageInfo().apply { packageName = app.packageName; signatures = sig; longVersionCode = 1 })
        val url = "${server.baseUrl()}/apk/app-2.0.0.apk"
        val helper = VersionUpdateHelper(main, url).apply { loadVersion() }
        val downloads = shadowOf(app.getSystemService(DownloadManager::class.java))
        assertEquals(1, downloads.requestCount)
        // Moves the request's destination the way the download manager does when the name is
        // taken; the helper must report this new path, not the old file's.
        ReflectionHelpers.setField(downloads.getRequest(0), "mDestinationUri", Uri.fromFile(File(dir, "app-release-1.apk")))
        shadowOf(downloads.getRequest(0)).status = DownloadManager.STATUS_SUCCESSFUL
        waitUntil { helper.path.isNotEmpty() }
        assertTrue(helper.path, helper.path.endsWith("/app-release-1.apk"))

        // A download that fails is no longer polled.
        fun timers() = Thread.getAllStackTraces().keys.filter { it.name.startsWith("Timer-") }.toSet()
        val before = timers()
        VersionUpdateHelper(main, url).loadVersion()
        val poll = timers() - before
        assertEquals(1, poll.size)
        // A failed status must end the polling, which shows up as the timer thread no longer being
        // alive.
        shadowOf(downloads.getRequest(1)).status = DownloadManager.STATUS_FAILED
        waitUntil { poll.none { it.isAlive } }
    }

    @Test
    fun restoredAccountIsToldAfterLogin() {
        val phone = "13800000051"
        signIn(server, phone)
        Answer().also { RemoteData.sendCancelAccountSMS(phone, it) }.await()
        val cancel = Answer().also {
            // Cancels the account with the captcha the backend issued for this phone; the code
            // must be 0 for the later sign-in to have a cancelled account to restore.
            RemoteData.logout(RalvavexSP.getTokenId(), mapOf("phone" to phone, "code" to server.cancelCaptcha(phone)!!), it)
        }.await()
        assertEquals(0, cancel.code)
        // The newer version is removed so that no update prompt is shown alongside the notice.
        synchronized(server) { versions().remove(1) }
        // Signing in again to the cancelled account restores it, and the main screen then reports
        // that.
        signIn(server, phone)

        val main = launch()
        answered(main)
        // single fails unless exactly one notice of this kind was shown.
        val notice = ShadowDialog.getShownDialogs().filterIsInstance<CancelLogoutDialog>().single()
        assertEquals(main.getString(R.string.logout_cancel_toast), notice.findViewById<TextView>(R.id.base_content).text.toString())
        notice.findViewById<View>(R.id.base_btn).performClick()
        assertFalse(notice.isShowing)
    }
}
