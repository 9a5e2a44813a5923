/*
 * Binds the notification details screen by looking up views directly, with no data binding
 * runtime. The inflate overloads always inflate detached and optionally add the root to a parent
 * afterwards. bind then finds three TextViews and a toolbar by id and wraps them in an immutable
 * holder, or throws an exception naming the first one that is missing.
 */
package com.ralvavex.app.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvavex.app.my.R;
import com.google.android.material.appbar.MaterialToolbar;

public final class ActivityNotificationDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to LinearLayout, so any other root type throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView noticeContent;

  @NonNull
  public final TextView noticeTime;

  @NonNull
  public final TextView noticeTitle;

  @NonNull
  public final MaterialToolbar verifiedToolbar;

  private ActivityNotificationDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView noticeContent, @NonNull TextView noticeTime, @NonNull TextView noticeTitle,
      @NonNull MaterialToolbar verifiedToolbar) {
    this.rootView = rootView;
    this.noticeContent = noticeContent;
    this.noticeTime = noticeTime;
    this.noticeTitle = noticeTitle;
    this.verifiedToolbar = verifiedToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root that takes no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so root is always the inflated layout itself, whether or not it
    // is added below.
    View root = inflater.inflate(R.layout.activity_notification_details, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationDetailsBinding bind(@NonNull View rootView) {
    // Name of the first view that is missing from the layout
    String missingId;
    // Lookups run in a fixed order, and missingId is updated before each one, so a break carries
    // the name of the first missing view.
    missingView: {
      missingId = "noticeContent";
      TextView noticeContent = rootView.findViewById(R.id.notice_content);
      if (noticeContent == null) {
        break missingView;
      }

      missingId = "noticeTime";
      TextView noticeTime = rootView.findViewById(R.id.notice_time);
      if (noticeTime == null) {
        break missingView;
      }

      missingId = "noticeTitle";
      TextView noticeTitle = rootView.findViewById(R.id.notice_title);
      if (noticeTitle == null) {
        break missingView;
      }

      missingId = "verifiedToolbar";
      MaterialToolbar verifiedToolbar = rootView.findViewById(R.id.verified_toolbar);
      if (verifiedToolbar == null) {
        break missingView;
      }

      // Runs only after all four lookups return non-null views.
      return new ActivityNotificationDetailsBinding((LinearLayout) rootView, noticeContent,
          noticeTime, noticeTitle, verifiedToolbar);
    }
    // Example: if notice_content and notice_time resolve but notice_title does not, the message
    // ends with "noticeTitle" and verifiedToolbar is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
