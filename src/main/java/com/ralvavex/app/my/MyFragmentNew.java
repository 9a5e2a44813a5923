/*
 * Builds the personal "my" screen. The layout is inflated through data binding, and a MyViewModel
 * is shared at activity scope. onResume asks the view model for fresh data, and the user-info
 * observer then fills the header through initData and rebuilds the banner carousel through
 * useBanner. Click handlers open activities directly or open web pages through the "act_web_title"
 * route, reading mainInfo and phone, which the observer keeps current. A notice badge on
 * notificationImg is shown while either of two preference flags is true; a preference listener
 * registered per view and removed in onDestroyView keeps it current.
 */
package com.ralvavex.app.my;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Outline;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.view.ViewTreeObserver;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.ralvavex.app.base.bean.Banners;
import com.ralvavex.app.base.bean.VersionUpdateData;
import com.ralvavex.app.base.constant.RalvavexConst;
import com.ralvavex.app.base.data.local.RalvavexSP;
import com.ralvavex.app.base.data.local.SharedPreferenceUtil;
import com.ralvavex.app.base.data.report.ReportDataUtils;
import com.ralvavex.app.base.utils.ResourceUtils;
import com.ralvavex.app.base.utils.StringUtils;
import com.ralvavex.app.my.adapter.GlideImageLoader;
import com.ralvavex.app.my.data.mainInfo.MyMainInfo;
import com.ralvavex.app.my.databinding.FragmentMyNewBinding;
import com.ralvavex.app.my.ui.FeedbackActivity;
import com.ralvavex.app.my.ui.PersonMessageActivity;
import com.ralvavex.app.my.ui.RightsActivity;
import com.ralvavex.app.my.ui.SystemSettingActivity;
import com.ralvavex.app.my.viewmodel.MyViewModel;
import com.bumptech.glide.Glide;
import com.chenenyu.router.Router;
import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.badge.BadgeUtils;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MyFragmentNew extends Fragment implements View.OnClickListener {
    private final String TAG="Ralvavex-MyFragment";

    private MyViewModel myViewModel;
    private FragmentMyNewBinding fragmentMyBinding;
    private Banner banner;
    /**
     * Latest non-null user info passed to initData. It is null until the first update, which is
     * why the rights handler checks it before building its extras.
     */
    private MyMainInfo mainInfo;
    /**
     * Sent unchanged as the "version" extra when the system settings screen is opened.
     */
    private VersionUpdateData versionUpdateData;
    private static final int REQUEST_CODE_CHOOSE = 23;
    /**
     * Created on the first layout pass of notificationImg and null before it, so the preference
     * listener checks it before changing visibility.
     */
    private BadgeDrawable badge;
    /**
     * Label shown in processStart, set in initData for VIP levels 0 to 5. Any other level leaves
     * it at its previous value, which is null on the first update.
     */
    private String vipLevel;
    /**
     * Set from getNickname on each user-info update and sent as the "phone" extra to
     * SystemSettingActivity. It is null if settings are opened before the first update.
     */
    private String phone;
    /**
     * The badge is visible when this flag or isNoticeSizeUpdate is true. Both flags are seeded
     * when the view is created and then changed only by the preference listener.
     */
    private boolean isShowBadge = false;
    private boolean isNoticeSizeUpdate = false;

    /**
     * Runs once per view creation. It wires the listeners that need only the binding and registers
     * one preference listener, which onDestroyView removes. Handlers that depend on later state
     * are added in initEventClick.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
         fragmentMyBinding = DataBindingUtil.inflate(inflater,R.layout.fragment_my_new, container, false);
                                                // 将xml布局与Fragment进行绑定
        myViewModel = new ViewModelProvider(requireActivity()).get(MyViewModel.class);              //通过ViewModel保存数据，便于Fragment之间共享数据
        banner = fragmentMyBinding.banner;
        Log.d(TAG,Thread.currentThread().getName());
        isShowBadge = RalvavexSP.getNoticeUpdateSign();
        isNoticeSizeUpdate = RalvavexSP.getNoticeSizeUpdateSign();
        // The listener is a single final field, so the same instance reaches both register and
        // unregister, and the unregister call can match it.
        SharedPreferenceUtil.getSp(RalvavexConst.RALVAVEX_SP).registerOnSharedPreferenceChangeListener(listener);
        
        // 优惠券按钮跳转
        fragmentMyBinding.vouchers.setOnClickListener(view -> {
            Router.build("act_voucher").go(this);
        });

        // 礼包记录
        fragmentMyBinding.giftRecord.setOnClickListener(view ->{
            // initEventClick runs from onViewCreated after this method returns and sets a new
            // listener on giftRecord. A view keeps only its last click listener, so taps reach
            // that handler instead of this toast.
            Toast.makeText(getContext(),"giftRecord",Toast.LENGTH_LONG).show();
            Log.d(TAG,"onCreateView 的点击事件1");
        });

        // The badge is built only after notificationImg has been laid out, so it can be attached
        // to a view that has a size. The listener removes itself after the first pass, so the
        // badge is created once per view. Its visibility combines the two flags read from RalvavexSP
        // above.
        fragmentMyBinding.notificationImg.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                badge =  BadgeDrawable.create(requireContext());
                badge.setBadgeGravity(BadgeDrawable.TOP_END);
                // Badge offsets are in pixels, so the same value gives a smaller visual shift on
                // denser screens.
                badge.setVerticalOffset(10);
                badge.setBackgroundColor(ContextCompat.getColor(requireContext(), com.ralvavex.app.base.R.color.notice_bg));
                badge.setVisible(isNoticeSizeUpdate || isShowBadge);
                BadgeUtils.attachBadgeDrawable(badge, fragmentMyBinding.notificationImg);
                fragmentMyBinding.notificationImg.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        fragmentMyBinding.notificationImg.setOnClickListener(view -> {
            Log.d("XXX","刷新发送"+isShowBadge );
            // The router starts the notice screen with FLAG_ACTIVITY_NEW_TASK added to its intent.
            Router.build("act_notice").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).go(this);
        });



        // The header row opens the same PersonMessageActivity as the myMessage entry, with no
        // extras.
        fragmentMyBinding.personLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Intent intent = new Intent(getActivity(),PersonMessageActivity.class);
                startActivity(intent);
            }
        });


        // The observer follows the view's lifecycle, so it goes with the view it draws. Every
        // update refreshes the header views and rebuilds the banner from the same MyMainInfo.
        myViewModel.getUserInfo().observe(getViewLifecycleOwner(), new Observer<MyMainInfo>() {
            @Override
            public void onChanged(MyMainInfo myMainInfo) {
                Log.i(TAG,String.valueOf(myMainInfo.getNextLevelGrow()));
                Log.d(TAG,Thread.currentThread().getName());
                phone = myMainInfo.getNickname();
                initData(myMainInfo);
                // useBanner reconfigures the carousel and calls start on every update, so each
                // fetch from onResume restarts the rotation with the new list.
                useBanner(myMainInfo.getBanners());
            }
        });

        return fragmentMyBinding.getRoot().getRootView();
    }

    /**
     * 初始化数据
     *
     * @param mainInfo 主信息
     */
    private void initData(MyMainInfo mainInfo) {
        // A null field is skipped and its view keeps the text from the previous update. Only the
        // recent-game line is cleared when its value is empty.
        if (mainInfo != null) {
            this.mainInfo = mainInfo;
            //当前账号的昵称
            if (mainInfo.getNickname() != null) {
                fragmentMyBinding.myNickname.setText(StringUtils.changPhoneNumber(mainInfo.getNickname()));
            }
            //当前账号的总星值
            if (mainInfo.getTotalGrow() != null) {
                // Max is set before progress, so progress is measured against the next-level
                // threshold. For example, totalGrow 120 and nextLevelGrow 200 give a bar 60% full
                // and the text "120/200". With a null nextLevelGrow, only progress is set, against
                // the previous max.
                if (mainInfo.getNextLevelGrow()!=null) {
                    fragmentMyBinding.processBar.setMax(mainInfo.getNextLevelGrow());
                    fragmentMyBinding.processEnd.setText(mainInfo.getTotalGrow()+"/"
                            + mainInfo.getNextLevelGrow());
                }
                fragmentMyBinding.processBar.setProgress(mainInfo.getTotalGrow());

            }

            //游戏局数
            if (mainInfo.getGamesPlayedTimes() != null) {
                fragmentMyBinding.numberOfGame.setText(String.valueOf(mainInfo.getGamesPlayedTimes()));
            }

            //用户头像
            if (getContext() != null) {
                // A response without an icon shows the default avatar, as an empty icon does.
                Glide.with(getContext()).load(myViewModel.getAvatar(Objects.toString(mainInfo.getIcon(), ""))).into(
                        fragmentMyBinding.personIcon);
                //设置VIP等级
                if (mainInfo.getPlatformVipLevel() != null) {
                    // Levels 0 to 5 each pick their own rights drawable and label. Any other level
                    // falls back to the level-0 drawable but keeps the previous label.
                    int img_src;
                    switch (mainInfo.getPlatformVipLevel()){
                        case 1:
                            vipLevel = "VIP1";
                            ResourceUtils.getDrawable(getContext(),"ic_head_frame_v1");
                            ResourceUtils.getDrawable(getContext(),"ic_v1_background");
                            img_src = R.drawable.ic_rights_v1;
                            break;
                        case 2:
                            vipLevel = "VIP2";
                            ResourceUtils.getDrawable(getContext(),"ic_head_frame_v2");
                            ResourceUtils.getDrawable(getContext(),"ic_v2_background");
                            img_src = R.drawable.ic_rights_v2;
                            break;
                        case 3:
                            vipLevel = "VIP3";
                            ResourceUtils.getDrawable(getContext(),"ic_head_frame_v3");
                            ResourceUtils.getDrawable(getContext(),"ic_v3_background");
                            img_src = R.drawable.ic_rights_v3;
                            break;
                        case 4:
                            vipLevel = "VIP4";
                            ResourceUtils.getDrawable(getContext(),"ic_head_frame_v4");
                            ResourceUtils.getDrawable(getContext(),"ic_v4_background");
                            img_src = R.drawable.ic_rights_v4;
                            break;
                        case 5:
                            vipLevel = "VIP5";
                            ResourceUtils.getDrawable(getContext(),"ic_head_frame_v5");
                            ResourceUtils.getDrawable(getContext(),"ic_v5_background");
                            img_src = R.drawable.ic_rights_v5;
                            break;
                        case 0:
                            vipLevel = "VIP0";
                            ResourceUtils.getDrawable(getContext(),"ic_head_frame_v0");
                            ResourceUtils.getDrawable(getContext(),"ic_v0_background");
                            img_src = R.drawable.ic_rights_v0;
                            break;
                        default:
                            ResourceUtils.getDrawable(getContext(),"ic_head_frame_v0");
                            ResourceUtils.getDrawable(getContext(),"ic_v0_background");
                            img_src = R.drawable.ic_rights_v0;
                            break;
                    }
                    // personLevel receives img_src from the switch, which assigns it on every
                    // path, so it always holds a drawable id here.
                    fragmentMyBinding.processStart.setText(vipLevel);
                    fragmentMyBinding.personLevel.setImageResource(img_src);
                }
            }
           // 加入天数
            fragmentMyBinding.joinDays.setText(String.valueOf(mainInfo.getJoinDateNum()));

           // 最近游戏
            fragmentMyBinding.gamesPlayedLately.setText(!TextUtils.isEmpty(mainInfo.getGamesPlayedLately())?getString(R.string.lately_game,
                    mainInfo.getGamesPlayedLately()):"");

        }
    }

   //点击事件
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Click wiring is done here because the binding created in onCreateView exists by now.
        // These listeners replace any that were set earlier on the same views.
        super.onViewCreated(view, savedInstanceState);
        initEventClick();
    }

    /**
     * 初始化点击事件
     */
    private void initEventClick() {
        //我的积分跳转H5
        fragmentMyBinding.myScoce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d(TAG,"onCreateView 的点击事件");
                // Each web-page entry passes a "title" and a "webUrl" in a Bundle to the
                // "act_web_title" route. The banner uses the same keys.
                Bundle bundle = new Bundle();
                bundle.putString("title","我的积分");
                bundle.putString("webUrl", "https://app.example/static/h5/#/my/integral");
                Router.build("act_web_title").with(bundle).go(getContext());
            }
        });

        //积分商城跳转H5
        fragmentMyBinding.integralMail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d(TAG,"onCreateView 的点击事件");
                Bundle bundle = new Bundle();
                bundle.putString("title","我的订单");
                bundle.putString("webUrl", "https://app.example/static/h5/#/mall/order/list");
                Router.build("act_web_title").with(bundle).go(getContext());
            }
        });

        //我的权益跳转Acitivity
        fragmentMyBinding.myRights.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The extras are read from mainInfo at click time, so they reflect the latest user
                // info passed to initData; before the first user info the tap does nothing.
                if (mainInfo == null) return;
                // Extras are typed by the boxed getters' values. A null level or grow value is
                // still put, and the receiving activity sees it as missing.
                Intent intent = new Intent(getActivity(),RightsActivity.class);
                intent.putExtra("name",mainInfo.getNickname());
                intent.putExtra("icon",mainInfo.getIcon());
                intent.putExtra("currentLevel",mainInfo.getPlatformVipLevel());
                intent.putExtra("nextLevelGrow",mainInfo.getNextLevelGrow());
                intent.putExtra("totalGrow",mainInfo.getTotalGrow());
                intent.putExtra("frozen_grow",mainInfo.getFrozenGrow());
                startActivity(intent);
            }
        });

        //礼包记录跳H5
        fragmentMyBinding.giftRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d(TAG,"onCreateView 的点击事件");
                Bundle bundle = new Bundle();
                bundle.putString("title","礼包记录");
                bundle.putString("webUrl", "https://app.example/static/h5/#/my/gift-log");
                Router.build("act_web_title").with(bundle).go(getContext());
            }
        });

        //任务中心跳转H5
        fragmentMyBinding.taskCenter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d(TAG,"onCreateView 的点击事件");
                Bundle bundle = new Bundle();
                bundle.putString("title","任务中心");
                bundle.putString("webUrl","https://app.example/static/h5/#/task/center");
                Router.build("act_web_title").with(bundle).go(getContext());
            }
        });

        //我的消息跳转Acitvity
        fragmentMyBinding.myMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(),PersonMessageActivity.class);
                startActivity(intent);
            }
        });
        //系统设置跳转Activity
        fragmentMyBinding.systemSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(),SystemSettingActivity.class);
                // phone and versionUpdateData are read at tap time, so the extras hold whatever
                // the fields contain when the row is tapped.
                intent.putExtra("phone",phone);
                intent.putExtra("version",versionUpdateData);
                startActivity(intent);
            }
        });
        //反馈与帮助跳转Activity
        fragmentMyBinding.feedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                 // Opens feedback with no extras, so it does not depend on user info having
                 // loaded.
                 Intent intent = new Intent(getActivity(), FeedbackActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding is released so the fragment does not hold the destroyed view tree while it
        // waits for the next onCreateView. The preference listener is removed with the view that
        // registered it.
        fragmentMyBinding = null;
        SharedPreferenceUtil.getSp(RalvavexConst.RALVAVEX_SP).unregisterOnSharedPreferenceChangeListener(listener);
    }

    //banner
    public void useBanner( ArrayList<Banners> banners) {
        //设置样式
        banner.setBannerStyle(1);
        //设置图片加载器
        banner.setImageLoader(new GlideImageLoader());
        // Only the image URLs go to the banner. The click listener looks up gotoUrl in the same
        // list by position, so urls must keep the order of banners.
        List<String> urls = new ArrayList<>();
        // An empty list gives the banner no images. A null list throws here.
        for (int i = 0; i < banners.size(); i++) {
            urls.add(banners.get(i).getImage());
            Log.i(TAG,"banners url are "+banners.get(i).getImage());
        }
        //设置图片集合
        banner.setImages(urls);
        //设置banner动画效果
        banner.setBannerAnimation(Transformer.Default);
        //设置自动轮播
        banner.isAutoPlay(true);
        //设置轮播时间
        banner.setDelayTime(3000);
        //设置指示器位置（当banner模式中有指示器时）
        banner.setIndicatorGravity(6);
        // The outline is rebuilt from the view's current width and height whenever it is
        // requested, so the 10-pixel rounded corners follow size changes.
        banner.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 10);
            }
        });
        // Without clipping, the outline shape would affect only the shadow and the images would
        // still draw square corners.
        banner.setClipToOutline(true);
        //设置监听
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // Only a gotoUrl starting with "http" (which includes "https") reports a click and
                // opens the web page. Other URLs, and a banner without one, are ignored.
                if(Objects.toString(banners.get(position).getGotoUrl(), "").startsWith("http")){

                    // The click is reported before navigation, and only for banners that pass the
                    // http check.
                    ReportDataUtils.getInstance().pageClick("banner", "personal");

                    Bundle bundle = new Bundle();
                    bundle.putString("title","详情");
                    bundle.putString("webUrl",banners.get(position).getGotoUrl());
                    Router.build("act_web_title").with(bundle).go(getContext());
                }
            }
        });
        //banner设置方法全部调用完毕时最后调用,开始轮播
        banner.start();
    }

    /**
     * Called only if a view registers the fragment itself as its listener. It does not handle the
     * tap itself; it replaces myScoce's listener with an empty one, so myScoce stops opening its
     * web page.
     */
    @Override
    public void onClick(View v) {
        fragmentMyBinding.myScoce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d(TAG,"onResume");
        // Runs on every resume, including a return from another screen. The user-info observer
        // then refreshes the header and the banner.
        myViewModel.fetchMainData();

        // A page view is reported on each resume, not only when the view is first created.
        ReportDataUtils.getInstance().pageView("personal_view", "personal");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /**
     * Only the two notice keys are handled. A key that is missing from the preferences reads as
     * true. Each change updates the flag and shows or hides the badge on notificationImg, once it
     * has been created, from the two flags.
     */
    private final SharedPreferences.OnSharedPreferenceChangeListener listener = (sp, key) -> {

       // Keys other than the two notice keys fall through untouched. A removed key also arrives
       // here and reads as true through the default.
       if (RalvavexConst.KEY_NOTICE_UPDATE.equals(key)){
           isShowBadge = sp.getBoolean(RalvavexConst.KEY_NOTICE_UPDATE, true);
           Log.d(TAG,"显示"+ isShowBadge);
           if (badge != null) badge.setVisible(isNoticeSizeUpdate || isShowBadge);
       }else if (RalvavexConst.KEY_NOTICE_SIZE_UPDATE.equals(key)){
           isNoticeSizeUpdate = sp.getBoolean(RalvavexConst.KEY_NOTICE_SIZE_UPDATE, true);
           // Visibility is recomputed from both flags. For example, clearing
           // KEY_NOTICE_SIZE_UPDATE while isShowBadge is true leaves the badge shown.
           if (badge != null) badge.setVisible(isNoticeSizeUpdate || isShowBadge);
       }

    };




}
