/*
 * Shows one notification passed as a JSON string in the "notice_detail" extra. Gson parses it into
 * Notification, whose title, createdAt and content fill the three text views. onResume reports a
 * detail page view each time the screen resumes.
 */
package com.ralvavex.app.my.ui

import android.os.Bundle
import com.ralvavex.app.base.BaseActivity
import com.ralvavex.app.base.bean.Notification
import com.ralvavex.app.base.data.report.ReportDataUtils
import com.ralvavex.app.my.databinding.ActivityNotificationDetailsBinding
import com.google.gson.Gson

class NotificationDetailsActivity : BaseActivity() {
    private lateinit var binding: ActivityNotificationDetailsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNotificationDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        initData()
    }

    override fun onResume() {
        super.onResume()
        ReportDataUtils.getInstance().pageView("message_detail_view","message_detail")
    }

    private fun initData() {
        val bundle = intent.extras
        // With no extras at all, the views keep their layout contents.
        if (bundle != null) {
            val noticeDetail = bundle.getString("notice_detail", "")
            val noticeBean = Gson().fromJson(noticeDetail, Notification::class.java)
            binding.noticeTitle.text = noticeBean.title
            binding.noticeTime.text = noticeBean.createdAt
            binding.noticeContent.text = noticeBean.content
        }
    }

    private fun initView() {
        binding.verifiedToolbar.setNavigationOnClickListener {
            finish()
        }
    }

    /**
     * Returns true in every case and reads no state.
     */
    fun isNoticeUpdate(): Boolean {
        return true
    }
}
