/*
 * Binds ralvavex_activity_main to a TabLayout and a NoScrollViewPager found under its root. Both
 * inflate overloads end in bind, which looks up tabs first and viewPager second. It throws
 * NullPointerException naming whichever lookup fails first. When a parent is wanted, it is
 * attached with addView only after the layout is inflated unattached.
 */
package com.ralvavex.app.acingstar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvavex.app.acingstar.R;
import com.ralvavex.app.acingstar.ui.main.NoScrollViewPager;
import com.google.android.material.tabs.TabLayout;

/**
 * Typed view references for ralvavex_activity_main; its root must be a LinearLayout.
 */
public final class RalvavexActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final NoScrollViewPager viewPager;

  private RalvavexActivityMainBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabs,
      @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.tabs = tabs;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RalvavexActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RalvavexActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and attached afterwards, so this method returns the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.ralvavex_activity_main, parent, false);
    if (attachToParent) {
      // If attachToParent is true with a null parent, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RalvavexActivityMainBinding bind(@NonNull View rootView) {
    // Name of the field whose view is looked up last; reported if it is missing.
    String missingName;
    // A failed lookup breaks out of the labelled block and skips the return. For example, with
    // tabs present and view_pager missing, the message names viewPager.
    missingId: {
      missingName = "tabs";
      TabLayout tabs = rootView.findViewById(R.id.tabs);
      if (tabs == null) {
        break missingId;
      }

      missingName = "viewPager";
      NoScrollViewPager viewPager = rootView.findViewById(R.id.view_pager);
      if (viewPager == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new RalvavexActivityMainBinding((LinearLayout) rootView, tabs, viewPager);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
