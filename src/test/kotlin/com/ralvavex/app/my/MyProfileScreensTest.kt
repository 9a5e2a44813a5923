package com.ralvavex.app.my

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.widget.DatePicker
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chenenyu.router.Router
import com.chenenyu.router.template.RouteTable
import com.google.gson.JsonArray
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.ralvavex.app.base.act.NotificationAdapter
import com.ralvavex.app.my.adapter.AvatarPickerAdapter
import com.ralvavex.app.my.data.AvatarBean
import com.ralvavex.app.my.data.network.getMyMainInfo
import com.ralvavex.app.my.ui.AddressActivity
import com.ralvavex.app.my.ui.AddressAddActivity
import com.ralvavex.app.my.ui.AuthActivity
import com.ralvavex.app.my.ui.AuthDetailActivity
import com.ralvavex.app.my.ui.FeedbackActivity
import com.ralvavex.app.my.ui.NotificationActivity
import com.ralvavex.app.my.ui.NotificationDetailsActivity
import com.ralvavex.app.my.ui.PersonMessageActivity
import com.ralvavex.app.my.viewmodel.PersonMessageViewModel
import com.ralvavex.standin.BackendStandIn
import com.ralvavex.testing.Answer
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/** Profile, addresses, real-name screens, feedback and notices against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class MyProfileScreensTest {
    private val phone = "13800000001"
    @get:Rule
    val standIn = StandInRule()
    private val server get() = standIn.server

    @Before
    fun start() {
        signIn(server, phone)
        // The my tab's myinfo/main request sets the header the profile requests send.
        Answer().also { getMyMainInfo(it) }.await()
    }

    private fun account() = synchronized(server) { server.account(phone) }

    private fun frames() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    private fun <T : View> Activity.view(id: Int): T = findViewById(id)

    /**
     * A screen counts as loaded when PersonMessageViewModel's userInfo holds a value, because it
     * is shared through the activity's ViewModelProvider.
     */
    private fun profileLoaded(activity: AppCompatActivity) =
        ViewModelProvider(activity)[PersonMessageViewModel::class.java].userInfo.value != null

    private fun dialogView(activity: AppCompatActivity, tag: String, id: Int): View {
        // The looper is advanced first so a sheet just requested is shown. The cast fails if no
        // DialogFragment has that tag.
        frames()
        val dialog = activity.supportFragmentManager.findFragmentByTag(tag) as DialogFragment
        return dialog.requireDialog().findViewById(id)
    }

    @Test
    fun profileChangesGoToTheServerAndComeBackOnTheNextLoad() {
        val activity = Robolectric.buildActivity(PersonMessageActivity::class.java).setup().get()
        waitUntil { activity.view<TextView>(R.id.phone).text == phone }

        activity.view<View>(R.id.private_head).performClick()
        val grid = dialogView(activity, "Avatar", R.id.image_recyclerview) as RecyclerView
        // Tapping grid position 2 and committing stores avatar "3": the ids count from "1", one
        // cell per avatar.
        grid.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<View>(R.id.avatar_icon).performClick()
        dialogView(activity, "Avatar", R.id.bottom_dialog_commit).performClick()
        waitUntil { account()["avatar"].asString == "3" }

        activity.view<View>(R.id.birthday).performClick()
        val picker = ShadowAlertDialog.getLatestAlertDialog()
        (shadowOf(picker).view as DatePicker).updateDate(1990, 4, 6)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { account()["birthday"].asString == "19900506" }

        activity.view<View>(R.id.qq_layout).performClick()
        (dialogView(activity, "QQ", R.id.bottom_edit) as EditText).setText("12345")
        dialogView(activity, "QQ", R.id.bottom_dialog_commit).performClick()
        waitUntil { account()["qq"].asString == "12345" }

        // Gender is set through the view model rather than a sheet: setPersonType chooses the
        // field before updateSex sends 2.
        activity.personalViewModel.run { setPersonType("Gender"); updateSex(2) }
        waitUntil { account()["sex"].asInt == 2 }

        // A fresh screen loads the profile again from the server and shows every change made
        // above.
        val again = Robolectric.buildActivity(PersonMessageActivity::class.java).setup().get()
        waitUntil { again.view<TextView>(R.id.qq).text == "12345" }
        assertEquals("1990-05-06", again.view<TextView>(R.id.birthday_text).text)
        assertEquals("3", again.personalViewModel.userInfo.value!!.avatar)
    }

    @Test
    fun withoutAProfileTheAvatarsStillShowAndBackClosesASheet() {
        server.editAccount(phone) { addProperty("cancelled", true) } // the profile is refused
        val activity = Robolectric.buildActivity(PersonMessageActivity::class.java).setup().get()
        activity.view<View>(R.id.private_head).performClick()
        // Even when the profile request is refused, the avatar sheet still lists its 15 avatars.
        assertEquals(15, (dialogView(activity, "Avatar", R.id.image_recyclerview) as RecyclerView).adapter!!.itemCount)

        activity.view<View>(R.id.qq_layout).performClick()
        // A back key sent to the QQ sheet's root view closes it, and after a frame the fragment
        // with that tag is gone.
        dialogView(activity, "QQ", R.id.bottom_edit).rootView.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        frames()
        assertNull(activity.supportFragmentManager.findFragmentByTag("QQ"))
    }

    @Test
    fun addressesAreAddedEditedAndDeletedAndAWrongPhoneIsRefused() {
        val list = Robolectric.buildActivity(AddressActivity::class.java).setup()
        val rows = list.get().view<RecyclerView>(R.id.recycler_view_list)
        waitUntil { profileLoaded(list.get()) }

        fun save(intent: Intent, name: String, tel: String?): AddressAddActivity {
            // The list is paused and stopped before the form opens, as when another activity
            // covers it; back then restarts and resumes it so it reloads and shows the new count.
            list.pause().stop()
            val form = Robolectric.buildActivity(AddressAddActivity::class.java, intent).setup().get()
            waitUntil { profileLoaded(form) }
            form.view<EditText>(R.id.address_name).setText(name)
            // A null phone leaves the field as the form filled it, which is how an edit keeps its
            // old number.
            tel?.let { form.view<EditText>(R.id.phone_ems).setText(it) }
            form.view<EditText>(R.id.address_edit).setText("长安街1号")
            form.view<View>(R.id.bottom_dialog_save).performClick()
            return form
        }
        fun back(count: Int) {
            list.restart().resume()
            waitUntil { rows.adapter?.itemCount == count }
            frames()
        }
        fun addIntent(): Intent {
            list.get().view<View>(R.id.my_address_add_btn).performClick()
            return shadowOf(list.get()).nextStartedActivity
        }

        // A ten-digit phone is refused with a toast and the form stays open. With an empty name it
        // also stays open. Only with an 11-digit phone and a name does the form finish, and then
        // the server holds one address.
        val tenDigits = save(addIntent(), "张三", "1380000000")
        assertFalse(tenDigits.isFinishing)
        assertEquals("请输入收货信息", ShadowToast.getTextOfLatestToast())
        tenDigits.view<EditText>(R.id.phone_ems).setText("13800000009")
        tenDigits.view<EditText>(R.id.address_name).setText("")
        tenDigits.view<View>(R.id.bottom_dialog_save).performClick()
        assertFalse(tenDigits.isFinishing)
        tenDigits.view<EditText>(R.id.address_name).setText("张三")
        tenDigits.view<View>(R.id.bottom_dialog_save).performClick()
        assertTrue(tenDigits.isFinishing)
        waitUntil { account()["addresses"].asJsonArray.size() == 1 }
        back(1)
        save(addIntent(), "王五", "13900000009")
        waitUntil { account()["addresses"].asJsonArray.size() == 2 }
        back(2)

        // Each row's swipe_right menu holds an edit item at child 0 and a delete item at child 1.
        fun menu(row: Int, item: Int) = (rows.findViewHolderForAdapterPosition(row)!!.itemView
            .findViewById<android.view.ViewGroup>(R.id.swipe_right)).getChildAt(item).performClick()
        menu(0, 0)
        save(shadowOf(list.get()).nextStartedActivity, "李四", null)
        waitUntil { account()["addresses"].asJsonArray.any { it.asJsonObject["name"].asString == "李四" } }
        list.restart().resume()
        // frames runs inside the condition, so each poll also lets the refreshed list rebind
        // before the first row's name is read.
        waitUntil { frames(); rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tv_name).text == "李四" }

        // After that refresh, deleting the first row and then the last one removes both.
        menu(0, 1)
        waitUntil { account()["addresses"].asJsonArray.size() == 1 }
        assertEquals("王五", account()["addresses"].asJsonArray[0].asJsonObject["name"].asString)
        frames()
        menu(0, 1)
        waitUntil { account()["addresses"].asJsonArray.size() == 0 }
        assertEquals(0, rows.adapter!!.itemCount)
    }

    @Test
    fun realNameIsSubmittedAndAMalformedIdIsRefused() {
        val auth = Robolectric.buildActivity(AuthActivity::class.java).setup().get()
        // The toast count is read before the tap, so the helper returns the toast this submit
        // caused and not an earlier one.
        fun submit(name: String, id: String): String {
            auth.view<EditText>(R.id.edit_name).setText(name)
            auth.view<EditText>(R.id.edit_auth_id).setText(id)
            val shown = ShadowToast.shownToastCount()
            auth.view<View>(R.id.bottom_dialog_commit).performClick()
            waitUntil { ShadowToast.shownToastCount() > shown }
            return ShadowToast.getTextOfLatestToast()
        }
        // A 16-character id is refused and auth stays JSON null on the server. An 18-character id
        // ending in X is accepted, after which the detail screen shows the verified name.
        assertEquals("身份证号格式不正确", submit("王小明", "1101051990030712"))
        assertTrue(account()["auth"].isJsonNull)
        assertEquals("success", submit("王小明", "11010519900307123X"))
        assertEquals("王小明", account()["auth"].asJsonObject["real_name"].asString)
        assertEquals("11010519900307123X", account()["auth"].asJsonObject["id"].asString)
        val detail = Robolectric.buildActivity(AuthDetailActivity::class.java).setup().get()
        assertTrue(detail.view<View>(R.id.verified_name).isShown)
    }

    @Test
    fun feedbackNeedsATextAndSendsItWithItsImages() {
        val activity = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()
        activity.view<View>(R.id.bottom_dialog_commit).performClick()
        assertEquals("反馈内容不能为空", ShadowToast.getTextOfLatestToast())

        val grid = activity.view<RecyclerView>(R.id.recycler)
        // The first grid cell opens the picture chooser sheet, and its album entry starts the
        // gallery for a result.
        grid.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.fiv).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the selector ignores a tap within 600 ms of start
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.my_feedback_tv_album).performClick()
        val gallery = shadowOf(activity).nextStartedActivityForResult
        // A small temporary file with a few bytes stands in for the picked image. putIntentResult
        // wraps it as the gallery's answer, and the grid grows to two cells.
        val png = File.createTempFile("shot", ".png").apply { writeBytes(byteArrayOf(-119, 80, 78, 71, 1, 2, 3)) }
        val picked = LocalMedia().apply { sandboxPath = png.path; path = png.path; mimeType = "image/png" }
        shadowOf(activity).receiveResult(gallery.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(arrayListOf(picked)))
        assertEquals(2, grid.adapter!!.itemCount)

        activity.view<EditText>(R.id.feedback_edit).setText("游戏闪退")
        // The send stores the text and one image URL for the account, then the screen shows a
        // success toast.
        activity.view<View>(R.id.bottom_dialog_commit).performClick()
        waitUntil { account()["feedback"].asJsonArray.size() == 1 }
        val sent = account()["feedback"].asJsonArray[0].asJsonObject
        assertEquals("游戏闪退", sent["content"].asString)
        assertEquals(1, sent["images_url"].asJsonArray.size())
        waitUntil { ShadowToast.getTextOfLatestToast() == "success" }

        // a second send carries only its own upload's URL
        activity.view<View>(R.id.bottom_dialog_commit).performClick()
        waitUntil { account()["feedback"].asJsonArray.size() == 2 }
        assertEquals(1, account()["feedback"].asJsonArray[1].asJsonObject["images_url"].asJsonArray.size())
    }

    @Test
    fun anotherSignInIsShownItsOwnProfile() {
        // A second sign-in on top of the one in start must make the profile screen load this
        // phone's own profile.
        signIn(server, "13800000002")
        val activity = Robolectric.buildActivity(PersonMessageActivity::class.java).setup().get()
        waitUntil { activity.view<TextView>(R.id.phone).text == "13800000002" }
    }

    @Test
    fun theAvatarGridHasOneCellPerAvatar() {
        val activity = Robolectric.buildActivity(PersonMessageActivity::class.java).setup().get()
        // The adapter is checked alone in a four-column grid set as the content view. With two
        // avatars it gives exactly two children after a frame.
        val grid = RecyclerView(activity).apply { layoutManager = GridLayoutManager(activity, 4) }
        activity.setContentView(grid)
        grid.adapter = AvatarPickerAdapter(activity)
            .apply { setList(mutableListOf(AvatarBean("1", R.drawable.ic_avatar_1), AvatarBean("2", R.drawable.ic_avatar_2))) }
        frames()
        assertEquals(2, grid.childCount)
    }

    @Test
    fun noticesAreListedAndATapOpensTheDetail() {
        // The detail route is registered so a tap on a notice row starts
        // NotificationDetailsActivity.
        Router.register(RouteTable { it["act_notice_detail"] = NotificationDetailsActivity::class.java })
        synchronized(server) {
            val notices = server.data().getAsJsonArray("notices")
            // A deep copy of the first notice, given id 2 and its own title, makes a second row;
            // the copy keeps the first one unchanged.
            notices.add(notices[0].asJsonObject.deepCopy().apply { addProperty("id", 2); addProperty("title", "第二条通知") })
        }
        val activity = Robolectric.buildActivity(NotificationActivity::class.java).setup().get()
        val rows = activity.view<RecyclerView>(R.id.notification_rl)
        waitUntil { (rows.adapter?.itemCount ?: 0) > 0 }
        frames()
        assertEquals(View.GONE, activity.view<View>(R.id.default_bg).visibility)
        val first = rows.findViewHolderForAdapterPosition(0)!!.itemView
        val title = first.findViewById<TextView>(R.id.tv_notification_title).text.toString()
        first.performClick()

        // The detail screen is built from the intent the tap started, and its title must match the
        // tapped row's.
        val detail = Robolectric.buildActivity(NotificationDetailsActivity::class.java,
            shadowOf(activity).nextStartedActivity).setup().get()
        assertEquals(title, detail.view<TextView>(R.id.notice_title).text.toString())
        assertTrue(detail.view<TextView>(R.id.notice_content).text.isNotEmpty())

        // The first row removed, the row below it moves up unbound again and still opens its own notice.
        (rows.adapter as NotificationAdapter).remove(0)
        frames()
        val next = rows.findViewHolderForAdapterPosition(0)!!.itemView
        next.performClick()
        val nextDetail = Robolectric.buildActivity(NotificationDetailsActivity::class.java,
            shadowOf(activity).nextStartedActivity).setup().get()
        assertEquals(next.findViewById<TextView>(R.id.tv_notification_title).text.toString(),
            nextDetail.view<TextView>(R.id.notice_title).text.toString())
    }

    @Test
    fun noNoticesShowTheEmptyState() {
        synchronized(server) {
            // Both the shared notice list and the account's own list are emptied, so the screen
            // has nothing to show: the empty background is visible and the refresh layout is GONE.
            server.data().add("notices", JsonArray())
            server.account(phone).add("notices", JsonArray())
        }
        val activity = Robolectric.buildActivity(NotificationActivity::class.java).setup().get()
        waitUntil { activity.view<View>(R.id.default_bg).visibility == View.VISIBLE }
        assertEquals(View.GONE, activity.view<View>(R.id.notice_refresh_layout).visibility)
    }
}
