/*
 * Wraps an inflated rights gift bag dialog layout, whose root must be a LinearLayout, and exposes
 * its two buttons, title, close icon and RecyclerView as fields. Both inflate overloads end in
 * bind. bind looks up each required view by id in a fixed order and either builds the binding or
 * throws, naming the first view it could not find.
 */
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralvavex.app.my.R;

/**
 * A view binding for the {@link LinearLayout} layout file
 * {@code res/layout/dialog_rights_gift_bag.xml}.
 *
 * <p>To get an instance of this class, call:
 * <ul>
 *    <li>{@code DialogRightsGiftBagBinding.inflate(}{@link LayoutInflater LayoutInflater}{@code )} to inflate
 * the contained views into a new hierarchy.</li>
 *    <li>{@link #bind(View)} to bind this binding class to an
 * already-inflated view hierarchy.</li>
 * </ul>
 *
 * @see ViewBinding
 */
public final class DialogRightsGiftBagBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot as the ViewBinding root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnReceive;

  @NonNull
  public final TextView chargeTitle;

  @NonNull
  public final ImageView icClose;

  @NonNull
  public final RecyclerView rightsGiftBagRvDialog;

  private DialogRightsGiftBagBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnReceive, @NonNull TextView chargeTitle, @NonNull ImageView icClose,
      @NonNull RecyclerView rightsGiftBagRvDialog) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnReceive = btnReceive;
    this.chargeTitle = chargeTitle;
    this.icClose = icClose;
    this.rightsGiftBagRvDialog = rightsGiftBagRvDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRightsGiftBagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRightsGiftBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so parent only supplies layout params. The view is added
    // by hand below when attachToParent is set, and bind runs on the new root either way.
    View root = inflater.inflate(R.layout.dialog_rights_gift_bag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRightsGiftBagBinding bind(@NonNull View rootView) {
    // name of the first required view that is missing
    String missingId;
    // Each lookup that returns null records the field name and breaks out of the labeled block,
    // skipping the remaining checks and landing on the throw.
    missing: {
      Button btnCancel = rootView.findViewById(R.id.btn_cancel);
      if (btnCancel == null) {
        missingId = "btnCancel";
        break missing;
      }

      Button btnReceive = rootView.findViewById(R.id.btn_receive);
      if (btnReceive == null) {
        missingId = "btnReceive";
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

      RecyclerView rightsGiftBagRvDialog = rootView.findViewById(R.id.rights_gift_bag_rv_dialog);
      if (rightsGiftBagRvDialog == null) {
        missingId = "rightsGiftBagRvDialog";
        break missing;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new DialogRightsGiftBagBinding((LinearLayout) rootView, btnCancel, btnReceive,
          chargeTitle, icClose, rightsGiftBagRvDialog);
    }
    // Reached only through a break. For example, if btn_cancel is found but btn_receive is not,
    // the message ends with btnReceive.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
