/*
 * Declares the typed view fields and the data slot for the my-games layout, plus the static entry
 * points that inflate it or bind an existing view. Both inflate overloads go through
 * ViewDataBinding with the default binding component to get the concrete binding for
 * R.layout.act_my_game, and a subclass supplies setData.
 */
package com.ralvavex.app.frontpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvavex.app.frontpage.R;
import com.ralvavex.app.frontpage.activity.MyGamesViewModel;

public abstract class ActMyGameBinding extends ViewDataBinding {
  @NonNull
  public final TextView defaultBg;

  @NonNull
  public final ImageButton imbtnGamesBack;

  @NonNull
  public final RecyclerView rlGamesList;

  @Bindable
  protected MyGamesViewModel mData;

  protected ActMyGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView defaultBg, ImageButton imbtnGamesBack, RecyclerView rlGamesList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.defaultBg = defaultBg;
    this.imbtnGamesBack = imbtnGamesBack;
    this.rlGamesList = rlGamesList;
  }

  public abstract void setData(@Nullable MyGamesViewModel data);

  @Nullable
  public MyGamesViewModel getData() {
    return mData;
  }

  @NonNull
  public static ActMyGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the inflated view is returned unattached, and a non-null root only
    // lends its layout params.
    return ViewDataBinding.<ActMyGameBinding>inflateInternal(inflater, R.layout.act_my_game, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActMyGameBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActMyGameBinding>inflateInternal(inflater, R.layout.act_my_game, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActMyGameBinding bind(@NonNull View view) {
    // The cast assumes the view was inflated from act_my_game.
    return (ActMyGameBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.act_my_game);
  }
}
