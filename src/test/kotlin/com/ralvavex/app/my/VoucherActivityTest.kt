package com.ralvavex.app.my

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import com.ralvavex.app.my.data.network.getMyMainInfo
import com.ralvavex.app.my.ui.VoucherActivity
import com.ralvavex.app.my.ui.widget.VoucherExchangeDialog
import com.ralvavex.app.my.ui.widget.VoucherRechargeDialog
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
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class VoucherActivityTest {
    private val phone = "13800000011"
    /**
     * One day in milliseconds: 24 × 3600 × 1000 = 86,400,000.
     */
    private val day = 24 * 3600 * 1000L
    @get:Rule
    val standIn = StandInRule()
    private val server get() = standIn.server

    @Before
    fun setUp() {
        signIn(server, phone)
        // the My tab's load sets the token the my requests send
        Answer().also { getMyMainInfo(it) }.await()
    }

    /**
     * Only id, type, amount, game, status and end vary; every other field is fixed, so expected
     * texts such as "满50可用" and the rule line are known in advance.
     */
    private fun voucher(id: Int, type: Int, amount: String, game: String, status: Int, end: Long) = JsonObject().apply {
        // The end time is formatted in the default time zone, the same one the expiry assertion
        // later formats with, so both strings agree.
        val time = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(end))
        addProperty("id", id); addProperty("coupon_id", id); addProperty("status", status); addProperty("type", type)
        addProperty("amount", amount); addProperty("amount_limit", "50"); addProperty("amount_limit_content", "满50可用")
        addProperty("game_name", game); addProperty("game_id", ""); addProperty("vip_limit", "V1")
        addProperty("usage_content", "仅限${game}使用"); addProperty("rule_content", "每笔订单限用一张")
        addProperty("period_type", 1); addProperty("period_start", ""); addProperty("period_end", time)
        addProperty("period_days", ""); addProperty("effect_start_at", "2024-01-01 00:00:00"); addProperty("effect_end_at", time)
        addProperty("selected", false)
    }

    /**
     * Finds a TextView inside one list row.
     */
    private fun text(row: View, id: Int) = row.findViewById<TextView>(id)

    @Test
    fun tabsListTheVouchersWithRulesAndTheRechargeDialogs() {
        val now = System.currentTimeMillis()
        server.editAccount(phone) {
            getAsJsonArray("vouchers").apply {
                add(voucher(1, 1, "10", "星海远征", 1, now + 10 * day))
                add(voucher(2, 2, "15", "美团外卖", 1, now + day))
                add(voucher(3, 1, "5", "方块小镇", 2, now + 10 * day))
            }
        }
        val activity = Robolectric.buildActivity(VoucherActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view_list)
        // Two rows are expected: vouchers 1 and 2 have status 1, and voucher 3, with status 2,
        // belongs to the used tab.
        waitUntil { list.adapter!!.itemCount == 2 }
        settle()

        // usable tab, newest first: the Meituan voucher ends within 3 days and counts down
        val outside = list.getChildAt(0)
        assertEquals("15", text(outside, R.id.tv_volume_price).text)
        assertEquals("美团外部券", text(outside, R.id.tv_voucher_name).text)
        assertTrue(text(outside, R.id.tv_voucher_time).text.startsWith("即将过期倒计时："))
        val recharge = text(outside, R.id.voucher_recharge_tv)
        assertEquals(View.VISIBLE, recharge.visibility)
        assertEquals("去充值", recharge.text)

        val row = list.getChildAt(1)
        // The second row is voucher 1, which ends in ten days and so shows a plain expiry date
        // rather than a countdown.
        assertEquals("10", text(row, R.id.tv_volume_price).text)
        assertEquals("满50可用", text(row, R.id.voucher_condition).text)
        assertEquals("仅限星海远征使用", text(row, R.id.tv_voucher_limit).text)
        assertEquals("有效期至：" + SimpleDateFormat("yyyy-MM-dd").format(Date(now + 10 * day)), text(row, R.id.tv_voucher_time).text)
        // An unused voucher keeps its tag INVISIBLE, not GONE, so the tag still holds its place in
        // the row.
        assertEquals(View.INVISIBLE, text(row, R.id.tv_voucher_tag).visibility)
        val rule = text(row, R.id.tv_voucher_detail_rule)
        // The rule text starts with zero lines; a click on the rule name opens it to 100 lines.
        assertEquals(0, rule.maxLines)
        text(row, R.id.tv_volume_rule_name).performClick()
        assertEquals(View.VISIBLE, rule.visibility)
        assertEquals(100, rule.maxLines)
        assertEquals("每笔订单限用一张", rule.text)

        recharge.performClick()
        val rechargeDialog = ShadowDialog.getLatestDialog() as VoucherRechargeDialog
        assertEquals("130****0000", rechargeDialog.findViewById<TextView>(R.id.phone_text).text)
        // The charge button closes the recharge dialog and opens the exchange dialog, as the next
        // assertion shows.
        rechargeDialog.findViewById<View>(R.id.btn_charge).performClick()
        val exchange = ShadowDialog.getLatestDialog() as VoucherExchangeDialog
        assertTrue(exchange.isShowing && !rechargeDialog.isShowing)
        assertEquals("充值成功，您可以登录您的账户查看", exchange.findViewById<TextView>(R.id.tv_exchange_content).text)

        // used tab: the used voucher with its tag; expired tab: none, the empty state shows
        val tabs = activity.findViewById<TabLayout>(R.id.voucher_tablayout)
        // Tab 1 is the used tab; the list reloads asynchronously, so the test waits for one row.
        tabs.getTabAt(1)!!.select()
        waitUntil { list.adapter!!.itemCount == 1 }
        settle()
        assertEquals("5", text(list.getChildAt(0), R.id.tv_volume_price).text)
        assertEquals("已使用", text(list.getChildAt(0), R.id.tv_voucher_tag).text)
        val empty = activity.findViewById<View>(R.id.default_bg)
        // The empty view stays GONE while the list has rows.
        assertEquals(View.GONE, empty.visibility)
        tabs.getTabAt(2)!!.select()
        // No voucher has an end time in the past, so the expired tab loads nothing and only the
        // empty view appears.
        waitUntil { empty.visibility == View.VISIBLE }
        assertEquals(0, list.adapter!!.itemCount)
    }

    @Test
    fun rowsScrolledOntoTheHolderOfACountdownShowOnlyTheirOwnVoucher() {
        val now = System.currentTimeMillis()
        server.editAccount(phone) {
            getAsJsonArray("vouchers").apply {
                // Amounts run from "1" to "9", so no ordinary row shows "15", which the filter
                // below relies on.
                for (i in 1..9) add(voucher(i, 1, "$i", "星海远征", 1, now + 10 * day))
                add(voucher(10, 2, "15", "美团外卖", 1, now + day))
            }
        }
        val list = Robolectric.buildActivity(VoucherActivity::class.java).setup().get()
            .findViewById<RecyclerView>(R.id.recycler_view_list)
        waitUntil { list.adapter!!.itemCount == 10 }
        settle()
        // the Meituan voucher on top counts down; its holder, scrolled off, comes back for ordinary ones
        repeat(15) {
            list.scrollBy(0, 150)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
            // Every visible row except the counting-down one must show a plain expiry date, its
            // condition and no recharge button.
            for (row in (0 until list.childCount).map { list.getChildAt(it) }.filter { text(it, R.id.tv_volume_price).text != "15" }) {
                assertTrue(text(row, R.id.tv_voucher_time).text.startsWith("有效期至："))
                assertEquals(View.VISIBLE, text(row, R.id.voucher_condition).visibility)
                assertEquals(View.GONE, text(row, R.id.voucher_recharge_tv).visibility)
            }
        }
        // After 15 × 150 = 2250 px the list is at its end, whose last row is voucher 1.
        assertEquals("1", text(list.getChildAt(list.childCount - 1), R.id.tv_volume_price).text)
    }
}
