/*
 * Binding base for the act_articles layout: it holds typed references to the layout's views and
 * its ArticlesViewModel variable, and its static methods inflate or bind that layout. The view
 * fields are set once in the constructor from views the subclass passes in, and setData is left to
 * ActArticlesBindingImpl, which DataBinderMapperImpl creates for the tag layout/act_articles_0.
 */
package com.ralvavex.app.frontpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvavex.app.frontpage.R;
import com.ralvavex.app.frontpage.activity.ArticlesViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActArticlesBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton imbtnArticlesBack;

  /**
   * Typed View, unlike imgArticlesTitleRecommend, so only View methods are available on it without
   * a cast.
   */
  @NonNull
  public final View imgArticlesTitleInfo;

  @NonNull
  public final ImageView imgArticlesTitleRecommend;

  @NonNull
  public final View imgArticlesTitleStrategy;

  @NonNull
  public final RecyclerView rlIndexInformation;

  @NonNull
  public final RecyclerView rlIndexStrategy;

  @NonNull
  public final SmartRefreshLayout srlRefreshInformation;

  @NonNull
  public final SmartRefreshLayout srlRefreshStrategy;

  @NonNull
  public final TextView tvArticlesTitleInfo;

  @NonNull
  public final TextView tvArticlesTitleRecommend;

  @NonNull
  public final TextView tvArticlesTitleStrategy;

  @Bindable
  protected ArticlesViewModel mData;

  /**
   * _localFieldCount goes straight to ViewDataBinding; each view argument is stored once and never
   * reassigned.
   */
  protected ActArticlesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton imbtnArticlesBack, View imgArticlesTitleInfo,
      ImageView imgArticlesTitleRecommend, View imgArticlesTitleStrategy,
      RecyclerView rlIndexInformation, RecyclerView rlIndexStrategy,
      SmartRefreshLayout srlRefreshInformation, SmartRefreshLayout srlRefreshStrategy,
      TextView tvArticlesTitleInfo, TextView tvArticlesTitleRecommend,
      TextView tvArticlesTitleStrategy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imbtnArticlesBack = imbtnArticlesBack;
    this.imgArticlesTitleInfo = imgArticlesTitleInfo;
    this.imgArticlesTitleRecommend = imgArticlesTitleRecommend;
    this.imgArticlesTitleStrategy = imgArticlesTitleStrategy;
    this.rlIndexInformation = rlIndexInformation;
    this.rlIndexStrategy = rlIndexStrategy;
    this.srlRefreshInformation = srlRefreshInformation;
    this.srlRefreshStrategy = srlRefreshStrategy;
    this.tvArticlesTitleInfo = tvArticlesTitleInfo;
    this.tvArticlesTitleRecommend = tvArticlesTitleRecommend;
    this.tvArticlesTitleStrategy = tvArticlesTitleStrategy;
  }

  /**
   * Implemented by the subclass; a null model is allowed.
   */
  public abstract void setData(@Nullable ArticlesViewModel data);

  @Nullable
  public ArticlesViewModel getData() {
    return mData;
  }

  @NonNull
  public static ActArticlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates through the default binding component; with attachToRoot false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActArticlesBinding>inflateInternal(inflater, R.layout.act_articles, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActArticlesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters from the XML are not applied until the view is
    // added to one.
    return ViewDataBinding.<ActArticlesBinding>inflateInternal(inflater, R.layout.act_articles, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActArticlesBinding bind(@NonNull View view) {
    // Binds a view already inflated from act_articles; the mapper checks its tag and throws for a
    // missing tag or one from another layout, so the cast is reached only with the right binding.
    return (ActArticlesBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.act_articles);
  }
}
