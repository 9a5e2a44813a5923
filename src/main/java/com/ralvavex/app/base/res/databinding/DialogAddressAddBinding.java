/*
 * View binding for the dialog_address_add layout: a LinearLayout root with a close image, three
 * text fields, a Material Chip and a save button. inflate handles attaching itself, adding the
 * root to the parent only when attachToParent is true, and then passes the root to bind. bind
 * finds the six views by id in declaration order. It fails on the first one that is absent, with a
 * NullPointerException that names its field.
 */
package com.ralvavex.app.base.res.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import com.google.android.material.chip.Chip;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvavex.app.base.res.R;

public final class DialogAddressAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView baseAddressDialogBtnClose;

  @NonNull
  public final EditText addressName;

  @NonNull
  public final EditText phoneEms;

  @NonNull
  public final EditText addressEdit;

  @NonNull
  public final Chip chipFilter;

  @NonNull
  public final Button baseAddressBottomDialogSave;

  private DialogAddressAddBinding(@NonNull LinearLayout rootView, @NonNull ImageView baseAddressDialogBtnClose, @NonNull EditText addressName, @NonNull EditText phoneEms, @NonNull EditText addressEdit, @NonNull Chip chipFilter, @NonNull Button baseAddressBottomDialogSave) {
    this.rootView = rootView;
    this.baseAddressDialogBtnClose = baseAddressDialogBtnClose;
    this.addressName = addressName;
    this.phoneEms = phoneEms;
    this.addressEdit = addressEdit;
    this.chipFilter = chipFilter;
    this.baseAddressBottomDialogSave = baseAddressBottomDialogSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddressAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddressAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent may be null when not attaching; with attachToParent true, a null parent makes
    // addView throw.
    View root = inflater.inflate(R.layout.dialog_address_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddressAddBinding bind(@NonNull View rootView) {
    String missingId;
    // The labeled block lets one throw serve all six checks: break skips past the constructor call
    // with missingId already set.
    missingId: {
      ImageView baseAddressDialogBtnClose = rootView.findViewById(R.id.base_address_dialog_btn_close);
      if (baseAddressDialogBtnClose == null) {
        missingId = "baseAddressDialogBtnClose";
        break missingId;
      }

      EditText addressName = rootView.findViewById(R.id.address_name);
      if (addressName == null) {
        missingId = "addressName";
        break missingId;
      }

      EditText phoneEms = rootView.findViewById(R.id.phone_ems);
      if (phoneEms == null) {
        missingId = "phoneEms";
        break missingId;
      }

      EditText addressEdit = rootView.findViewById(R.id.address_edit);
      if (addressEdit == null) {
        missingId = "addressEdit";
        break missingId;
      }

      // findViewById is generic, so the Chip type is only checked at this assignment; a view of
      // another type under chip_filter throws ClassCastException here.
      Chip chipFilter = rootView.findViewById(R.id.chip_filter);
      if (chipFilter == null) {
        missingId = "chipFilter";
        break missingId;
      }

      Button baseAddressBottomDialogSave = rootView.findViewById(R.id.base_address_bottom_dialog_save);
      if (baseAddressBottomDialogSave == null) {
        missingId = "baseAddressBottomDialogSave";
        break missingId;
      }

      // Reached only when all six lookups succeed; the root cast expects a LinearLayout root.
      return new DialogAddressAddBinding((LinearLayout) rootView, baseAddressDialogBtnClose, addressName, phoneEms, addressEdit, chipFilter, baseAddressBottomDialogSave);
    }
    // For example, a layout without phone_ems throws "Missing required view with ID: phoneEms".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
