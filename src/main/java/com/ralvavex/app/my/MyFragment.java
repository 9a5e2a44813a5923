/*
 * Builds the personal page. It inflates the data-bound layout and observes user info from an
 * activity-scoped MyViewModel. On each value it fills in the name, growth progress, play stats,
 * avatar and VIP-level art, updates the push VIP tag and rebuilds the image banner. onResume asks
 * the view model to fetch data, so every return to the page refreshes it through that same
 * observer. A notification badge is attached after the first layout and is shown while either of
 * two stored flags is true. A SharedPreferences listener, registered in onCreateView and
 * unregistered in onDestroyView, keeps the badge in step with those flags.
 */
package com.ralvavex.app.my;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Outline;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.view.ViewTreeObserver;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.ralvavex.app.my.adapter.GlideImageLoader;
import com.ralvavex.app.my.data.mainInfo.MyMainInfo;
import com.ralvavex.app.my.databinding.FragmentMyBinding;
import com.ralvavex.app.my.ui.FeedbackActivity;
import com.ralvavex.app.my.ui.PersonMessageActivity;
import com.ralvavex.app.my.ui.RightsActivity;
import com.ralvavex.app.my.ui.SystemSettingActivity;
import com.ralvavex.app.my.viewmodel.MyViewModel;
import com.ralvavex.push.notication.UpushTags;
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

