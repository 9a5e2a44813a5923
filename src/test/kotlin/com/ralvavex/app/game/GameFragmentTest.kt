/*
 * Checks the games tab fragment: its list of game rows with video players, autoplay of the first
 * fully visible video, and updates pushed from other screens. GameHostActivity only sets the
 * theme, and each test adds the fragment itself, once through the router's "fg_game" route and
 * otherwise by construction. Counts change in answer to Event.GameItemRefresh on the application's
 * event LiveData and to reservations made through the web page JS bridge. The last test checks
 * that those observers follow the fragment's view and not the fragment. Jzvd keeps the current
 * player in a static field, so all videos are released after each test.
 */
package com.ralvavex.app.game

import android.graphics.SurfaceTexture
import android.os.Bundle
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import cn.jzvd.JZMediaSystem
import cn.jzvd.Jzvd
import com.chenenyu.router.Router
import com.ralvavex.app.base.act.WebNoTitleActivity
import com.ralvavex.app.base.app.Event
import com.ralvavex.app.base.app.RalvavexApplication
import com.ralvavex.app.base.app.SingleLiveEvent
import com.ralvavex.standin.BackendStandIn
import com.ralvavex.testing.StandInRule
import com.ralvavex.testing.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.time.Duration

class GameHostActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(com.ralvavex.app.base.R.style.AppTheme)
        super.onCreate(savedInstanceState)
    }
}

@RunWith(RobolectricTestRunner::class)
class GameFragmentTest {
    @get:Rule
    val standIn = StandInRule()
    private val server get() = standIn.server

    @After
    fun stop() = Jzvd.releaseAllVideos()

    /**
     * findViewHolderForAdapterPosition returns null for a row that is not bound, so callers first
     * wait for or scroll to the row.
     */
    private fun row(list: RecyclerView, pos: Int, id: Int) =
        list.findViewHolderForAdapterPosition(pos)!!.itemView.findViewById<TextView>(id).text.toString()

    @Test
    fun listsGamesPlaysTheFullyVisibleVideoAndPausesOnLeave() {
        val host = Robolectric.buildActivity(GameHostActivity::class.java).setup()
        // The fragment comes from the router's "fg_game" route; !! fails the test if the route
        // resolves to nothing.
        val fragment = Router.build("fg_game").getFragment(host.get())!!
        host.get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.rl_games_list)
        waitUntil { list.findViewHolderForAdapterPosition(0) != null }
        assertEquals(4, list.adapter!!.itemCount)
        assertEquals("星海远征", row(list, 0, R.id.tv_game_video_title))
        assertEquals("下载", row(list, 0, R.id.tv_game_video_state))
        assertEquals("1200次下载", row(list, 0, R.id.tv_game_video_numb))

        // The first row's video is cut off at the top; the second row's is the first one fully seen.
        list.smoothScrollBy(0, 60)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val second = list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<Jzvd>(R.id.video_game_item)
        assertSame(second, Jzvd.CURRENT_JZVD)
        assertEquals(Jzvd.STATE_PREPARING, second.state)

        // The media engine gets its surface and plays (Robolectric's player); leaving the tab pauses it.
        val url = second.jzDataSource.currentUrl.toString()
        // ShadowMediaPlayer can only prepare a source it knows, so the video's URL is registered
        // with a 60000 ms duration and no preparation delay. Handing the engine a surface then
        // lets it play.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), ShadowMediaPlayer.MediaInfo(60000, 0))
        second.mediaInterface.onSurfaceTextureAvailable(SurfaceTexture(false), 320, 180)
        val media = second.mediaInterface as JZMediaSystem
        waitUntil { media.mediaPlayer?.isPlaying == true }
        // Pausing the host activity must stop the media player and leave the Jzvd in STATE_PAUSE.
        host.pause()
        waitUntil { !media.mediaPlayer.isPlaying }
        assertEquals(Jzvd.STATE_PAUSE, second.state)
    }

    @Test
    fun downloadAndReservationFromOtherScreensUpdateTheCounts() {
        val host = Robolectric.buildActivity(GameHostActivity::class.java).setup()
        // Built directly instead of through the router; the behaviour checked here does not depend
        // on the route.
        val fragment = GameFragment()
        host.get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.rl_games_list)
        waitUntil { list.findViewHolderForAdapterPosition(1) != null }
        val app = RuntimeEnvironment.getApplication() as RalvavexApplication

        // A download of game 2 elsewhere (as the home tab posts it).
        app.event.value = SingleLiveEvent(Event.GameItemRefresh(2))
        // idle() runs the posted event before the second row's count is read: game 2 shows 301
        // downloads.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("301次下载", row(list, 1, R.id.tv_game_video_numb))

        // A game page reserves game 4 through the JS bridge.
        val web = Robolectric.buildActivity(WebNoTitleActivity::class.java).setup().get()
        web.WebLogicInterface().appAction("""{"action":"20013","callback":"cb","data":{"gameId":4,"isTryPay":false}}""")
        // The fourth row is scrolled into view so it has a bound holder. It must show the reserved
        // label and 91 reservations.
        list.scrollToPosition(3)
        waitUntil { list.findViewHolderForAdapterPosition(3) != null }
        assertEquals("已预约", row(list, 3, R.id.tv_game_video_state))
        assertEquals("91人预约", row(list, 3, R.id.tv_game_video_numb))
    }

    @Test
    fun aViewMadeAgainLeavesNoObserversOfTheOldOne() {
        val host = Robolectric.buildActivity(GameHostActivity::class.java).setup()
        val fragment = GameFragment()
        val fm = host.get().supportFragmentManager
        fm.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // The wait on beans makes sure the first load finished before the view is torn down.
        waitUntil { fragment.beans.size == 4 }
        val app = RuntimeEnvironment.getApplication() as RalvavexApplication
        // With the view detached, neither the event nor the gameItemReserveEvent LiveData has an
        // observer, so the old view gets no further updates.
        fm.beginTransaction().detach(fragment).commitNow()
        assertFalse(app.event.hasObservers() || app.gameItemReserveEvent.hasObservers())

        // After attaching again, the new view observes anew, and a download event still reaches
        // the second row.
        fm.beginTransaction().attach(fragment).commitNow()
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.rl_games_list)
        waitUntil { list.findViewHolderForAdapterPosition(1) != null }
        app.event.value = SingleLiveEvent(Event.GameItemRefresh(2))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("301次下载", row(list, 1, R.id.tv_game_video_numb))
    }
}
