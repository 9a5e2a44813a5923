/*
 * Shows activity cards in a RecyclerView. On each bind, the item's numeric type decides a web url,
 * a background drawable and a tracking page name, and these are written back onto the item. The
 * drawable is loaded into the card with Glide. Tapping the card routes to "act_web_title" with
 * those values in a Bundle. setList and updateData each refresh the whole list, while remove drops
 * one row.
 */
package com.ralvavex.app.frontpage.adapter

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.ralvavex.app.base.bean.SupriseActivitiesData
import com.ralvavex.app.frontpage.R
import com.bumptech.glide.Glide
import com.chenenyu.router.Router

class ActivitiesAdapter(context: Context) : RecyclerView.Adapter<ActivitiesAdapter.ActivitiesViewHolder>() {
    private var mList: MutableList<SupriseActivitiesData.ActivitiesBean> = ArrayList()
    private var mContext: Context
    var pageName = ""
    init {
        mContext = context
    }
    /**
     * Keeps the caller's list object itself rather than a copy, so later changes the caller makes
     * to that list appear here after the next refresh.
     */
    fun setList(list: MutableList<SupriseActivitiesData.ActivitiesBean>) {
        mList = list
        notifyDataSetChanged()
    }

    /**
     * Copies the elements of the given list into the held list, so the list passed in is not
     * retained.
     */
    fun updateData(list: MutableList<SupriseActivitiesData.ActivitiesBean>) {
        //删除所有数据
        mList.clear()
        //增加数据
        mList.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ActivitiesViewHolder {
        val rl = LayoutInflater.from(parent.context).inflate(R.layout.item_rl_activities, parent, false)
        return ActivitiesViewHolder(rl)
    }

    /**
     * The position must be a valid index, or removeAt throws; notifyItemRemoved updates only that
     * row instead of rebinding all rows.
     */
    fun remove(position: Int) {
        mList.removeAt(position)
        notifyItemRemoved(position)
    }

    override fun onBindViewHolder(holder: ActivitiesViewHolder, position: Int) {
        val bean = mList[position]
        // Each activity type gets its page url, background image and tracking page name
        when(bean.type) {
            1 -> {
                bean.url = "https://h5.example/static/h5/#/activity/inviteFriends"
                bean.bg_img_id = R.drawable.ic_invite_friends
                bean.activity_name = "activity_002"
            }
            2 -> {
                bean.url = "https://h5.example/static/h5/#/activity/superWelfare"
                bean.bg_img_id = R.drawable.ic_noob
                bean.activity_name = "activity_003"
            }
            3 -> {
                bean.bg_img_id = R.drawable.ic_star_boy
                bean.url = "https://h5.example/static/h5/#/activity/starBoy"
                bean.activity_name = "activity_001"
            }
            4 -> {
                bean.url = "https://h5.example/static/h5/#/activity/noob"
                bean.bg_img_id = R.drawable.ic_super_lucky_wheel
                bean.activity_name = "activity_005"
            }
            5 -> {
                bean.url = "https://h5.example/static/h5/#/activity/luckyDraw"
                bean.bg_img_id = R.drawable.ic_lucky_draw;
                bean.activity_name = "activity_004"
            }
        }
        // Types other than 1 to 5 leave the bean's fields as they were. A bg_img_id of zero or
        // less means no drawable was set, so no load is started.
        if (bean.bg_img_id > 0) {
            Glide.with(mContext).load(bean.bg_img_id).centerCrop().into(holder.im)
        }
        // The listener captures this bind's bean. Each rebind of a recycled holder installs a new
        // listener, so a tap always uses the row currently shown.
        holder.cardView.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("title", bean.name)
            bundle.putString("webUrl", bean.url);
            bundle.putBoolean("hasShare",true);
            bundle.putString("eventType","activity")
            bundle.putString("pageName",bean.activity_name)
            Router.build("act_web_title")
                .with(bundle)
                .go(mContext)
        }
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    class ActivitiesViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var im: ImageView
        var cardView: CardView

        init {
            im = view.findViewById(R.id.activities_img)
            cardView = view.findViewById(R.id.activities_cardview)
        }
    }
}
