package com.ralvavex.app.acingstar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvavex.app.acingstar.R;

/**
 * Typed view references for ralvavex_tab_item: an icon and a title inside a LinearLayout root.
 */
public final class RalvavexTabItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ralvavexIvIcon;

  @NonNull
  public final TextView ralvavexTvTitle;

  private RalvavexTabItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ralvavexIvIcon,
      @NonNull TextView ralvavexTvTitle) {
    this.rootView = rootView;
    this.ralvavexIvIcon = ralvavexIvIcon;
    this.ralvavexTvTitle = ralvavexTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RalvavexTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RalvavexTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the item itself, not parent; parent only
    // provides layout params.
    View root = inflater.inflate(R.layout.ralvavex_tab_item, parent, false);
    // parent must be non-null when attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RalvavexTabItemBinding bind(@NonNull View rootView) {
    // Name of the field whose view is looked up last; reported if it is missing.
    String missingName;
    // The icon is checked before the title; if both are missing, only ralvavexIvIcon is named.
    missingId: {
      missingName = "ralvavexIvIcon";
      ImageView ralvavexIvIcon = rootView.findViewById(R.id.ralvavex_iv_icon);
      if (ralvavexIvIcon == null) {
        break missingId;
      }

      missingName = "ralvavexTvTitle";
      TextView ralvavexTvTitle = rootView.findViewById(R.id.ralvavex_tv_title);
      if (ralvavexTvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new RalvavexTabItemBinding((LinearLayout) rootView, ralvavexIvIcon, ralvavexTvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
