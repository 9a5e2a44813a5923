/*
 * Binds the layout_bottom_dialog layout, a LinearLayout root with three text views named for
 * album, camera and cancel choices. inflate builds the tree and passes its root to bind. bind
 * finds the three children by ID and creates the binding only when all exist, throwing with the
 * missing field's name otherwise.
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

public final class LayoutBottomDialogBinding implements ViewBinding {
  /**
   * The view given to bind, cast to LinearLayout and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView myFeedbackTvAlbum;

  @NonNull
  public final TextView myFeedbackTvCamera;

  @NonNull
  public final TextView myFeedbackTvCancel;

  private LayoutBottomDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView myFeedbackTvAlbum, @NonNull TextView myFeedbackTvCamera,
      @NonNull TextView myFeedbackTvCancel) {
    this.rootView = rootView;
    this.myFeedbackTvAlbum = myFeedbackTvAlbum;
    this.myFeedbackTvCamera = myFeedbackTvCamera;
    this.myFeedbackTvCancel = myFeedbackTvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither given parent layout params nor
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the return value as the layout root for bind; a given
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.layout_bottom_dialog, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because it is used here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomDialogBinding bind(@NonNull View rootView) {
    // Each view's name is recorded before its lookup so the exception names the first missing one.
    String missingView;
    missingId: {
      missingView = "myFeedbackTvAlbum";
      // Lookups search the whole subtree, in the same order as the fields.
      TextView myFeedbackTvAlbum = rootView.findViewById(R.id.my_feedback_tv_album);
      if (myFeedbackTvAlbum == null) {
        break missingId;
      }

      missingView = "myFeedbackTvCamera";
      TextView myFeedbackTvCamera = rootView.findViewById(R.id.my_feedback_tv_camera);
      if (myFeedbackTvCamera == null) {
        break missingId;
      }

      missingView = "myFeedbackTvCancel";
      TextView myFeedbackTvCancel = rootView.findViewById(R.id.my_feedback_tv_cancel);
      if (myFeedbackTvCancel == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new LayoutBottomDialogBinding((LinearLayout) rootView, myFeedbackTvAlbum,
          myFeedbackTvCamera, myFeedbackTvCancel);
    }
    // Reached only by a break. For example, a missing my_feedback_tv_camera yields a message
    // ending in "myFeedbackTvCamera".
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
