/*
 * Holds typed references to the views of the item_rl_my_game layout, whose root is a LinearLayout,
 * so callers reach the start button, logo, content and articles containers and four text views
 * without repeated lookups. Both inflate overloads inflate that layout and hand its root to bind.
 * bind looks up each child by ID and builds the holder through the private constructor. bind can
 * also be called directly on a view inflated elsewhere. Every field is final and set once, so a
 * holder stays tied to the one view tree it was built from.
 */
package com.ralvavex.app.frontpage.databinding;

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

import com.ralvavex.app.frontpage.R;

public final class ItemRlMyGameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnGameStart;

  @NonNull
  public final ImageView imgGameItemLogo;

  @NonNull
  public final LinearLayout llArticles;

  @NonNull
  public final LinearLayout llGameContent;

  @NonNull
  public final TextView tvArticlesItemLikes;

  @NonNull
  public final TextView tvGameItemDecs;

  @NonNull
  public final TextView tvGameItemNumb;

  @NonNull
  public final TextView tvGameItemTitle;

  /**
   * Private, so instances come only from bind after every lookup has succeeded, which is what lets
   * each field be marked non-null.
   */
  private ItemRlMyGameBinding(@NonNull LinearLayout rootView, @NonNull Button btnGameStart,
      @NonNull ImageView imgGameItemLogo, @NonNull LinearLayout llArticles,
      @NonNull LinearLayout llGameContent, @NonNull TextView tvArticlesItemLikes,
      @NonNull TextView tvGameItemDecs, @NonNull TextView tvGameItemNumb,
      @NonNull TextView tvGameItemTitle) {
    this.rootView = rootView;
    this.btnGameStart = btnGameStart;
    this.imgGameItemLogo = imgGameItemLogo;
    this.llArticles = llArticles;
    this.llGameContent = llGameContent;
    this.tvArticlesItemLikes = tvArticlesItemLikes;
    this.tvGameItemDecs = tvGameItemDecs;
    this.tvGameItemNumb = tvGameItemNumb;
    this.tvGameItemTitle = tvGameItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRlMyGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRlMyGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attachment is done by hand below, so parent
    // only supplies layout params. When attachToParent is true, parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.item_rl_my_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails fast on the first absent child instead of building a partial holder. Lookups run in
   * field order, and the thrown NullPointerException names that field. For example, if only
   * tv_game_item_numb is absent, the first five lookups succeed and the message ends with
   * tvGameItemNumb.
   */
  @NonNull
  public static ItemRlMyGameBinding bind(@NonNull View rootView) {
    // Each lookup first records its field name, so the exception names the missing view.
    String missingId;
    // The labeled block lets any failed lookup break straight to the throw below, with missingId
    // still holding the name of the view that was not found.
    missingId: {
      missingId = "btnGameStart";
      Button btnGameStart = rootView.findViewById(R.id.btn_game_start);
      if (btnGameStart == null) {
        break missingId;
      }

      missingId = "imgGameItemLogo";
      ImageView imgGameItemLogo = rootView.findViewById(R.id.img_game_item_logo);
      if (imgGameItemLogo == null) {
        break missingId;
      }

      missingId = "llArticles";
      LinearLayout llArticles = rootView.findViewById(R.id.ll_articles);
      if (llArticles == null) {
        break missingId;
      }

      missingId = "llGameContent";
      LinearLayout llGameContent = rootView.findViewById(R.id.ll_game_content);
      if (llGameContent == null) {
        break missingId;
      }

      missingId = "tvArticlesItemLikes";
      TextView tvArticlesItemLikes = rootView.findViewById(R.id.tv_articles_item_likes);
      if (tvArticlesItemLikes == null) {
        break missingId;
      }

      missingId = "tvGameItemDecs";
      TextView tvGameItemDecs = rootView.findViewById(R.id.tv_game_item_decs);
      if (tvGameItemDecs == null) {
        break missingId;
      }

      missingId = "tvGameItemNumb";
      TextView tvGameItemNumb = rootView.findViewById(R.id.tv_game_item_numb);
      if (tvGameItemNumb == null) {
        break missingId;
      }

      missingId = "tvGameItemTitle";
      TextView tvGameItemTitle = rootView.findViewById(R.id.tv_game_item_title);
      if (tvGameItemTitle == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type raises ClassCastException
      // here, even though all children were found.
      return new ItemRlMyGameBinding((LinearLayout) rootView, btnGameStart, imgGameItemLogo,
          llArticles, llGameContent, tvArticlesItemLikes, tvGameItemDecs, tvGameItemNumb,
          tvGameItemTitle);
    }
    // Reached only through a break, so missingId has always been assigned by the time it is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
