/*
 * Shows the user's vouchers in a tabbed list with pull-to-refresh and load-more, backed by
 * VoucherViewModel. Every request goes through load, which records the page and asks getCouponList
 * for the current tab's status. The observer in onCreate receives each page, clears or extends
 * vouchers, and hands the adapter a copy. The tab, refresh and load-more listeners only change
 * status or page and call load, so that observer is where the list, the empty background and the
 * refresh indicators are updated. The adapter's countdown timers are cancelled before each new
 * data set and on destroy.
 */
package com.ralvavex.app.my.ui

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayout
import com.ralvavex.app.base.BaseActivity
import com.ralvavex.app.my.adapter.VoucherAdapter
import com.ralvavex.app.my.data.myInfo.Voucher
import com.ralvavex.app.my.databinding.ActivityVoucherListBinding
import com.ralvavex.app.my.viewmodel.VoucherViewModel
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.ClassicsHeader

/**
 * My vouchers: one tab per state (usable, used, expired), each listing coupon/list page by page.
 */
class VoucherActivity : BaseActivity() {
    private lateinit var binding: ActivityVoucherListBinding
    private lateinit var viewModel: VoucherViewModel
    private lateinit var adapter: VoucherAdapter
    /**
     * Items loaded so far for the current tab, across pages; the adapter is given a fresh copy of
     * it each time.
     */
    private val vouchers = ArrayList<Voucher>()
    private var status = STATUS[0]
    private var page = 1
    /**
     * Count reported by the server for the current tab, or the loaded count when it sends none;
     * load-more only requests another page while vouchers.size is below it.
     */
    private var total = 0

    companion object {
        /** coupon/list status of each tab: 1 usable (with the soon-ending 5), 2 used, 6 expired. */
        val STATUS = intArrayOf(1, 2, 6)
        val TABS = arrayOf("未使用", "已使用", "已过期")
        const val PAGE_SIZE = 10
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVoucherListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel = ViewModelProvider(this).get(VoucherViewModel::class.java)
        initView()
        viewModel.voucher.observe(this) {
            // The first page replaces the list, a later page is added below it.
            if ((it.current_page ?: 1) <= 1) vouchers.clear()
            vouchers.addAll(it.list)
            // With no total from the server, total equals the loaded size, so the next load-more
            // ends with no more data.
            total = it.total ?: vouchers.size
            adapter.cancelCountDownTimer()
            adapter.updateData(ArrayList(vouchers))
            // Both finish calls run for every page, because the same response may answer either a
            // refresh or a load-more.
            binding.noticeRefreshLayout.finishRefresh()
            binding.noticeRefreshLayout.finishLoadMore()
            val empty = vouchers.isEmpty()
            binding.defaultBg.visibility = if (empty) View.VISIBLE else View.GONE
            binding.noticeRefreshLayout.visibility = if (empty) View.GONE else View.VISIBLE
        }
        load(1)
    }

    private fun initView() {
        binding.voucherToolbar.setNavigationOnClickListener { finish() }
        adapter = VoucherAdapter(this)
        binding.recyclerViewList.layoutManager = LinearLayoutManager(this)
        binding.recyclerViewList.adapter = adapter
        for (title in TABS) {
            binding.voucherTablayout.addTab(binding.voucherTablayout.newTab().setText(title))
        }
        binding.voucherTablayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // A new tab restarts at page 1; the previous tab's items stay shown until that
                // first page arrives and the observer clears them.
                status = STATUS[tab.position]
                load(1)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        binding.noticeRefreshLayout.setRefreshHeader(ClassicsHeader(this))
        binding.noticeRefreshLayout.setRefreshFooter(ClassicsFooter(this))
        binding.noticeRefreshLayout.setOnRefreshListener { load(1) }
        binding.noticeRefreshLayout.setOnLoadMoreListener {
            // Example: with total 23 and 20 loaded after pages 1 and 2, page 3 is requested; once
            // 23 are loaded the footer reports no more data.
            if (vouchers.size < total) load(page + 1) else it.finishLoadMoreWithNoMoreData()
        }
    }

    private fun load(page: Int) {
        // Stored before the request, so the next load-more asks for page + 1.
        this.page = page
        viewModel.getCouponList(hashMapOf("status" to status, "page" to page, "page_size" to PAGE_SIZE))
    }

    override fun onDestroy() {
        adapter.cancelCountDownTimer()
        super.onDestroy()
    }
}
