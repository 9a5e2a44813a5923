/*
 * View binding for the act_web_view layout, a FrameLayout root holding a web container, a WebView
 * and a back image. Its WebView id wb_act_web_no_title and its web_container are the same ids the
 * no-title binding looks up. inflate never lets the inflater attach; it adds the root to the
 * parent itself when asked. bind then checks each id in turn and throws, naming the first view
 * that is missing.
 */
package com.ralvavex.app.base.res.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvavex.app.base.res.R;

public final class ActWebViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout webContainer;

  @NonNull
  public final WebView wbActWebNoTitle;

  @NonNull
  public final ImageView webviewBack;

  private ActWebViewBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout webContainer, @NonNull WebView wbActWebNoTitle, @NonNull ImageView webviewBack) {
    this.rootView = rootView;
    this.webContainer = webContainer;
    this.wbActWebNoTitle = wbActWebNoTitle;
    this.webviewBack = webviewBack;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent may be null when not attaching; with attachToParent true, a null parent makes
    // addView throw.
    View root = inflater.inflate(R.layout.act_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActWebViewBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // Lookups run in field order, so when several views are missing the message names the
      // earliest: webContainer, then wbActWebNoTitle, then webviewBack.
      FrameLayout webContainer = rootView.findViewById(R.id.web_container);
      if (webContainer == null) {
        missingId = "webContainer";
        break missingId;
      }

      WebView wbActWebNoTitle = rootView.findViewById(R.id.wb_act_web_no_title);
      if (wbActWebNoTitle == null) {
        missingId = "wbActWebNoTitle";
        break missingId;
      }

      ImageView webviewBack = rootView.findViewById(R.id.webview_back);
      if (webviewBack == null) {
        missingId = "webviewBack";
        break missingId;
      }

      // The root must itself be a FrameLayout, or the cast throws ClassCastException.
      return new ActWebViewBinding((FrameLayout) rootView, webContainer, wbActWebNoTitle, webviewBack);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
