package com.ralvavex.app.frontpage.activity

import android.content.Intent
import android.view.View
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import com.ralvavex.app.base.app.Event
import com.ralvavex.app.base.app.RalvavexApplication
import com.ralvavex.app.base.app.SingleLiveEvent
import com.ralvavex.app.base.data.remote.RemoteData
import com.ralvavex.app.base.dialog.LauchGamesDialog
import com.ralvavex.app.frontpage.R
import com.ralvavex.app.frontpage.install
import com.ralvavex.app.frontpage.rows
import com.ralvavex.app.frontpage.text
import com.ralvavex.standin.BackendStandIn
import com.ralvavex.testing.Answer
import com.ralvavex.testing.StandInRule
import com.ralvavex.testing.signIn
import com.ralvavex.testing.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MyGamesActivityTest {
    @get:Rule
    val standIn = StandInRule()
    private val server get() = standIn.server

    @Before
    fun start() {
        signIn(server)
    }

    /**
     * The wait goes on gamesBeans rather than the adapter, and the rows are laid out only after
     * that list has its size.
     */
    private fun open(count: Int): Pair<MyGamesActivity, List<View>> {
        val screen = Robolectric.buildActivity(MyGamesActivity::class.java).setup().get()
        waitUntil { screen.gamesBeans.size == count }
        return screen to rows(screen.findViewById(R.id.rl_games_list))
    }

    private fun button(row: View) = row.findViewById<Button>(R.id.btn_game_start)

    @Test
    fun theUsersGamesAreListedWithTheButtonOfTheirState() {
        // Reserving games 4 and 3 and downloading game 1 puts three games in the list. Their
        // buttons read download, pre-play and reserved, and only the reserved one is disabled.
        Answer().also { RemoteData.gamesAppointment(4, "home", it) }.await()
        Answer().also { RemoteData.gamesAppointment(3, "home", it) }.await()
        Answer().also { RemoteData.gamesDownload(1, it) }.await()
        val (_, rows) = open(3)
        assertEquals(listOf("星海远征", "云端骑士", "深海迷城"), rows.map { it.text(R.id.tv_game_item_title) })
        assertEquals(listOf("下载", "抢先试玩", "已预约"), rows.map { button(it).text.toString() })
        assertEquals(listOf(true, true, false), rows.map { button(it).isEnabled })
    }

    @Test
    fun aNewAccountSeesTheEmptyState() {
        // A signed-in account with no games gets the empty background, and the list is GONE.
        val screen = Robolectric.buildActivity(MyGamesActivity::class.java).setup().get()
        waitUntil { screen.findViewById<View>(R.id.default_bg).visibility == View.VISIBLE }
        assertEquals(View.GONE, screen.findViewById<RecyclerView>(R.id.rl_games_list).visibility)
    }

    @Test
    fun downloadingAgainCountsUpAndOpensTheBrowser() {
        // After one download, game 1 shows 1201. Tapping download again opens the browser, shows
        // 1202 at once without waiting for the server, and records a game_download event with
        // page_name home_mygame.
        Answer().also { RemoteData.gamesDownload(1, it) }.await()
        val (screen, rows) = open(1)
        assertEquals("1201", rows[0].text(R.id.tv_game_item_numb))
        // a like from an article page is no game event
        (screen.application as RalvavexApplication).event.value = SingleLiveEvent(Event.ArticleItemRefresh(true, "1"))
        button(rows[0]).performClick()
        assertEquals(Intent.ACTION_VIEW, shadowOf(screen).nextStartedActivity.action)
        assertEquals("1202", rows(screen.findViewById(R.id.rl_games_list))[0].text(R.id.tv_game_item_numb))
        waitUntil { server.events().any { it["event_name"].asString == "game_download" && it["page_name"].asString == "home_mygame" } }
    }

    @Test
    fun aReservationThatOpensPrePlayOffersItAtOnce() {
        // Game 3 is put into the account's my_games directly, without a reservation, so its button
        // starts with the reserve label. Reserving it turns the label into pre-play.
        synchronized(server) { server.account("13800000001")!!.getAsJsonArray("my_games").add(3) }
        val (screen, rows) = open(1)
        assertEquals("预约", button(rows[0]).text.toString())
        button(rows[0]).performClick()
        waitUntil { button(rows[0]).text.toString() == "抢先试玩" }
        // The row is read again after the change before the pre-play tap, which then opens game
        // 3's pre-play build.
        button(rows(screen.findViewById(R.id.rl_games_list))[0]).performClick()
        assertEquals("https://games.example/preplay/3.apk", shadowOf(screen).nextStartedActivity.dataString)
    }

    @Test
    fun aGameWithSeveralInstalledPackagesOffersAChoice() {
        // Game 2 is downloaded and two packages are installed for it. Tapping launch then shows a
        // LauchGamesDialog instead of starting an activity.
        Answer().also { RemoteData.gamesDownload(2, it) }.await()
        install("com.example.blocktown")
        install("com.example.blocktown.lite")
        val (_, rows) = open(1)
        assertEquals("启动", button(rows[0]).text.toString())
        button(rows[0]).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog is LauchGamesDialog && dialog.isShowing)
    }
}
