/*
 * Binds the item_rights_vip_gift_bag layout, a RelativeLayout root with two image views, a text
 * view and two nested layouts. The inflate overloads build the tree and pass its root to bind.
 * bind finds the five children by ID in order and builds the binding only when none is missing.
 * Otherwise it throws, naming the first absent field.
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

public final class ItemRightsVipGiftBagBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to RelativeLayout; getRoot returns it as is.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Uses the same picker_layout ID as ItemImagePickerBinding, but typed as RelativeLayout here.
   * Each binding searches only its own tree.
   */
  @NonNull
  public final RelativeLayout pickerLayout;

  @NonNull
  public final ImageView rightsVipGiftBagIcon;

  @NonNull
  public final ImageView rightsVipGiftBagIv;

  @NonNull
  public final LinearLayout rightsVipGiftBagLayout;

  @NonNull
  public final TextView rightsVipGiftBagTv;

  private ItemRightsVipGiftBagBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout pickerLayout, @NonNull ImageView rightsVipGiftBagIcon,
      @NonNull ImageView rightsVipGiftBagIv, @NonNull LinearLayout rightsVipGiftBagLayout,
      @NonNull TextView rightsVipGiftBagTv) {
    this.rootView = rootView;
    this.pickerLayout = pickerLayout;
    this.rightsVipGiftBagIcon = rightsVipGiftBagIcon;
    this.rightsVipGiftBagIv = rightsVipGiftBagIv;
    this.rightsVipGiftBagLayout = rightsVipGiftBagLayout;
    this.rightsVipGiftBagTv = rightsVipGiftBagTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRightsVipGiftBagBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no parent layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRightsVipGiftBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the result as the layout root, which bind casts; a non-null parent still
    // provides layout params.
    View root = inflater.inflate(R.layout.item_rights_vip_gift_bag, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since the view is added here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRightsVipGiftBagBinding bind(@NonNull View rootView) {
    // Each view's name is recorded before its lookup so the exception names the first missing one.
    String missingView;
    missingId: {
      missingView = "pickerLayout";
      // The result goes into a RelativeLayout local. If the view under picker_layout is another
      // type, the assignment throws ClassCastException instead of reaching the missing-view path.
      RelativeLayout pickerLayout = rootView.findViewById(R.id.picker_layout);
      if (pickerLayout == null) {
        break missingId;
      }

      missingView = "rightsVipGiftBagIcon";
      ImageView rightsVipGiftBagIcon = rootView.findViewById(R.id.rights_vip_gift_bag_icon);
      if (rightsVipGiftBagIcon == null) {
        break missingId;
      }

      missingView = "rightsVipGiftBagIv";
      ImageView rightsVipGiftBagIv = rootView.findViewById(R.id.rights_vip_gift_bag_iv);
      if (rightsVipGiftBagIv == null) {
        break missingId;
      }

      missingView = "rightsVipGiftBagLayout";
      LinearLayout rightsVipGiftBagLayout = rootView.findViewById(R.id.rights_vip_gift_bag_layout);
      if (rightsVipGiftBagLayout == null) {
        break missingId;
      }

      missingView = "rightsVipGiftBagTv";
      TextView rightsVipGiftBagTv = rootView.findViewById(R.id.rights_vip_gift_bag_tv);
      if (rightsVipGiftBagTv == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws ClassCastException.
      return new ItemRightsVipGiftBagBinding((RelativeLayout) rootView, pickerLayout,
          rightsVipGiftBagIcon, rightsVipGiftBagIv, rightsVipGiftBagLayout, rightsVipGiftBagTv);
    }
    // missingView holds the last name set before the break. For example, a missing
    // rights_vip_gift_bag_iv yields "rightsVipGiftBagIv".
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
