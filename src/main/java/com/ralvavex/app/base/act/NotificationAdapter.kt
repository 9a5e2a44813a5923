/*
 * Lists notifications as rows showing a time and a title, and opens a detail screen when a row is
 * tapped. The backing list is either replaced in place by updateData or shortened by remove, and
 * each change is followed by the matching RecyclerView notify call. A tap serializes the row's
 * Notification to JSON and sends it to the router under the key notice_detail.
 */
package com.ralvavex.app.base.act

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralvavex.app.base.R
import com.ralvavex.app.base.bean.Notification
import com.chenenyu.router.Router
import com.google.gson.Gson

class NotificationAdapter(context: Context?) :
    RecyclerView.Adapter<NotificationAdapter.MyViewHolder>() {

    /**
     * Backing list for every position; getItemCount and binding read it directly.
     */
    private var mList: MutableList<Notification> = ArrayList()
    private var mContext: Context? = context

    /**
     * Adopts the caller's list object itself and sends no notify, so the caller must trigger a
     * redraw.
     */
    fun setList(list: MutableList<Notification>) {
        mList = list;
    }


    /**
     * Copies the entries into the existing list and redraws every row, since no per-item change is
     * computed.
     */
    fun updateData(list: List<Notification>) {
        mList.clear()
        mList.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        var view = LayoutInflater.from(parent.context).inflate(R.layout.item_notification,parent,false)
        return MyViewHolder(view)
    }

    /**
     * position must be in 0 until itemCount, or removeAt throws. Only the removed row animates,
     * and rows below shift without rebinding.
     */
    fun remove(position: Int) {
        mList.removeAt(position);
        notifyItemRemoved(position);
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.mTimeTv.text = mList[position].createdAt
        holder.mTitleTv.text = mList[position].title
        // Each bind sets a new listener, so a recycled row never keeps the listener from its
        // earlier item.
        holder.layout.setOnClickListener {
            // The row's position now, not the one it was bound at: rows below a removed one keep
            // their old binding.
            val data = mList.getOrNull(holder.bindingAdapterPosition) ?: return@setOnClickListener
            val jsonData = Gson().toJson(data)

            // Pass JSON data to the detail page through the router bundle
            val bundle = Bundle()
            bundle.putString("notice_detail", jsonData)
            Router.build("act_notice_detail").with(bundle).go(mContext)
        }
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    /**
     * Caches the three row views once per inflated item, so later binds skip the lookups.
     */
    class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var mTimeTv: TextView
        var mTitleTv: TextView
        var layout : LinearLayout

        /**
         * The lookups fail if item_notification lacks these ids or they hold other view types.
         */
        init {
            mTimeTv = view.findViewById(R.id.tv_notification_time)
            mTitleTv = view.findViewById(R.id.tv_notification_title)
            layout = view.findViewById(R.id.notification_ll)
        }
    }

}
