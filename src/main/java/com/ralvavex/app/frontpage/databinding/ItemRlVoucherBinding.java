/*
 * Binds the views of the item_rl_voucher layout, whose root is a CardView, to typed fields: a
 * get-voucher button, an image, description, limit and price text views, and a CardView found by
 * voucher_card_view. Both inflate overloads inflate that layout and pass its root to bind. bind
 * looks up the six children in order and returns a full holder or throws naming the first missing
 * one. The fields are final and never reassigned.
 */
package com.ralvavex.app.frontpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.ralvavex.app.frontpage.R;

public final class ItemRlVoucherBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnGetVoucher;

  @NonNull
  public final ImageView imgVoucher;

  @NonNull
  public final TextView tvDescriptionVoucher;

  @NonNull
  public final TextView tvLimitVoucher;

  @NonNull
  public final TextView tvPriceVoucher;

  @NonNull
  public final CardView voucherCardView;

  private ItemRlVoucherBinding(@NonNull CardView rootView, @NonNull Button btnGetVoucher,
      @NonNull ImageView imgVoucher, @NonNull TextView tvDescriptionVoucher,
      @NonNull TextView tvLimitVoucher, @NonNull TextView tvPriceVoucher,
      @NonNull CardView voucherCardView) {
    this.rootView = rootView;
    this.btnGetVoucher = btnGetVoucher;
    this.imgVoucher = imgVoucher;
    this.tvDescriptionVoucher = tvDescriptionVoucher;
    this.tvLimitVoucher = tvLimitVoucher;
    this.tvPriceVoucher = tvPriceVoucher;
    this.voucherCardView = voucherCardView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRlVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRlVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so attachment happens only through addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_rl_voucher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first of the six lookups that returns null. For instance, a missing
   * tv_limit_voucher leaves missingId as tvLimitVoucher when the exception is thrown.
   */
  @NonNull
  public static ItemRlVoucherBinding bind(@NonNull View rootView) {
    // Each lookup first records its field name, so the exception names the missing view.
    String missingId;
    missingId: {
      missingId = "btnGetVoucher";
      Button btnGetVoucher = rootView.findViewById(R.id.btn_get_voucher);
      if (btnGetVoucher == null) {
        break missingId;
      }

      missingId = "imgVoucher";
      ImageView imgVoucher = rootView.findViewById(R.id.img_voucher);
      if (imgVoucher == null) {
        break missingId;
      }

      missingId = "tvDescriptionVoucher";
      TextView tvDescriptionVoucher = rootView.findViewById(R.id.tv_description_voucher);
      if (tvDescriptionVoucher == null) {
        break missingId;
      }

      missingId = "tvLimitVoucher";
      TextView tvLimitVoucher = rootView.findViewById(R.id.tv_limit_voucher);
      if (tvLimitVoucher == null) {
        break missingId;
      }

      missingId = "tvPriceVoucher";
      TextView tvPriceVoucher = rootView.findViewById(R.id.tv_price_voucher);
      if (tvPriceVoucher == null) {
        break missingId;
      }

      missingId = "voucherCardView";
      CardView voucherCardView = rootView.findViewById(R.id.voucher_card_view);
      if (voucherCardView == null) {
        break missingId;
      }

      // Casting rootView to CardView throws ClassCastException for any other root type.
      return new ItemRlVoucherBinding((CardView) rootView, btnGetVoucher, imgVoucher,
          tvDescriptionVoucher, tvLimitVoucher, tvPriceVoucher, voucherCardView);
    }
    // Only a break reaches this line, so missingId always names the failing lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
