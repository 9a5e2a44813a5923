/*
 * Gives typed access to the four views of the activity_rights_gift_bag layout: a button, a count
 * text, a RecyclerView and a toolbar. inflate builds the tree from the layout and passes its root
 * to bind, and bind can also be called on a tree inflated elsewhere. bind either returns a binding
 * with every field non-null or throws, naming the first missing view.
 */
package com.ralvavex.app.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralvavex.app.my.R;
import com.google.android.material.appbar.MaterialToolbar;

public final class ActivityRightsGiftBagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button rightsGiftBagBtn;

  @NonNull
  public final TextView rightsGiftBagNum;

  @NonNull
  public final RecyclerView rightsGiftBagRv;

  @NonNull
  public final MaterialToolbar rightsGiftBagToolbar;

  /**
   * Only bind calls this, after all four lookups have succeeded.
   */
  private ActivityRightsGiftBagBinding(@NonNull LinearLayout rootView,
      @NonNull Button rightsGiftBagBtn, @NonNull TextView rightsGiftBagNum,
      @NonNull RecyclerView rightsGiftBagRv, @NonNull MaterialToolbar rightsGiftBagToolbar) {
    this.rootView = rootView;
    this.rightsGiftBagBtn = rightsGiftBagBtn;
    this.rightsGiftBagNum = rightsGiftBagNum;
    this.rightsGiftBagRv = rightsGiftBagRv;
    this.rightsGiftBagToolbar = rightsGiftBagToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRightsGiftBagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRightsGiftBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params without attaching, so the layout's own root, not
    // the parent, reaches bind.
    View root = inflater.inflate(R.layout.activity_rights_gift_bag, parent, false);
    // Needs a non-null parent when true; the single-argument overload always passes null and
    // false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRightsGiftBagBinding bind(@NonNull View rootView) {
    String missingId;
    // Lookups run in field order and the block is left at the first null. For example, with
    // rights_gift_bag_rv absent the button and count are found, missingId becomes rightsGiftBagRv
    // and the toolbar is never searched.
    missingId: {
      Button rightsGiftBagBtn = rootView.findViewById(R.id.rights_gift_bag_btn);
      if (rightsGiftBagBtn == null) {
        missingId = "rightsGiftBagBtn";
        break missingId;
      }
      TextView rightsGiftBagNum = rootView.findViewById(R.id.rights_gift_bag_num);
      if (rightsGiftBagNum == null) {
        missingId = "rightsGiftBagNum";
        break missingId;
      }
      RecyclerView rightsGiftBagRv = rootView.findViewById(R.id.rights_gift_bag_rv);
      if (rightsGiftBagRv == null) {
        missingId = "rightsGiftBagRv";
        break missingId;
      }
      MaterialToolbar rightsGiftBagToolbar = rootView.findViewById(R.id.rights_gift_bag_toolbar);
      if (rightsGiftBagToolbar == null) {
        missingId = "rightsGiftBagToolbar";
        break missingId;
      }
      // rootView must be a LinearLayout or this cast throws.
      return new ActivityRightsGiftBagBinding((LinearLayout) rootView, rightsGiftBagBtn,
          rightsGiftBagNum, rightsGiftBagRv, rightsGiftBagToolbar);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
