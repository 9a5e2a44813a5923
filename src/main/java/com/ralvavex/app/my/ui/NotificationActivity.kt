/*
 * Lists the user's notifications from NotificationViewModel's LiveData and switches between an
 * empty placeholder and the refreshable RecyclerView. It also stores the list size in RalvavexSP.
 * Each emission either creates the adapter or updates it in place. onResume clears the two notice
 * update flags in RalvavexSP and reports a page view.
 */
package com.ralvavex.app.my.ui

import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralvavex.app.base.BaseActivity
import com.ralvavex.app.base.act.NotificationAdapter
import com.ralvavex.app.base.act.NotificationViewModel
import com.ralvavex.app.base.bean.Notification
import com.ralvavex.app.base.data.local.RalvavexSP
import com.ralvavex.app.base.data.report.ReportDataUtils
import com.ralvavex.app.my.databinding.ActivityNotificationBinding
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.ClassicsHeader

class NotificationActivity : BaseActivity() {
    private var adapter: NotificationAdapter? = null
    private lateinit var notificationList: List<Notification>
    private lateinit var binding: ActivityNotificationBinding
    lateinit var viewModel: NotificationViewModel

    //通知缓存的长度
    var spNoticeSize: Int = 0

    companion object {
        const val DEFAULT_NOTICE_SIZE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNotificationBinding.inflate(layoutInflater)

        // Calling the factory's create directly builds a new NotificationViewModel that is not
        // held in this activity's ViewModelStore.
        viewModel = ViewModelProvider.AndroidViewModelFactory(application).create(NotificationViewModel::class.java)

        setContentView(binding.root)
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
        initView()
        initData()
    }

    private fun initData() {
        viewModel.notificationList.observe(this){
            notificationList = it.notification

            // This is read on every emission. The field keeps the value read here even after a new
            // size is saved below, so the log shows the previous size.
            spNoticeSize = RalvavexSP.getNoticeSize()
            Log.i("DDD", spNoticeSize.toString())

            if (notificationList.isNotEmpty()) {
                binding.defaultBg.visibility = View.GONE
                binding.noticeRefreshLayout.visibility = View.VISIBLE

                if (notificationList.size == 1){
                    //通知只有一条
                }else{
                    //通知有多条
                    if (spNoticeSize == DEFAULT_NOTICE_SIZE || notificationList.size != spNoticeSize){
                        // The size is saved only when there is more than one notice and either
                        // nothing was stored yet or the count changed. With 3 stored and 5
                        // received, 5 is saved; with 5 stored and 5 received, nothing is saved. A
                        // single notice never updates the stored size.
                        RalvavexSP.saveNoticeSize(notificationList.size)
                        Log.i("XXX", "spNoticeSize $spNoticeSize")
                    }
                }

                //判断适配器是否存在
                if (adapter == null) {
                    adapter = NotificationAdapter(this)
                    // The first emission copies the list into a mutable list for the new adapter.
                    // Later emissions pass the list to updateData, and the adapter is reassigned
                    // to the RecyclerView each time.
                    adapter?.setList(notificationList.toMutableList())
                } else {
                    adapter?.updateData(notificationList)
                }
                binding.notificationRl.adapter = adapter
            }else{
                binding.defaultBg.visibility = View.VISIBLE
                binding.noticeRefreshLayout.visibility = View.GONE
            }
        }
    }

    private fun initView() {
        binding.notificationRl.layoutManager = LinearLayoutManager(this)
        binding.noticeRefreshLayout.setRefreshHeader(ClassicsHeader(this))
        binding.noticeRefreshLayout.setRefreshFooter(ClassicsFooter(this))

        binding.noticeRefreshLayout.setOnRefreshListener {
            // Both listeners only end their animations after 2000 ms, and neither requests any
            // data.
            binding.noticeRefreshLayout.finishRefresh(2000)
        }

        binding.noticeRefreshLayout.setOnLoadMoreListener {
            it.finishLoadMore(2000)
        }

        binding.notificationToolbar.setNavigationOnClickListener {
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        RalvavexSP.saveNoticeUpdateSign(false)
        RalvavexSP.saveNoticeSizeUpdateSign(false)
        // This runs on every return to the foreground, so each visit is reported.
        ReportDataUtils.getInstance().pageView("message_list_view","message_list")
    }
}
