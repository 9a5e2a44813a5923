package com.ralvavex.app.frontpage

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.badge.BadgeDrawable
import com.google.gson.JsonObject
import com.ralvavex.app.base.app.Event
import com.ralvavex.app.base.app.RalvavexApplication
import com.ralvavex.app.base.app.SingleLiveEvent
import com.ralvavex.app.base.bean.SupriseActivitiesData
import com.ralvavex.app.base.data.local.RalvavexSP
import com.ralvavex.app.base.dialog.SubscribeDialog
import com.ralvavex.app.frontpage.activity.ActivitiesActivity
import com.ralvavex.app.frontpage.activity.MyGamesActivity
import com.ralvavex.standin.BackendStandIn
import com.ralvavex.testing.StandInRule
import com.ralvavex.testing.signIn
import com.ralvavex.testing.waitUntil
import com.youth.banner.Banner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers
import java.time.Duration

/** Hosts the home tab as MainActivity does, without the other tabs. */
class HomeHost : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate so that the views the fragment inflates pick up
        // the app's styles.
        setTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)
        // commitNow attaches the fragment and builds its view before onCreate returns, so a test
        // can look up views as soon as setup() hands back the activity.
        supportFragmentManager.beginTransaction().add(android.R.id.content, FrontPageFragment()).commitNow()
    }
}

/** Pulls [v] down (dy > 0) or up (dy < 0) by a finger. */
fun pull(v: View, dy: Float) {
    // Only a down and an up event are sent, 50 ms apart, with no move events between them. For
    // example, dy = -600 presses at y 1000 and lifts at y 400.
    v.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10f, 1000f, 0))
    v.onTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 10f, 1000f + dy, 0))
}

/** The rows of [rv] after a layout pass. */
fun rows(rv: RecyclerView): List<View> {
    // The width is exactly 1080 and the height may grow up to 20000, so a short list lays out all
    // of its rows instead of only those that fit a screen. childCount then counts every bound row.
    rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST))
    rv.layout(0, 0, 1080, rv.measuredHeight)
    return (0 until rv.childCount).map { rv.getChildAt(it) }
}

fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

