/*
 * Builds one ViewPager page per level rule, showing that level's look, growth progress, a claim
 * button for its gift bag and a row of rights. instantiateItem inflates a fresh page and picks
 * drawables by the rule's level string. It fills texts from the rule and from the growth totals
 * given to the constructor, then nests a horizontal RecyclerView whose RightVipBagAdapter lights
 * the rights the rule grants. The page view is its own key: it is added to the container,
 * returned, matched by identity in isViewFromObject and removed in destroyItem. Claiming starts
 * RightsGiftBagActivity with the level as an int.
 */
package com.ralvavex.app.my.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.ralvavex.app.my.R;
import com.ralvavex.app.my.data.myInfo.RightsInfo;
import com.ralvavex.app.my.ui.RightsGiftBagActivity;

import java.util.List;

public class RightsViewPagerAdapter extends PagerAdapter {
    private List<RightsInfo.Rules> rules;
    private RightsInfo rightsInfo;
    private Context context;
    /**
     * These view fields are reassigned on every instantiateItem, so they point at the most
     * recently built page. ViewPager may build pages beside the shown one, so that is not always
     * the visible page.
     */
    private TextView rights_account_vip_level_name;
    private TextView rights_account_vip_level_upgrade;
    private TextView rights_account_total_growth_value;
    private TextView rights_account_freeze;
    private TextView rights_account_vip;
    private TextView rights_account_vip_level;
    private ImageView rights_account_vip_level_icon_big;
    private LinearLayout rights_account_vip_layout;
    private Button rights_receive_btn;
    private LinearLayout rights_receive_layout;
    private RecyclerView rights_recycle_view;
    private RightVipBagAdapter adapter;
    private ProgressBar rights_account_vip_level_process_bar;
    private int nextLevelGrow;//升级到下一级所需要的成长值
    private int totalGrow;//总成长值
    private int frozen_grow;//冻结成长值
    private int current_level;//目前等级
    private static final String TAG="Ralvavex-RightsVP";

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // 获取当前界面的视图
        View view = LayoutInflater.from(context).inflate(R.layout.view_pager_rights_vip_level, null);

        // 当前界面的控件初始化
        rights_account_vip_level_name= view.findViewById(R.id.rights_account_vip_level_name);
        rights_account_vip_level_upgrade = view.findViewById(R.id.rights_account_vip_level_upgrade);
        rights_account_total_growth_value = view.findViewById(R.id.rights_account_total_growth_value);
        rights_account_freeze =  view.findViewById(R.id.rights_account_freeze);
        rights_account_vip =  view.findViewById(R.id.rights_account_vip);
        rights_account_vip_level =  view.findViewById(R.id.rights_account_vip_level);
        rights_account_vip_level_icon_big =  view.findViewById(R.id.rights_account_vip_level_icon_big);
        rights_account_vip_layout =  view.findViewById(R.id.rights_account_vip_layout);
        rights_receive_btn =  view.findViewById(R.id.rights_receive_btn);
        rights_receive_layout =  view.findViewById(R.id.rights_receive_layout);
        rights_recycle_view =  view.findViewById(R.id.rights_recycle_view);
        rights_account_vip_level_process_bar =  view.findViewById(R.id.rights_account_vip_level_process_bar);
        // Levels "0" to "5" each pick a background, a large icon and a progress drawable; any
        // other level keeps the layout's defaults.
        if (rules.get(position).getLevel().equals("0")){
            rights_account_vip_layout.setBackgroundResource(R.drawable.ralvavex_bg_vip0);
            rights_account_vip_level_icon_big.setImageResource(R.drawable.ralvavex_icon_viewpager_vip0);
            rights_account_vip_level_process_bar.setProgressDrawable(context.getDrawable(R.drawable.my_rights_progressbar_v0));
        }else if(rules.get(position).getLevel().equals("1")){
            rights_account_vip_layout.setBackgroundResource(R.drawable.ralvavex_bg_vip1);
            rights_account_vip_level_icon_big.setImageResource(R.drawable.ralvavex_icon_viewpager_vip1);
            rights_account_vip_level_process_bar.setProgressDrawable(context.getDrawable(R.drawable.my_rights_progressbar_v1));
        }else if(rules.get(position).getLevel().equals("2")){
            rights_account_vip_layout.setBackgroundResource(R.drawable.ralvavex_bg_vip2);
            rights_account_vip_level_icon_big.setImageResource(R.drawable.ralvavex_icon_viewpager_vip2);
            rights_account_vip_level_process_bar.setProgressDrawable(context.getDrawable(R.drawable.my_rights_progressbar_v2));
        }else if(rules.get(position).getLevel().equals("3")){
            rights_account_vip_layout.setBackgroundResource(R.drawable.ralvavex_bg_vip3);
            rights_account_vip_level_icon_big.setImageResource(R.drawable.ralvavex_icon_viewpager_vip3);
            rights_account_vip_level_process_bar.setProgressDrawable(context.getDrawable(R.drawable.my_rights_progressbar_v3));
        }else if(rules.get(position).getLevel().equals("4")){
            rights_account_vip_layout.setBackgroundResource(R.drawable.ralvavex_bg_vip4);
            rights_account_vip_level_icon_big.setImageResource(R.drawable.ralvavex_icon_viewpager_vip4);
            rights_account_vip_level_process_bar.setProgressDrawable(context.getDrawable(R.drawable.my_rights_progressbar_v4));
        }else if(rules.get(position).getLevel().equals("5")){
            rights_account_vip_layout.setBackgroundResource(R.drawable.ralvavex_bg_vip5);
            rights_account_vip_level_icon_big.setImageResource(R.drawable.ralvavex_icon_viewpager_vip5);
            rights_account_vip_level_process_bar.setProgressDrawable(context.getDrawable(R.drawable.my_rights_progressbar_v5));
        }
        // Max is set before progress because ProgressBar clamps progress to the current max. For
        // example, min 200 and max 1000 fill a fifth of the bar, while setting 200 first against
        // the default max of 100 would clamp it.
        rights_account_vip_level_process_bar.setMax(rules.get(position).getMax());
        rights_account_vip_level_process_bar.setProgress(rules.get(position).getMin());
        // GONE hides the button and its layout without keeping their space.
        if(rules.get(position).isIs_show()){
            rights_receive_btn.setVisibility(View.VISIBLE);
            rights_receive_layout.setVisibility(View.VISIBLE);
        }else{
            rights_receive_btn.setVisibility(View.GONE);
            rights_receive_layout.setVisibility(View.GONE);
        }

