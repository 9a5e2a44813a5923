/*
 * Gives typed access to the popup_rights layout: a LinearLayout root holding three text views for
 * a description, a limit and a title. inflate builds the view tree detached, adds it to the parent
 * when asked, and passes the root to bind. bind resolves the three texts by ID and returns a
 * populated instance, or throws a NullPointerException naming the first view it could not find.
 */
package com.ralvavex.app.base.res.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvavex.app.base.res.R;

public final class PopupRightsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView rightsGiftBagDesc;

  @NonNull
  public final TextView rightsGiftBagLimit;

  @NonNull
  public final TextView rightsGiftBagTitle;

  private PopupRightsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView rightsGiftBagDesc, @NonNull TextView rightsGiftBagLimit,
      @NonNull TextView rightsGiftBagTitle) {
    this.rootView = rootView;
    this.rightsGiftBagDesc = rightsGiftBagDesc;
    this.rightsGiftBagLimit = rightsGiftBagLimit;
    this.rightsGiftBagTitle = rightsGiftBagTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupRightsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupRightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. A true attachToParent then needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.popup_rights, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupRightsBinding bind(@NonNull View rootView) {
    String missingId;
    // The lookup order is description, limit, title, and the block stops at the first null. The
    // reported name is therefore the earliest missing view in that order.
    missingId: {
      TextView rightsGiftBagDesc = rootView.findViewById(R.id.rights_gift_bag_desc);
      if (rightsGiftBagDesc == null) {
        missingId = "rightsGiftBagDesc";
        break missingId;
      }

      TextView rightsGiftBagLimit = rootView.findViewById(R.id.rights_gift_bag_limit);
      if (rightsGiftBagLimit == null) {
        missingId = "rightsGiftBagLimit";
        break missingId;
      }

      TextView rightsGiftBagTitle = rootView.findViewById(R.id.rights_gift_bag_title);
      if (rightsGiftBagTitle == null) {
        missingId = "rightsGiftBagTitle";
        break missingId;
      }

      // The root is cast to LinearLayout, so the popup's top-level element must be a LinearLayout.
      return new PopupRightsBinding((LinearLayout) rootView, rightsGiftBagDesc, rightsGiftBagLimit,
          rightsGiftBagTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
