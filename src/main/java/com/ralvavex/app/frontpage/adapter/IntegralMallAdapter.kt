/*
 * Declares a RecyclerView adapter for voucher rows. It keeps the context and an inflater built
 * from it, and its holder finds a voucher image and a description text in each row view.
 */
package com.ralvavex.app.frontpage.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralvavex.app.frontpage.R

class IntegralMallAdapter(context: Context) : RecyclerView.Adapter<IntegralMallAdapter.ViewHolder>() {

    private var mInflater: LayoutInflater? = null
    private var mContext: Context? = null
    init {
        mInflater = LayoutInflater.from(context);
        mContext = context;
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        TODO("Not yet implemented")
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        TODO("Not yet implemented")
    }

    override fun getItemCount(): Int {
        TODO("Not yet implemented")
    }

    /**
     * Looks up both views once per holder, so rebinding a recycled row reuses them without
     * searching the view tree again.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var goodsImg: ImageView
        var tvDescriptionForVoucher: TextView

        init {
            goodsImg = itemView.findViewById(R.id.img_voucher)
            tvDescriptionForVoucher = itemView.findViewById(R.id.tv_description_voucher)
        }
    }

}
