package com.ralvavex.app.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvavex.app.my.R;

/**
 * A view binding for the {@link LinearLayout} layout file
 * {@code res/layout/dialog_logout.xml}.
 *
 * <p>To get an instance of this class, call:
 * <ul>
 *    <li>{@code DialogLogoutBinding.inflate(}{@link LayoutInflater LayoutInflater}{@code )} to inflate
 * the contained views into a new hierarchy.</li>
 *    <li>{@link #bind(View)} to bind this binding class to an
 * already-inflated view hierarchy.</li>
 * </ul>
 *
 * @see ViewBinding
 */
public final class DialogLogoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DialogLogoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards keeps the parent's layout params,
    // and bind always gets the inflated root. If attachToParent is true with a null parent,
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_logout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLogoutBinding bind(@NonNull View rootView) {
    // The annotation is not enforced at runtime, so null is checked here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new DialogLogoutBinding((LinearLayout) rootView);
  }
}
