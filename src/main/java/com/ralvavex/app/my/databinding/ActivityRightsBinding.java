/*
 * Holds typed references to the views of the activity_rights layout so callers can reach them
 * without repeated lookups. A caller gets an instance from inflate, which builds the view tree
 * from that layout and passes its root to bind, or calls bind directly on a tree inflated
 * elsewhere. bind looks up eight child views by id and stops at the first one absent, so a
 * returned binding has every field set. getRoot hands back the top LinearLayout, typically used as
 * the activity's content view.
 */
package com.ralvavex.app.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvavex.app.my.R;
import com.ralvavex.app.my.ui.view.ViewPagerForScrollView;
import com.ralvavex.app.my.ui.widget.CircleImageView;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Every field is final and set once by the private constructor, which only bind calls, so an
 * instance never changes after creation.
 */
public final class ActivityRightsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView rightsAccount;

  @NonNull
  public final TextView rightsAccountGrowthValue;

  @NonNull
  public final ImageView rightsAccountVipLevelIcon;

  @NonNull
  public final CircleImageView rightsIcon;

  @NonNull
  public final LinearLayout rightsLayout;

  @NonNull
  public final MaterialToolbar rightsToolbar;

  @NonNull
  public final TextView rightsToolbarInfo;

  @NonNull
  public final ViewPagerForScrollView rightsViewPager;

  /**
   * Private so that instances come only from bind, after every view has been checked for null.
   */
  private ActivityRightsBinding(@NonNull LinearLayout rootView, @NonNull TextView rightsAccount,
      @NonNull TextView rightsAccountGrowthValue, @NonNull ImageView rightsAccountVipLevelIcon,
      @NonNull CircleImageView rightsIcon, @NonNull LinearLayout rightsLayout,
      @NonNull MaterialToolbar rightsToolbar, @NonNull TextView rightsToolbarInfo,
      @NonNull ViewPagerForScrollView rightsViewPager) {
    this.rootView = rootView;
    this.rightsAccount = rightsAccount;
    this.rightsAccountGrowthValue = rightsAccountGrowthValue;
    this.rightsAccountVipLevelIcon = rightsAccountVipLevelIcon;
    this.rightsIcon = rightsIcon;
    this.rightsLayout = rightsLayout;
    this.rightsToolbar = rightsToolbar;
    this.rightsToolbarInfo = rightsToolbarInfo;
    this.rightsViewPager = rightsViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRightsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build matching layout params but never attaches here:
    // attaching through the inflater would return the parent instead of the layout's root, and
    // bind would then search the wrong view.
    View root = inflater.inflate(R.layout.activity_rights, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRightsBinding bind(@NonNull View rootView) {
    // Set to the field name of the first view not found; read only by the throw after the block.
    String missingId;
    // Each lookup breaks out of this block on null, skipping the later lookups, so reaching the
    // return means all eight views exist. For example, if rights_icon is absent the first three
    // lookups succeed, missingId becomes rightsIcon and the message reads "Missing required view
    // with ID: rightsIcon".
    missingId: {
      TextView rightsAccount = rootView.findViewById(R.id.rights_account);
      if (rightsAccount == null) {
        missingId = "rightsAccount";
        break missingId;
      }
      TextView rightsAccountGrowthValue = rootView.findViewById(R.id.rights_account_growth_value);
      if (rightsAccountGrowthValue == null) {
        missingId = "rightsAccountGrowthValue";
        break missingId;
      }
      ImageView rightsAccountVipLevelIcon = rootView.findViewById(R.id.rights_account_vip_level_icon);
      if (rightsAccountVipLevelIcon == null) {
        missingId = "rightsAccountVipLevelIcon";
        break missingId;
      }
      CircleImageView rightsIcon = rootView.findViewById(R.id.rights_icon);
      if (rightsIcon == null) {
        missingId = "rightsIcon";
        break missingId;
      }
      LinearLayout rightsLayout = rootView.findViewById(R.id.rights_layout);
      if (rightsLayout == null) {
        missingId = "rightsLayout";
        break missingId;
      }
      MaterialToolbar rightsToolbar = rootView.findViewById(R.id.rights_toolbar);
      if (rightsToolbar == null) {
        missingId = "rightsToolbar";
        break missingId;
      }
      TextView rightsToolbarInfo = rootView.findViewById(R.id.rights_toolbar_info);
      if (rightsToolbarInfo == null) {
        missingId = "rightsToolbarInfo";
        break missingId;
      }
      ViewPagerForScrollView rightsViewPager = rootView.findViewById(R.id.rights_view_pager);
      if (rightsViewPager == null) {
        missingId = "rightsViewPager";
        break missingId;
      }
      // The view given to bind must be a LinearLayout; any other root type fails at this cast with
      // a ClassCastException.
      return new ActivityRightsBinding((LinearLayout) rootView, rightsAccount,
          rightsAccountGrowthValue, rightsAccountVipLevelIcon, rightsIcon, rightsLayout,
          rightsToolbar, rightsToolbarInfo, rightsViewPager);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
