/*
 * Holds typed references to the dialog_subscribe layout: a RelativeLayout root with a logo image,
 * a button and a close image. inflate creates the view tree detached, adds it to the parent only
 * on request, and hands the root to bind. bind resolves the three children by ID and either
 * returns a fully populated instance or throws, naming the missing view. The constructor is
 * private, so bind is the only way instances are made.
 */
package com.ralvavex.app.base.res.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvavex.app.base.res.R;

public final class DialogSubscribeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView dialogGameLogo;

  @NonNull
  public final Button dialogGamesBtn;

  @NonNull
  public final ImageView dialogGamesClose;

  private DialogSubscribeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView dialogGameLogo, @NonNull Button dialogGamesBtn,
      @NonNull ImageView dialogGamesClose) {
    this.rootView = rootView;
    this.dialogGameLogo = dialogGameLogo;
    this.dialogGamesBtn = dialogGamesBtn;
    this.dialogGamesClose = dialogGamesClose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView afterwards gives the same result as attaching during
    // inflation, but a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_subscribe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSubscribeBinding bind(@NonNull View rootView) {
    String missingId;
    // Lookups run in the order logo, button, close. The first null ends the search, so the error
    // names exactly one view even when several are missing.
    missingId: {
      ImageView dialogGameLogo = rootView.findViewById(R.id.dialog_game_logo);
      if (dialogGameLogo == null) {
        missingId = "dialogGameLogo";
        break missingId;
      }

      Button dialogGamesBtn = rootView.findViewById(R.id.dialog_games_btn);
      if (dialogGamesBtn == null) {
        missingId = "dialogGamesBtn";
        break missingId;
      }

      ImageView dialogGamesClose = rootView.findViewById(R.id.dialog_games_close);
      if (dialogGamesClose == null) {
        missingId = "dialogGamesClose";
        break missingId;
      }

      // The root is cast to RelativeLayout, so the layout's top-level element must be one.
      return new DialogSubscribeBinding((RelativeLayout) rootView, dialogGameLogo, dialogGamesBtn,
          dialogGamesClose);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
