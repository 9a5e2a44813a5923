/*
 * Binds the rights upgrade dialog layout, a LinearLayout holding a receive button, a close icon
 * and two text views. inflate always inflates without attaching, adds the root to the parent
 * itself when asked, and passes the root to bind. bind resolves the four views by id and returns a
 * binding only when all of them are present.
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
import androidx.viewbinding.ViewBinding;

import com.ralvavex.app.my.R;

/**
 * A view binding for the {@link LinearLayout} layout file
 * {@code res/layout/dialog_rights_upgrade.xml}.
 *
 * <p>To get an instance of this class, call:
 * <ul>
 *    <li>{@code DialogRightsUpgradeBinding.inflate(}{@link LayoutInflater LayoutInflater}{@code )} to inflate
 * the contained views into a new hierarchy.</li>
 *    <li>{@link #bind(View)} to bind this binding class to an
 * already-inflated view hierarchy.</li>
 * </ul>
 *
 * @see ViewBinding
 */
public final class DialogRightsUpgradeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnUpgradeReceive;

  @NonNull
  public final ImageView icClose;

  @NonNull
  public final TextView tvUpgradeDesc;

  @NonNull
  public final TextView upgradeTitle;

  private DialogRightsUpgradeBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnUpgradeReceive, @NonNull ImageView icClose, @NonNull TextView tvUpgradeDesc,
      @NonNull TextView upgradeTitle) {
    this.rootView = rootView;
    this.btnUpgradeReceive = btnUpgradeReceive;
    this.icClose = icClose;
    this.tvUpgradeDesc = tvUpgradeDesc;
    this.upgradeTitle = upgradeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that was passed to bind.
    return rootView;
  }

  @NonNull
  public static DialogRightsUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRightsUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root the parent's layout params without adding it, so
    // the addView below is the only attach step.
    View root = inflater.inflate(R.layout.dialog_rights_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRightsUpgradeBinding bind(@NonNull View rootView) {
    // name of the first required view that is missing
    String missingId;
    // Checks run in field order: btn_upgrade_receive, ic_close, tv_upgrade_desc, upgrade_title.
    // The first null stops the scan.
    missing: {
      Button btnUpgradeReceive = rootView.findViewById(R.id.btn_upgrade_receive);
      if (btnUpgradeReceive == null) {
        missingId = "btnUpgradeReceive";
        break missing;
      }

      ImageView icClose = rootView.findViewById(R.id.ic_close);
      if (icClose == null) {
        missingId = "icClose";
        break missing;
      }

      TextView tvUpgradeDesc = rootView.findViewById(R.id.tv_upgrade_desc);
      if (tvUpgradeDesc == null) {
        missingId = "tvUpgradeDesc";
        break missing;
      }

      TextView upgradeTitle = rootView.findViewById(R.id.upgrade_title);
      if (upgradeTitle == null) {
        missingId = "upgradeTitle";
        break missing;
      }

      // Every view is non-null here, matching the @NonNull fields. rootView itself is cast, not
      // searched.
      return new DialogRightsUpgradeBinding((LinearLayout) rootView, btnUpgradeReceive, icClose,
          tvUpgradeDesc, upgradeTitle);
    }
    // For example, a layout lacking only upgrade_title yields "Missing required view with ID:
    // upgradeTitle"; the name given is the Java field, not the resource id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
