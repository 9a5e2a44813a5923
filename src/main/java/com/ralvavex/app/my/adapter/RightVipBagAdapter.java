/*
 * Shows the full set of rights as tiles, lighting those whose id is in the given rights_ids and
 * graying the rest. Each row loads its state image and icon with Glide. When tapped, a row opens a
 * popup with the right's name, description and tips, anchored on the RecyclerView that created the
 * rows.
 */
package com.ralvavex.app.my.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvavex.app.base.utils.RightsPopupWindowUtils;
import com.ralvavex.app.my.R;
import com.ralvavex.app.my.data.myInfo.RightsInfo;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class RightVipBagAdapter extends RecyclerView.Adapter<RightVipBagAdapter.ViewHolder> {
    private static final String TAG="Ralvavex-RightVipBag";
    private List<RightsInfo.Rights> mList=new ArrayList<>();
    /**
     * Ids of the rights granted at one level; membership decides between the light and the gray
     * image.
     */
    private List<Integer> rights_ids=new ArrayList<>();
    private Context mContext=null;
    private View parent;
    private boolean selected;
    private List<RightsInfo.Rights> selectedList=new ArrayList<>();



    /**
     * Keeps both lists by reference, so updateData clears and refills the caller's list. In
     * RightsViewPagerAdapter every page passes the same rights list.
     */
    public RightVipBagAdapter(Context mContext, List<RightsInfo.Rights>  rights,List<Integer> rights_ids){
        this.mContext = mContext;
        this.mList=rights;
        this.rights_ids=rights_ids;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The RecyclerView creating the rows is kept as the anchor for the popup that a row click
        // opens.
        this.parent=parent;
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rights_vip_gift_bag, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder,  int position) {
        RightsInfo.Rights rights=mList.get(position);
        holder.rights_vip_gift_bag_tv.setText(rights.getName());

        // contains compares with equals, so the light image appears only when this right's id is
        // in rights_ids.
        if(rights_ids.contains(rights.getId())){
            Glide.with(mContext).load(rights.getImg_url_light()).into(holder.rights_vip_gift_bag_icon);
        }else{
            Glide.with(mContext).load(rights.getImg_url_gray()).into(holder.rights_vip_gift_bag_icon);
        }
        Glide
                .with(mContext)
                .load(rights.getIcon())
                .into(holder.rights_vip_gift_bag_iv);
        holder.rights_vip_gift_bag_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The cast needs the adapter to be built with an Activity context; any other
                // Context fails here on click.
                RightsPopupWindowUtils.sharePopupWindow((Activity) mContext,parent,rights.getName(),rights.getDesc(),rights.getTips());
            }
        });
    }

    @Override
    public int getItemCount() {

        return mList.size();
    }

    public void updateData(List<RightsInfo.Rights> list){
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }



    class ViewHolder extends RecyclerView.ViewHolder {
        TextView rights_vip_gift_bag_tv;
        ImageView rights_vip_gift_bag_iv;
        ImageView rights_vip_gift_bag_icon;
        LinearLayout rights_vip_gift_bag_layout;

        public ViewHolder(View view) {
            super(view);
            rights_vip_gift_bag_tv= view.findViewById(R.id.rights_vip_gift_bag_tv);
            rights_vip_gift_bag_iv= view.findViewById(R.id.rights_vip_gift_bag_iv);
            rights_vip_gift_bag_icon=view.findViewById(R.id.rights_vip_gift_bag_icon);
            rights_vip_gift_bag_layout=view.findViewById(R.id.rights_vip_gift_bag_layout);
        }

    }
    /**
     * Returns the list the adapter reads, itself and not a copy.
     */
    public List<RightsInfo.Rights> getData(){
        return mList;
    }
    public List<RightsInfo.Rights> getSelectedList(){
        return selectedList;
    }

}
