package com.ralvavex.testing

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import com.ralvavex.app.base.data.local.SharedPreferenceUtil
import com.ralvavex.app.base.data.remote.RemoteData
import com.ralvavex.app.base.net.callback.RequestCallback
import com.ralvavex.app.plugin.login.LoginLogic
import com.ralvavex.standin.BackendStandIn
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf

/**
 * Each test has a new Application, but two statics outlive it: SharedPreferenceUtil keeps the first
 * preferences file it opened, and lifecycle's AndroidViewModelFactory the first Application. Both are
 * forgotten here, so a test sees its own app's state.
 */
fun freshApp() {
    SharedPreferenceUtil::class.java.getDeclaredField("sSp").apply { isAccessible = true }.set(null, null)
    ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
}

/** Starts the backend stand-in on a free port and points a fresh app at it. */
fun startStandIn(): BackendStandIn {
    freshApp()
    val server = BackendStandIn.start(0)
    System.setProperty("ralvavex.baseUrl", server.baseUrl())
    return server
}

/** The stand-in for each test of a class (`@get:Rule val standIn = StandInRule()`): started before, stopped after. */
class StandInRule : ExternalResource() {
    lateinit var server: BackendStandIn
        private set

    override fun before() {
        server = startStandIn()
    }

    override fun after() = server.stop()
}

/** Runs the main looper until [done] holds (network answers arrive on it), or fails after [timeoutMs]. */
fun waitUntil(timeoutMs: Long = 8000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        if (System.currentTimeMillis() > end) throw AssertionError("condition not reached in $timeoutMs ms")
        Thread.sleep(20)
    }
}

/** The answer of one request: (code, msg, data); code 0 is success. */
class Answer : RequestCallback<Any> {
    var code: Int? = null
    var msg: String? = null
    var data: Any? = null
    override fun onSuccess(msg: String?, data: Any?) {
        this.msg = msg; this.data = data; code = 0
    }

    override fun onFail(code: Int, msg: String?) {
        this.msg = msg; this.code = code
    }

    fun await(): Answer = apply { waitUntil { code != null } }
}

/** Signs [phone] in with an SMS code, as the login screen does, and stores its session. */
fun signIn(server: BackendStandIn, phone: String = "13800000001") {
    Answer().also { RemoteData.sendSMS(phone, it) }.await()
    val login = Answer().also {
        RemoteData.login(mapOf("login_type" to "CODE", "phone_number" to phone, "code" to server.captcha(phone)), it)
    }.await()
    check(login.code == 0) { "login refused: ${login.msg}" }
    LoginLogic.getInstance().loginDone(login.data)
}
