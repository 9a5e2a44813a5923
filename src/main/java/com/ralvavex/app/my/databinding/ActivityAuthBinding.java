/*
 * Provides view binding for activity_auth. It holds the root LinearLayout, the toolbar, two edit
 * fields for the name and the ID number, and a commit button. The static inflate overloads create
 * the view tree and pass its root to bind. bind looks up the four ids in order, and a binding is
 * constructed only once every lookup has succeeded.
 */
package com.ralvavex.app.my.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import com.google.android.material.appbar.MaterialToolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvavex.app.my.R;

public final class ActivityAuthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final EditText editName;

  @NonNull
  public final EditText editAuthId;

  @NonNull
  public final Button bottomDialogCommit;

  private ActivityAuthBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull EditText editName, @NonNull EditText editAuthId, @NonNull Button bottomDialogCommit) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.editName = editName;
    this.editAuthId = editAuthId;
    this.bottomDialogCommit = bottomDialogCommit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there is nothing to attach to, so the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root the parent's layout params without
    // adding it yet.
    View root = inflater.inflate(R.layout.activity_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthBinding bind(@NonNull View rootView) {
    String missingId;
    // The labelled block gives one exit for every failure, so the exception is built in a single
    // place.
    missingId: {
      MaterialToolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        missingId = "toolbar";
        break missingId;
      }

      EditText editName = rootView.findViewById(R.id.edit_name);
      if (editName == null) {
        missingId = "editName";
        break missingId;
      }

      EditText editAuthId = rootView.findViewById(R.id.edit_auth_id);
      if (editAuthId == null) {
        missingId = "editAuthId";
        break missingId;
      }

      // The id bottom_dialog_commit is also used by activity_about_logout; each binding searches
      // only its own root, so the two do not clash.
      Button bottomDialogCommit = rootView.findViewById(R.id.bottom_dialog_commit);
      if (bottomDialogCommit == null) {
        missingId = "bottomDialogCommit";
        break missingId;
      }

      // Casting the root to LinearLayout requires that the layout's top view be one.
      return new ActivityAuthBinding((LinearLayout) rootView, toolbar, editName, editAuthId, bottomDialogCommit);
    }
    // Names only the first missing view; for example, without edit_auth_id the message ends in
    // "editAuthId" even if later ids are also absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
