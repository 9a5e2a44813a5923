/*
 * Binds the activity_rights_info layout, exposing its toolbar and a WebView held in the field
 * rightsInfoTv. inflate creates the tree and hands its root to bind, which finds both views by id
 * and either returns a complete binding or throws naming the first one absent.
 */
package com.ralvavex.app.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvavex.app.my.R;
import com.google.android.material.appbar.MaterialToolbar;

public final class ActivityRightsInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar rightsInfoToolbar;

  @NonNull
  public final WebView rightsInfoTv;

  private ActivityRightsInfoBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialToolbar rightsInfoToolbar, @NonNull WebView rightsInfoTv) {
    this.rootView = rootView;
    this.rightsInfoToolbar = rightsInfoToolbar;
    this.rightsInfoTv = rightsInfoTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRightsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRightsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so the returned view is the layout's root; attaching, if
    // asked, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_rights_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRightsInfoBinding bind(@NonNull View rootView) {
    String missingId;
    // The toolbar is checked first, so when both ids are absent the message names
    // rightsInfoToolbar.
    missingId: {
      MaterialToolbar rightsInfoToolbar = rootView.findViewById(R.id.rights_info_toolbar);
      if (rightsInfoToolbar == null) {
        missingId = "rightsInfoToolbar";
        break missingId;
      }
      WebView rightsInfoTv = rootView.findViewById(R.id.rights_info_tv);
      if (rightsInfoTv == null) {
        missingId = "rightsInfoTv";
        break missingId;
      }
      // Casting requires the bound root to be a LinearLayout.
      return new ActivityRightsInfoBinding((LinearLayout) rootView, rightsInfoToolbar,
          rightsInfoTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
