/*
 * View binding for the dialog_base layout: a LinearLayout root with a content text and one button.
 * inflate inflates without attaching, adds the root to the parent only when asked, and then binds.
 * bind looks up both views by id and throws a NullPointerException naming the first one it cannot
 * find.
 */
package com.ralvavex.app.base.res.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvavex.app.base.res.R;

public final class DialogBaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView baseContent;

  @NonNull
  public final Button baseBtn;

  private DialogBaseBinding(@NonNull LinearLayout rootView, @NonNull TextView baseContent, @NonNull Button baseBtn) {
    this.rootView = rootView;
    this.baseContent = baseContent;
    this.baseBtn = baseBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below, and then the parent
    // must not be null.
    View root = inflater.inflate(R.layout.dialog_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBaseBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // baseContent is checked first, so if both views are missing the message names baseContent.
      TextView baseContent = rootView.findViewById(R.id.base_content);
      if (baseContent == null) {
        missingId = "baseContent";
        break missingId;
      }

      Button baseBtn = rootView.findViewById(R.id.base_btn);
      if (baseBtn == null) {
        missingId = "baseBtn";
        break missingId;
      }

      // The root cast expects a LinearLayout; any other root type throws ClassCastException.
      return new DialogBaseBinding((LinearLayout) rootView, baseContent, baseBtn);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
