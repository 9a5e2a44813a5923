/*
 * Lists vouchers in a RecyclerView and lets the user pick some of them. Each row is filled from
 * one Voucher: a label chosen by type code, the amount, a validity line, a spending threshold, and
 * usage and rule text. The rule text folds or unfolds when the user taps either its title or the
 * arrow. While isClick is true, tapping a row flips the voucher's selected flag and adds the
 * voucher to selectedList or removes it, and getSelectedList hands that list out. Call enableClick
 * before rows are bound, because each bind reads isClick for both the background and the row click
 * listener.
 */
package com.ralvavex.app.my.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvavex.app.my.R;
import com.ralvavex.app.my.data.myInfo.Voucher;

import java.util.ArrayList;
import java.util.List;

public class RightGiftBagAdapter extends RecyclerView.Adapter<RightGiftBagAdapter.ViewHolder> {
    /**
     * Backing list for the rows: updateData refills this same instance, while setList swaps in the
     * caller's list.
     */
    private List<Voucher> mList=new ArrayList<>();
    private int num;
    private Context mContext=null;
    private boolean isClick=true;
    /**
     * Vouchers picked by row clicks, in click order; updateData does not clear it.
     */
    private List<Voucher> selectedList=new ArrayList<>();


    public RightGiftBagAdapter(Context mContext){
        this.mContext = mContext;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rights_gift_bag, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder,  int position) {

        Voucher voucher=mList.get(position);
        // Types 1 to 4 map to fixed labels; any other type sets no label text in this bind.
        if(voucher.getType()==1){
            holder.name.setText("充值抵扣券");
        }else if(voucher.getType()==2){
            holder.name.setText("美团外部券");
        }

        else if(voucher.getType()==3){
            holder.name.setText("嘀嘀打车券");
        }
        else if(voucher.getType()==4){
            holder.name.setText("折扣券");
        }
        // Adding an empty string turns the number into text, because TextView.setText with an int
        // would instead look it up as a string resource ID.
        holder.price.setText(""+voucher.getAmount());
        // Period type 2 means validity counted from receipt, so period_days 7 gives "valid for 7
        // days after receipt"; every other type shows the end date.
        if(voucher.getPeriod_type()==2){
            holder.time.setText("领取后"+voucher.getPeriod_days()+"天有效");
        }
        else{
            holder.time.setText("有效期至："+voucher.getPeriod_end());
        }
        // For example, amount_limit 100 yields a line saying the voucher is usable once spending
        // reaches 100.
        holder.condition.setText("满"+voucher.getAmount_limit()+"可用");
        holder.limit.setText(voucher.getUsage_content());
        holder.detail_rule.setText(voucher.getRule_content());
        // A recycled row shows the selection of the voucher it now holds; a list that cannot be
        // chosen from shows none.
        holder.layout_rights_gift_bag.setBackgroundResource(isClick && Boolean.TRUE.equals(voucher.getSelected())
                ? R.drawable.bg_white_selected_rights_radius : R.drawable.bg_white_rights_radius);
        // The fold state lives in the TextView itself. A maxLines of 0 reads as folded, so a click
        // unfolds up to 100 lines and flips the arrow. Any other value folds the text again and
        // hides it, keeping its space.
        holder.rule_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (holder.detail_rule.getMaxLines() == 0) {
                    holder.detail_rule.setVisibility(View.VISIBLE);
                    holder.detail_rule.setMaxLines(100);
                    holder.img_put_down.setBackgroundResource(R.drawable.ic_put_up);
                } else {
                    holder.detail_rule.setVisibility(View.INVISIBLE);
                    holder.detail_rule.setMaxLines(0);
                    holder.img_put_down.setBackgroundResource(R.drawable.ic_open_up);
                }
            }
        });
        // Same toggle as the rule title, so either view opens and closes the same rule text.
        holder.img_put_down.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (holder.detail_rule.getMaxLines() == 0) {
                    holder.detail_rule.setVisibility(View.VISIBLE);
                    holder.detail_rule.setMaxLines(100);
                    holder.img_put_down.setBackgroundResource(R.drawable.ic_put_up);
                } else {
                    holder.detail_rule.setVisibility(View.INVISIBLE);
                    holder.detail_rule.setMaxLines(0);
                    holder.img_put_down.setBackgroundResource(R.drawable.ic_open_up);
                }
            }
        });
        if(isClick){
            // The listener captures this bind's voucher and holder, so rebinding a recycled row
            // replaces it with one for the new voucher.
            holder.layout_rights_gift_bag.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The flag guards the list: a voucher is added only while unselected and
                    // removed only while selected, so repeated clicks never add it twice.
                    if(!voucher.getSelected()){
                        voucher.setSelected(true);
                        selectedList.add(voucher);
                        holder.layout_rights_gift_bag.setBackgroundResource(R.drawable.bg_white_selected_rights_radius);
                    }else{
                        voucher.setSelected(false);
                        // Removes the first element that Voucher's equals matches.
                        selectedList.remove(voucher);
                        holder.layout_rights_gift_bag.setBackgroundResource(R.drawable.bg_white_rights_radius);

                    }
                }
            });

        }


    }

    @Override
    public int getItemCount() {

        return mList.size();
    }

    /**
     * Copies the given items into the adapter's own list and redraws every row, so later changes
     * to the caller's list are not seen.
     */
    public void updateData(List<Voucher> list){
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }
    /**
     * Shares the caller's list by reference and does not notify the RecyclerView, so rows on
     * screen keep their old data until a notify call.
     */
    public void setList(List<Voucher> mList){
        this.mList=mList;
    }
    public void setNum(int num){
        this.num=num;
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        TextView price;
        TextView time;
        TextView condition;
        TextView rule_name;
        TextView limit;
        ImageView img_put_down;
        ConstraintLayout layout_rights_gift_bag;
        TextView detail_rule;

        public ViewHolder(View view) {
            super(view);
            name=view.findViewById(R.id.tv_rights_gift_bag_name);
            price=view.findViewById(R.id.tv_rights_gift_bag_price);
            time=view.findViewById(R.id.tv_rights_gift_bag_time);
            condition=view.findViewById(R.id.rights_gift_bag_condition);
            rule_name=view.findViewById(R.id.tv_rights_gift_bag_rule_name);
            limit=view.findViewById(R.id.tv_rights_gift_bag_limit);
            img_put_down=view.findViewById(R.id.img_put_down);
            layout_rights_gift_bag=view.findViewById(R.id.layout_rights_gift_bag);
            detail_rule=view.findViewById(R.id.tv_rights_gift_bag_detail_rule);

        }

    }

    /**
     * 是否能够选择
     * @param isClick
     */
    public void enableClick(boolean isClick){
        // Only rows bound after this call pick up the new value.
        this.isClick=isClick;
    }
    public List<Voucher> getData(){
        return  mList;
    }
    /**
     * Returns the live list that row clicks change, not a copy.
     */
    public List<Voucher> getSelectedList(){
        return selectedList;
    }
}
