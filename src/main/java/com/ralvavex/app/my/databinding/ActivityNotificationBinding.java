/*
 * Binds the notification list screen by plain view lookup, without the data binding runtime.
 * Inflation always happens unattached, and the root is added to the parent afterwards only when
 * asked. bind resolves six child views by id in a fixed order. It either builds the holder or
 * throws an exception naming the first view it could not find. The root LinearLayout is kept
 * private and returned through getRoot.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout defaultBg;

  @NonNull
  public final ImageView defaultBgIv;

  @NonNull
  public final TextView defaultBgTv;

  @NonNull
  public final SmartRefreshLayout noticeRefreshLayout;

  @NonNull
  public final RecyclerView notificationRl;

  @NonNull
  public final MaterialToolbar notificationToolbar;

  private ActivityNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout defaultBg, @NonNull ImageView defaultBgIv,
      @NonNull TextView defaultBgTv, @NonNull SmartRefreshLayout noticeRefreshLayout,
      @NonNull RecyclerView notificationRl, @NonNull MaterialToolbar notificationToolbar) {
    this.rootView = rootView;
    this.defaultBg = defaultBg;
    this.defaultBgIv = defaultBgIv;
    this.defaultBgTv = defaultBgTv;
    this.noticeRefreshLayout = noticeRefreshLayout;
    this.notificationRl = notificationRl;
    this.notificationToolbar = notificationToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false give a detached root whose layout params come from no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attaching turned off and added by hand afterwards. This way the
    // inflated layout itself is returned, rather than the parent that inflate returns when it
    // attaches.
    View root = inflater.inflate(R.layout.activity_notification, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null; a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationBinding bind(@NonNull View rootView) {
    // Name of the first view that is missing from the layout
    String missingId;
    // Each step sets missingId before its lookup, so a break leaves behind the name of the view
    // that failed. The checks run in a fixed order, so only the first missing view is reported.
    missingView: {
      missingId = "defaultBg";
      // findViewById searches the whole subtree under rootView, so these views need not be direct
      // children.
      RelativeLayout defaultBg = rootView.findViewById(R.id.default_bg);
      if (defaultBg == null) {
        break missingView;
      }

      missingId = "defaultBgIv";
      ImageView defaultBgIv = rootView.findViewById(R.id.default_bg_iv);
      if (defaultBgIv == null) {
        break missingView;
      }

      missingId = "defaultBgTv";
      TextView defaultBgTv = rootView.findViewById(R.id.default_bg_tv);
      if (defaultBgTv == null) {
        break missingView;
      }

      missingId = "noticeRefreshLayout";
      SmartRefreshLayout noticeRefreshLayout = rootView.findViewById(R.id.notice_refresh_layout);
      if (noticeRefreshLayout == null) {
        break missingView;
      }

      missingId = "notificationRl";
      RecyclerView notificationRl = rootView.findViewById(R.id.notification_rl);
      if (notificationRl == null) {
        break missingView;
      }

      missingId = "notificationToolbar";
      MaterialToolbar notificationToolbar = rootView.findViewById(R.id.notification_toolbar);
      if (notificationToolbar == null) {
        break missingView;
      }

      // Reached only when all six lookups succeed. The cast applies to the root that was passed
      // in, not to any child.
      return new ActivityNotificationBinding((LinearLayout) rootView, defaultBg, defaultBgIv,
          defaultBgTv, noticeRefreshLayout, notificationRl, notificationToolbar);
    }
    // Example: if default_bg and default_bg_iv resolve but default_bg_tv does not, missingId is
    // "defaultBgTv" and the message ends with that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
