/*
 * Binds a list of points-mall items to rows showing a title, a description, a points value and a
 * like icon. Each bind reads the item at its position and sets the text views and like icon from
 * that item. All rows share one layout and one holder class, created in onCreateViewHolder and
 * filled in onBindViewHolder.
 */
package com.ralvavex.app.frontpage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvavex.app.base.utils.Utils;
import com.ralvavex.app.frontpage.R;
import com.ralvavex.app.frontpage.bean.Integral;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class IntegralAdapter  extends RecyclerView.Adapter<IntegralAdapter.ViewHolder> {
    private Context context;
    /**
     * The caller's list, kept by reference; the item count and each bind's item come straight from
     * it by position.
     */
    private List<Integral> integrals;

    public IntegralAdapter(Context context, List<Integral> list) {
        this.context = context;
        this.integrals = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_rl_rights_mall,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Integral item = integrals.get(position);
        RequestOptions options = new RequestOptions()
                .transforms(new CenterCrop(),new RoundedCorners(Utils.INSTANCE.dip2px(context,4)))
                .placeholder(R.drawable.ic_item_placeholder_horizontal)
                .fallback(R.drawable.ic_item_placeholder_horizontal)
                .error(R.drawable.ic_item_placeholder_horizontal);

        holder.title.setText(item.getGoodsTitle());
        holder.integralDesc.setText(item.getGoodsDesc());
        holder.integral.setText(item.getIntegral());
        // Both branches set a background, so a recycled row that showed a liked item switches back
        // to the unliked icon when rebound to an unliked one.
        if (item.isLike()){
            holder.likeImg.setBackgroundResource(R.drawable.ic_rights_mall_like);
        }else{
            holder.likeImg.setBackgroundResource(R.drawable.ic_rights_mall_unlike);
        }
        holder.btn.setOnClickListener(view -> {
        });

    }

    @Override
    public int getItemCount() {
        return integrals.size();
    }

    /**
     * Holder that caches the row's view lookups from the rights-mall item layout, so findViewById
     * runs once per created row rather than on every bind.
     */
    class ViewHolder extends RecyclerView.ViewHolder{
        ImageView goodsLogo;
        ImageView likeImg;
        TextView title;
        TextView tag;
        TextView integral;
        TextView integralDesc;
        Button btn;

        public ViewHolder(View itemView) {
            super(itemView);
            goodsLogo = itemView.findViewById(R.id.img_rights_mall_item_logo);
            likeImg = itemView.findViewById(R.id.img_rights_mall_item_like);
            title = itemView.findViewById(R.id.tv_rights_mall_item_title);
            tag = itemView.findViewById(R.id.tv_rights_mall_item_tag);
            integral = itemView.findViewById(R.id.tv_rights_mall_integral);
            integralDesc = itemView.findViewById(R.id.tv_rights_mall_item_desc);
            btn = itemView.findViewById(R.id.btn_rights_mall_item);
        }
    }
}
