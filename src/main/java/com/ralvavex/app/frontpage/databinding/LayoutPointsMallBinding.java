/*
 * Declares the typed view fields of the layout_points_mall data-binding layout and routes every
 * inflate and bind overload into the data binding library. The non-deprecated overloads fill in
 * DataBindingUtil's default component and delegate to the deprecated ones. Those call
 * ViewDataBinding.inflateInternal or the protected bind with the layout ID, and the library picks
 * the concrete subclass for that ID. The class is abstract, so its three fields are filled through
 * the protected constructor by a subclass such as LayoutPointsMallBindingImpl.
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

public abstract class LayoutPointsMallBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout pointMallLayout;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * Subclasses must pass the views in this order: pointMallLayout, tvTips, tvTitle. Swapping the
   * two TextViews would swap which field each one lands in without any error.
   */
  protected LayoutPointsMallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout pointMallLayout, TextView tvTips, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pointMallLayout = pointMallLayout;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutPointsMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component from DataBindingUtil, so callers need not carry one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static LayoutPointsMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal receives the layout ID, which is how the library chooses which binding
    // subclass to construct for the inflated view.
    return ViewDataBinding.<LayoutPointsMallBinding>inflateInternal(inflater, R.layout.layout_points_mall, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPointsMallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static LayoutPointsMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixed null root and false attach, so the result is detached and its layout params come from
    // no parent.
    return ViewDataBinding.<LayoutPointsMallBinding>inflateInternal(inflater, R.layout.layout_points_mall, null, false, component);
  }

  @NonNull
  public static LayoutPointsMallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static LayoutPointsMallBinding bind(@NonNull View view, @Nullable Object component) {
    // Protected ViewDataBinding.bind with this layout's ID. The cast is needed because that call
    // is not typed to this class.
    return (LayoutPointsMallBinding)bind(component, view, R.layout.layout_points_mall);
  }
}
