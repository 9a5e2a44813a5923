/*
 * Binds one row of the item_dialog_games layout: a RelativeLayout root with an action button, a
 * logo image and a title text. Each inflate overload creates the row view, attaches it only on
 * request, and passes the root to bind. bind looks the three children up by ID and returns an
 * instance whose fields are all non-null, or throws on the first missing one. The row's views are
 * exposed as final public fields.
 */
package com.ralvavex.app.base.res.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvavex.app.base.res.R;

public final class ItemDialogGamesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnLuachGameAction;

  @NonNull
  public final ImageView imgLauchGameLogo;

  @NonNull
  public final TextView tvLauchGameTitle;

  private ItemDialogGamesBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnLuachGameAction, @NonNull ImageView imgLauchGameLogo,
      @NonNull TextView tvLauchGameTitle) {
    this.rootView = rootView;
    this.btnLuachGameAction = btnLuachGameAction;
    this.imgLauchGameLogo = imgLauchGameLogo;
    this.tvLauchGameTitle = tvLauchGameTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogGamesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the parent only contributes layout parameters. When
    // attachToParent is true, addView then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_dialog_games, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogGamesBinding bind(@NonNull View rootView) {
    String missingId;
    // The checks run in the order button, logo, title, and the first null jumps past the
    // constructor to the throw. For example, a row whose logo ID is missing fails with "Missing
    // required view with ID: imgLauchGameLogo" and the title is never checked.
    missingId: {
      Button btnLuachGameAction = rootView.findViewById(R.id.btn_luach_game_action);
      if (btnLuachGameAction == null) {
        missingId = "btnLuachGameAction";
        break missingId;
      }

      ImageView imgLauchGameLogo = rootView.findViewById(R.id.img_lauch_game_logo);
      if (imgLauchGameLogo == null) {
        missingId = "imgLauchGameLogo";
        break missingId;
      }

      TextView tvLauchGameTitle = rootView.findViewById(R.id.tv_lauch_game_title);
      if (tvLauchGameTitle == null) {
        missingId = "tvLauchGameTitle";
        break missingId;
      }

      // This cast requires the row layout's root element to be a RelativeLayout.
      return new ItemDialogGamesBinding((RelativeLayout) rootView, btnLuachGameAction,
          imgLauchGameLogo, tvLauchGameTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
