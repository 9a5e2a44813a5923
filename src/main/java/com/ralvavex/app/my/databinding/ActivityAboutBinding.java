/*
 * Declares the typed handle to the about screen's layout. It exposes four views as final fields:
 * the app logo, the privacy and service entries, and the toolbar. Static factories either inflate
 * R.layout.activity_about or bind an already inflated view. Every factory ends in the data binding
 * library's inflateInternal or bind with a component, and the overloads without one pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.ralvavex.app.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.ralvavex.app.my.R;

@SuppressWarnings("deprecation")
public abstract class ActivityAboutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icAppLogo;

  @NonNull
  public final View privacyAgreement;

  @NonNull
  public final View servicePact;

  @NonNull
  public final MaterialToolbar verifiedToolbar;

  /**
   * Subclasses pass in the views they found; the three leading arguments go to ViewDataBinding
   * unchanged.
   */
  protected ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icAppLogo, View privacyAgreement, View servicePact, MaterialToolbar verifiedToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icAppLogo = icAppLogo;
    this.privacyAgreement = privacyAgreement;
    this.servicePact = servicePact;
    this.verifiedToolbar = verifiedToolbar;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so the result is always the about screen's binding whatever root is
    // given.
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add the root itself.
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, null, false, component);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAboutBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned binding is cast to this type, so the view should come from activity_about.
    return (ActivityAboutBinding)bind(component, view, R.layout.activity_about);
  }
}
