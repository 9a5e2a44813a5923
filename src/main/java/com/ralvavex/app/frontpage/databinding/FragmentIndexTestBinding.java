/*
 * Holds typed references to the views of the fragment_index_test layout plus an optional
 * FrontViewModel, and offers static inflate and bind factories for that layout. Many fields come
 * in pairs whose names differ only by a Left suffix. The constructor only stores the views; unlike
 * FragmentIndexBinding it takes no included binding types and registers no contained bindings. The
 * factories delegate as in that class: overloads without a component pass DataBindingUtil's
 * default one, and the rest call inflateInternal or bind with R.layout.fragment_index_test.
 */
package com.ralvavex.app.frontpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvavex.app.frontpage.FrontViewModel;
import com.ralvavex.app.frontpage.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.youth.banner.Banner;

/**
 * Every field is final and set once by the constructor; each is typed to the widget class the
 * layout declares, so callers use it without casting.
 */
public abstract class FragmentIndexTestBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRightsMallItem;

  @NonNull
  public final Button btnRightsMallItemLeft;

  /**
   * CardView and ConstraintLayout come from AndroidX, so this layout depends on those libraries
   * alongside RecyclerView.
   */
  @NonNull
  public final CardView cdvActive;

  @NonNull
  public final ClassicsFooter footer;

  /**
   * Banner, SmartRefreshLayout and ClassicsFooter are third-party widget types; the fields expose
   * them directly so callers can configure them.
   */
  @NonNull
  public final Banner frontBannerFirt;

  @NonNull
  public final ImageView icIndexMore;

  @NonNull
  public final ImageView imgIndexArticles;

  @NonNull
  public final ImageView imgIndexNotify;

  @NonNull
  public final ImageView imgIndexRecommendGames;

  @NonNull
  public final ImageView imgRightsMallItemLike;

  @NonNull
  public final ImageView imgRightsMallItemLikeLeft;

  @NonNull
  public final ImageView imgRightsMallItemLogo;

  @NonNull
  public final ImageView imgRightsMallItemLogoLeft;

  @NonNull
  public final ImageView ivActive;

  /**
   * Typed ConstraintLayout, unlike the other ll-prefixed fields, which are LinearLayouts; the
   * field type, not the name, tells what the view is.
   */
  @NonNull
  public final ConstraintLayout llArticles;

  @NonNull
  public final ConstraintLayout llArticlesLeft;

  @NonNull
  public final LinearLayout llGamesGift;

  @NonNull
  public final LinearLayout llGoodsMall;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final LinearLayout llMyGame;

  @NonNull
  public final LinearLayout llRightsMall;

  @NonNull
  public final LinearLayout llRightsMallIntegral;

  @NonNull
  public final LinearLayout llRightsMallIntegralLeft;

  @NonNull
  public final LinearLayout llSupriseActivities;

  /**
   * Three RecyclerViews are exposed here, rlGamesDownload, rlIndexInfo and rlIntegralInfo; each
   * needs a layout manager and adapter set by the caller before it shows items.
   */
  @NonNull
  public final RecyclerView rlGamesDownload;

  @NonNull
  public final RelativeLayout rlIndexArticles;

  @NonNull
  public final RecyclerView rlIndexInfo;

  @NonNull
  public final RelativeLayout rlIndexIntegralMall;

  @NonNull
  public final RelativeLayout rlIndexRecommendGames;

  @NonNull
  public final RecyclerView rlIntegralInfo;

  @NonNull
  public final SmartRefreshLayout srlRefreshInfo;

  @NonNull
  public final TextView tvRightsMallIntegral;

  @NonNull
  public final TextView tvRightsMallIntegralLeft;

  @NonNull
  public final TextView tvRightsMallItemDesc;

  @NonNull
  public final TextView tvRightsMallItemDescLeft;

  @NonNull
  public final TextView tvRightsMallItemTag;

  @NonNull
  public final TextView tvRightsMallItemTagLeft;

  @NonNull
  public final TextView tvRightsMallItemTitle;

  @NonNull
  public final TextView tvRightsMallItemTitleLeft;

  /**
   * Null until a subclass's setData assigns it; getData returns the stored value with no lookup.
   */
  @Bindable
  protected FrontViewModel mData;

  /**
   * Arguments are matched by position and many share a type, so they must stay in field order:
   * swapping two TextViews, say tvRightsMallItemTag and tvRightsMallItemTagLeft, would still
   * compile but bind the wrong views.
   */
  protected FragmentIndexTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnRightsMallItem, Button btnRightsMallItemLeft, CardView cdvActive,
      ClassicsFooter footer, Banner frontBannerFirt, ImageView icIndexMore,
      ImageView imgIndexArticles, ImageView imgIndexNotify, ImageView imgIndexRecommendGames,
      ImageView imgRightsMallItemLike, ImageView imgRightsMallItemLikeLeft,
      ImageView imgRightsMallItemLogo, ImageView imgRightsMallItemLogoLeft, ImageView ivActive,
      ConstraintLayout llArticles, ConstraintLayout llArticlesLeft, LinearLayout llGamesGift,
      LinearLayout llGoodsMall, LinearLayout llLayout, LinearLayout llMyGame,
      LinearLayout llRightsMall, LinearLayout llRightsMallIntegral,
      LinearLayout llRightsMallIntegralLeft, LinearLayout llSupriseActivities,
      RecyclerView rlGamesDownload, RelativeLayout rlIndexArticles, RecyclerView rlIndexInfo,
      RelativeLayout rlIndexIntegralMall, RelativeLayout rlIndexRecommendGames,
      RecyclerView rlIntegralInfo, SmartRefreshLayout srlRefreshInfo, TextView tvRightsMallIntegral,
      TextView tvRightsMallIntegralLeft, TextView tvRightsMallItemDesc,
      TextView tvRightsMallItemDescLeft, TextView tvRightsMallItemTag,
      TextView tvRightsMallItemTagLeft, TextView tvRightsMallItemTitle,
      TextView tvRightsMallItemTitleLeft) {
    // _localFieldCount is passed through unchanged; no setContainedBinding call follows because no
    // included binding is received.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRightsMallItem = btnRightsMallItem;
    this.btnRightsMallItemLeft = btnRightsMallItemLeft;
    this.cdvActive = cdvActive;
    this.footer = footer;
    this.frontBannerFirt = frontBannerFirt;
    this.icIndexMore = icIndexMore;
    this.imgIndexArticles = imgIndexArticles;
    this.imgIndexNotify = imgIndexNotify;
    this.imgIndexRecommendGames = imgIndexRecommendGames;
    this.imgRightsMallItemLike = imgRightsMallItemLike;
    this.imgRightsMallItemLikeLeft = imgRightsMallItemLikeLeft;
    this.imgRightsMallItemLogo = imgRightsMallItemLogo;
    this.imgRightsMallItemLogoLeft = imgRightsMallItemLogoLeft;
    this.ivActive = ivActive;
    this.llArticles = llArticles;
    this.llArticlesLeft = llArticlesLeft;
    this.llGamesGift = llGamesGift;
    this.llGoodsMall = llGoodsMall;
    this.llLayout = llLayout;
    this.llMyGame = llMyGame;
    this.llRightsMall = llRightsMall;
    this.llRightsMallIntegral = llRightsMallIntegral;
    this.llRightsMallIntegralLeft = llRightsMallIntegralLeft;
    this.llSupriseActivities = llSupriseActivities;
    this.rlGamesDownload = rlGamesDownload;
    this.rlIndexArticles = rlIndexArticles;
    this.rlIndexInfo = rlIndexInfo;
    this.rlIndexIntegralMall = rlIndexIntegralMall;
    this.rlIndexRecommendGames = rlIndexRecommendGames;
    this.rlIntegralInfo = rlIntegralInfo;
    this.srlRefreshInfo = srlRefreshInfo;
    this.tvRightsMallIntegral = tvRightsMallIntegral;
    this.tvRightsMallIntegralLeft = tvRightsMallIntegralLeft;
    this.tvRightsMallItemDesc = tvRightsMallItemDesc;
    this.tvRightsMallItemDescLeft = tvRightsMallItemDescLeft;
    this.tvRightsMallItemTag = tvRightsMallItemTag;
    this.tvRightsMallItemTagLeft = tvRightsMallItemTagLeft;
    this.tvRightsMallItemTitle = tvRightsMallItemTitle;
    this.tvRightsMallItemTitleLeft = tvRightsMallItemTitleLeft;
  }

  /**
   * Abstract so the concrete binding decides what a new model changes; null is accepted by the
   * annotation.
   */
  public abstract void setData(@Nullable FrontViewModel data);

  @Nullable
  public FrontViewModel getData() {
    return mData;
  }

  /**
   * Supplies DataBindingUtil's default component and forwards to the overload that takes one.
   */
  @NonNull
  public static FragmentIndexTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIndexTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes R.layout.fragment_index_test so inflateInternal builds the binding for this layout
    // and returns it typed as this class.
    return ViewDataBinding.<FragmentIndexTestBinding>inflateInternal(inflater, R.layout.fragment_index_test, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIndexTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIndexTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root is null and attachToRoot false, so the view is inflated without parent layout
    // parameters and returned unattached.
    return ViewDataBinding.<FragmentIndexTestBinding>inflateInternal(inflater, R.layout.fragment_index_test, null, false, component);
  }

  /**
   * For a view already inflated from fragment_index_test; the view must be that layout's root.
   */
  public static FragmentIndexTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIndexTestBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, hence the cast; the layout id selects which
    // binding to build for the view.
    return (FragmentIndexTestBinding)bind(component, view, R.layout.fragment_index_test);
  }
}
