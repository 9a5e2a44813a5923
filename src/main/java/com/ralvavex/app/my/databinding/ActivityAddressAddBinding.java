/*
 * Provides view binding for activity_address_add. It keeps the root LinearLayout plus the toolbar,
 * three text fields (name, phone, address), a chip and a save button. Both inflate overloads end
 * in bind, which searches the root for the six ids one after another. bind stops at the first
 * absent id and throws with its name; otherwise it builds the binding in one step, so no instance
 * ever holds a null view.
 */
package com.ralvavex.app.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.chip.Chip;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvavex.app.my.R;

public final class ActivityAddressAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar addressAddToolbar;

  @NonNull
  public final EditText addressName;

  @NonNull
  public final EditText phoneEms;

  @NonNull
  public final EditText addressEdit;

  @NonNull
  public final Chip chipFilter;

  @NonNull
  public final Button bottomDialogSave;

  private ActivityAddressAddBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar addressAddToolbar, @NonNull EditText addressName, @NonNull EditText phoneEms, @NonNull EditText addressEdit, @NonNull Chip chipFilter, @NonNull Button bottomDialogSave) {
    this.rootView = rootView;
    this.addressAddToolbar = addressAddToolbar;
    this.addressName = addressName;
    this.phoneEms = phoneEms;
    this.addressEdit = addressEdit;
    this.chipFilter = chipFilter;
    this.bottomDialogSave = bottomDialogSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is created detached, with no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_address_add, parent, false);
    // The root is added only after inflation, and bind still works on that same root; parent must
    // be non-null on this path.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressAddBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // findViewById searches the whole subtree, so these views may sit at any depth under the
      // root.
      MaterialToolbar addressAddToolbar = rootView.findViewById(R.id.address_add_toolbar);
      if (addressAddToolbar == null) {
        missingId = "addressAddToolbar";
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

      // The assignment casts the found view to Chip, so a different widget under chip_filter
      // throws ClassCastException.
      Chip chipFilter = rootView.findViewById(R.id.chip_filter);
      if (chipFilter == null) {
        missingId = "chipFilter";
        break missingId;
      }

      Button bottomDialogSave = rootView.findViewById(R.id.bottom_dialog_save);
      if (bottomDialogSave == null) {
        missingId = "bottomDialogSave";
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityAddressAddBinding((LinearLayout) rootView, addressAddToolbar, addressName, phoneEms, addressEdit, chipFilter, bottomDialogSave);
    }
    // For example, a layout without chip_filter fails with "Missing required view with ID:
    // chipFilter" after the first four lookups succeed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
