/*
 * Holds typed references to every view of one VIP rights page: six TextViews, three LinearLayout
 * containers, an ImageView, a ProgressBar, a Button and a RecyclerView. inflate builds the page
 * from its layout and passes the root to bind. bind finds the thirteen children one at a time and
 * either builds the holder through the private constructor or throws a NullPointerException naming
 * the first view it could not find. Every field is final and set once construction succeeds, so
 * callers can use them without null checks.
 */
package com.ralvavex.app.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralvavex.app.my.R;

/**
 * The root is kept private and exposed through getRoot, which callers use to place the page in a
 * container.
 */
public final class ViewPagerRightsVipLevelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView rightsAccountFreeze;

  @NonNull
  public final TextView rightsAccountTotalGrowthValue;

  @NonNull
  public final TextView rightsAccountVip;

  @NonNull
  public final LinearLayout rightsAccountVipLayout;

  @NonNull
  public final TextView rightsAccountVipLevel;

  @NonNull
  public final ImageView rightsAccountVipLevelIconBig;

  @NonNull
  public final LinearLayout rightsAccountVipLevelLayout;

  @NonNull
  public final TextView rightsAccountVipLevelName;

  @NonNull
  public final ProgressBar rightsAccountVipLevelProcessBar;

  @NonNull
  public final TextView rightsAccountVipLevelUpgrade;

  @NonNull
  public final Button rightsReceiveBtn;

  @NonNull
  public final LinearLayout rightsReceiveLayout;

  @NonNull
  public final RecyclerView rightsRecycleView;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private ViewPagerRightsVipLevelBinding(@NonNull LinearLayout rootView,
      @NonNull TextView rightsAccountFreeze, @NonNull TextView rightsAccountTotalGrowthValue,
      @NonNull TextView rightsAccountVip, @NonNull LinearLayout rightsAccountVipLayout,
      @NonNull TextView rightsAccountVipLevel, @NonNull ImageView rightsAccountVipLevelIconBig,
      @NonNull LinearLayout rightsAccountVipLevelLayout, @NonNull TextView rightsAccountVipLevelName,
      @NonNull ProgressBar rightsAccountVipLevelProcessBar,
      @NonNull TextView rightsAccountVipLevelUpgrade, @NonNull Button rightsReceiveBtn,
      @NonNull LinearLayout rightsReceiveLayout, @NonNull RecyclerView rightsRecycleView) {
    this.rootView = rootView;
    this.rightsAccountFreeze = rightsAccountFreeze;
    this.rightsAccountTotalGrowthValue = rightsAccountTotalGrowthValue;
    this.rightsAccountVip = rightsAccountVip;
    this.rightsAccountVipLayout = rightsAccountVipLayout;
    this.rightsAccountVipLevel = rightsAccountVipLevel;
    this.rightsAccountVipLevelIconBig = rightsAccountVipLevelIconBig;
    this.rightsAccountVipLevelLayout = rightsAccountVipLevelLayout;
    this.rightsAccountVipLevelName = rightsAccountVipLevelName;
    this.rightsAccountVipLevelProcessBar = rightsAccountVipLevelProcessBar;
    this.rightsAccountVipLevelUpgrade = rightsAccountVipLevelUpgrade;
    this.rightsReceiveBtn = rightsReceiveBtn;
    this.rightsReceiveLayout = rightsReceiveLayout;
    this.rightsRecycleView = rightsRecycleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPagerRightsVipLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the layout root are not turned into LayoutParams
    // until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPagerRightsVipLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends its LayoutParams type to the root, and false defers attaching so bind runs
    // on a detached view. Passing true for attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.view_pager_rights_vip_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPagerRightsVipLevelBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each lookup sets id and missingId before it searches, so a break lands on the throw carrying
    // the name of the view that just failed.
    missingId: {
      id = R.id.rights_account_freeze;
      missingId = "rightsAccountFreeze";
      // findViewById searches the whole tree under the root and returns the first match, so a view
      // with this id nested inside another container still counts.
      TextView rightsAccountFreeze = rootView.findViewById(id);
      if (rightsAccountFreeze == null) {
        break missingId;
      }

      id = R.id.rights_account_total_growth_value;
      missingId = "rightsAccountTotalGrowthValue";
      TextView rightsAccountTotalGrowthValue = rootView.findViewById(id);
      if (rightsAccountTotalGrowthValue == null) {
        break missingId;
      }

      id = R.id.rights_account_vip;
      missingId = "rightsAccountVip";
      TextView rightsAccountVip = rootView.findViewById(id);
      if (rightsAccountVip == null) {
        break missingId;
      }

      id = R.id.rights_account_vip_layout;
      missingId = "rightsAccountVipLayout";
      LinearLayout rightsAccountVipLayout = rootView.findViewById(id);
      if (rightsAccountVipLayout == null) {
        break missingId;
      }

      id = R.id.rights_account_vip_level;
      missingId = "rightsAccountVipLevel";
      TextView rightsAccountVipLevel = rootView.findViewById(id);
      if (rightsAccountVipLevel == null) {
        break missingId;
      }

      // The assignment casts without a compile-time check, so a view of another type under this id
      // throws ClassCastException here instead of reaching the missing-view throw.
      id = R.id.rights_account_vip_level_icon_big;
      missingId = "rightsAccountVipLevelIconBig";
      ImageView rightsAccountVipLevelIconBig = rootView.findViewById(id);
      if (rightsAccountVipLevelIconBig == null) {
        break missingId;
      }

      id = R.id.rights_account_vip_level_layout;
      missingId = "rightsAccountVipLevelLayout";
      LinearLayout rightsAccountVipLevelLayout = rootView.findViewById(id);
      if (rightsAccountVipLevelLayout == null) {
        break missingId;
      }

      id = R.id.rights_account_vip_level_name;
      missingId = "rightsAccountVipLevelName";
      TextView rightsAccountVipLevelName = rootView.findViewById(id);
      if (rightsAccountVipLevelName == null) {
        break missingId;
      }

      // For example, if the progress bar is the first view missing, the message is "Missing
      // required view with ID: rightsAccountVipLevelProcessBar" and the later views are never
      // searched.
      id = R.id.rights_account_vip_level_process_bar;
      missingId = "rightsAccountVipLevelProcessBar";
      ProgressBar rightsAccountVipLevelProcessBar = rootView.findViewById(id);
      if (rightsAccountVipLevelProcessBar == null) {
        break missingId;
      }

      id = R.id.rights_account_vip_level_upgrade;
      missingId = "rightsAccountVipLevelUpgrade";
      TextView rightsAccountVipLevelUpgrade = rootView.findViewById(id);
      if (rightsAccountVipLevelUpgrade == null) {
        break missingId;
      }

      id = R.id.rights_receive_btn;
      missingId = "rightsReceiveBtn";
      Button rightsReceiveBtn = rootView.findViewById(id);
      if (rightsReceiveBtn == null) {
        break missingId;
      }

      id = R.id.rights_receive_layout;
      missingId = "rightsReceiveLayout";
      LinearLayout rightsReceiveLayout = rootView.findViewById(id);
      if (rightsReceiveLayout == null) {
        break missingId;
      }

      id = R.id.rights_recycle_view;
      missingId = "rightsRecycleView";
      // The RecyclerView comes back without an adapter or layout manager, and it shows no rows
      // until the caller sets both.
      RecyclerView rightsRecycleView = rootView.findViewById(id);
      if (rightsRecycleView == null) {
        break missingId;
      }

      // The root cast requires the layout root to be a LinearLayout; otherwise it throws
      // ClassCastException.
      return new ViewPagerRightsVipLevelBinding((LinearLayout) rootView, rightsAccountFreeze,
          rightsAccountTotalGrowthValue, rightsAccountVip, rightsAccountVipLayout,
          rightsAccountVipLevel, rightsAccountVipLevelIconBig, rightsAccountVipLevelLayout,
          rightsAccountVipLevelName, rightsAccountVipLevelProcessBar, rightsAccountVipLevelUpgrade,
          rightsReceiveBtn, rightsReceiveLayout, rightsRecycleView);
    }
    // The message carries only the field name held in missingId, not the numeric id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
