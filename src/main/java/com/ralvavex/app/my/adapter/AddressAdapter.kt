/*
 * Binds Address records to item_address rows that show the name, phone and address, plus a default
 * marker. The adapter reads mList, which setList replaces by reference without a refresh, while
 * updateData copies new entries into the list already held and redraws every row. remove drops one
 * row and animates only that row away. Delete and edit listeners are kept in fields set through
 * their setters.
 */
package com.ralvavex.app.my.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ralvavex.app.my.R
import com.ralvavex.app.base.bean.Address

/**
 * 地址管理界面的地址列表的适配器
 */
class AddressAdapter(context: Context) : RecyclerView.Adapter<AddressAdapter.ViewHolder>() {
    private var mList: MutableList<Address> = ArrayList()
    private var mInflater: LayoutInflater
    private var selectedPosition = 0
    private val selectMax = 10
    private var mContext = context

    // 创建新的holder
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var mNameTv: TextView
        var mPhoneTv: TextView
        var mDefaultTv: TextView
        var mAddressTv: TextView

        init {
            mNameTv = view.findViewById(R.id.tv_name)
            mPhoneTv = view.findViewById(R.id.tv_phone)
            mDefaultTv = view.findViewById(R.id.tv_default)
            mAddressTv = view.findViewById(R.id.tv_address)
        }
    }

    fun setList(list: MutableList<Address>) {
        // The adapter keeps the caller's list object, so later updateData or remove calls change
        // that same list.
        mList = list
    }

    fun updateData(list: MutableList<Address>) {
        // Passing the list already held leaves the adapter empty, because clear runs on that same
        // object before addAll.
        mList.clear()
        mList.addAll(list)
        this.notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v =
                LayoutInflater.from(parent.context).inflate(R.layout.item_address, parent, false)

        return ViewHolder(v)
    }

    fun remove(position: Int) {
        // position must be within 0 until the item count, or removeAt throws
        // IndexOutOfBoundsException; rows after it shift up by one.
        mList.removeAt(position)
        notifyItemRemoved(position)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.mAddressTv.text = mList[position].address
        holder.mNameTv.text = mList[position].name
        holder.mPhoneTv.text = mList[position].phone
        // The marker shows only when default is exactly 1; null or any other value hides it. Both
        // branches set visibility because recycled holders keep the previous row's state.
        val default = mList[position].default
        if (default != null && default == 1){
            holder.mDefaultTv.visibility = View.VISIBLE
        }else{
            holder.mDefaultTv.visibility = View.GONE
        }
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    init {
        mInflater = LayoutInflater.from(context)
    }

    // 删除item的点击事件
    interface OnDeleteClickLister {
        fun onDeleteClick(view: View, position: Int)
    }

    // 删除选中的item
    private var mDeleteClickListener: OnDeleteClickLister? = null

    fun setOnDeleteClickListener(listener: OnDeleteClickLister?) {
        mDeleteClickListener = listener
    }

    // 编辑选中的item
    private var mEditClickLister: OnEditClickLister? = null
    fun setOnEditClickListener(listener: OnEditClickLister) {
        mEditClickLister = listener
    }

    // 编辑地址
    interface OnEditClickLister {
        fun onEditClick(view: View, position: Int)
    }

}
