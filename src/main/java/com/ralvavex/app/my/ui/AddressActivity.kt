/*
 * Lists the user's saved addresses in a RecyclerView with swipe menus. Rows come from
 * PersonMessageViewModel.userInfo. Swiping shows edit and delete. Edit opens AddressAddActivity
 * with the row position. Delete sends the row's id to the view model and drops the row from the
 * adapter at once. An app-wide RefreshEvent makes the view model fetch the data again, and the
 * observer redraws the list.
 */
package com.ralvavex.app.my.ui

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralvavex.app.base.BaseActivity
import com.ralvavex.app.base.app.RalvavexApplication
import com.ralvavex.app.base.app.Event
import com.ralvavex.app.base.app.EventObserver
import com.ralvavex.app.base.utils.ResourceUtils
import com.ralvavex.app.my.R
import com.ralvavex.app.my.adapter.AddressAdapter
import com.ralvavex.app.base.bean.Address
import com.ralvavex.app.my.databinding.ActivityAddressListBinding
import com.ralvavex.app.my.viewmodel.PersonMessageViewModel
import com.yanzhenjie.recyclerview.SwipeMenuItem
import kotlin.math.roundToInt

open class AddressActivity : BaseActivity() {

    /**
     * Stays null until userInfo first emits; the observer uses that null to tell the first
     * emission from later ones.
     */
    private var adapter: AddressAdapter? = null
    private lateinit var addressBinding: ActivityAddressListBinding
    lateinit var personalViewModel: PersonMessageViewModel
    /**
     * Assigned only in the first userInfo emission, before any row exists, so the menu listener
     * can index into it.
     */
    private lateinit var addressList: MutableList<Address>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addressBinding = ActivityAddressListBinding.inflate(layoutInflater)
        setContentView(addressBinding.root)
        personalViewModel = ViewModelProvider(this)[PersonMessageViewModel::class.java]
        initData()
    }

    private fun initData() {
        addressBinding.recyclerViewList.layoutManager = LinearLayoutManager(this)
        // The listener is on the whole toolbar view, so a tap anywhere on it closes the screen.
        addressBinding.addressToolbar.setOnClickListener { finish() }

        /**
         * 添加地址
         */
        addressBinding.myAddressAddBtn.setOnClickListener {
            val intent = Intent(this, AddressAddActivity::class.java)
            startActivity(intent)
        }

        /**
         * 侧滑删除和编辑地址，编辑在前，删除在后
         */
        addressBinding.recyclerViewList.setSwipeMenuCreator { _, rightMenu, _ ->
            val deleteItem = SwipeMenuItem(this)
                .setText(getString(R.string.person_delete))
                .setTextColor(Color.WHITE)
                .setBackgroundColor(getColor(R.color.bittersweet_red))
                .setWidth(resources.getDimension(R.dimen.dp_82).roundToInt())
                .setHeight(resources.getDimension(R.dimen.dp_92).roundToInt())
            // Built the same size as the delete item so both buttons line up in the swiped row.
            val editItem = SwipeMenuItem(this)
                .setText(getString(R.string.person_edit))
                .setTextColor(Color.WHITE)
                .setBackgroundColor(ResourceUtils.getColorId(this, "text_hint"))
                .setWidth(resources.getDimension(R.dimen.dp_82).roundToInt())
                .setHeight(resources.getDimension(R.dimen.dp_92).roundToInt())
            // The order added sets the menu positions: edit is 0 and delete is 1. The click
            // listener below relies on this.
            rightMenu.addMenuItem(editItem)
            rightMenu.addMenuItem(deleteItem)
        }

        /**
         * 侧滑点击事件，包括删除和编辑地址
         */
        addressBinding.recyclerViewList.setOnItemMenuClickListener { swipeMenuBridge, adapterPosition ->
            swipeMenuBridge.closeMenu()
            swipeMenuBridge.direction
            // Position 0 is edit and anything else is delete, matching the order items were added
            // above.
            if (swipeMenuBridge.position == 0) {
                val intent = Intent(this, AddressAddActivity::class.java)
                // The adapter position is passed as is, so it must still match the row's index
                // when AddressAddActivity reads it.
                intent.putExtra("position", adapterPosition)
                startActivity(intent)
            } else {
                val map = HashMap<String, Any>()
                val removeId = addressList[adapterPosition].id
                // The id is sent as a string, e.g. id 15 becomes "15".
                map["id"] = removeId.toString()
                personalViewModel.removeAddress(map)
                // The row is removed locally right away, before any server result, so the list
                // does not wait on the request.
                adapter!!.remove(adapterPosition)
            }
        }

        personalViewModel.userInfo.observe(this) {
            Log.i("test", "userInfo :$personalViewModel")
            // The adapter is built on the first emission and keeps addressList itself, so the
            // rows and the delete menu share one list. Later emissions refresh it through updateData.
            if (adapter == null) {
                addressList = it.addresses
                adapter = AddressAdapter(this)
                adapter!!.setList(addressList)
            } else {
                adapter!!.updateData(it.addresses)
            }
            // The adapter is set again on every emission, including the first one that creates it.
            addressBinding.recyclerViewList.adapter = adapter
        }
        (this.application as RalvavexApplication).event.observe(this, EventObserver {
            // Other event types are ignored here; only a refresh reloads the addresses.
            if (it is Event.RefreshEvent) {
                personalViewModel.fetchData()
            }
        })

    }
}
