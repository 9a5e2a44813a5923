/*
 * Wraps an item_filter_image view tree rooted at a RelativeLayout, exposing two ImageViews, a
 * LinearLayout and a TextView. inflate creates the tree detached, adds it to the parent when
 * asked, and passes it to bind. bind looks up the four views by id in a fixed order and returns
 * the binding only if all of them are found. Otherwise it throws a NullPointerException carrying
 * the name of the first missing view.
 */
package com.ralvavex.app.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvavex.app.my.R;

@SuppressWarnings("deprecation")
public final class ItemFilterImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView fiv;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final LinearLayout llDel;

  @NonNull
  public final TextView tvDuration;

  private ItemFilterImageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView fiv,
      @NonNull ImageView ivDel, @NonNull LinearLayout llDel, @NonNull TextView tvDuration) {
    this.rootView = rootView;
    this.fiv = fiv;
    this.ivDel = ivDel;
    this.llDel = llDel;
    this.tvDuration = tvDuration;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterImageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root view gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. With attachToParent true, a null parent makes
    // addView throw.
    View root = inflater.inflate(R.layout.item_filter_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterImageBinding bind(@NonNull View rootView) {
    // Names the first required view that is missing from the layout.
    String id;
    // The lookup order fiv, ivDel, llDel, tvDuration decides which name is reported when several
    // views are missing. For example, if both iv_del and tv_duration are absent, the message names
    // "ivDel".
    missingId: {
      id = "fiv";
      ImageView fiv = rootView.findViewById(R.id.fiv);
      if (fiv == null) {
        break missingId;
      }

      id = "ivDel";
      ImageView ivDel = rootView.findViewById(R.id.iv_del);
      if (ivDel == null) {
        break missingId;
      }

      id = "llDel";
      LinearLayout llDel = rootView.findViewById(R.id.ll_del);
      if (llDel == null) {
        break missingId;
      }

      id = "tvDuration";
      TextView tvDuration = rootView.findViewById(R.id.tv_duration);
      if (tvDuration == null) {
        break missingId;
      }

      // The root must be a RelativeLayout. Any other type fails this cast with ClassCastException,
      // even after all four lookups succeed.
      return new ItemFilterImageBinding((RelativeLayout) rootView, fiv, ivDel, llDel, tvDuration);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
