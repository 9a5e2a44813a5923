/*
 * Checks MainActivity's bottom tabs after signIn against the server run by StandInRule. The test
 * reads the four tab titles, clicks each later tab and waits until the matching fragment is the
 * resumed one, then sets a TabSelect event on the application and waits for the game page again.
 * It ends with two back presses: the first must leave the activity running, the second must finish
 * it.
 */
package com.ralvavex.app.acingstar

import android.content.Intent
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.ralvavex.app.base.app.Event
import com.ralvavex.app.base.app.RalvavexApplication
import com.ralvavex.app.base.app.SingleLiveEvent
import com.ralvavex.app.frontpage.FrontPageFragment
import com.ralvavex.app.game.GameFragment
import com.ralvavex.app.my.MyFragmentNew
import com.ralvavex.app.welfare.WelFareFragment
import com.ralvavex.standin.BackendStandIn
import com.ralvavex.testing.StandInRule
import com.ralvavex.testing.signIn
import com.ralvavex.testing.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The main screen with its four real tab pages. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @get:Rule
    val standIn = StandInRule()
    private val server get() = standIn.server

    @Test
    fun tabsSwitchThePagesAnEventSwitchesThemTooAndBackTwiceLeaves() {
        signIn(server)
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent().putExtra("vp_index", 0)).setup().get()
        val tabs = main.findViewById<TabLayout>(R.id.tabs)
        // Titles are read from each tab's custom view, so a tab without one fails here.
        val titles = (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.customView!!.findViewById<TextView>(R.id.ralvavex_tv_title).text }
        assertEquals(listOf("首页", "游戏", "福利", "我的"), titles.map { it.toString() })
        // single throws unless exactly one fragment is resumed, so every check also asserts that
        // one page alone is active.
        fun shown() = main.supportFragmentManager.fragments.single { it.isResumed }.javaClass
        waitUntil { shown() == FrontPageFragment::class.java }

        // The tab views sit in TabLayout's first child; index i + 1 skips the home tab.
        val tabViews = tabs.getChildAt(0) as ViewGroup
        listOf(GameFragment::class.java, WelFareFragment::class.java, MyFragmentNew::class.java).forEachIndexed { i, page ->
            tabViews.getChildAt(i + 1).performClick()
            waitUntil { shown() == page }
            // The selected state must follow the click as well as the page.
            assertTrue(tabs.getTabAt(i + 1)!!.customView!!.isSelected)
        }

        (main.application as RalvavexApplication).event.value = SingleLiveEvent(Event.TabSelect(1))
        waitUntil { shown() == GameFragment::class.java }

        main.onBackPressed()
        assertFalse(main.isFinishing)
        main.onBackPressed()
        assertTrue(main.isFinishing)
    }
}
