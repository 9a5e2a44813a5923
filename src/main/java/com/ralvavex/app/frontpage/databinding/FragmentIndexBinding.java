/*
 * Holds typed references to the views of the fragment_index layout plus an optional
 * FrontViewModel, and offers static factories that inflate or bind that layout. The overloads
 * without a component pass DataBindingUtil's default component to the overloads that take one, and
 * those hand R.layout.fragment_index to ViewDataBinding.inflateInternal or to the base bind. The
 * constructor stores each view and registers the three included layout bindings as contained ones.
 * A concrete subclass supplies setData.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvavex.app.frontpage.FrontViewModel;
import com.ralvavex.app.frontpage.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.youth.banner.Banner;

public abstract class FragmentIndexBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout activitiesTitle;

  @NonNull
  public final Button btnIndexGameAdd;

  @NonNull
  public final ClassicsFooter footer;

  @NonNull
  public final Banner frontBannerFirt;

  @NonNull
  public final ImageView imgIndexArticles;

  @NonNull
  public final ImageView imgIndexNotify;

  @NonNull
  public final ImageView imgIndexRecommendGames;

  /**
   * layoutGamePack and layoutGiftsAround share one binding type, so both are copies of the same
   * included layout, while layoutPointsForTreasure uses a different one.
   */
  @NonNull
  public final LayoutPointsMallBinding layoutGamePack;

  @NonNull
  public final LayoutPointsMallBinding layoutGiftsAround;

  @NonNull
  public final LayoutPointsMallIndianaBinding layoutPointsForTreasure;

  @NonNull
  public final LinearLayout llGame;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final RecyclerView rlActivities;

  @NonNull
  public final RecyclerView rlGamesDownload;

  @NonNull
  public final RecyclerView rlGamesMy;

  @NonNull
  public final RelativeLayout rlIndexArticles;

  @NonNull
  public final RecyclerView rlIndexInfo;

  @NonNull
  public final RelativeLayout rlIndexRecommendGames;

  @NonNull
  public final SmartRefreshLayout srlRefreshInfo;

  @NonNull
  public final TextView tvMyGamesTip;

  @NonNull
  public final TextView tvMygamesTitle;

  /**
   * Null until a subclass's setData assigns it; getData returns the stored value as is.
   */
  @Bindable
  protected FrontViewModel mData;

  /**
   * _localFieldCount tells the base class how many observable local fields the concrete binding
   * tracks; FragmentIndexBindingImpl passes 3, one per included layout binding.
   */
  protected FragmentIndexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout activitiesTitle, Button btnIndexGameAdd, ClassicsFooter footer,
      Banner frontBannerFirt, ImageView imgIndexArticles, ImageView imgIndexNotify,
      ImageView imgIndexRecommendGames, LayoutPointsMallBinding layoutGamePack,
      LayoutPointsMallBinding layoutGiftsAround,
      LayoutPointsMallIndianaBinding layoutPointsForTreasure, LinearLayout llGame,
      LinearLayout llLayout, RecyclerView rlActivities, RecyclerView rlGamesDownload,
      RecyclerView rlGamesMy, RelativeLayout rlIndexArticles, RecyclerView rlIndexInfo,
      RelativeLayout rlIndexRecommendGames, SmartRefreshLayout srlRefreshInfo,
      TextView tvMyGamesTip, TextView tvMygamesTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activitiesTitle = activitiesTitle;
    this.btnIndexGameAdd = btnIndexGameAdd;
    this.footer = footer;
    this.frontBannerFirt = frontBannerFirt;
    this.imgIndexArticles = imgIndexArticles;
    this.imgIndexNotify = imgIndexNotify;
    this.imgIndexRecommendGames = imgIndexRecommendGames;
    this.layoutGamePack = layoutGamePack;
    // Each included binding is registered right after its field is set, which marks this binding
    // as its container.
    setContainedBinding(this.layoutGamePack);
    this.layoutGiftsAround = layoutGiftsAround;
    setContainedBinding(this.layoutGiftsAround);
    this.layoutPointsForTreasure = layoutPointsForTreasure;
    setContainedBinding(this.layoutPointsForTreasure);
    this.llGame = llGame;
    this.llLayout = llLayout;
    this.rlActivities = rlActivities;
    this.rlGamesDownload = rlGamesDownload;
    this.rlGamesMy = rlGamesMy;
    this.rlIndexArticles = rlIndexArticles;
    this.rlIndexInfo = rlIndexInfo;
    this.rlIndexRecommendGames = rlIndexRecommendGames;
    this.srlRefreshInfo = srlRefreshInfo;
    this.tvMyGamesTip = tvMyGamesTip;
    this.tvMygamesTitle = tvMygamesTitle;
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
   * With attachToRoot false, root only supplies layout parameters and the view is not added to it,
   * as with LayoutInflater.inflate.
   */
  @NonNull
  public static FragmentIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates the layout id and builds the binding object for it, returned typed as
   * this class.
   */
  @NonNull
  @Deprecated
  public static FragmentIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentIndexBinding>inflateInternal(inflater, R.layout.fragment_index, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned root view is unattached and
   * the caller must add it to a hierarchy.
   */
  @NonNull
  @Deprecated
  public static FragmentIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentIndexBinding>inflateInternal(inflater, R.layout.fragment_index, null, false, component);
  }

  /**
   * Binds an already inflated view instead of inflating; the view must be the root of
   * fragment_index.
   */
  public static FragmentIndexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIndexBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, hence the cast to this type.
    return (FragmentIndexBinding)bind(component, view, R.layout.fragment_index);
  }
}
