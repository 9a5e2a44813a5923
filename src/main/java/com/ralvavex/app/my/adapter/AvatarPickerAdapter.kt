/*
 * Lists avatar choices, loads each AvatarBean's imageRes into a round image with Glide, and tracks
 * one selected position. Clicking an image stores that row's bound position as the selection,
 * redraws every row so the border moves to it, and then calls the listener registered through
 * either setter. getSelectionValue and getSelectionPosition return that selection to the calling
 * screen. Position 0 is drawn differently from the other rows, as the comment in onBindViewHolder
 * states.
 */
package com.ralvavex.app.my.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.ralvavex.app.base.utils.ContextUtils
import com.ralvavex.app.base.utils.Utils
import com.ralvavex.app.base.utils.ResourceUtils
import com.ralvavex.app.my.R
import com.ralvavex.app.my.data.AvatarBean
import com.ralvavex.app.my.ui.widget.CircleImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

/**
 * 更改头像界面中的头像选择列表的适配器
 */
class AvatarPickerAdapter(context: Context) :
    RecyclerView.Adapter<AvatarPickerAdapter.ViewHolder>() {
    private var list: MutableList<AvatarBean> = ArrayList()
    private var mInflater: LayoutInflater
    /**
     * Starts at 0, so before any click getSelectionValue returns the first avatar. It is not reset
     * when the list changes.
     */
    private var selectedPosition = 0
    private var mContext = context
    private var border: Drawable? = null

    // 创建新的holder
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var mImg: CircleImageView
        var mText: TextView
        var mLayout: LinearLayout

        init {
            mImg = view.findViewById(R.id.avatar_icon)
            mLayout = view.findViewById(R.id.picker_layout)
            mText = view.findViewById(R.id.picker_text)
        }
    }

    fun setList(list: MutableList<AvatarBean>) {
        this.list = list
    }

    fun updateList(list: MutableList<AvatarBean>) {
        this.list.clear()
        this.list.addAll(list)
        this.notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v =
            mInflater.inflate(R.layout.item_image_picker, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val options = RequestOptions().centerCrop()
            .placeholder(R.color.color_f6)
            .diskCacheStrategy(DiskCacheStrategy.ALL)

        // Each row is set to a fixed height of 84dp, converted to pixels on every bind.
        holder.itemView.layoutParams.height = Utils.dip2px(mContext, 84F)
        val colorId: Int =
            ResourceUtils.getColorId(ContextUtils.getCurrentActivity() as Context, "text_hint")
        holder.mImg.setBorderColor(colorId)
        // Every bind starts from width 10, and the branches below set it to 0 where no border is
        // drawn. This reset is needed because recycled holders keep the previous row's border.
        holder.mImg.setBorderWidth(10)
        holder.mImg.setPadding(5, 5, 5, 5)

        // Position 0 shows its text and has no border. Any other position hides the text and keeps
        // its border only while it is the selected one.
        if (position == 0) {
            holder.mText.visibility = View.VISIBLE
            holder.mImg.setBorderWidth(0)
        } else {
            holder.mText.visibility = View.GONE
            // With selectedPosition 2, row 2 keeps the 10px border, rows 1 and 3 get width 0, and
            // row 0 shows its text.
            if (position == selectedPosition) {
                holder.mImg.setBorderOverlay(false)
            } else {
                holder.mImg.setBorderWidth(0)
            }
        }
        if (list.size > 0) {
            Glide.with(holder.itemView.context)
                    .load(list[position].imageRes)
                    .apply(options)
                    .into(holder.mImg)
        }

        // The click handler is only attached if a listener was set before this row was bound; a
        // listener set later takes effect the next time the row binds.
        if (mItemClickListener != null) {
            holder.mImg
                .setOnClickListener() { view: View ->
                    val adapterPosition: Int = holder.adapterPosition

                    selectedPosition = position
                    // A full refresh is needed so the old selected row loses its border and the
                    // new one gains it.
                    notifyDataSetChanged()
                    Log.e("ralvavex","item 点击是 selectedPosition is $selectedPosition")
                    Log.e("ralvavex","adapterPosition ${holder.adapterPosition}")
                    mItemClickListener!!.onItemClick(adapterPosition, view)
                }
        }
    }

    override fun getItemCount(): Int {
        // One row per avatar, so every bound position has its item.
        return list.size
    }

    init {
        mInflater = LayoutInflater.from(mContext)
        border = ContextCompat.getDrawable(mContext, R.drawable.shape_avatar_border)
    }

    // item点击的监听事件
    interface OnItemClickListener {
        fun onItemClick(position: Int, v: View?)
    }

    private var mItemClickListener: OnItemClickListener? = null

    fun getSelectionValue(): AvatarBean? {

        // An empty list gives null. Otherwise selectedPosition must still be below the list size,
        // since it is not reset by setList or updateList.
        if (list.size == 0) {
            return null
        }
        return list[selectedPosition]
    }
    fun getSelectionPosition(): Int {

        return selectedPosition
    }

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        mItemClickListener = listener
    }
    /**
     * Writes the same field as setOnItemClickListener, so whichever of the two is called last
     * decides which listener receives clicks.
     */
    fun  setOnLayoutItemClickListener(listener: OnItemClickListener?) {
        mItemClickListener = listener
    }

}
