package com.ralvavex.app.my

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.chenenyu.router.Router
import com.google.android.material.badge.BadgeDrawable
import com.ralvavex.app.base.data.local.RalvavexSP
import com.ralvavex.app.my.ui.FeedbackActivity
import com.ralvavex.app.my.ui.NotificationActivity
import com.ralvavex.app.my.ui.PersonMessageActivity
import com.ralvavex.app.my.ui.RightsActivity
import com.ralvavex.app.my.ui.SystemSettingActivity
import com.ralvavex.app.my.ui.VoucherActivity
import com.ralvavex.app.my.viewmodel.MyViewModel
import com.ralvavex.standin.BackendStandIn
import com.ralvavex.testing.StandInRule
import com.ralvavex.testing.signIn
import com.ralvavex.testing.waitUntil
import com.youth.banner.Banner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

class MyTabHost : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate, so the fragments added later inflate their views
        // under it.
        setTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)
    }
}

@RunWith(RobolectricTestRunner::class)
class MyTabTest {
    /**
     * The account every test signs in; the nickname and the rights extras are checked against it,
     * either masked or whole.
     */
    private val phone = "13800000015"
    @get:Rule
    val standIn = StandInRule()
    private val server get() = standIn.server

    @Before
    fun setUp() {
        // The account must exist before editAccount can change it, so signIn comes first.
        signIn(server, phone)
        server.editAccount(phone) {
            // These seeded values are exactly what the assertions later read back: 600 grow, 3
            // plays, the last game and avatar "2".
            addProperty("total_grow", 600); addProperty("played_times", 3)
            addProperty("last_game", "星海远征"); addProperty("avatar", "2")
        }
        // Taps that go through this route start RouteProbe, so the test can read the intent they
        // build.
        probeRoutes("act_web_title")
    }

    /** Opens the tab of [route] as the main screen does and waits for myinfo/main unless not [loaded]. */
    private fun open(route: String, loaded: Boolean = true): Pair<MyTabHost, View> {
        // setup() takes the host through create, start and resume before the fragment is attached.
        val host = Robolectric.buildActivity(MyTabHost::class.java).setup().get()
        val fragment = Router.build(route).getFragment(host) as Fragment
        // commitNow attaches the fragment at once, so requireView on the next line already has a
        // view.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val root = fragment.requireView()
        // Passing loaded = false lets a test act before the user info arrives.
        if (loaded) loaded(root)
        return host to root
    }

    private fun loaded(root: View) {
        // join_days stays empty until the user info is bound, so its text is the loaded signal;
        // settle then lets layout run, so the banner pages and other child views exist.
        waitUntil { root.findViewById<TextView>(R.id.join_days).text.isNotEmpty() }
        settle()
    }

    /**
     * The banner's first child is its ViewPager, and that pager's first child is the first page,
     * which gets clicked.
     */
    private fun View.tapBanner() = (findViewById<Banner>(R.id.banner).getChildAt(0) as ViewPager).getChildAt(0).performClick()

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun opens(host: MyTabHost, root: View, id: Int): Intent {
        root.findViewById<View>(id).performClick()
        // nextStartedActivity takes the intent off the queue, so each call sees only what its own
        // click started.
        return shadowOf(host).nextStartedActivity
    }

    @Test
    fun myTabShowsTheAccountAndEachEntryOpensItsScreen() {
        val (host, root) = open("fg_my_new")
        assertTrue(Router.build("fg_my_new").getFragment(host) is MyFragmentNew)
        // The new page masks the phone and keeps only the first three and last four digits.
        assertEquals("138****0015", root.text(R.id.my_nickname))
        // 600 grow reads as VIP2 with 1000 as the next threshold, which the end text and the bar's
        // progress and max also show.
        assertEquals("VIP2", root.text(R.id.process_start))
        assertEquals("600/1000", root.text(R.id.process_end))
        val bar = root.findViewById<ProgressBar>(R.id.process_bar)
        assertEquals(600 to 1000, bar.progress to bar.max)
        assertEquals("3", root.text(R.id.number_of_game))
        assertEquals("1", root.text(R.id.join_days))
        assertEquals("最近在玩：星海远征", root.text(R.id.games_played_lately))
        // Glide keeps its request in this view tag, and its text names the model: the drawable for
        // avatar "2".
        assertTrue(root.findViewById<View>(R.id.person_icon).getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag)
            .toString().contains("[model=${R.drawable.ic_avatar_2},"))

        assertEquals(2, (root.findViewById<Banner>(R.id.banner).getChildAt(0) as ViewPager).adapter!!.count)
        root.tapBanner()
        val bannerPage = shadowOf(host).nextStartedActivity
        assertEquals(RouteProbe::class.java.name, bannerPage.component!!.className)
        // The banner's link reaches the probe as its webUrl extra.
        assertEquals("https://h5.example/static/h5/#/game/1", bannerPage.getStringExtra("webUrl"))

