/*
 * Gives typed access to seven views of the activity_voucher_list layout: a tab bar, a toolbar, a
 * SmartRefreshLayout, a RecyclerView, and a RelativeLayout with an image and a text held in
 * defaultBg, defaultBgIv and defaultBgTv. inflate builds the tree from the layout and hands its
 * root to bind, which looks each view up by id in field order. A binding is returned only when all
 * seven are found; otherwise bind throws naming the first one missing.
 */
package com.ralvavex.app.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralvavex.app.my.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityVoucherListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three defaultBg fields are looked up separately from the root; bind does not check how
   * they are nested.
   */
  @NonNull
  public final RelativeLayout defaultBg;

  @NonNull
  public final ImageView defaultBgIv;

  @NonNull
  public final TextView defaultBgTv;

  @NonNull
  public final SmartRefreshLayout noticeRefreshLayout;

  @NonNull
  public final RecyclerView recyclerViewList;

  @NonNull
  public final TabLayout voucherTablayout;

  @NonNull
  public final MaterialToolbar voucherToolbar;

  /**
   * Reached only from bind once every lookup is non-null.
   */
  private ActivityVoucherListBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout defaultBg, @NonNull ImageView defaultBgIv,
      @NonNull TextView defaultBgTv, @NonNull SmartRefreshLayout noticeRefreshLayout,
      @NonNull RecyclerView recyclerViewList, @NonNull TabLayout voucherTablayout,
      @NonNull MaterialToolbar voucherToolbar) {
    this.rootView = rootView;
    this.defaultBg = defaultBg;
    this.defaultBgIv = defaultBgIv;
    this.defaultBgTv = defaultBgTv;
    this.noticeRefreshLayout = noticeRefreshLayout;
    this.recyclerViewList = recyclerViewList;
    this.voucherTablayout = voucherTablayout;
    this.voucherToolbar = voucherToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoucherListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the inflated root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoucherListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the layout's root; when attachToParent is
    // true the root is added by hand next, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_voucher_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoucherListBinding bind(@NonNull View rootView) {
    String missingId;
    // The first null lookup stores its field name and leaves the block, skipping the rest. For
    // example, a tree without notice_refresh_layout stops after the three defaultBg views and the
    // message ends in noticeRefreshLayout.
    missingId: {
      RelativeLayout defaultBg = rootView.findViewById(R.id.default_bg);
      if (defaultBg == null) {
        missingId = "defaultBg";
        break missingId;
      }
      ImageView defaultBgIv = rootView.findViewById(R.id.default_bg_iv);
      if (defaultBgIv == null) {
        missingId = "defaultBgIv";
        break missingId;
      }
      TextView defaultBgTv = rootView.findViewById(R.id.default_bg_tv);
      if (defaultBgTv == null) {
        missingId = "defaultBgTv";
        break missingId;
      }
      SmartRefreshLayout noticeRefreshLayout = rootView.findViewById(R.id.notice_refresh_layout);
      if (noticeRefreshLayout == null) {
        missingId = "noticeRefreshLayout";
        break missingId;
      }
      RecyclerView recyclerViewList = rootView.findViewById(R.id.recycler_view_list);
      if (recyclerViewList == null) {
        missingId = "recyclerViewList";
        break missingId;
      }
      TabLayout voucherTablayout = rootView.findViewById(R.id.voucher_tablayout);
      if (voucherTablayout == null) {
        missingId = "voucherTablayout";
        break missingId;
      }
      MaterialToolbar voucherToolbar = rootView.findViewById(R.id.voucher_toolbar);
      if (voucherToolbar == null) {
        missingId = "voucherToolbar";
        break missingId;
      }
      // The view given to bind must be a LinearLayout; getRoot returns it with that type.
      return new ActivityVoucherListBinding((LinearLayout) rootView, defaultBg, defaultBgIv,
          defaultBgTv, noticeRefreshLayout, recyclerViewList, voucherTablayout, voucherToolbar);
    }
    // Reached only through a break, so missingId is always assigned here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
