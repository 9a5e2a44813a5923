/*
 * View binding for the act_web_no_title layout. It holds the root LinearLayout and the toolbar,
 * share button, web container and WebView found inside it. inflate always inflates without
 * attaching, adds the root to the parent itself when asked, and then passes the root to bind. bind
 * looks up each child by id and stops at the first one it cannot find, throwing a
 * NullPointerException that names that field. So a layout that lacks any of the four views fails
 * at bind time, not later.
 */
package com.ralvavex.app.base.res.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import androidx.appcompat.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvavex.app.base.res.R;

public final class ActWebNoTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageButton imbtnWebNoTitleShare;

  @NonNull
  public final FrameLayout webContainer;

  @NonNull
  public final WebView wbActWebNoTitle;

  private ActWebNoTitleBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull ImageButton imbtnWebNoTitleShare, @NonNull FrameLayout webContainer, @NonNull WebView wbActWebNoTitle) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.imbtnWebNoTitleShare = imbtnWebNoTitleShare;
    this.webContainer = webContainer;
    this.wbActWebNoTitle = wbActWebNoTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActWebNoTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActWebNoTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if there is one, supplies layout params here, while attaching is left to the
    // step below.
    View root = inflater.inflate(R.layout.act_web_no_title, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActWebNoTitleBinding bind(@NonNull View rootView) {
    String missingId;
    // Labeled block: a failed lookup records the field name and breaks out to the throw below.
    // Reaching the end of the block means every view was found.
    missingId: {
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        missingId = "toolbar";
        break missingId;
      }

      ImageButton imbtnWebNoTitleShare = rootView.findViewById(R.id.imbtn_web_no_title_share);
      if (imbtnWebNoTitleShare == null) {
        missingId = "imbtnWebNoTitleShare";
        break missingId;
      }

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

      // The cast expects the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActWebNoTitleBinding((LinearLayout) rootView, toolbar, imbtnWebNoTitleShare, webContainer, wbActWebNoTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
