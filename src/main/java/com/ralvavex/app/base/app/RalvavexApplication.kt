/*
 * Sets up the application when the process starts and holds LiveData event channels that screens
 * can share through the Application instance. onCreate initialises ContextUtils first and then
 * registers the route tables with the router.
 */
package com.ralvavex.app.base.app

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.chenenyu.router.Router
import com.chenenyu.router.apt.AppRouteTable
import com.chenenyu.router.apt.App_frontpageRouteTable
import com.chenenyu.router.apt.App_gameRouteTable
import com.chenenyu.router.apt.App_myRouteTable
import com.chenenyu.router.apt.App_welfareRouteTable
import com.chenenyu.router.apt.BaseRouteTable
import com.chenenyu.router.apt.Plugin_loginRouteTable
import com.ralvavex.app.base.utils.ContextUtils

/**
 * Application base: registers the route tables and carries the app-wide events.
 */
open class RalvavexApplication : Application() {

    /** Events for every screen; Java callers may post any Event subtype. */
    val event = MutableLiveData<SingleLiveEvent<@JvmWildcard Event>>()

    /**
     * Kept apart from event so that observers of one channel do not see the other's values; it
     * also takes any Event subtype.
     */
    val gameItemReserveEvent = MutableLiveData<SingleLiveEvent<@JvmWildcard Event>>()

    /**
     * Unlike the two channels above, this one and downloadStatus each accept only their own Event
     * subtype.
     */
    val updateEvent = MutableLiveData<SingleLiveEvent<Event.VersionUpdate>>()

    val downloadStatus = MutableLiveData<SingleLiveEvent<Event.DownloadStatus>>()

    override fun onCreate() {
        super.onCreate()
        // Runs before the route tables are registered, straight after the framework's own
        // onCreate.
        ContextUtils.init(this)
        Router.register(
            AppRouteTable(), App_frontpageRouteTable(), App_gameRouteTable(), App_myRouteTable(),
            App_welfareRouteTable(), BaseRouteTable(), Plugin_loginRouteTable()
        )
    }
}