/** Marks [pkg] installed with a launcher activity. */
fun install(pkg: String) {
    // The package goes into Robolectric's shadow package manager with a matching ApplicationInfo,
    // so lookups of that package name find it.
    val pm = shadowOf(RuntimeEnvironment.getApplication().packageManager)
    pm.installPackage(PackageInfo().apply { packageName = pkg; applicationInfo = ApplicationInfo().apply { packageName = pkg } })
    // The launcher activity is named after the package. For example,
    // install("com.example.stargame") registers com.example.stargame/com.example.stargame.Main
    // with a MAIN/LAUNCHER filter, so a launch intent for the package resolves.
    val main = ComponentName(pkg, "$pkg.Main")
    pm.addActivityIfNotPresent(main)
    pm.addIntentFilterForActivity(main, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
}

@RunWith(RobolectricTestRunner::class)
class FrontPageFragmentTest {
    @get:Rule
    val standIn = StandInRule()
    /**
     * This is a getter, so the server is read from the rule at each use rather than once when the
     * test object is built.
     */
    private val server get() = standIn.server
    private lateinit var home: HomeHost

    private fun <T : View> v(id: Int): T = home.findViewById(id)
    private fun games() = v<RecyclerView>(R.id.rl_games_download)
    private fun articles() = v<RecyclerView>(R.id.rl_index_info)
    /**
     * The rows are laid out again on every call, so this returns the view currently bound to that
     * title. It throws NoSuchElementException if no row has the title.
     */
    private fun game(name: String) = rows(games()).first { it.text(R.id.tv_game_download_item_title) == name }

    private fun openHome() {
        // setup() takes the activity through create, start and resume. The wait then covers the
        // network answers, which arrive later: three games, three articles and a visible goods
        // mall.
        home = Robolectric.buildActivity(HomeHost::class.java).setup().get()
        waitUntil { games().adapter!!.itemCount == 3 && articles().adapter!!.itemCount == 3 && v<View>(R.id.ll_goods_mall).visibility == View.VISIBLE }
    }

    @Test
    fun homeShowsTheStandInDataAndItsBannersTurnAndOpenOnTap() {
        // The user signs in before the tab opens, so the notice count the bell shows belongs to
        // that account.
        signIn(server)
        openHome()
        assertEquals(listOf("星海远征", "云端骑士", "深海迷城"), rows(games()).map { it.text(R.id.tv_game_download_item_title) })
        assertEquals("云端骑士试玩技巧", rows(articles())[0].text(R.id.tv_articles_title))
        assertEquals("定制充电宝", v<TextView>(R.id.tv_rights_mall_item_title_left).text.toString())
        assertEquals("游戏周边抱枕", v<TextView>(R.id.tv_rights_mall_item_title).text.toString())
        assertEquals(View.VISIBLE, v<View>(R.id.cdv_active).visibility)
        // the bell counts the signed-in user's notices
        waitUntil { RalvavexSP.getNoticeSize() > 0 }
        assertTrue(RalvavexSP.getNoticeSizeUpdateSign())

        val pager = v<Banner>(R.id.front_banner_firt).getChildAt(0) as ViewPager
        assertEquals(2, pager.adapter!!.count)
        // Advancing the main looper by 3.1 seconds is enough for one automatic turn, moving the
        // pager from item 0 to item 1.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(3100))
        assertEquals(1, pager.currentItem)
        pager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY))
        pager.layout(0, 0, 1080, 480)
        (0 until pager.childCount).map { pager.getChildAt(it) }.first { it.left - pager.scrollX == 0 }.performClick()
        waitUntil { server.events().any { it["event_name"].asString == "banner" } }
    }

    @Test
    fun loadMoreAppendsTheNextPagesAndStopsAtTheTotal() {
        openHome()
        val srl = v<View>(R.id.srl_refresh_info)
        // A pull up asks for the next article page: 3 rows become 6, then 7.
        pull(srl, -600f)
        waitUntil { articles().adapter!!.itemCount == 6 }
        pull(srl, -600f)
        waitUntil { articles().adapter!!.itemCount == 7 }
        // A third pull after all 7 articles are in must not add rows. One second of looper time
        // gives any request a chance to land before the count and the footer's no-more text are
        // checked.
        pull(srl, -600f)
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(7, articles().adapter!!.itemCount)
        assertEquals(home.getString(R.string.footer_nothing), v<TextView>(R.id.footer).text.toString())
        assertEquals(View.VISIBLE, v<View>(R.id.footer).visibility)
    }

    @Test
    fun pullToRefreshReloadsAndTheProductCardsFollowTheProducts() {
        openHome()
        // Removing the second product leaves one. After the refresh the right-hand card turns
        // INVISIBLE, the left one stays, and the game and article lists keep their three rows.
        synchronized(server) { server.data().getAsJsonArray("products").remove(1) }
        pull(v(R.id.srl_refresh_info), 600f)
        waitUntil { v<View>(R.id.ll_goods_mall).findViewById<View>(R.id.ll_articles).visibility == View.INVISIBLE }
        assertEquals(View.VISIBLE, v<View>(R.id.ll_articles_left).visibility)
        assertEquals(3, games().adapter!!.itemCount)
        assertEquals(3, articles().adapter!!.itemCount)

        // With no products left, the whole goods mall and the integral-mall entry are GONE.
        synchronized(server) { server.data().getAsJsonArray("products").remove(0) }
        pull(v(R.id.srl_refresh_info), 600f)
        waitUntil { v<View>(R.id.ll_goods_mall).visibility == View.GONE }
        assertEquals(View.GONE, v<View>(R.id.rl_index_integral_mall).visibility)
    }

    @Test
    fun entriesOpenMyGamesTheActivitiesListAndTheGamesTab() {
        openHome()
        v<View>(R.id.ll_my_game).performClick()
        // nextStartedActivity removes the intent it returns, so each check below reads the next
        // activity started.
        assertEquals(MyGamesActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)

        v<View>(R.id.ll_suprise_activities).performClick()
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(ActivitiesActivity::class.java.name, intent.component!!.className)
        @Suppress("UNCHECKED_CAST")
        val sent = intent.getSerializableExtra("test") as List<SupriseActivitiesData.ActivitiesBean>
        assertEquals(listOf(1, 2, 3, 4, 5), sent.map { it.type })
        // the list shows each activity and a tap asks for its page
        val list = Robolectric.buildActivity(ActivitiesActivity::class.java, intent).setup().get()
        val cards = rows(list.findViewById(R.id.rl_activities_list))
        assertEquals(5, cards.size)
        cards[3].findViewById<View>(R.id.activities_cardview).performClick()

        // The games entry does not start an activity. It posts an Event.TabSelect with index 1 on
        // the application's event LiveData, which is read here through peekContent.
        v<View>(R.id.rl_index_recommend_games).performClick()
        val event = (home.application as RalvavexApplication).event.value!!.peekContent()
        assertEquals(1, (event as Event.TabSelect).index)
    }

    @Test
    fun downloadIsRecordedOpensTheBrowserAndCountsUp() {
        openHome()
        val button = game("星海远征").findViewById<Button>(R.id.btn_game_download)
        assertEquals("下载", button.text.toString())
        button.performClick()
        val browser = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals("https://games.example/download/1.apk", browser.dataString)
        waitUntil { game("星海远征").text(R.id.tv_game_download_item_numb) == "1201" }
        assertEquals(3, games().adapter!!.itemCount)
        assertEquals(1201, gameData(1)["download_num"].asInt)
    }

    @Test
    fun reservingShowsTheDialogAndTheButtonFollowsTheAnswer() {
        // Reserving needs a signed-in account, so the user signs in before the tab opens.
        signIn(server)
        openHome()
        val deepSea = game("深海迷城").findViewById<Button>(R.id.btn_game_download)
        assertEquals("预约", deepSea.text.toString())
        deepSea.performClick()
        // Once the SubscribeDialog is up, the same button shows the reserved label and is
        // disabled.
        waitUntil { ShadowDialog.getLatestDialog() is SubscribeDialog }
        assertEquals("已预约", deepSea.text.toString())
        assertFalse(deepSea.isEnabled)

        // a game with a pre-play build offers it once reserved
        val knight = game("云端骑士").findViewById<Button>(R.id.btn_game_download)
        // This game has a pre-play build, so after the reservation its button switches to the
        // pre-play label instead of turning disabled.
        knight.performClick()
        waitUntil { knight.text.toString() == "抢先试玩" }
        // The row is looked up again because the list rebinds it after the change; the old button
        // view is not reused here.
        game("云端骑士").findViewById<Button>(R.id.btn_game_download).performClick()
        assertEquals("https://games.example/preplay/3.apk", shadowOf(home).nextStartedActivity.dataString)
        // After a refresh the pre-play label comes back from the server's data, and a second tap
        // opens the same build. Both taps are counted, so game 3's stored download_num reaches 2.
        pull(v(R.id.srl_refresh_info), 600f)
        waitUntil { game("云端骑士").findViewById<Button>(R.id.btn_game_download).text.toString() == "抢先试玩" }
        game("云端骑士").findViewById<Button>(R.id.btn_game_download).performClick()
        assertEquals("https://games.example/preplay/3.apk", shadowOf(home).nextStartedActivity.dataString)
        waitUntil { gameData(3)["download_num"].asInt == 2 }
    }

    @Test
    fun aLikeCountsOnceOnTheShownArticleAlsoAfterARefresh() {
        // The first games load fails, so the article list is the first of the home tab to follow
        // app events (each event goes to the first observer only); a refresh then brings the games.
        val gameList = synchronized(server) { server.data().remove("games") }
        home = Robolectric.buildActivity(HomeHost::class.java).setup().get()
        waitUntil { articles().adapter!!.itemCount == 3 }
        synchronized(server) { server.data().add("games", gameList) }
        pull(v(R.id.srl_refresh_info), 600f)
        waitUntil { games().adapter!!.itemCount == 3 && articles().adapter!!.itemCount == 3 }
        (home.application as RalvavexApplication).event.value = SingleLiveEvent(Event.ArticleItemRefresh(true, "6"))
        assertEquals(3, articles().adapter!!.itemCount)
        assertEquals("2", rows(articles())[1].text(R.id.tv_articles_item_likes))
    }

    /** The fragment's badge is shown on the bell of its current view. */
    private fun badgeShown(): Boolean {
        // The fragment's private badge field is read by reflection. The badge counts as shown only
        // if it is visible and its callback is the overlay view of the bell in the current view,
        // not of a view that has since been replaced.
        val badge = FrontPageFragment::class.java.getDeclaredField("badge").apply { isAccessible = true }
            .get(home.supportFragmentManager.fragments[0]) as BadgeDrawable?
        return badge != null && badge.isVisible &&
            badge.callback === ReflectionHelpers.callInstanceMethod<Any>(v<View>(R.id.img_index_notify).overlay, "getOverlayView")
    }

    @Test
    fun theBellBadgeComesBackWithNewNoticesAndOnANewView() {
        signIn(server)
        openHome()
        waitUntil { badgeShown() }
        // the notices are read, then a refresh brings a new count
        RalvavexSP.saveNoticeUpdateSign(false)
        RalvavexSP.saveNoticeSizeUpdateSign(false)
        assertFalse(badgeShown())
        RalvavexSP.saveNoticeSize(0)
        pull(v(R.id.srl_refresh_info), 600f)
        waitUntil { badgeShown() }
        // the view is made again, as when coming back from the back stack
        val fragment = home.supportFragmentManager.fragments[0]
        // Detaching and attaching the fragment destroys and rebuilds its view. The badge must then
        // sit on the new bell.
        home.supportFragmentManager.beginTransaction().detach(fragment).commitNow()
        home.supportFragmentManager.beginTransaction().attach(fragment).commitNow()
        waitUntil { badgeShown() }
    }

    @Test
    fun anInstalledGameIsLaunched() {
        // The package is installed before the tab opens, so the row binds with the launch label.
        // Tapping it starts an activity in that package instead of opening a browser.
        install("com.example.stargame")
        openHome()
        val button = game("星海远征").findViewById<Button>(R.id.btn_game_download)
        assertEquals("启动", button.text.toString())
        button.performClick()
        assertEquals("com.example.stargame", shadowOf(home).nextStartedActivity.component!!.packageName)
    }

    @Test
    fun reviewModeHidesTheGameButtonsAndTheArticles() {
        // tishen_status is set to 1 in app_init before the tab opens. Once the app has stored that
        // value, a refresh redraws the tab with the game buttons, the download counts and the
        // article sections GONE.
        synchronized(server) { server.data().getAsJsonObject("app_init").addProperty("tishen_status", 1) }
        openHome()
        waitUntil { RalvavexSP.getTishenStatus() == 1 }
        pull(v(R.id.srl_refresh_info), 600f)
        waitUntil { v<View>(R.id.rl_index_info).visibility == View.GONE }
        assertEquals(View.GONE, v<View>(R.id.rl_index_articles).visibility)
        rows(games()).forEach { assertEquals(View.GONE, it.findViewById<View>(R.id.btn_game_download).visibility) }
        assertEquals(View.GONE, game("星海远征").findViewById<View>(R.id.tv_game_download_item_numb).visibility)
    }

    private fun gameData(id: Int): JsonObject = synchronized(server) {
        server.data().getAsJsonArray("games").map { it.asJsonObject }.first { it["game_id"].asInt == id }
    }
}
