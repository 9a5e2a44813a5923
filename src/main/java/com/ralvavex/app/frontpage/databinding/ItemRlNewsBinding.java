/*
 * Caches the views of the item_rl_news layout, a LinearLayout whose children are a cover image,
 * like and share icons, an articles container and six text views. Both inflate overloads inflate
 * that layout and pass the new root to bind. bind resolves every child by ID in a fixed order and
 * either returns a fully populated holder or throws. Callers that inflate the layout themselves
 * can skip inflate and call bind directly. Because each field is final, a holder never switches to
 * another view tree after it is built.
 */
package com.ralvavex.app.frontpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvavex.app.frontpage.R;

public final class ItemRlNewsBinding implements ViewBinding {
  /**
   * The view handed to bind, kept as LinearLayout so getRoot returns it without a further cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgArticlesItemCover;

  @NonNull
  public final ImageView imgLike;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final LinearLayout llArticles;

  @NonNull
  public final TextView tvArticlesItemLikes;

  @NonNull
  public final TextView tvArticlesItemTag;

  @NonNull
  public final TextView tvArticlesItemTime;

  @NonNull
  public final TextView tvArticlesItemTitle;

  @NonNull
  public final TextView tvNewsTag;

  @NonNull
  public final TextView tvShare;

  /**
   * Only bind calls this constructor, and only once all ten children have been found, so no field
   * is ever null.
   */
  private ItemRlNewsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgArticlesItemCover, @NonNull ImageView imgLike,
      @NonNull ImageView imgShare, @NonNull LinearLayout llArticles,
      @NonNull TextView tvArticlesItemLikes, @NonNull TextView tvArticlesItemTag,
      @NonNull TextView tvArticlesItemTime, @NonNull TextView tvArticlesItemTitle,
      @NonNull TextView tvNewsTag, @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.imgArticlesItemCover = imgArticlesItemCover;
    this.imgLike = imgLike;
    this.imgShare = imgShare;
    this.llArticles = llArticles;
    this.tvArticlesItemLikes = tvArticlesItemLikes;
    this.tvArticlesItemTag = tvArticlesItemTag;
    this.tvArticlesItemTime = tvArticlesItemTime;
    this.tvArticlesItemTitle = tvArticlesItemTitle;
    this.tvNewsTag = tvNewsTag;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRlNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRlNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater and calling addView separately means parent influences only
    // layout params. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_rl_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the ten children in declaration order and stops at the first one that is missing. For
   * example, if tv_news_tag is absent, eight lookups succeed, and the exception message names
   * tvNewsTag instead of returning a holder with a null field.
   */
  @NonNull
  public static ItemRlNewsBinding bind(@NonNull View rootView) {
    // Each lookup first records its field name, so the exception names the missing view.
    String missingId;
    // missingId serves both as the block label and as the name recorder; each failed check breaks
    // out of the block with the name still set.
    missingId: {
      missingId = "imgArticlesItemCover";
      ImageView imgArticlesItemCover = rootView.findViewById(R.id.img_articles_item_cover);
      if (imgArticlesItemCover == null) {
        break missingId;
      }

      missingId = "imgLike";
      ImageView imgLike = rootView.findViewById(R.id.img_like);
      if (imgLike == null) {
        break missingId;
      }

      missingId = "imgShare";
      ImageView imgShare = rootView.findViewById(R.id.img_share);
      if (imgShare == null) {
        break missingId;
      }

      missingId = "llArticles";
      LinearLayout llArticles = rootView.findViewById(R.id.ll_articles);
      if (llArticles == null) {
        break missingId;
      }

      missingId = "tvArticlesItemLikes";
      TextView tvArticlesItemLikes = rootView.findViewById(R.id.tv_articles_item_likes);
      if (tvArticlesItemLikes == null) {
        break missingId;
      }

      missingId = "tvArticlesItemTag";
      TextView tvArticlesItemTag = rootView.findViewById(R.id.tv_articles_item_tag);
      if (tvArticlesItemTag == null) {
        break missingId;
      }

      missingId = "tvArticlesItemTime";
      TextView tvArticlesItemTime = rootView.findViewById(R.id.tv_articles_item_time);
      if (tvArticlesItemTime == null) {
        break missingId;
      }

      missingId = "tvArticlesItemTitle";
      TextView tvArticlesItemTitle = rootView.findViewById(R.id.tv_articles_item_title);
      if (tvArticlesItemTitle == null) {
        break missingId;
      }

      missingId = "tvNewsTag";
      TextView tvNewsTag = rootView.findViewById(R.id.tv_news_tag);
      if (tvNewsTag == null) {
        break missingId;
      }

      missingId = "tvShare";
      TextView tvShare = rootView.findViewById(R.id.tv_share);
      if (tvShare == null) {
        break missingId;
      }

      // The constructor is reached only after all ten checks pass. It also casts the root to
      // LinearLayout, so binding a differently typed root throws ClassCastException.
      return new ItemRlNewsBinding((LinearLayout) rootView, imgArticlesItemCover, imgLike, imgShare,
          llArticles, tvArticlesItemLikes, tvArticlesItemTag, tvArticlesItemTime,
          tvArticlesItemTitle, tvNewsTag, tvShare);
    }
    // Only reachable by a break from the block above, which guarantees missingId has a value.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
