/*
 * An activity that shows a list of surprise activities, handed in as a serializable list under the
 * intent extra "test", in a vertical RecyclerView. onCreate inflates the binding, wires the list
 * and toolbar, and then loads the extra into the adapter. Each resume reports a page view.
 */
package com.ralvavex.app.frontpage.activity

import android.os.Bundle
import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralvavex.app.base.BaseActivity
import com.ralvavex.app.base.bean.SupriseActivitiesData
import com.ralvavex.app.base.data.report.ReportDataUtils
import com.ralvavex.app.frontpage.adapter.ActivitiesAdapter
import com.ralvavex.app.frontpage.databinding.ActSurpriseActivitiesBinding

class ActivitiesActivity : BaseActivity() {

    companion object {
        private const val TAG = "Ralvavex-ActivitivesActivity"
    }

    lateinit var binding: ActSurpriseActivitiesBinding
    private var adapter: ActivitiesAdapter? = null
    /**
     * Starts empty in init and is replaced by the list taken from the intent.
     */
    private var activitiesList: MutableList<SupriseActivitiesData.ActivitiesBean>

    init {
        activitiesList = arrayListOf()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActSurpriseActivitiesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        initData()
    }

    override fun onResume() {
        super.onResume()
        ReportDataUtils.getInstance().pageView("activity_list_view","activity_list")
    }

    private fun initView() {
        binding.rlActivitiesList.layoutManager = LinearLayoutManager(this)
        binding.activitiesToolbar.setNavigationOnClickListener { finish() }
    }

    private fun initData() {
        Log.d("xxx", "进入initData")
        // The extra must be present; without it this throws and onCreate fails. The cast to the
        // bean list is unchecked.
        intent.getSerializableExtra("test")?.let {
            val data = it as MutableList<SupriseActivitiesData.ActivitiesBean>
            Log.d("xxx",it.toString())
            activitiesList = data
        } ?: throw NullPointerException("null cannot be cast to non-null type kotlin.collections.MutableList<com.ralvavex.app.base.bean.SupriseActivitiesData.ActivitiesBean>")
        // When called from onCreate, adapter is still null, so the first branch builds it; the
        // else branch only matters if initData runs again.
        adapter.let {
            if(it == null) {
                adapter = ActivitiesAdapter(this)
                adapter!!.setList(activitiesList)
            } else {
                adapter!!.updateData (activitiesList)
            }
        }
        binding.rlActivitiesList.adapter = adapter
    }
}