        // Only an Unreceived rule gets a click listener. Received just shows a gray "received"
        // button, and any other status leaves the button as inflated.
        if("Unreceived".equals(rules.get(position).getStatus())){
            rights_receive_btn.setText("立即领取");
            rights_receive_btn.setBackgroundResource(R.drawable.bg_orange_rights_radius);
            rights_receive_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Log.d(TAG, "onClick: "+rules.get(position).getLevel());
                    Intent intent=new Intent(context, RightsGiftBagActivity.class);
                    // The level string is parsed here, so "3" is sent as 3 under vip_level; a
                    // non-numeric level throws on click.
                    intent.putExtra("vip_level",Integer.valueOf(rules.get(position).getLevel()));
                    context.startActivity(intent);
                }
            });
        }else if("Received".equals(rules.get(position).getStatus())){
            rights_receive_btn.setText("已领取");
            rights_receive_btn.setBackgroundResource(R.drawable.bg_gray_rights_radius);
        }

        // 给相关控件赋值
        rights_account_vip_level_name.setText(rules.get(position).getName());
        rights_account_vip_level_upgrade.setText(rules.get(position).getDesc());
        // Growth totals come from the constructor, so every page shows the same numbers.
        rights_account_total_growth_value.setText("总成长值  "+totalGrow);
        rights_account_freeze.setText("冻结  "+frozen_grow);
        // For example, level "2" shows V2.
        rights_account_vip.setText("V"+rules.get(position).getLevel());

        // 权益权限的RecyclerView
        adapter = new RightVipBagAdapter(context,rightsInfo.getRights(),rules.get(position).getRights_ids());
        rights_recycle_view.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        rights_recycle_view.setAdapter(adapter);
        // Returning the page view itself lets isViewFromObject match it by identity and
        // destroyItem remove it.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    /**
     * Keeps rules and rightsInfo by reference, so pages built later read their current contents;
     * the growth values are copied.
     */
    public RightsViewPagerAdapter(Context context, List<RightsInfo.Rules> rules, RightsInfo rightsInfo, int nextLevelGrow, int totalGrow, int frozen_grow){
        this.rules=rules;
        this.context=context;
        this.rightsInfo=rightsInfo;
        this.totalGrow=totalGrow;
        this.nextLevelGrow=nextLevelGrow;
        this.frozen_grow=frozen_grow;
    }

    @Override
    public int getCount() {
        // Page i shows rules.get(i).
        return rules.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
