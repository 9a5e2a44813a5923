/*
 * Binds the item_receive_voucher layout: a CardView root holding fourteen child views for one
 * voucher entry, namely text views, an image, a dotted line, a nested card and a constraint
 * layout. Either inflate overload builds the tree and passes its root to bind. bind resolves all
 * fourteen IDs in a fixed order and creates the binding only when every one is found, so each
 * public final field then points at a live view in that tree. A missing view stops the lookup at
 * once with an exception naming it.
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

public final class ItemReceiveVoucherBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, cast to CardView; getRoot hands it back unchanged.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final DottedLineView dottedLine;

  @NonNull
  public final ImageView imgPutDown;

  /**
   * Typed as CardView, like the root, and found by ID rather than taken from the root.
   */
  @NonNull
  public final CardView receiveVoucherCarView;

  @NonNull
  public final TextView tvVolumePrice;

  @NonNull
  public final TextView tvVolumeRuleName;

  @NonNull
  public final TextView tvVolumeSign;

  @NonNull
  public final TextView tvVoucherDetailRule;

  @NonNull
  public final TextView tvVoucherLimit;

  @NonNull
  public final TextView tvVoucherName;

  @NonNull
  public final TextView tvVoucherTag;

  @NonNull
  public final TextView tvVoucherTime;

  @NonNull
  public final TextView voucherCondition;

  @NonNull
  public final ConstraintLayout voucherItem;

  @NonNull
  public final TextView voucherRechargeTv;

  /**
   * Private, so only bind creates instances, and only after every lookup has succeeded; this is
   * what lets each field be marked NonNull.
   */
  private ItemReceiveVoucherBinding(@NonNull CardView rootView,
      @NonNull DottedLineView dottedLine, @NonNull ImageView imgPutDown,
      @NonNull CardView receiveVoucherCarView, @NonNull TextView tvVolumePrice,
      @NonNull TextView tvVolumeRuleName, @NonNull TextView tvVolumeSign,
      @NonNull TextView tvVoucherDetailRule, @NonNull TextView tvVoucherLimit,
      @NonNull TextView tvVoucherName, @NonNull TextView tvVoucherTag,
      @NonNull TextView tvVoucherTime, @NonNull TextView voucherCondition,
      @NonNull ConstraintLayout voucherItem, @NonNull TextView voucherRechargeTv) {
    this.rootView = rootView;
    this.dottedLine = dottedLine;
    this.imgPutDown = imgPutDown;
    this.receiveVoucherCarView = receiveVoucherCarView;
    this.tvVolumePrice = tvVolumePrice;
    this.tvVolumeRuleName = tvVolumeRuleName;
    this.tvVolumeSign = tvVolumeSign;
    this.tvVoucherDetailRule = tvVoucherDetailRule;
    this.tvVoucherLimit = tvVoucherLimit;
    this.tvVoucherName = tvVoucherName;
    this.tvVoucherTag = tvVoucherTag;
    this.tvVoucherTime = tvVoucherTime;
    this.voucherCondition = voucherCondition;
    this.voucherItem = voucherItem;
    this.voucherRechargeTv = voucherRechargeTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReceiveVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no parent layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReceiveVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the layout root that bind casts;
    // passing true would return parent instead. parent, when given, still supplies the root's
    // layout params.
    View root = inflater.inflate(R.layout.item_receive_voucher, parent, false);
    if (attachToParent) {
      // Attaching here instead of in inflate keeps the inflated root as the value passed to bind;
      // a true flag with a null parent throws at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReceiveVoucherBinding bind(@NonNull View rootView) {
    // Each view's name is recorded before its lookup so the exception names the first missing one.
    String missingView;
    missingId: {
      missingView = "dottedLine";
      // findViewById searches the whole subtree below rootView, so each of these views may sit at
      // any depth.
      DottedLineView dottedLine = rootView.findViewById(R.id.dotted_line);
      if (dottedLine == null) {
        break missingId;
      }

      missingView = "imgPutDown";
      ImageView imgPutDown = rootView.findViewById(R.id.img_put_down);
      if (imgPutDown == null) {
        break missingId;
      }

      missingView = "receiveVoucherCarView";
      // If the root CardView itself carries this ID, the lookup returns the root, since
      // findViewById also checks the view it is called on.
      CardView receiveVoucherCarView = rootView.findViewById(R.id.receive_voucher_car_view);
      if (receiveVoucherCarView == null) {
        break missingId;
      }

      missingView = "tvVolumePrice";
      TextView tvVolumePrice = rootView.findViewById(R.id.tv_volume_price);
      if (tvVolumePrice == null) {
        break missingId;
      }

      missingView = "tvVolumeRuleName";
      TextView tvVolumeRuleName = rootView.findViewById(R.id.tv_volume_rule_name);
      if (tvVolumeRuleName == null) {
        break missingId;
      }

      missingView = "tvVolumeSign";
      TextView tvVolumeSign = rootView.findViewById(R.id.tv_volume_sign);
      if (tvVolumeSign == null) {
        break missingId;
      }

      missingView = "tvVoucherDetailRule";
      TextView tvVoucherDetailRule = rootView.findViewById(R.id.tv_voucher_detail_rule);
      if (tvVoucherDetailRule == null) {
        break missingId;
      }

      missingView = "tvVoucherLimit";
      TextView tvVoucherLimit = rootView.findViewById(R.id.tv_voucher_limit);
      if (tvVoucherLimit == null) {
        break missingId;
      }

      missingView = "tvVoucherName";
      TextView tvVoucherName = rootView.findViewById(R.id.tv_voucher_name);
      if (tvVoucherName == null) {
        break missingId;
      }

      missingView = "tvVoucherTag";
      TextView tvVoucherTag = rootView.findViewById(R.id.tv_voucher_tag);
      if (tvVoucherTag == null) {
        break missingId;
      }

      missingView = "tvVoucherTime";
      TextView tvVoucherTime = rootView.findViewById(R.id.tv_voucher_time);
      if (tvVoucherTime == null) {
        break missingId;
      }

      missingView = "voucherCondition";
      TextView voucherCondition = rootView.findViewById(R.id.voucher_condition);
      if (voucherCondition == null) {
        break missingId;
      }

      missingView = "voucherItem";
      ConstraintLayout voucherItem = rootView.findViewById(R.id.voucher_item);
      if (voucherItem == null) {
        break missingId;
      }

      missingView = "voucherRechargeTv";
      TextView voucherRechargeTv = rootView.findViewById(R.id.voucher_recharge_tv);
      if (voucherRechargeTv == null) {
        break missingId;
      }

      // The cast requires a CardView root; another root type throws ClassCastException here, after
      // all lookups have passed.
      return new ItemReceiveVoucherBinding((CardView) rootView, dottedLine, imgPutDown,
          receiveVoucherCarView, tvVolumePrice, tvVolumeRuleName, tvVolumeSign, tvVoucherDetailRule,
          tvVoucherLimit, tvVoucherName, tvVoucherTag, tvVoucherTime, voucherCondition, voucherItem,
          voucherRechargeTv);
    }
    // The name comes from the last assignment before the break. For example, a layout lacking only
    // voucher_item yields a message ending in "voucherItem".
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