public class MyFragment extends Fragment implements View.OnClickListener {
    private final String TAG = "Ralvavex-MyFragment";
    private static final int REQUEST_CODE_CHOOSE = 23;
    private FragmentMyBinding fragmentMyBinding;
    private MyViewModel myViewModel;
    /**
     * Stays null until the notification icon's first global layout creates it, which is why the
     * preference listener checks it before use.
     */
    private BadgeDrawable badge;
    /**
     * Holds the nickname from the latest user info, stays null until the first value arrives, and
     * is passed to the settings screen on click.
     */
    private String phone;
    private Banner banner;
    private VersionUpdateData versionUpdateData;
    /**
     * The badge is visible while either this flag or the next is true; both are seeded from the
     * stored signs in onCreateView and later updated by the preference listener.
     */
    private boolean isShowBadge = false;
    private boolean isNoticeSizeUpdate = false;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        fragmentMyBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_my, container, false);
        // Scoped to the activity, so the same MyViewModel instance outlives this fragment's view
        // and is shared with anything else in that activity that asks for it the same way.
        myViewModel = new ViewModelProvider(requireActivity()).get(MyViewModel.class);
        //获取轮播图控件
        banner = fragmentMyBinding.banner;
        Log.d(TAG, Thread.currentThread().getName());

        // The flags are read before the badge exists, so the first layout already shows the stored
        // state.
        isShowBadge = RalvavexSP.getNoticeUpdateSign();
        isNoticeSizeUpdate = RalvavexSP.getNoticeSizeUpdateSign();
        //注册监听事件
        SharedPreferenceUtil.getSp(RalvavexConst.RALVAVEX_SP).registerOnSharedPreferenceChangeListener(listener);

        fragmentMyBinding.voucher.setOnClickListener(v -> Router.build("act_voucher").go(this));
        //礼包记录
        fragmentMyBinding.giftRecord.setOnClickListener(v -> {
            Toast.makeText(getContext(), "giftRecord", Toast.LENGTH_LONG).show();
            Log.d(TAG, "onCreateView 的点击事件1");
        });

        //通知图标
        fragmentMyBinding.notificationImg.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        badge = BadgeDrawable.create(requireContext());
                        badge.setBadgeGravity(Gravity.TOP | Gravity.END);
                        badge.setVerticalOffset(10);
                        badge.setBackgroundColor(ContextCompat.getColor(requireContext(),
                                com.ralvavex.app.base.R.color.notice_bg));
                        badge.setVisible(isNoticeSizeUpdate || isShowBadge);
                        BadgeUtils.attachBadgeDrawable(badge, fragmentMyBinding.notificationImg);
                        fragmentMyBinding.notificationImg.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                });

        fragmentMyBinding.notificationImg.setOnClickListener(v -> {
            Log.d("XXX", "刷新发送" + isShowBadge);
            Router.build("act_notice")
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .go(MyFragment.this);
        });

        //观察信号并更新UI
        myViewModel.getUserInfo().observe(getViewLifecycleOwner(), new Observer<MyMainInfo>() {
            @Override
            public void onChanged(MyMainInfo info) {
                Log.i(TAG, String.valueOf(info.getNextLevelGrow()));
                Log.d(TAG, Thread.currentThread().getName());
                /*初始化个人信息*/
                phone = info.getNickname();
                String tagVip = "vip" + info.getPlatformVipLevel();
                ArrayList<String> tags = UpushTags.INSTANCE.getAllTags(Objects.requireNonNull(getContext()));
                // Only the first existing tag is compared. If it differs, that old tag is deleted
                // and tagVip added; otherwise tagVip is just added.
                if (!tags.isEmpty() && !tags.get(0).equals(tagVip)) {
                    UpushTags.delete(Objects.requireNonNull(getContext()), tags.get(0));
                    UpushTags.add(Objects.requireNonNull(getContext()), tagVip);
                    Log.i("aaa", "包含tag" + tags);
                } else {
                    UpushTags.add(Objects.requireNonNull(getContext()), tagVip);
                }


                // Both steps read the same info: initData fills the profile views, then useBanner
                // rebuilds the carousel from its banner list.
                initData(info);
                useBanner(info.getBanners());
            }
        });
        // Because the layout was inflated with attachToParent false, the root has no parent yet,
        // so getRootView returns the binding root itself.
        return fragmentMyBinding.getRoot().getRootView();
    }

    /**
     * Each field is guarded separately, so a partial info object updates only the views whose
     * values are present and leaves the others as they were.
     */
    private void initData(MyMainInfo info) {
        if (info == null) return;
        if (info.getNickname() != null) {
            fragmentMyBinding.myNickname.setText(info.getNickname());
        }
        // Example: totalGrow 30 and nextLevelGrow 100 give a bar at 30 of 100 with labels "30" and
        // "100"; a null nextLevelGrow keeps the previous maximum and end label.
        if (info.getTotalGrow() != null) {
            if (info.getNextLevelGrow() != null) {
                fragmentMyBinding.processBar.setMax(info.getNextLevelGrow());
                fragmentMyBinding.processEnd.setText(String.valueOf(info.getNextLevelGrow()));
            }
            fragmentMyBinding.processStart.setText(String.valueOf(info.getTotalGrow()));
            fragmentMyBinding.processBar.setProgress(info.getTotalGrow());
        }

        if (info.getGamesPlayedTimes() != null) {
            fragmentMyBinding.numberOfGame.setText(
                    String.valueOf(info.getGamesPlayedTimes()));
        }
        
        // With no context (fragment detached), Glide and the resource lookups can't run, so the
        // avatar and level art are skipped while the text fields are still set.
        if (getContext() != null) {
            // Info without an icon shows the default avatar, as an empty icon does.
            Glide.with(getContext()).load(myViewModel.getAvatar(Objects.toString(info.getIcon(), "")))
                    .into(fragmentMyBinding.personIcon);
            if (info.getPlatformVipLevel() != null) {

                Drawable drawableFrame;
                Drawable drawableIcBg;
                int drawableIdLevel;
                // Levels 1 to 5 pick their own art; 0 and any other value, such as 7 or -1, fall
                // to the default and get the v0 art. The level mark uses a compiled drawable id,
                // while the frame and background are looked up by name.
                switch (info.getPlatformVipLevel()) {
                    case 0:
                    default:
                        drawableFrame = ResourceUtils.getDrawable(getContext(), "ic_head_frame_v0");
                        drawableIdLevel = R.drawable.ic_v0;
                        drawableIcBg = ResourceUtils.getDrawable(getContext(), "ic_v0_background");
                        break;
                    case 1:
                        drawableFrame = ResourceUtils.getDrawable(getContext(), "ic_head_frame_v1");
                        drawableIdLevel = R.drawable.ic_v1;
                        drawableIcBg = ResourceUtils.getDrawable(getContext(), "ic_v1_background");
                        break;
                    case 2:
                        drawableFrame = ResourceUtils.getDrawable(getContext(), "ic_head_frame_v2");
                        drawableIdLevel = R.drawable.ic_v2;
                        drawableIcBg = ResourceUtils.getDrawable(getContext(), "ic_v2_background");
                        break;
                    case 3:
                        drawableFrame = ResourceUtils.getDrawable(getContext(), "ic_head_frame_v3");
                        drawableIdLevel = R.drawable.ic_v3;
                        drawableIcBg = ResourceUtils.getDrawable(getContext(), "ic_v3_background");
                        break;
                    case 4:
                        drawableFrame = ResourceUtils.getDrawable(getContext(), "ic_head_frame_v4");
                        drawableIdLevel = R.drawable.ic_v4;
                        drawableIcBg = ResourceUtils.getDrawable(getContext(), "ic_v4_background");
                        break;
                    case 5:
                        drawableFrame = ResourceUtils.getDrawable(getContext(), "ic_head_frame_v5");
                        drawableIdLevel = R.drawable.ic_v5;
                        drawableIcBg = ResourceUtils.getDrawable(getContext(), "ic_v5_background");
                        break;
                }
                fragmentMyBinding.personIcon.setBackground(
                        drawableFrame);
                fragmentMyBinding.personLevel.setImageResource(
                        drawableIdLevel);
                fragmentMyBinding.icBg.setBackground(drawableIcBg);
            }
        }


        // Written without a null check, unlike the fields above.
        fragmentMyBinding.joinDays.setText(String.valueOf(info.getJoinDateNum()));
        String latelyPlay = "";
        // A null or empty recent game clears the label instead of leaving an earlier value.
        if (!TextUtils.isEmpty(info.getGamesPlayedLately())) {
            latelyPlay = getString(R.string.lately_game, info.getGamesPlayedLately());
        }
        fragmentMyBinding.gamesPlayedLately.setText(latelyPlay);


    }

    //点击事件
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Handlers are bound here, after onCreateView has created the binding they use.
        initEventClick();

    }

    private void initEventClick() {
        fragmentMyBinding.myScoce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d(TAG, "onCreateView 的点击事件");

                // Each web entry routes to "act_web_title" with a bundle holding the page title
                // and a fixed web address.
                Bundle bundle = new Bundle();
                bundle.putString("title", "我的积分");
                bundle.putString("webUrl", "https://h5.example/static/h5/#/my/integral");

                Router
                        .build("act_web_title")
                        .with(bundle)
                        .go(getContext());
            }
        });
        fragmentMyBinding.integralMail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d(TAG, "onCreateView 的点击事件");

                Bundle bundle = new Bundle();
                bundle.putString("title", "我的订单");
                bundle.putString("webUrl", "https://h5.example/static/h5/#/mall/order/list");

                Router
                        .build("act_web_title")
                        .with(bundle)
                        .go(getContext());
            }
        });
        fragmentMyBinding.myRights.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opened with a plain Intent rather than through the router.
                Intent intent = new Intent(getActivity(), RightsActivity.class);
                startActivity(intent);

            }
        });
        fragmentMyBinding.giftRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d(TAG, "onCreateView 的点击事件");
                Bundle bundle = new Bundle();
                bundle.putString("title", "礼包记录");
                bundle.putString("webUrl", "https://h5.example/static/h5/#/my/gift-log");

                Router
                        .build("act_web_title")
                        .with(bundle)
                        .go(getContext());
            }
        });
        fragmentMyBinding.taskCenter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d(TAG, "onCreateView 的点击事件");

                Bundle bundle = new Bundle();
                bundle.putString("title", "任务中心");
                bundle.putString("webUrl", "https://h5.example/static/h5/#/task/center");

                Router
                        .build("act_web_title")
                        .with(bundle)
                        .go(getContext());
            }
        });
        fragmentMyBinding.myMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), PersonMessageActivity.class);
                startActivity(intent);
            }
        });
        fragmentMyBinding.systemSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(getActivity(), SystemSettingActivity.class);
                // Both extras are read at click time, so phone carries the nickname from the most
                // recent user info.
                intent.putExtra("phone", phone);
                intent.putExtra("version", versionUpdateData);
                startActivity(intent);
            }
        });
        fragmentMyBinding.feedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(getActivity(), FeedbackActivity.class);
                startActivity(intent);
            }
        });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding drops the fragment's hold on the destroyed view tree, since the
        // fragment can outlive its view. Unregistering pairs with the registration in
        // onCreateView, so each view adds exactly one listener.
        this.fragmentMyBinding = null;
        SharedPreferenceUtil.getSp(RalvavexConst.RALVAVEX_SP).unregisterOnSharedPreferenceChangeListener(listener);
    }





    /**
     * Runs on every user info update and re-applies all banner settings; the list must not be
     * null, since its size is read. Images keep the list's order, so a clicked position indexes
     * the same Banners element.
     */
    public void useBanner(ArrayList<Banners> banners) {

        //设置banner样式
        banner.setBannerStyle(1);

        //设置图片加载器
        banner.setImageLoader(new GlideImageLoader());

        //设置图片集合
        List<String> images = new ArrayList<>();
        // Example: three banners give three image URLs, matched to click positions 0, 1 and 2.
        for (int i = 0; i < banners.size(); i++) {
            images.add(banners.get(i).getImage());
            Log.i(TAG, "banners url are " + banners.get(i).getImage());
        }
        banner.setImages(images);


        //设置banner动画效果
        banner.setBannerAnimation(Transformer.Default);

        //设置自动轮播
        banner.isAutoPlay(true);

        //设置轮播时间
        banner.setDelayTime(3000);

        banner.setIndicatorGravity(6);

        //圆角

        int corner = 10;

        banner.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), corner);
            }
        });
        // Without clipping to the outline, the rounded shape would not trim the drawn content.
        banner.setClipToOutline(true);

        //设置点击事件
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // Only targets starting with "http" (which includes "https") open in the web page,
                // and other targets, or none, are ignored.
                if (Objects.toString(banners.get(position).getGotoUrl(), "").startsWith("http")) {

                    // The click is reported only when a page is actually opened.
                    ReportDataUtils.getInstance().pageClick("banner", "personal");
                    Bundle bundle = new Bundle();
                    bundle.putString("title", "详情");
                    bundle.putString("webUrl", banners.get(position).getGotoUrl());
                    Router
                            .build("act_web_title")
                            .with(bundle)
                            .go(getContext());
                }
            }
        });
        //banner设置方法全部调用完毕时最后调用
        banner.start();
    }


    @Override
    public void onClick(View v) {
        fragmentMyBinding.myScoce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    }

    /**
     * Reacts only to these two keys. A missing value reads as true. Either change shows or
     * hides the badge on the notification icon, once it exists, from the two flags.
     */
    private final SharedPreferences.OnSharedPreferenceChangeListener listener = (sharedPreferences, key) -> {
        // Example: if the update key turns false while the size flag is still true, the badge
        // stays visible; it hides only once both flags are false.
        if (RalvavexConst.KEY_NOTICE_UPDATE.equals(key)) {
            isShowBadge = sharedPreferences.getBoolean(RalvavexConst.KEY_NOTICE_UPDATE, true);
            Log.d(TAG, "显示" + isShowBadge);
            if (badge != null) badge.setVisible(isNoticeSizeUpdate || isShowBadge);
        } else if (RalvavexConst.KEY_NOTICE_SIZE_UPDATE.equals(key)) {
            isNoticeSizeUpdate = sharedPreferences.getBoolean(RalvavexConst.KEY_NOTICE_SIZE_UPDATE, true);
            if (badge != null) badge.setVisible(isNoticeSizeUpdate || isShowBadge);
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        Log.d(TAG, "onResume");
        // Refreshes on every resume; the result reaches the page through the user-info observer,
        // and the page view is reported each time.
        myViewModel.fetchMainData();
        ReportDataUtils.getInstance().pageView("personal_view", "personal");
    }
}
