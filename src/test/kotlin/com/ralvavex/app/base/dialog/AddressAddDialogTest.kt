package com.ralvavex.app.base.dialog

import android.content.Intent
import android.os.Looper
import android.webkit.WebView
import android.widget.CompoundButton
import android.widget.EditText
import com.ralvavex.app.base.act.WebTitleActivity
import com.ralvavex.app.base.res.R
import com.ralvavex.standin.BackendStandIn
import com.ralvavex.testing.StandInRule
import com.ralvavex.testing.signIn
import com.ralvavex.testing.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AddressAddDialogTest {
    @get:Rule
    val standIn = StandInRule()
    private val server get() = standIn.server
    private val phone = "13800000021"

    private fun addresses() = server.account(phone)!!.getAsJsonArray("addresses")

    @Test
    fun pageOpensTheSheetWhichChecksSavesAndCallsThePageBack() {
        signIn(server, phone)
        val app = RuntimeEnvironment.getApplication()
        val controller = Robolectric.buildActivity(WebTitleActivity::class.java,
            Intent(app, WebTitleActivity::class.java).putExtra("title", "收货地址").putExtra("webUrl", "https://h5.example/a"))
            .setup()
        val activity = controller.get()
        val webView = activity.findViewById<WebView>(R.id.wb_act_web_title)
        val bridge = shadowOf(webView).getJavascriptInterface("Android") as WebTitleActivity.WebLogicInterface

        // Action 20060 opens the sheet with data as the address: an empty object adds a new one
        // and a stored address edits it. Idling commits the fragment transaction so that the sheet
        // can be found under the tag web.
        fun sheet(data: String): AddressAddDialog {
            bridge.appAction("""{"action":"20060","callback":"onAddress","data":$data}""")
            shadowOf(Looper.getMainLooper()).idle()
            return activity.supportFragmentManager.findFragmentByTag("web") as AddressAddDialog
        }
        fun AddressAddDialog.fill(name: String, tel: String, address: String) {
            requireView().findViewById<EditText>(R.id.address_name).setText(name)
            requireView().findViewById<EditText>(R.id.phone_ems).setText(tel)
            requireView().findViewById<EditText>(R.id.address_edit).setText(address)
            // Each fill saves and then idles, so any toast or dismissal is in place before the
            // checks run.
            requireView().findViewById<android.view.View>(R.id.base_address_bottom_dialog_save).performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }

        val add = sheet("{}")
        add.fill("", "13800000021", "上海市徐汇区1号")
        assertEquals("请输入收货信息", ShadowToast.getTextOfLatestToast())
        // A ten-digit phone number is refused with the same toast as an empty name.
        add.fill("张三", "1380000002", "上海市徐汇区1号")
        assertEquals("请输入收货信息", ShadowToast.getTextOfLatestToast())
        // Eleven digits that do not start with 1 are refused too: the sheet stays open and nothing
        // is saved.
        add.fill("张三", "23800000021", "上海市徐汇区1号")
        assertTrue(add.isAdded)
        assertEquals(0, addresses().size())

        add.fill("张三", "13800000021", "上海市徐汇区1号")
        waitUntil { shadowOf(webView).lastEvaluatedJavascript != null }
        // Here the callback receives the JSON object itself, not a quoted string.
        assertEquals("""javascript:onAddress({"code":0,"msg":"success","data":true})""",
            shadowOf(webView).lastEvaluatedJavascript)
        assertEquals("张三", addresses()[0].asJsonObject["name"].asString)

        // Editing: the sheet opens filled with the page's address and updates it.
        val edit = sheet(addresses()[0].toString())
        assertEquals("张三", edit.requireView().findViewById<EditText>(R.id.address_name).text.toString())
        edit.fill("李四", "13800000021", "上海市徐汇区2号")
        waitUntil { addresses()[0].asJsonObject["name"].asString == "李四" }
        // Editing updates the existing entry instead of adding another.
        assertEquals(1, addresses().size())

        // A ticked 设为默认地址 makes a new address the default, and editing it keeps it so.
        fun named(name: String) = addresses().map { it.asJsonObject }.single { it["name"].asString == name }
        val second = sheet("{}")
        second.requireView().findViewById<CompoundButton>(R.id.chip_filter).isChecked = true
        second.fill("王五", "13800000022", "上海市徐汇区3号")
        waitUntil { addresses().size() == 2 }
        assertEquals(1, named("王五")["default"].asInt)
        sheet(named("王五").toString()).fill("王五", "13800000022", "上海市徐汇区4号")
        waitUntil { named("王五")["address"].asString == "上海市徐汇区4号" }
        // Saving the edit without touching the tick keeps the default flag at 1.
        assertEquals(1, named("王五")["default"].asInt)

        // The screen is recreated (e.g. rotated) while the sheet edits an address: it comes back and
        // still updates that address.
        sheet(named("王五").toString())
        // The fragment manager restores the sheet under the same tag, and the update must still
        // reach the address the sheet was opened with, so the count stays at 2.
        controller.recreate()
        (controller.get().supportFragmentManager.findFragmentByTag("web") as AddressAddDialog)
            .fill("王五", "13800000022", "上海市徐汇区5号")
        waitUntil { named("王五")["address"].asString == "上海市徐汇区5号" }
        assertEquals(2, addresses().size())
    }
}
