/*
 * Keeps typed handles to the views of the item_rl_rights_mall layout, whose root is a
 * ConstraintLayout holding a button, like and logo images, a ConstraintLayout named llArticles, a
 * LinearLayout and four text views. Both inflate overloads inflate that layout and give its root
 * to bind. bind resolves every child by ID, returning a complete holder or throwing on the first
 * missing one. bind can be used alone on a view inflated by other code. Fields are final, so each
 * holder refers to one view tree for its whole life.
 */
package com.ralvavex.app.frontpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvavex.app.frontpage.R;

public final class ItemRlRightsMallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnRightsMallItem;

  @NonNull
  public final ImageView imgRightsMallItemLike;

  @NonNull
  public final ImageView imgRightsMallItemLogo;

  @NonNull
  public final ConstraintLayout llArticles;

  @NonNull
  public final LinearLayout llRightsMallIntegral;

  @NonNull
  public final TextView tvRightsMallIntegral;

  @NonNull
  public final TextView tvRightsMallItemDesc;

  @NonNull
  public final TextView tvRightsMallItemTag;

  @NonNull
  public final TextView tvRightsMallItemTitle;

  /**
   * Private; bind is the only caller and invokes it only after every child lookup returned a view.
   */
  private ItemRlRightsMallBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnRightsMallItem, @NonNull ImageView imgRightsMallItemLike,
      @NonNull ImageView imgRightsMallItemLogo, @NonNull ConstraintLayout llArticles,
      @NonNull LinearLayout llRightsMallIntegral, @NonNull TextView tvRightsMallIntegral,
      @NonNull TextView tvRightsMallItemDesc, @NonNull TextView tvRightsMallItemTag,
      @NonNull TextView tvRightsMallItemTitle) {
    this.rootView = rootView;
    this.btnRightsMallItem = btnRightsMallItem;
    this.imgRightsMallItemLike = imgRightsMallItemLike;
    this.imgRightsMallItemLogo = imgRightsMallItemLogo;
    this.llArticles = llArticles;
    this.llRightsMallIntegral = llRightsMallIntegral;
    this.tvRightsMallIntegral = tvRightsMallIntegral;
    this.tvRightsMallItemDesc = tvRightsMallItemDesc;
    this.tvRightsMallItemTag = tvRightsMallItemTag;
    this.tvRightsMallItemTitle = tvRightsMallItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRlRightsMallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRlRightsMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView does that afterwards when asked, so parent otherwise
    // serves only for layout params. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_rl_rights_mall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the nine children in field order and throws a NullPointerException naming the first
   * one not found. For example, a layout lacking tv_rights_mall_item_desc passes six lookups, then
   * reports tvRightsMallItemDesc.
   */
  @NonNull
  public static ItemRlRightsMallBinding bind(@NonNull View rootView) {
    // Each lookup first records its field name, so the exception names the missing view.
    String missingId;
    // Each break jumps past the constructor call to the throw, carrying the name most recently
    // stored in missingId.
    missingId: {
      missingId = "btnRightsMallItem";
      Button btnRightsMallItem = rootView.findViewById(R.id.btn_rights_mall_item);
      if (btnRightsMallItem == null) {
        break missingId;
      }

      missingId = "imgRightsMallItemLike";
      ImageView imgRightsMallItemLike = rootView.findViewById(R.id.img_rights_mall_item_like);
      if (imgRightsMallItemLike == null) {
        break missingId;
      }

      missingId = "imgRightsMallItemLogo";
      ImageView imgRightsMallItemLogo = rootView.findViewById(R.id.img_rights_mall_item_logo);
      if (imgRightsMallItemLogo == null) {
        break missingId;
      }

      missingId = "llArticles";
      // The lookup result is assigned to a ConstraintLayout variable, so the view with this ID
      // must be a ConstraintLayout or the assignment throws ClassCastException.
      ConstraintLayout llArticles = rootView.findViewById(R.id.ll_articles);
      if (llArticles == null) {
        break missingId;
      }

      missingId = "llRightsMallIntegral";
      LinearLayout llRightsMallIntegral = rootView.findViewById(R.id.ll_rights_mall_integral);
      if (llRightsMallIntegral == null) {
        break missingId;
      }

      missingId = "tvRightsMallIntegral";
      TextView tvRightsMallIntegral = rootView.findViewById(R.id.tv_rights_mall_integral);
      if (tvRightsMallIntegral == null) {
        break missingId;
      }

      missingId = "tvRightsMallItemDesc";
      TextView tvRightsMallItemDesc = rootView.findViewById(R.id.tv_rights_mall_item_desc);
      if (tvRightsMallItemDesc == null) {
        break missingId;
      }

      missingId = "tvRightsMallItemTag";
      TextView tvRightsMallItemTag = rootView.findViewById(R.id.tv_rights_mall_item_tag);
      if (tvRightsMallItemTag == null) {
        break missingId;
      }

      missingId = "tvRightsMallItemTitle";
      TextView tvRightsMallItemTitle = rootView.findViewById(R.id.tv_rights_mall_item_title);
      if (tvRightsMallItemTitle == null) {
        break missingId;
      }

      // Casting rootView to ConstraintLayout means a root of any other type fails here, after all
      // children were already found.
      return new ItemRlRightsMallBinding((ConstraintLayout) rootView, btnRightsMallItem,
          imgRightsMallItemLike, imgRightsMallItemLogo, llArticles, llRightsMallIntegral,
          tvRightsMallIntegral, tvRightsMallItemDesc, tvRightsMallItemTag, tvRightsMallItemTitle);
    }
    // Executed only when a lookup broke out of the block, so missingId is set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
