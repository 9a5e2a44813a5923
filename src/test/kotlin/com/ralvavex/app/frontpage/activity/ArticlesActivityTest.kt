/*
 * Checks the articles screen: a featured article on top and two tabs, information (type 1) and
 * strategy (type 2), each in its own refresh layout with only one visible at a time. Each tab
 * loads further pages of its own type on a pull up and shows the no-more footer once all its
 * articles are in. The second test holds the server's lock while building the screen and pulling,
 * so both tabs ask for more before their first page has arrived. It then checks that neither tab
 * gets duplicated or mixed-type rows.
 */
package com.ralvavex.app.frontpage.activity

import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import com.google.gson.JsonParser
import com.ralvavex.testing.StandInRule
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import android.widget.TextView
import com.ralvavex.app.frontpage.R
import com.ralvavex.app.frontpage.pull
import com.ralvavex.standin.BackendStandIn
import com.ralvavex.testing.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ArticlesActivityTest {
    @get:Rule
    val standIn = StandInRule()
    private val server get() = standIn.server

    @Test
    fun featuredArticleAndOneTabPerTypeEachLoadingMoreOfItsOwn() {
        val screen = Robolectric.buildActivity(ArticlesActivity::class.java).setup().get()
        // listInfor and listStrategy hold the loaded articles of each tab; the first page gives
        // three each.
        waitUntil { screen.listInfor.size == 3 && screen.listStrategy.size == 3 }
        waitUntil { screen.findViewById<TextView>(R.id.tv_articles_title_recommend).text.toString() == "云端骑士试玩技巧" }
        assertEquals(listOf(2, 2, 2), screen.listStrategy.map { it.type })

        val info = screen.findViewById<View>(R.id.srl_refresh_information)
        val strategy = screen.findViewById<View>(R.id.srl_refresh_strategy)
        // Only the information tab's layout is visible at first. The tab titles switch which of
        // the two refresh layouts shows.
        assertEquals(View.VISIBLE, info.visibility)
        assertEquals(View.GONE, strategy.visibility)
        screen.findViewById<View>(R.id.tv_articles_title_strategy).performClick()
        assertEquals(View.GONE, info.visibility)
        assertEquals(View.VISIBLE, strategy.visibility)
        screen.findViewById<View>(R.id.tv_articles_title_info).performClick()
        assertEquals(View.VISIBLE, info.visibility)

        // information has 4 articles: the next page adds the last one and no article of the other type
        pull(info, -600f)
        waitUntil { screen.listInfor.size == 4 }
        assertEquals(listOf(1, 1, 1, 1), screen.listInfor.map { it.type })
        // strategy holds all 3 of its articles already: its footer says there is no more
        pull(strategy, -600f)
        // The footer is the single ClassicsFooter child of the strategy layout. single() fails if
        // there is none or more than one.
        val footer = (strategy as ViewGroup).children.filterIsInstance<ClassicsFooter>().single()
        assertEquals(View.VISIBLE, footer.visibility)
        assertEquals(ClassicsFooter.REFRESH_FOOTER_NOTHING, footer.text.toString())
        assertEquals(3, screen.listStrategy.size)
    }

    @Test
    fun loadMoreBeforeTheFirstPagesWaitsForThemAndStrategyLoadsStrategy() {
        // the server answers nothing while the test holds it: both tabs pull before their first page
        val screen = synchronized(server) {
            // An eighth article of type 2 gives strategy four articles, so one more page has
            // something to add.
            server.data().getAsJsonArray("articles").add(JsonParser.parseString(
                """{"id": 8, "title": "方块小镇红石技巧", "cover_url": "/static/img/art2.png", "time": "2024-03-01", "tags": "攻略", "likes": 0, "type": 2, "is_recommend": 2}"""))
            // Each step here runs while the lock is held, so the screen and both early pulls
            // happen before any server answer.
            Robolectric.buildActivity(ArticlesActivity::class.java).setup().get().also {
                pull(it.findViewById(R.id.srl_refresh_information), -600f)
                it.findViewById<View>(R.id.tv_articles_title_strategy).performClick()
                pull(it.findViewById(R.id.srl_refresh_strategy), -600f)
            }
        }
        // Once the lock is released, each tab gets its first page of three, and the early pulls
        // add nothing else.
        waitUntil { screen.listInfor.size == 3 && screen.listStrategy.size == 3 }
        // A pull now brings strategy's fourth article, and all four rows are type 2.
        pull(screen.findViewById(R.id.srl_refresh_strategy), -600f)
        waitUntil { screen.listStrategy.size == 4 }
        assertEquals(listOf(2, 2, 2, 2), screen.listStrategy.map { it.type })
    }
}