        // Each entry opens a web page whose title and h5 path come under the app host.
        for ((id, title, path) in listOf(Triple(R.id.my_scoce, "我的积分", "my/integral"),
                Triple(R.id.integral_mail, "我的订单", "mall/order/list"), Triple(R.id.gift_record, "礼包记录", "my/gift-log"),
                Triple(R.id.task_center, "任务中心", "task/center"))) {
            val page = opens(host, root, id)
            assertEquals(title to "https://app.example/static/h5/#/$path", page.getStringExtra("title") to page.getStringExtra("webUrl"))
        }
        val rights = opens(host, root, R.id.my_rights)
        assertEquals(RightsActivity::class.java.name, rights.component!!.className)
        // The rights screen gets the name, the icon, level 2, the next threshold of 1000 and the
        // total grow of 600.
        assertEquals(listOf(phone, "2", 2, 1000, 600), listOf(rights.getStringExtra("name"), rights.getStringExtra("icon"),
            rights.getIntExtra("currentLevel", -1), rights.getIntExtra("nextLevelGrow", -1), rights.getIntExtra("totalGrow", -1)))
        val setting = opens(host, root, R.id.system_setting)
        assertEquals(SystemSettingActivity::class.java.name to phone, setting.component!!.className to setting.getStringExtra("phone"))
        // PersonMessageActivity is reached both from the profile block and from the message entry.
        for ((id, screen) in listOf(R.id.vouchers to VoucherActivity::class.java, R.id.notification_img to NotificationActivity::class.java,
                R.id.person_layout to PersonMessageActivity::class.java, R.id.my_message to PersonMessageActivity::class.java,
                R.id.feedback to FeedbackActivity::class.java)) {
            assertEquals(screen.name, opens(host, root, id).component!!.className)
        }
    }

    @Test
    fun olderMyPageShowsTheSameAccount() {
        val (host, root) = open("fg_my")
        // The older page shows the phone unmasked and plain numbers in place of a VIP label: the
        // total grow, then the next threshold.
        assertEquals(phone, root.text(R.id.my_nickname))
        assertEquals("600", root.text(R.id.process_start))
        assertEquals("1000", root.text(R.id.process_end))
        assertEquals("3", root.text(R.id.number_of_game))
        assertEquals("最近在玩：星海远征", root.text(R.id.games_played_lately))
        assertEquals(VoucherActivity::class.java.name, opens(host, root, R.id.voucher).component!!.className)
    }

    @Test
    fun noUserInfoYetNoIconOrNoBannerLinkIsNoCrashAndLevelThreeShowsVip3() {
        // 1200 grow puts the account one level up, so VIP3 is expected below.
        server.editAccount(phone) { addProperty("total_grow", 1200) }
        // Only the first banner loses its link; the edit is made under the server lock, as
        // editAccount does.
        synchronized(server) { server.data().getAsJsonArray("banners")[0].asJsonObject.remove("goto_url") }
        val (host, root) = open("fg_my_new", loaded = false)
        root.findViewById<View>(R.id.my_rights).performClick() // before the user info has come
        // Without user info, the rights tap starts nothing.
        assertNull(shadowOf(host).nextStartedActivity)
        loaded(root)
        assertEquals("VIP3", root.text(R.id.process_start))
        val model = ViewModelProvider(host)[MyViewModel::class.java]
        // With no icon, the avatar falls back to the drawable for avatar 1.
        model.setUserInfo(model.userInfo.value!!.copy(icon = null))
        assertTrue(root.findViewById<View>(R.id.person_icon).getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag)
            .toString().contains("[model=${R.drawable.ic_avatar_1},"))
        // The intent built by the tab is used to start RightsActivity for real, to check that it
        // comes up.
        Robolectric.buildActivity(RightsActivity::class.java, opens(host, root, R.id.my_rights)).setup()
        val (older, olderRoot) = open("fg_my")
        // A banner with no link starts nothing on either page.
        for ((page, view) in listOf(host to root, older to olderRoot)) {
            view.tapBanner()
            assertNull(shadowOf(page).nextStartedActivity)
        }
    }

    @Test
    fun bothPagesFollowTheNoticeFlagsAndOutliveTheirView() {
        for (route in listOf("fg_my_new", "fg_my")) {
            val (host, root) = open(route)
            val fragment = host.supportFragmentManager.findFragmentById(android.R.id.content)!!
            // The badge is a private field, so it is read by reflection.
            val badge = fragment.javaClass.getDeclaredField("badge").apply { isAccessible = true }.get(fragment) as BadgeDrawable
            assertFalse(badge.isVisible)
            // Only the saved flag changes here, yet the badge follows it on both routes without
            // the tab being reopened.
            RalvavexSP.saveNoticeSizeUpdateSign(true)
            assertTrue(badge.isVisible)
            RalvavexSP.saveNoticeSizeUpdateSign(false)
            assertFalse(badge.isVisible)

            // another page covers the tab: its view goes, the fragment stays, and user info comes again
            host.supportFragmentManager.beginTransaction().replace(android.R.id.content, Fragment()).addToBackStack(null).commit()
            host.supportFragmentManager.executePendingTransactions()
            val model = ViewModelProvider(host)[MyViewModel::class.java]
            val before = model.userInfo.value
            model.fetchMainData()
            // userInfo is compared by reference, so the wait ends once a new value has been posted
            // while the view is gone.
            waitUntil { model.userInfo.value !== before }
            host.supportFragmentManager.popBackStackImmediate()
            // Popping the stack gives the fragment a new view, and loaded checks that this new
            // view is filled.
            assertTrue(root !== fragment.requireView())
            loaded(fragment.requireView())
        }
    }
}
