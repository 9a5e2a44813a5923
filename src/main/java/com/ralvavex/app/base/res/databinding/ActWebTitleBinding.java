/*
 * Abstract data-binding class for the act_web_title layout. It exposes seven child views as public
 * final fields, which the concrete subclass fills from its mapped views. The inflate and bind
 * overloads without a component use DataBindingUtil's default component and call the deprecated
 * overloads. Those pass the layout id to ViewDataBinding's inflate or bind, so the registered
 * mapper chooses the concrete class.
 */
package com.ralvavex.app.base.res.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvavex.app.base.res.R;

public abstract class ActWebTitleBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton imbtnWebTitleBack;

  @NonNull
  public final ImageButton imbtnWebTitleShare;

  @NonNull
  public final TextView tvWebTitle;

  @NonNull
  public final WebView wbActWebTitle;

  @NonNull
  public final FrameLayout webContainer;

  @NonNull
  public final View webviewLine;

  @NonNull
  public final RelativeLayout webviewRlTitle;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; ActWebTitleBindingImpl
   * passes 0.
   */
  protected ActWebTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton imbtnWebTitleBack, ImageButton imbtnWebTitleShare, TextView tvWebTitle,
      WebView wbActWebTitle, FrameLayout webContainer, View webviewLine,
      RelativeLayout webviewRlTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imbtnWebTitleBack = imbtnWebTitleBack;
    this.imbtnWebTitleShare = imbtnWebTitleShare;
    this.tvWebTitle = tvWebTitle;
    this.wbActWebTitle = wbActWebTitle;
    this.webContainer = webContainer;
    this.webviewLine = webviewLine;
    this.webviewRlTitle = webviewRlTitle;
  }

  @NonNull
  public static ActWebTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActWebTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal resolves R.layout.act_web_title through the data-binding mapper, which
    // returns ActWebTitleBindingImpl when the root's tag is "layout/act_web_title_0".
    return ViewDataBinding.<ActWebTitleBinding>inflateInternal(inflater, R.layout.act_web_title, root, attachToRoot, component);
  }

  @NonNull
  public static ActWebTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActWebTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above with no parent, so the root is inflated without being attached.
    return ViewDataBinding.<ActWebTitleBinding>inflateInternal(inflater, R.layout.act_web_title, null, false, component);
  }

  public static ActWebTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActWebTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper returning this type for this layout id; a view with the wrong
    // tag makes the mapper throw before the cast is reached.
    return (ActWebTitleBinding)bind(component, view, R.layout.act_web_title);
  }
}
