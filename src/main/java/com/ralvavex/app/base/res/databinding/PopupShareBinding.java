/*
 * Gives typed access to the popup_share layout: a LinearLayout root holding four share-target
 * containers, also LinearLayouts, plus a cancel text view. Callers inflate through either inflate
 * overload, which both end in bind, or call bind on an existing root. bind resolves all five
 * children by ID in declaration order. It returns an instance only when every one is present, so
 * no field is ever null. If a view is missing, it throws with that view's field name.
 */
package com.ralvavex.app.base.res.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvavex.app.base.res.R;

public final class PopupShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutShareQq;

  @NonNull
  public final LinearLayout layoutShareQzone;

  @NonNull
  public final LinearLayout layoutShareWechat;

  @NonNull
  public final LinearLayout layoutShareWxcircle;

  @NonNull
  public final TextView shareCancel;

  private PopupShareBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutShareQq,
      @NonNull LinearLayout layoutShareQzone, @NonNull LinearLayout layoutShareWechat,
      @NonNull LinearLayout layoutShareWxcircle, @NonNull TextView shareCancel) {
    this.rootView = rootView;
    this.layoutShareQq = layoutShareQq;
    this.layoutShareQzone = layoutShareQzone;
    this.layoutShareWechat = layoutShareWechat;
    this.layoutShareWxcircle = layoutShareWxcircle;
    this.shareCancel = shareCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupShareBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so the root is detached and gets no layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view afterwards. When attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.popup_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupShareBinding bind(@NonNull View rootView) {
    String missingId;
    // The five lookups run top to bottom, and the first null breaks out with its field name. For
    // example, if only share_cancel is missing, the four layouts are found first and the message
    // ends in "shareCancel".
    missingId: {
      LinearLayout layoutShareQq = rootView.findViewById(R.id.layout_share_qq);
      if (layoutShareQq == null) {
        missingId = "layoutShareQq";
        break missingId;
      }

      LinearLayout layoutShareQzone = rootView.findViewById(R.id.layout_share_qzone);
      if (layoutShareQzone == null) {
        missingId = "layoutShareQzone";
        break missingId;
      }

      LinearLayout layoutShareWechat = rootView.findViewById(R.id.layout_share_wechat);
      if (layoutShareWechat == null) {
        missingId = "layoutShareWechat";
        break missingId;
      }

      LinearLayout layoutShareWxcircle = rootView.findViewById(R.id.layout_share_wxcircle);
      if (layoutShareWxcircle == null) {
        missingId = "layoutShareWxcircle";
        break missingId;
      }

      TextView shareCancel = rootView.findViewById(R.id.share_cancel);
      if (shareCancel == null) {
        missingId = "shareCancel";
        break missingId;
      }

      // Casting the root to LinearLayout requires the popup's top-level element to be one. Any
      // other type throws ClassCastException.
      return new PopupShareBinding((LinearLayout) rootView, layoutShareQq, layoutShareQzone,
          layoutShareWechat, layoutShareWxcircle, shareCancel);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
