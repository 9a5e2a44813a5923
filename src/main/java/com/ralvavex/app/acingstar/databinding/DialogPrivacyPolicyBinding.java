/*
 * Holds typed references to the two buttons and two text views of dialog_privacy_policy, all under
 * a LinearLayout root. Each inflate overload inflates without attaching, adds the root to the
 * parent only when asked, and then calls bind. bind looks each view up by id in a fixed order and
 * builds the object only when all four are found. Otherwise it throws NullPointerException naming
 * the first missing field, and getRoot returns the root given to bind.
 */
package com.ralvavex.app.acingstar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvavex.app.acingstar.R;

public final class DialogPrivacyPolicyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPrivacyPolicyCancel;

  @NonNull
  public final Button btnPrivacyPolicySuccess;

  @NonNull
  public final TextView privacyPolicyTitle;

  @NonNull
  public final TextView tvPrivacyPolicyDesc;

  private DialogPrivacyPolicyBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnPrivacyPolicyCancel, @NonNull Button btnPrivacyPolicySuccess,
      @NonNull TextView privacyPolicyTitle, @NonNull TextView tvPrivacyPolicyDesc) {
    this.rootView = rootView;
    this.btnPrivacyPolicyCancel = btnPrivacyPolicyCancel;
    this.btnPrivacyPolicySuccess = btnPrivacyPolicySuccess;
    this.privacyPolicyTitle = privacyPolicyTitle;
    this.tvPrivacyPolicyDesc = tvPrivacyPolicyDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView keeps the returned root as the
    // layout's own view, rather than the parent that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.dialog_privacy_policy, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacyPolicyBinding bind(@NonNull View rootView) {
    // Name of the field whose view is looked up last; reported if it is missing.
    String missingName;
    // A missing view breaks out of the labelled block, which skips the constructor and reaches the
    // throw with missingName still set. For example, if the cancel button is found but the success
    // button is not, the message ends in btnPrivacyPolicySuccess.
    missingId: {
      missingName = "btnPrivacyPolicyCancel";
      Button btnPrivacyPolicyCancel = rootView.findViewById(R.id.btn_privacy_policy_cancel);
      if (btnPrivacyPolicyCancel == null) {
        break missingId;
      }

      missingName = "btnPrivacyPolicySuccess";
      Button btnPrivacyPolicySuccess = rootView.findViewById(R.id.btn_privacy_policy_success);
      if (btnPrivacyPolicySuccess == null) {
        break missingId;
      }

      missingName = "privacyPolicyTitle";
      TextView privacyPolicyTitle = rootView.findViewById(R.id.privacy_policy_title);
      if (privacyPolicyTitle == null) {
        break missingId;
      }

      missingName = "tvPrivacyPolicyDesc";
      TextView tvPrivacyPolicyDesc = rootView.findViewById(R.id.tv_privacy_policy_desc);
      if (tvPrivacyPolicyDesc == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type fails with
      // ClassCastException.
      return new DialogPrivacyPolicyBinding((LinearLayout) rootView, btnPrivacyPolicyCancel,
          btnPrivacyPolicySuccess, privacyPolicyTitle, tvPrivacyPolicyDesc);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
