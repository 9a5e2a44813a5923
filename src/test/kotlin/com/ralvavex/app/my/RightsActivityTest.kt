package com.ralvavex.app.my

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.webkit.WebView
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.ralvavex.app.my.ui.RightsActivity
import com.ralvavex.app.my.ui.RightsGiftBagActivity
import com.ralvavex.app.my.ui.RightsInfoActivity
import com.ralvavex.app.my.ui.widget.RightsGiftBagDialog
import com.ralvavex.standin.BackendStandIn
import com.ralvavex.testing.StandInRule
import com.ralvavex.testing.signIn
import com.ralvavex.testing.waitUntil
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class RightsActivityTest {
    private val phone = "13800000012"
    @get:Rule
    val standIn = StandInRule()
    private val server get() = standIn.server

    @Before
    fun setUp() {
        signIn(server, phone)
        server.editAccount(phone) { addProperty("total_grow", 600) } // level 2 (V2 from 500)
    }

    /** Opens the rights as the My tab does and waits for the level pages. */
    private fun openRights(): Pair<ActivityController<RightsActivity>, ViewPager> {
        // These are the same extras MyTabTest checks for the rights tap.
        val intent = Intent(RuntimeEnvironment.getApplication(), RightsActivity::class.java)
            .putExtra("name", phone).putExtra("icon", "1").putExtra("currentLevel", 2)
            .putExtra("nextLevelGrow", 1000).putExtra("totalGrow", 600).putExtra("frozen_grow", 0)
        val controller = Robolectric.buildActivity(RightsActivity::class.java, intent).setup()
        val pager = controller.get().findViewById<ViewPager>(R.id.rights_view_pager)
        // The adapter is set only after the rights data arrives.
        waitUntil { pager.adapter != null }
        settle()
        return controller to pager
    }

    /**
     * Only the pager's laid-out children are searched, so the level must be the current page or
     * lie near it; single fails if none or more than one page matches.
     */
    private fun page(pager: ViewPager, level: Int) = (0 until pager.childCount).map { pager.getChildAt(it) }
        .single { it.findViewById<TextView>(R.id.rights_account_vip).text == "V$level" }

    @Test
    fun rightsOpenOnTheCurrentLevelWithItsRightsLitAndExplained() {
        val (controller, pager) = openRights()
        val activity = controller.get()
        assertEquals(6, pager.adapter!!.count)
        // The current page index equals the currentLevel extra of 2.
        assertEquals(2, pager.currentItem)
        assertEquals("138****0012", activity.findViewById<TextView>(R.id.rights_account).text)

        val v2 = page(pager, 2)
        // V2's threshold is 500 grow.
        assertEquals("成长值500升级", v2.findViewById<TextView>(R.id.rights_account_vip_level_upgrade).text)
        assertEquals("总成长值  600", v2.findViewById<TextView>(R.id.rights_account_total_growth_value).text)
        val bar = v2.findViewById<ProgressBar>(R.id.rights_account_vip_level_process_bar)
        assertEquals(600 to 1000, bar.progress to bar.max)
        val receive = v2.findViewById<Button>(R.id.rights_receive_btn)
        assertEquals(View.VISIBLE to "立即领取", receive.visibility to receive.text)
        // The claim button shows on the current level and is gone on V3, which has not been
        // reached.
        assertEquals(View.GONE, page(pager, 3).findViewById<Button>(R.id.rights_receive_btn).visibility)

        // V2 holds rights 1-3: their icons are the lit ones, right 4's is gray
        val rights = v2.findViewById<RecyclerView>(R.id.rights_recycle_view)
        val icons = (0 until rights.childCount).map {
            rights.getChildAt(it).findViewById<View>(R.id.rights_vip_gift_bag_icon)
                .getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag).toString()
        }
        // The regex pulls the resource name, right<n>_on or right<n>_off, out of each Glide tag.
        assertEquals(listOf("right1_on", "right2_on", "right3_on", "right4_off"),
            icons.map { Regex("right\\d_o(n|ff)").find(it)!!.value })

        rights.getChildAt(0).findViewById<View>(R.id.rights_vip_gift_bag_layout).performClick()
        // Tapping a right explains it in a popup window, not in a new screen.
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        assertEquals("每日签到", popup.findViewById<TextView>(R.id.rights_gift_bag_title).text)
        assertEquals("每日签到领积分", popup.findViewById<TextView>(R.id.rights_gift_bag_desc).text)
        assertEquals("所有等级可用", popup.findViewById<TextView>(R.id.rights_gift_bag_limit).text)

        activity.findViewById<View>(R.id.rights_toolbar_info).performClick()
        val info = shadowOf(activity).nextStartedActivity
        assertEquals(RightsInfoActivity::class.java.name, info.component!!.className)
        val web = Robolectric.buildActivity(RightsInfoActivity::class.java, info).setup().get()
            .findViewById<WebView>(R.id.rights_info_tv)
        // The rules text reaches the WebView through loadDataWithBaseURL.
        assertTrue(shadowOf(web).lastLoadDataWithBaseURL.data.contains("成长值达到等级门槛即升级"))
    }

    @Test
    fun theInfoTapWaitsForTheRights() {
        server.editAccount(phone) { addProperty("cancelled", true) } // the rights are refused
        // Started with no extras, and with the rights refused, the page never loads its rights, so
        // the info tap has nothing to open.
        val activity = Robolectric.buildActivity(RightsActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.rights_toolbar_info).performClick()
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun giftBagTakesExactlyItsNumberAndTheLevelThenShowsReceived() {
        val (rights, pager) = openRights()
        page(pager, 2).findViewById<Button>(R.id.rights_receive_btn).performClick()
        val start = shadowOf(rights.get()).nextStartedActivity
        assertEquals(2, start.getIntExtra("vip_level", -1))
        val bag = Robolectric.buildActivity(RightsGiftBagActivity::class.java, start).setup().get()
        val list = bag.findViewById<RecyclerView>(R.id.rights_gift_bag_rv)
        // Level 2's bag lists three vouchers, and the user may choose two.
        waitUntil { list.adapter!!.itemCount == 3 }
        settle()
        assertTrue(bag.findViewById<TextView>(R.id.rights_gift_bag_num).text.contains("选择 2 张"))

        fun choose(i: Int) = list.getChildAt(i).findViewById<View>(R.id.layout_rights_gift_bag).performClick()
        val button = bag.findViewById<View>(R.id.rights_gift_bag_btn)
        choose(0)
        button.performClick()
        assertEquals("您只能选择2张代金券", ShadowToast.getTextOfLatestToast())
        // With one voucher chosen, a toast asks for two and no dialog opens.
        assertEquals(null, ShadowDialog.getLatestDialog())

        choose(2)
        button.performClick()
        val dialog = ShadowDialog.getLatestDialog() as RightsGiftBagDialog
        // Confirming in the dialog claims the bag, finishes the activity and dismisses the dialog.
        dialog.findViewById<View>(R.id.btn_receive).performClick()
        waitUntil { bag.isFinishing }
        assertEquals("领取成功", ShadowToast.getTextOfLatestToast())
        assertFalse(dialog.isShowing)
        val account = server.account(phone)
        assertEquals("[2]", account.get("received_levels").toString())
        // Rows 0 and 2 were chosen, and the account gains coupon ids 2 and 4 in that order.
        assertEquals(listOf(2, 4), account.getAsJsonArray("vouchers").map { it.asJsonObject.get("coupon_id").asInt })

        // back on the rights page the level is refetched and shows the bag received
        rights.pause().stop().restart().start().resume()
        waitUntil { page(pager, 2).findViewById<Button>(R.id.rights_receive_btn).text == "已领取" }
    }

    @Test
    fun aChosenVoucherIsMarkedOnItsOwnRowOnlyWhileScrolling() {
        synchronized(server) { // level 2's bag offers 12 vouchers
            val ids = server.data().getAsJsonObject("rights").getAsJsonArray("levels")[2].asJsonObject.getAsJsonArray("coupon_ids")
            // Appending 2, 3 and 4 three times turns the three rows into 12.
            repeat(3) { listOf(2, 3, 4).forEach(ids::add) }
        }
        val intent = Intent(RuntimeEnvironment.getApplication(), RightsGiftBagActivity::class.java).putExtra("vip_level", 2)
        val list = Robolectric.buildActivity(RightsGiftBagActivity::class.java, intent).setup().get()
            .findViewById<RecyclerView>(R.id.rights_gift_bag_rv)
        waitUntil { list.adapter!!.itemCount == 12 }
        settle()
        // Gives null for a row that is not laid out, so mapNotNull drops it; a row counts as
        // marked when its background is not white.
        fun marked(position: Int) = list.findViewHolderForAdapterPosition(position)?.itemView?.findViewById<View>(R.id.layout_rights_gift_bag)
            ?.let { (it.background as GradientDrawable).color!!.defaultColor != Color.WHITE }
        list.getChildAt(0).findViewById<View>(R.id.layout_rights_gift_bag).performClick()
        assertEquals(true, marked(0))
        // Scrolls down ten steps of 150 and back up; after each step every other laid-out row must
        // be unmarked, and at the end row 0 is still marked.
        for (dy in List(10) { 150 } + List(10) { -150 }) {
            list.scrollBy(0, dy)
            settle()
            assertEquals(listOf(false), (1 until 12).mapNotNull(::marked).distinct())
        }
        assertEquals(true, marked(0))
    }
}
