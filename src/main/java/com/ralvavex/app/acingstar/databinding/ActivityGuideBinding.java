/*
 * Exposes the four views of the activity_guide layout as typed fields on a data-binding object,
 * with static factories that either inflate that layout or bind a view already inflated from it.
 * The overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated Object-typed overloads. Those overloads hand off to ViewDataBinding.inflateInternal
 * or bind with R.layout.activity_guide, and the library supplies the concrete instance.
 */
package com.ralvavex.app.acingstar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.ralvavex.app.acingstar.R;

/**
 * Abstract, so the four view fields are filled by a subclass that has already found each view
 * before calling the constructor.
 */
public abstract class ActivityGuideBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout guideLlPoint;

  @NonNull
  public final ViewPager guideVp;

  @NonNull
  public final TextView mainCancelGuide;

  @NonNull
  public final ImageView mainRightNow;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The four views are
   * stored as given, with no null check here.
   */
  protected ActivityGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout guideLlPoint, ViewPager guideVp, TextView mainCancelGuide,
      ImageView mainRightNow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideLlPoint = guideLlPoint;
    this.guideVp = guideVp;
    this.mainCancelGuide = mainCancelGuide;
    this.mainRightNow = mainRightNow;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are forwarded unchanged with the layout id, so attaching happens only
    // when attachToRoot is true.
    return ViewDataBinding.<ActivityGuideBinding>inflateInternal(inflater, R.layout.activity_guide, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned root has no layout params from a container until
    // the caller adds it somewhere.
    return ViewDataBinding.<ActivityGuideBinding>inflateInternal(inflater, R.layout.activity_guide, null, false, component);
  }

  public static ActivityGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having been inflated from activity_guide, because the lookup is
    // keyed by that layout id.
    return (ActivityGuideBinding)bind(component, view, R.layout.activity_guide);
  }
}
