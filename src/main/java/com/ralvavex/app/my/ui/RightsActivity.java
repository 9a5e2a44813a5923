/*
 * Shows a user's membership rights screen. onCreate reads the name, avatar key, current level and
 * three growth numbers from the launching Intent, then initView wires the views and initData
 * requests the rights data. On success the parsed RightsInfo is stored in a field that the toolbar
 * info button reads, and it feeds a new pager adapter together with the growth numbers before the
 * pager jumps to the level the response reports. Changing pages swaps the screen background, one
 * drawable per page index from 0 to 5. onRestart repeats the request, so each return to the screen
 * replaces the adapter.
 */
package com.ralvavex.app.my.ui;

import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.ralvavex.app.base.BaseActivity;
import com.ralvavex.app.base.data.remote.RemoteData;
import com.ralvavex.app.base.net.callback.RequestCallback;
import com.ralvavex.app.base.utils.ContextUtils;
import com.ralvavex.app.base.utils.StringUtils;
import com.ralvavex.app.my.R;
import com.ralvavex.app.my.adapter.RightsViewPagerAdapter;
import com.ralvavex.app.my.data.AvatarBean;
import com.ralvavex.app.my.data.myInfo.RightsInfo;
import com.ralvavex.app.my.ui.widget.CircleImageView;
import com.ralvavex.app.my.util.MyPageTransformer;
import com.bumptech.glide.Glide;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.gson.Gson;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class RightsActivity extends BaseActivity {

	private LinearLayout rights_layout;
	private MaterialToolbar rightsToolbar;
	private TextView rightsAccount;
	private TextView rightsToolbarInfo;
	private TextView rightsAccountGrowthValue;
	private CircleImageView userIcon;
	private ImageView rightsAccountVipLevelIcon;
	private ViewPager rightsViewPager;
	private List<RightsInfo.Rules> list;
	private RightsViewPagerAdapter adapter;
	private final static String TAG = "Ralvavex-Rights";
	private RightsInfo rightsInfo;
	private String name;
	private String icon;
	private int currentLevel;
	private int nextLevelGrow;
	private int totalGrow;
	private int frozen_grow;
	private String vipLevel;

	@Override protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_rights);
		name = getIntent().getStringExtra("name");
		icon = getIntent().getStringExtra("icon");
		// Missing int extras read as -1.
		currentLevel = getIntent().getIntExtra("currentLevel", -1);
		nextLevelGrow = getIntent().getIntExtra("nextLevelGrow", -1);
		totalGrow = getIntent().getIntExtra("totalGrow", -1);
		frozen_grow = getIntent().getIntExtra("frozen_grow", -1);
		initView();
		initData();
	}

	private void initView() {
		rightsToolbar = findViewById(R.id.rights_toolbar);
		rightsAccount = findViewById(R.id.rights_account);
		rightsToolbarInfo = findViewById(R.id.rights_toolbar_info);
		// Uses rightsInfo, which is assigned only in the success callback of initData; until then
		// the tap does nothing.
		rightsToolbarInfo.setOnClickListener(v -> {
			if (rightsInfo == null) return;
			Intent intent = new Intent(RightsActivity.this, RightsInfoActivity.class);
			intent.putExtra("info", rightsInfo.getDesc());
			startActivity(intent);
		});
		rightsAccountVipLevelIcon = findViewById(R.id.rights_account_vip_level_icon);
		userIcon = findViewById(R.id.rights_icon);
		rightsAccountGrowthValue = findViewById(R.id.rights_account_growth_value);
		rightsViewPager = findViewById(R.id.rights_view_pager);
		rights_layout = findViewById(R.id.rights_layout);
		rightsAccount.setText(StringUtils.changPhoneNumber(name));
		// An absent "icon" extra reads as empty. See getAvatar for how the string is read.
		Glide.with(this).load(getAvatar(Objects.toString(icon, ""))).into(userIcon);
		list = new ArrayList<>();
		// Levels 0 to 5 each get their own icon; anything else, such as the -1 default or 6, shows
		// the V0 icon.
		switch (currentLevel) {
			case 0:
				vipLevel = "V0";
				rightsAccountVipLevelIcon.setImageResource(R.drawable.ic_rights_v0);
				break;
			case 1:
				vipLevel = "V1";
				rightsAccountVipLevelIcon.setImageResource(R.drawable.ic_rights_v1);
				break;
			case 2:
				vipLevel = "V2";
				rightsAccountVipLevelIcon.setImageResource(R.drawable.ic_rights_v2);
				break;
			case 3:
				vipLevel = "V3";
				rightsAccountVipLevelIcon.setImageResource(R.drawable.ic_rights_v3);
				break;
			case 4:
				vipLevel = "V4";
				rightsAccountVipLevelIcon.setImageResource(R.drawable.ic_rights_v4);
				break;
			case 5:
				vipLevel = "V5";
				rightsAccountVipLevelIcon.setImageResource(R.drawable.ic_rights_v5);
				break;
			default:
				vipLevel = "V0";
				rightsAccountVipLevelIcon.setImageResource(R.drawable.ic_rights_v0);
				break;
		}
		rightsToolbar.setNavigationOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}


		});
		list = new ArrayList<>();

		rightsViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

			}

			@Override
			public void onPageSelected(int position) {
				// Pages past index 5 keep whatever background was set last.
				switch (position) {
					case 0:
						rights_layout.setBackgroundResource(R.drawable.bg_rights_vip0);
						break;
					case 1:
						rights_layout.setBackgroundResource(R.drawable.bg_rights_vip1);
						break;
					case 2:
						rights_layout.setBackgroundResource(R.drawable.bg_rights_vip2);
						break;
					case 3:
						rights_layout.setBackgroundResource(R.drawable.bg_rights_vip3);
						break;
					case 4:
						rights_layout.setBackgroundResource(R.drawable.bg_rights_vip4);
						break;
					case 5:
						rights_layout.setBackgroundResource(R.drawable.bg_rights_vip5);
						break;
				}
			}

			@Override
			public void onPageScrollStateChanged(int state) {

			}
		});
	}

	/**
	 * Pairs each name in avatar_name with the resource at the same index of avatar_icons and
	 * returns the image of entry p, counted from 1. An empty key gives entry 1, and "3" gives list
	 * index 2. A key that is not a number makes parseInt throw NumberFormatException, and "0" or a
	 * value above the array length fails in list.get.
	 */
	private int getAvatar(String icon) {
		TypedArray typedArray = ContextUtils.getApp().getResources().obtainTypedArray(R.array.avatar_icons);
		List<AvatarBean> list = new ArrayList<>();
		int p = 1;
		if (!icon.isEmpty()) {
			p = Integer.parseInt(icon);
		}
		try {
			String[] array = ContextUtils.getApp().getResources().getStringArray(R.array.avatar_name);
			for (int i = 0; i < array.length; i++) {
				// getResourceId yields -1 where that slot of the icon array holds no resource.
				list.add(new AvatarBean(array[i], typedArray.getResourceId(i, -1)));
			}
		} finally {
			// The finally block recycles the TypedArray even if reading the name array throws.
			typedArray.recycle();
		}
		return list.get(p - 1).getImageRes();
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		initData();

	}

	private void initData() {
		Log.d("Ralvavex_Rights", "请求数据开始");
		// rightsInfo is set only inside onSuccess, and nothing here waits for it, so code that
		// runs right after initData cannot rely on it.
		RemoteData.getRightsInfo(new RequestCallback() {
			@Override
			public void onSuccess(String successMessage, Object data) {
				Log.d(TAG, "getRightsInfos onSuccess: " + data.toString());
				String json = data.toString();
				// The JSON text is parsed to a tree first and then mapped onto RightsInfo;
				// malformed text makes the parser throw inside this callback.
				rightsInfo = new Gson().fromJson(new JsonParser().parse(json), RightsInfo.class);
				if (rightsInfo != null) {
					// The growth numbers come from the Intent, not the response, so they keep
					// their launch values even after an onRestart refresh.
					adapter = new RightsViewPagerAdapter(RightsActivity.this, rightsInfo.getRules(), rightsInfo, nextLevelGrow, totalGrow, frozen_grow);
					rightsViewPager.setPageTransformer(false, new MyPageTransformer());
					rightsViewPager.setAdapter(adapter);
					// Keeps up to three pages on each side of the current one alive, so nearby
					// pages are not rebuilt while swiping.
					rightsViewPager.setOffscreenPageLimit(3);
					// Opens on the level from the response, which can differ from the currentLevel
					// extra that chose the icon.
					rightsViewPager.setCurrentItem(rightsInfo.getCurrent_level());
				}
			}

			@Override
			public void onFail(int errorCode, String errorMessage) {
				// A failure is only logged. The pager keeps its earlier adapter, and if the first
				// load fails rightsInfo stays null, so the info button does nothing.
				Log.d(TAG, "getArticlesInfor onFail: " + errorMessage);
			}
		});
	}

}
