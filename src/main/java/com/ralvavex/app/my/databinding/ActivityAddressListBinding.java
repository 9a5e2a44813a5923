/*
 * Provides view binding for activity_address_list. It holds the root LinearLayout, the toolbar, a
 * SwipeRecyclerView for the list and an add button. inflate creates the layout and hands its root
 * to bind. bind resolves the three ids and throws NullPointerException naming the first one it
 * cannot find.
 */
package com.ralvavex.app.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvavex.app.my.R;

public final class ActivityAddressListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar addressToolbar;

  @NonNull
  public final SwipeRecyclerView recyclerViewList;

  @NonNull
  public final Button myAddressAddBtn;

  private ActivityAddressListBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar addressToolbar, @NonNull SwipeRecyclerView recyclerViewList, @NonNull Button myAddressAddBtn) {
    this.rootView = rootView;
    this.addressToolbar = addressToolbar;
    this.recyclerViewList = recyclerViewList;
    this.myAddressAddBtn = myAddressAddBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; attaching is a separate step, so bind always receives
    // the new layout's own root.
    View root = inflater.inflate(R.layout.activity_address_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressListBinding bind(@NonNull View rootView) {
    String missingId;
    // Each lookup that fails records its name and leaves the block, skipping the remaining lookups
    // and the constructor.
    missingId: {
      MaterialToolbar addressToolbar = rootView.findViewById(R.id.address_toolbar);
      if (addressToolbar == null) {
        missingId = "addressToolbar";
        break missingId;
      }

      // The found view is cast to SwipeRecyclerView, so a plain RecyclerView under this id throws
      // ClassCastException.
      SwipeRecyclerView recyclerViewList = rootView.findViewById(R.id.recycler_view_list);
      if (recyclerViewList == null) {
        missingId = "recyclerViewList";
        break missingId;
      }

      Button myAddressAddBtn = rootView.findViewById(R.id.my_address_add_btn);
      if (myAddressAddBtn == null) {
        missingId = "myAddressAddBtn";
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityAddressListBinding((LinearLayout) rootView, addressToolbar, recyclerViewList, myAddressAddBtn);
    }
    // For example, a root missing my_address_add_btn yields "Missing required view with ID:
    // myAddressAddBtn".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
