/*
 * Holds typed, non-null references to eight views of the fragment_setting layout, along with the
 * static inflate and bind entry points that produce a binding for it. The inflate overloads go
 * through ViewDataBinding.inflateInternal with R.layout.fragment_setting. bind wraps a hierarchy
 * that has already been inflated. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.ralvavex.app.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvavex.app.my.R;

@SuppressWarnings("deprecation")
public abstract class FragmentSettingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout about;

  @NonNull
  public final Button exitBtn;

  @NonNull
  public final LinearLayout logout;

  @NonNull
  public final ImageView settingBack;

  @NonNull
  public final LinearLayout settingLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout update;

  @NonNull
  public final TextView versionName;

  /**
   * The parameters follow alphabetical field order, and a subclass must pass the views in exactly
   * these positions. Four of them are LinearLayouts (about, logout, settingLayout, update) and two
   * are TextViews, so a swap among them would still compile.
   */
  protected FragmentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout about, Button exitBtn, LinearLayout logout, ImageView settingBack,
      LinearLayout settingLayout, TextView title, LinearLayout update, TextView versionName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.about = about;
    this.exitBtn = exitBtn;
    this.logout = logout;
    this.settingBack = settingBack;
    this.settingLayout = settingLayout;
    this.title = title;
    this.update = update;
    this.versionName = versionName;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root, so root must then be non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, null, false, component);
  }

  @NonNull
  public static FragmentSettingBinding bind(@NonNull View view) {
    // The view should be the root of a fragment_setting hierarchy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, which holds because the binding is looked up by
    // R.layout.fragment_setting.
    return (FragmentSettingBinding)bind(component, view, R.layout.fragment_setting);
  }
}
