/*
 * Holds the views of the voucher exchange dialog: a title, a close icon, a status image and a
 * content text inside a LinearLayout root. Instances come only from bind, called directly or
 * through inflate, because the constructor is private. bind fails fast with a NullPointerException
 * naming the first missing view instead of leaving a field null.
 */
package com.ralvavex.app.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvavex.app.my.R;

/**
 * A view binding for the {@link LinearLayout} layout file
 * {@code res/layout/dialog_voucher_exchange.xml}.
 *
 * <p>To get an instance of this class, call:
 * <ul>
 *    <li>{@code DialogVoucherExchangeBinding.inflate(}{@link LayoutInflater LayoutInflater}{@code )} to inflate
 * the contained views into a new hierarchy.</li>
 *    <li>{@link #bind(View)} to bind this binding class to an
 * already-inflated view hierarchy.</li>
 * </ul>
 *
 * @see ViewBinding
 */
public final class DialogVoucherExchangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chargeTitle;

  @NonNull
  public final ImageView icClose;

  @NonNull
  public final ImageView imgExchangeStatus;

  @NonNull
  public final TextView tvExchangeContent;

  private DialogVoucherExchangeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView chargeTitle, @NonNull ImageView icClose,
      @NonNull ImageView imgExchangeStatus, @NonNull TextView tvExchangeContent) {
    this.rootView = rootView;
    this.chargeTitle = chargeTitle;
    this.icClose = icClose;
    this.imgExchangeStatus = imgExchangeStatus;
    this.tvExchangeContent = tvExchangeContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVoucherExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVoucherExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. When attachToParent is set, parent.addView does that
    // instead, and bind then sees the same tree.
    View root = inflater.inflate(R.layout.dialog_voucher_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVoucherExchangeBinding bind(@NonNull View rootView) {
    // name of the first required view that is missing
    String missingId;
    // findViewById searches the whole subtree under rootView, so these ids may sit at any depth.
    missing: {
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

      // imgExchangeStatus and icClose are both ImageView. Their positions in the constructor call
      // below must not be swapped, because the compiler would not catch it.
      ImageView imgExchangeStatus = rootView.findViewById(R.id.img_exchange_status);
      if (imgExchangeStatus == null) {
        missingId = "imgExchangeStatus";
        break missing;
      }

      TextView tvExchangeContent = rootView.findViewById(R.id.tv_exchange_content);
      if (tvExchangeContent == null) {
        missingId = "tvExchangeContent";
        break missing;
      }

      return new DialogVoucherExchangeBinding((LinearLayout) rootView, chargeTitle, icClose,
          imgExchangeStatus, tvExchangeContent);
    }
    // missingId is definitely assigned here, because every path to this line goes through a break
    // that sets it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
