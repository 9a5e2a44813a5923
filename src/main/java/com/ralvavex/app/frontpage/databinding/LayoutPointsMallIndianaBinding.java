/*
 * Exposes the typed views of the layout_points_mall_indiana data-binding layout: a LinearLayout
 * named pointMallLayout and the tvTips and tvTitle text views. It has the same shape as the
 * points-mall binding but uses its own layout ID. Each inflate or bind overload without a
 * component argument supplies DataBindingUtil's default component and forwards to a deprecated
 * overload. That overload passes the layout ID into ViewDataBinding so the library constructs the
 * matching subclass. As the class is abstract, a subclass supplies the three field values through
 * the protected constructor.
 */
package com.ralvavex.app.frontpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvavex.app.frontpage.R;

public abstract class LayoutPointsMallIndianaBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout pointMallLayout;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * Argument order is pointMallLayout, tvTips, tvTitle. Both text views share a type, so a
   * subclass passing them in the wrong order would compile and silently mislabel them.
   */
  protected LayoutPointsMallIndianaBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout pointMallLayout, TextView tvTips, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pointMallLayout = pointMallLayout;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutPointsMallIndianaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Relies on the default component set in DataBindingUtil instead of asking the caller for one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static LayoutPointsMallIndianaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout ID tells inflateInternal which layout to inflate and which binding subclass to
    // instantiate for it.
    return ViewDataBinding.<LayoutPointsMallIndianaBinding>inflateInternal(inflater, R.layout.layout_points_mall_indiana, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPointsMallIndianaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static LayoutPointsMallIndianaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result is never attached and is inflated without a parent for layout params.
    return ViewDataBinding.<LayoutPointsMallIndianaBinding>inflateInternal(inflater, R.layout.layout_points_mall_indiana, null, false, component);
  }

  @NonNull
  public static LayoutPointsMallIndianaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static LayoutPointsMallIndianaBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to the protected bind with this layout's ID and casts the untyped result to this
    // class.
    return (LayoutPointsMallIndianaBinding)bind(component, view, R.layout.layout_points_mall_indiana);
  }
}
