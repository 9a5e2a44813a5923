package com.ralvavex.app.my

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.chenenyu.router.Router
import com.chenenyu.router.template.RouteTable
import com.google.gson.JsonObject
import com.ralvavex.standin.BackendStandIn
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Stands for the screens of routes another part owns: the started intent shows the route's request. */
class RouteProbe : AppCompatActivity()

fun probeRoutes(vararg paths: String) = Router.register(RouteTable { map -> paths.forEach { map[it] = RouteProbe::class.java } })

/** Lets pending layout passes run (frames are due after the clock moves on). */
fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

/** All views under [root] that [pick] accepts, in tree order. */
fun views(root: View, pick: (View) -> Boolean): List<View> =
    (if (pick(root)) listOf(root) else emptyList()) +
        if (root is ViewGroup) (0 until root.childCount).flatMap { views(root.getChildAt(it), pick) } else emptyList()

/** Changes the signed-in account of the stand-in. */
fun BackendStandIn.editAccount(phone: String, edit: JsonObject.() -> Unit) = synchronized(this) { account(phone).edit() }
