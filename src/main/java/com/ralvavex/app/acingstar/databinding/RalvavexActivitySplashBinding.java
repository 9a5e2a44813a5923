/*
 * Wraps ralvavex_activity_splash, whose only required view is one ImageView. Both inflate
 * overloads end in bind, which does a single lookup and throws rather than returning a partial
 * object.
 */
package com.ralvavex.app.acingstar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvavex.app.acingstar.R;

/**
 * Typed view reference for ralvavex_activity_splash, whose root must be a LinearLayout holding
 * main_splash.
 */
public final class RalvavexActivitySplashBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mainSplash;

  private RalvavexActivitySplashBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView mainSplash) {
    this.rootView = rootView;
    this.mainSplash = mainSplash;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RalvavexActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RalvavexActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the returned root is the layout itself, not the parent.
    View root = inflater.inflate(R.layout.ralvavex_activity_splash, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RalvavexActivitySplashBinding bind(@NonNull View rootView) {
    // With only one view there is no labelled block, so the field name goes straight into the
    // message.
    ImageView mainSplash = rootView.findViewById(R.id.main_splash);
    if (mainSplash == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("mainSplash"));
    }
    // Throws ClassCastException if the root is not a LinearLayout.
    return new RalvavexActivitySplashBinding((LinearLayout) rootView, mainSplash);
  }
}
