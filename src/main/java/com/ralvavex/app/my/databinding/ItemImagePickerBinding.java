/*
 * Wraps the item_image_picker layout so callers reach its avatar icon, picker layout and text
 * without repeated lookups. Both inflate overloads build the view tree and pass its root to bind.
 * bind looks up each child by ID and creates the binding only when all three are found, throwing
 * otherwise. The fields are final, so one instance stays tied to one inflated tree.
 */
package com.ralvavex.app.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvavex.app.my.R;
import com.ralvavex.app.my.ui.widget.CircleImageView;

public final class ItemImagePickerBinding implements ViewBinding {
  /**
   * The view getRoot returns, obtained in bind by casting the view it was given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView avatarIcon;

  @NonNull
  public final LinearLayout pickerLayout;

  @NonNull
  public final TextView pickerText;

  private ItemImagePickerBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView avatarIcon, @NonNull LinearLayout pickerLayout,
      @NonNull TextView pickerText) {
    this.rootView = rootView;
    this.avatarIcon = avatarIcon;
    this.pickerLayout = pickerLayout;
    this.pickerText = pickerText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImagePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImagePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root rather than parent, while
    // parent still supplies layout params. Attaching is done separately below, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_image_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImagePickerBinding bind(@NonNull View rootView) {
    // Each view's name is recorded before its lookup so the exception names the first missing one.
    String missingView;
    missingId: {
      missingView = "avatarIcon";
      CircleImageView avatarIcon = rootView.findViewById(R.id.avatar_icon);
      if (avatarIcon == null) {
        break missingId;
      }

      missingView = "pickerLayout";
      LinearLayout pickerLayout = rootView.findViewById(R.id.picker_layout);
      if (pickerLayout == null) {
        break missingId;
      }

      missingView = "pickerText";
      TextView pickerText = rootView.findViewById(R.id.picker_text);
      if (pickerText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemImagePickerBinding((LinearLayout) rootView, avatarIcon, pickerLayout,
          pickerText);
    }
    // Reached only through a break. For example, if picker_layout is absent, the message ends with
    // "pickerLayout" and the avatar icon already found is discarded.
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
