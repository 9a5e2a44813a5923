/*
 * Gives typed access to the views of the dialog_games layout: a RelativeLayout root with a close
 * image, a RecyclerView list and a title text. Both inflate overloads build the view tree and then
 * pass its root to bind, and callers can also call bind on a root they inflated themselves. bind
 * resolves each child by ID in a fixed order and fails on the first one it cannot find. Because of
 * this, an instance never exists with a null view field.
 */
package com.ralvavex.app.base.res.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralvavex.app.base.res.R;

public final class DialogGamesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgDialogGamesClose;

  @NonNull
  public final RecyclerView rlvDialogGameList;

  @NonNull
  public final TextView tvDialogGameTitle;

  private DialogGamesBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgDialogGamesClose, @NonNull RecyclerView rlvDialogGameList,
      @NonNull TextView tvDialogGameTitle) {
    this.rootView = rootView;
    this.imgDialogGamesClose = imgDialogGamesClose;
    this.rlvDialogGameList = rlvDialogGameList;
    this.tvDialogGameTitle = tvDialogGameTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGamesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here, and attaching is done separately with
    // addView. A true attachToParent therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_games, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGamesBinding bind(@NonNull View rootView) {
    String missingId;
    // Each failed lookup breaks out of this labeled block with the field name recorded, so only
    // the first missing view is reported. For example, if the list ID is absent, the message ends
    // in "rlvDialogGameList" and the title is never looked up.
    missingId: {
      ImageView imgDialogGamesClose = rootView.findViewById(R.id.img_dialog_games_close);
      if (imgDialogGamesClose == null) {
        missingId = "imgDialogGamesClose";
        break missingId;
      }

      RecyclerView rlvDialogGameList = rootView.findViewById(R.id.rlv_dialog_game_list);
      if (rlvDialogGameList == null) {
        missingId = "rlvDialogGameList";
        break missingId;
      }

      TextView tvDialogGameTitle = rootView.findViewById(R.id.tv_dialog_game_title);
      if (tvDialogGameTitle == null) {
        missingId = "tvDialogGameTitle";
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new DialogGamesBinding((RelativeLayout) rootView, imgDialogGamesClose, rlvDialogGameList,
          tvDialogGameTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
