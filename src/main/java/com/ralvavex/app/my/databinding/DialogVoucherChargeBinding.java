package com.ralvavex.app.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvavex.app.my.R;

/**
 * A view binding for the {@link LinearLayout} layout file
 * {@code res/layout/dialog_voucher_charge.xml}.
 *
 * <p>To get an instance of this class, call:
 * <ul>
 *    <li>{@code DialogVoucherChargeBinding.inflate(}{@link LayoutInflater LayoutInflater}{@code )} to inflate
 * the contained views into a new hierarchy.</li>
 *    <li>{@link #bind(View)} to bind this binding class to an
 * already-inflated view hierarchy.</li>
 * </ul>
 *
 * @see ViewBinding
 */
public final class DialogVoucherChargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCharge;

  @NonNull
  public final TextView chargeTitle;

  @NonNull
  public final ImageView icClose;

  @NonNull
  public final TextView phoneText;

  private DialogVoucherChargeBinding(@NonNull LinearLayout rootView, @NonNull Button btnCharge,
      @NonNull TextView chargeTitle, @NonNull ImageView icClose, @NonNull TextView phoneText) {
    this.rootView = rootView;
    this.btnCharge = btnCharge;
    this.chargeTitle = chargeTitle;
    this.icClose = icClose;
    this.phoneText = phoneText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVoucherChargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVoucherChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent's layout params apply, and bind then sees this
    // layout's root.
    View root = inflater.inflate(R.layout.dialog_voucher_charge, parent, false);
    if (attachToParent) {
      // NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVoucherChargeBinding bind(@NonNull View rootView) {
    // name of the first required view that is missing
    String missingId;
    // Lookups run in declaration order, and the first null jumps to the throw below. With
    // btnCharge and phoneText both absent, only "btnCharge" is named.
    missing: {
      Button btnCharge = rootView.findViewById(R.id.btn_charge);
      if (btnCharge == null) {
        missingId = "btnCharge";
        break missing;
      }

      TextView chargeTitle = rootView.findViewById(R.id.charge_title);
      if (chargeTitle == null) {
        missingId = "chargeTitle";
        break missing;
      }

      ImageView icClose = rootView.findViewById(R.id.ic_close);
      if (icClose == null) {
        missingId = "icClose";
        break missing;
      }

      TextView phoneText = rootView.findViewById(R.id.phone_text);
      if (phoneText == null) {
        missingId = "phoneText";
        break missing;
      }

      // ClassCastException if the root is not a LinearLayout.
      return new DialogVoucherChargeBinding((LinearLayout) rootView, btnCharge, chargeTitle, icClose,
          phoneText);
    }
    // Only reachable by a break, so missingId is non-null. It holds the field name, not the layout
    // id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
