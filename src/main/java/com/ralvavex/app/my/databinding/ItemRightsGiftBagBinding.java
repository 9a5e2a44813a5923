/*
 * Binds the item_rights_gift_bag layout: a CardView root with fourteen children for one gift-bag
 * entry, namely text views, an image, a dotted line, a nested card and a constraint layout. The
 * inflate overloads build the tree and hand its root to bind. bind looks the children up by ID in
 * field order and constructs the binding only once all are found. Several IDs here, such as
 * dotted_line, img_put_down, receive_voucher_car_view and tv_voucher_tag, are also looked up by
 * ItemReceiveVoucherBinding. Each bind searches only the tree it is given, so the shared IDs do
 * not clash.
 */
package com.ralvavex.app.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralvavex.app.my.R;
import com.ralvavex.app.my.ui.widget.DottedLineView;

/**
 * 权益礼包item
 */
public final class ItemRightsGiftBagBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to CardView and returned unchanged by getRoot.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final DottedLineView dottedLine;

  @NonNull
  public final ImageView imgPutDown;

  @NonNull
  public final ConstraintLayout layoutRightsGiftBag;

  /**
   * Resolved by ID like the other children. It is the same object as the root only if the root
   * itself carries receive_voucher_car_view.
   */
  @NonNull
  public final CardView receiveVoucherCarView;

  @NonNull
  public final TextView rightsGiftBagCondition;

  @NonNull
  public final TextView rightsGiftBagRechargeTv;

  @NonNull
  public final TextView tvRightsGiftBagDetailRule;

  @NonNull
  public final TextView tvRightsGiftBagLimit;

  @NonNull
  public final TextView tvRightsGiftBagName;

  @NonNull
  public final TextView tvRightsGiftBagPrice;

  @NonNull
  public final TextView tvRightsGiftBagRuleName;

  @NonNull
  public final TextView tvRightsGiftBagSign;

  @NonNull
  public final TextView tvRightsGiftBagTime;

  /**
   * Named for vouchers yet bound in this gift-bag layout through the same tv_voucher_tag ID, so a
   * change to that ID affects both bindings.
   */
  @NonNull
  public final TextView tvVoucherTag;

  /**
   * Private; bind is the only caller, and it passes a non-null view for every parameter.
   */
  private ItemRightsGiftBagBinding(@NonNull CardView rootView, @NonNull DottedLineView dottedLine,
      @NonNull ImageView imgPutDown, @NonNull ConstraintLayout layoutRightsGiftBag,
      @NonNull CardView receiveVoucherCarView, @NonNull TextView rightsGiftBagCondition,
      @NonNull TextView rightsGiftBagRechargeTv, @NonNull TextView tvRightsGiftBagDetailRule,
      @NonNull TextView tvRightsGiftBagLimit, @NonNull TextView tvRightsGiftBagName,
      @NonNull TextView tvRightsGiftBagPrice, @NonNull TextView tvRightsGiftBagRuleName,
      @NonNull TextView tvRightsGiftBagSign, @NonNull TextView tvRightsGiftBagTime,
      @NonNull TextView tvVoucherTag) {
    this.rootView = rootView;
    this.dottedLine = dottedLine;
    this.imgPutDown = imgPutDown;
    this.layoutRightsGiftBag = layoutRightsGiftBag;
    this.receiveVoucherCarView = receiveVoucherCarView;
    this.rightsGiftBagCondition = rightsGiftBagCondition;
    this.rightsGiftBagRechargeTv = rightsGiftBagRechargeTv;
    this.tvRightsGiftBagDetailRule = tvRightsGiftBagDetailRule;
    this.tvRightsGiftBagLimit = tvRightsGiftBagLimit;
    this.tvRightsGiftBagName = tvRightsGiftBagName;
    this.tvRightsGiftBagPrice = tvRightsGiftBagPrice;
    this.tvRightsGiftBagRuleName = tvRightsGiftBagRuleName;
    this.tvRightsGiftBagSign = tvRightsGiftBagSign;
    this.tvRightsGiftBagTime = tvRightsGiftBagTime;
    this.tvVoucherTag = tvVoucherTag;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRightsGiftBagBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without parent layout params and without being
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRightsGiftBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the call returns the layout's root, which bind needs to
    // cast; parent still supplies layout params when non-null.
    View root = inflater.inflate(R.layout.item_rights_gift_bag, parent, false);
    if (attachToParent) {
      // Attaching after inflation keeps bind's argument as the layout root; attachToParent true
      // with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRightsGiftBagBinding bind(@NonNull View rootView) {
    // Each view's name is recorded before its lookup so the exception names the first missing one.
    String missingView;
    missingId: {
      missingView = "dottedLine";
      // findViewById walks the whole subtree, so these views can be nested at any depth.
      DottedLineView dottedLine = rootView.findViewById(R.id.dotted_line);
      if (dottedLine == null) {
        break missingId;
      }

      missingView = "imgPutDown";
      ImageView imgPutDown = rootView.findViewById(R.id.img_put_down);
      if (imgPutDown == null) {
        break missingId;
      }

      missingView = "layoutRightsGiftBag";
      // findViewById's result is assigned to a typed local, so a view with this ID of another type
      // throws ClassCastException, not the missing-view exception.
      ConstraintLayout layoutRightsGiftBag = rootView.findViewById(R.id.layout_rights_gift_bag);
      if (layoutRightsGiftBag == null) {
        break missingId;
      }

      missingView = "receiveVoucherCarView";
      CardView receiveVoucherCarView = rootView.findViewById(R.id.receive_voucher_car_view);
      if (receiveVoucherCarView == null) {
        break missingId;
      }

      missingView = "rightsGiftBagCondition";
      TextView rightsGiftBagCondition = rootView.findViewById(R.id.rights_gift_bag_condition);
      if (rightsGiftBagCondition == null) {
        break missingId;
      }

      missingView = "rightsGiftBagRechargeTv";
      TextView rightsGiftBagRechargeTv = rootView.findViewById(R.id.rights_gift_bag_recharge_tv);
      if (rightsGiftBagRechargeTv == null) {
        break missingId;
      }

      missingView = "tvRightsGiftBagDetailRule";
      TextView tvRightsGiftBagDetailRule = rootView.findViewById(R.id.tv_rights_gift_bag_detail_rule);
      if (tvRightsGiftBagDetailRule == null) {
        break missingId;
      }

      missingView = "tvRightsGiftBagLimit";
      TextView tvRightsGiftBagLimit = rootView.findViewById(R.id.tv_rights_gift_bag_limit);
      if (tvRightsGiftBagLimit == null) {
        break missingId;
      }

      missingView = "tvRightsGiftBagName";
      TextView tvRightsGiftBagName = rootView.findViewById(R.id.tv_rights_gift_bag_name);
      if (tvRightsGiftBagName == null) {
        break missingId;
      }

      missingView = "tvRightsGiftBagPrice";
      TextView tvRightsGiftBagPrice = rootView.findViewById(R.id.tv_rights_gift_bag_price);
      if (tvRightsGiftBagPrice == null) {
        break missingId;
      }

      missingView = "tvRightsGiftBagRuleName";
      TextView tvRightsGiftBagRuleName = rootView.findViewById(R.id.tv_rights_gift_bag_rule_name);
      if (tvRightsGiftBagRuleName == null) {
        break missingId;
      }

      missingView = "tvRightsGiftBagSign";
      TextView tvRightsGiftBagSign = rootView.findViewById(R.id.tv_rights_gift_bag_sign);
      if (tvRightsGiftBagSign == null) {
        break missingId;
      }

      missingView = "tvRightsGiftBagTime";
      TextView tvRightsGiftBagTime = rootView.findViewById(R.id.tv_rights_gift_bag_time);
      if (tvRightsGiftBagTime == null) {
        break missingId;
      }

      missingView = "tvVoucherTag";
      TextView tvVoucherTag = rootView.findViewById(R.id.tv_voucher_tag);
      if (tvVoucherTag == null) {
        break missingId;
      }

      // Requires a CardView root; any other root type fails with ClassCastException here, after
      // every lookup has succeeded.
      return new ItemRightsGiftBagBinding((CardView) rootView, dottedLine, imgPutDown,
          layoutRightsGiftBag, receiveVoucherCarView, rightsGiftBagCondition, rightsGiftBagRechargeTv,
          tvRightsGiftBagDetailRule, tvRightsGiftBagLimit, tvRightsGiftBagName, tvRightsGiftBagPrice,
          tvRightsGiftBagRuleName, tvRightsGiftBagSign, tvRightsGiftBagTime, tvVoucherTag);
    }
    // Only a break reaches here. For example, a layout missing just tv_rights_gift_bag_time
    // reports "tvRightsGiftBagTime".
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
