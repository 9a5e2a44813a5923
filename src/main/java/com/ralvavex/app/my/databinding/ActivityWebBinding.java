/*
 * Declares the data binding for the activity_web layout, exposing a ProgressBar, a toolbar, a
 * TextView held in toolbarText and a WebView. A concrete subclass passes the found views into the
 * protected constructor. Every static factory ends in the base class's inflateInternal or bind
 * with R.layout.activity_web, using DataBindingUtil's default component when none is given, and
 * casts the result back to this type.
 */
package com.ralvavex.app.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvavex.app.my.R;
import com.google.android.material.appbar.MaterialToolbar;

@SuppressWarnings("unused")
public abstract class ActivityWebBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar processBar;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView toolbarText;

  @NonNull
  public final WebView webView;

  /**
   * The subclass maps its lookup slots onto these parameters, whose order differs from the slot
   * order.
   */
  protected ActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar processBar, MaterialToolbar toolbar, TextView toolbarText, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.processBar = processBar;
    this.toolbar = toolbar;
    this.toolbarText = toolbarText;
    this.webView = webView;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWebBinding>inflateInternal(inflater, R.layout.activity_web, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    // With no container the root is inflated detached and without parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWebBinding>inflateInternal(inflater, R.layout.activity_web, null, false, component);
  }

  @NonNull
  public static ActivityWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding class to create; the cast narrows its
    // general return type.
    return (ActivityWebBinding)bind(component, view, R.layout.activity_web);
  }
}
