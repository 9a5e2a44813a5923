/*
 * Provides view binding for activity_about_logout. It holds the root LinearLayout and four
 * required views: toolbar, link text, agreement checkbox and commit button. inflate expands the
 * layout and, if asked, adds it to the parent. bind looks up each view by id in a fixed order and
 * either returns the filled binding or throws.
 */
package com.ralvavex.app.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.android.material.appbar.MaterialToolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvavex.app.my.R;

public final class ActivityAboutLogoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar aboutLayoutToolbar;

  @NonNull
  public final TextView logoutLink;

  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final Button bottomDialogCommit;

  private ActivityAboutLogoutBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar aboutLayoutToolbar, @NonNull TextView logoutLink, @NonNull CheckBox cbAgree, @NonNull Button bottomDialogCommit) {
    this.rootView = rootView;
    this.aboutLayoutToolbar = aboutLayoutToolbar;
    this.logoutLink = logoutLink;
    this.cbAgree = cbAgree;
    this.bottomDialogCommit = bottomDialogCommit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the parent only supplies layout params; attaching
    // happens below, and a null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_about_logout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutLogoutBinding bind(@NonNull View rootView) {
    String missingId;
    // The labelled block lets each failed lookup break out with its name; only a complete set of
    // views reaches the return.
    missingId: {
      MaterialToolbar aboutLayoutToolbar = rootView.findViewById(R.id.about_layout_toolbar);
      if (aboutLayoutToolbar == null) {
        missingId = "aboutLayoutToolbar";
        break missingId;
      }

      TextView logoutLink = rootView.findViewById(R.id.logout_link);
      if (logoutLink == null) {
        missingId = "logoutLink";
        break missingId;
      }

      CheckBox cbAgree = rootView.findViewById(R.id.cb_agree);
      if (cbAgree == null) {
        missingId = "cbAgree";
        break missingId;
      }

      Button bottomDialogCommit = rootView.findViewById(R.id.bottom_dialog_commit);
      if (bottomDialogCommit == null) {
        missingId = "bottomDialogCommit";
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's root must be one.
      return new ActivityAboutLogoutBinding((LinearLayout) rootView, aboutLayoutToolbar, logoutLink, cbAgree, bottomDialogCommit);
    }
    // Reports the first missing view in lookup order; for example, a layout lacking cb_agree gives
    // "Missing required view with ID: cbAgree".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
