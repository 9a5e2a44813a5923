/*
 * Shows two article lists, one of the information type and one of the strategy type, under a pair
 * of tabs, above a recommended-article header that opens a web detail page. onCreate binds the
 * layout to an ArticlesViewModel, then initView builds each list with its adapter and load-more
 * listener, and initData observes the view model's three LiveData streams to fill the header and
 * the first page of each list. Later pages are fetched here with RemoteData.indexArticles. The
 * last parsed page object for each list supplies the total and current page that drive the next
 * request. updateTitle switches which tab is highlighted and which list is visible.
 */
package com.ralvavex.app.frontpage.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralvavex.app.base.BaseActivity;
import com.ralvavex.app.base.constant.RalvavexConst;
import com.ralvavex.app.base.data.remote.RemoteData;
import com.ralvavex.app.base.data.report.ReportDataUtils;
import com.ralvavex.app.base.net.callback.RequestCallback;
import com.ralvavex.app.base.utils.ResourceUtils;
import com.ralvavex.app.base.utils.SimpleDividerItemDecoration;
import com.ralvavex.app.frontpage.R;
import com.ralvavex.app.frontpage.adapter.ArticlesAdapter;
import com.ralvavex.app.frontpage.bean.Articles;
import com.ralvavex.app.frontpage.databinding.ActArticlesBinding;
import com.bumptech.glide.Glide;
import com.chenenyu.router.Router;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ArticlesActivity extends BaseActivity {

    private static final String TAG = "Ralvavex-ArticlesActivity";

    ActArticlesBinding binding;

    private ArticlesViewModel model;

    /**
     * Last page response for the information list, whether it came from the view model or from
     * paging; its total and current page decide whether to fetch another page and which one. Stays
     * null until the first page arrives.
     */
    Articles articlesInfor;
    /**
     * Backing list shared with adapterInfor. Pages are only ever appended, so its size counts
     * every information article loaded so far.
     */
    List<Articles.ArticlesBean> listInfor;
    ArticlesAdapter adapterInfor;
    Articles articlesStrategy;
    List<Articles.ArticlesBean> listStrategy;
    ArticlesAdapter adapterStrategy;

    /**
     * Selected tab: 0 for information, 1 for strategy. It is written only by updateTitle.
     */
    private int titleCode = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.act_articles);
        model = new ViewModelProvider(this).get(ArticlesViewModel.class);
        binding.setData(model);
        // initView must run before initData, because the observers append to listInfor and
        // listStrategy and notify adapters that initView creates.
        initView();
        initData();
    }

    private void initData() {
        // getTitleArticles starts a recommend request on each call. When it succeeds, the header
        // shows the title and cover, and the cover's click handler is replaced with one bound to
        // this article.
        model.getTitleArticles().observe(this, articlesBean -> {
            Log.d(TAG, "initData: getTitleArticles");
            binding.tvArticlesTitleRecommend.setText(articlesBean.getTitle());
            Glide.with(this).load(articlesBean.getCover_url()).into(binding.imgArticlesTitleRecommend);
            binding.imgArticlesTitleRecommend.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    bundle.putString("title", "详情");
                    // The detail URL ends with the article id, e.g. id 42 gives .../article/42,
                    // and it is opened through the act_web_title route.
                    bundle.putString("webUrl", "https://app.example/static/h5/#/article/" + articlesBean.getId());
                    Router.build("act_web_title").with(bundle).go(ArticlesActivity.this);
                }
            });
        });
        model.getArticlesInfor().observe(this, articles -> {
            Log.d(TAG, "initData: getArticlesInfor");
            // The first-page response is kept so the load-more handler knows the total and current
            // page; its articles are appended rather than replacing the list.
            articlesInfor = articles;
            listInfor.addAll(articlesInfor.getArticles());
            adapterInfor.notifyDataSetChanged();
        });
        model.getArticlesStrategy().observe(this, articles -> {
            Log.d(TAG, "initData: getArticlesStrategy");
            articlesStrategy = articles;
            listStrategy.addAll(articlesStrategy.getArticles());
            adapterStrategy.notifyDataSetChanged();
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A page-view report is sent on every resume, not just the first display.
        ReportDataUtils.getInstance().pageView("information_list_view","information_list");
    }

    private void initView() {
        updateTitle(0);
        binding.tvArticlesTitleInfo.setOnClickListener(view -> {
            // Tapping the tab that is already selected does nothing, which skips a redundant
            // restyle.
            if (titleCode == 0) return;
            updateTitle(0);
        });
        binding.tvArticlesTitleStrategy.setOnClickListener(view -> {
            if (titleCode == 1) return;
            updateTitle(1);
        });
        binding.imbtnArticlesBack.setOnClickListener(view -> {
            finish();
        });

        listInfor = new ArrayList<>();
        adapterInfor = new ArticlesAdapter(this, listInfor);
        binding.rlIndexInformation.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.rlIndexInformation.setAdapter(adapterInfor);
        binding.rlIndexInformation.addItemDecoration(new SimpleDividerItemDecoration(this, 50, 3));
        // Only load-more is enabled and pull-to-refresh is off, so nothing here ever clears the
        // list.
        binding.srlRefreshInformation.setEnableRefresh(false);
        binding.srlRefreshInformation.setOnLoadMoreListener(refreshLayout -> {
            Log.d(TAG, "onLoadMore: ");

            // The loading footer is closed after 2000 ms whatever the request outcome; a failure
            // closes it sooner through onFail.
            binding.srlRefreshInformation.finishLoadMore(2000);
            // Nothing to page until the first page has arrived.
            if (articlesInfor == null) return;
            Log.d(TAG, "onLoadMore: " + articlesInfor.getTotal());
            // Paging stops once the loaded count reaches the server total. For example, with total
            // 25 and 25 loaded the footer shows no more data, while with 20 loaded on current page
            // 2 the handler requests page 3.
            if (listInfor.size() >= articlesInfor.getTotal()) {
                binding.srlRefreshInformation.finishLoadMoreWithNoMoreData();
            } else {
                Map<String, Object> param = new HashMap<>();
                param.put("page", articlesInfor.getCurrent_page() + 1);
                param.put("type", RalvavexConst.ARTICLES_TYPE_INFOR);
                RemoteData.indexArticles(param, new RequestCallback() {
                    @Override
                    public void onSuccess(String requestPath, Object modelData) {
                        Log.d(TAG, "getArticles onSuccess: ");
                        // The new page replaces articlesInfor, so the next load-more uses its
                        // current page and total, while its articles are appended to the shared
                        // list.
                        articlesInfor = new Gson().fromJson(modelData.toString(), Articles.class);
                        listInfor.addAll(articlesInfor.getArticles());
                        adapterInfor.notifyDataSetChanged();
                    }

                    @Override
                    public void onFail(int errorCode, String errorMsg) {
                        Log.d(TAG, "getArticles onFail: " + errorMsg);
                        // The load is ended as failed. articlesInfor is unchanged, so the next
                        // load-more asks for the same page again.
                        binding.srlRefreshInformation.finishLoadMore(false);
                    }
                });
            }
        });

        listStrategy = new ArrayList<>();
        adapterStrategy = new ArticlesAdapter(this, listStrategy);
        binding.rlIndexStrategy.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.rlIndexStrategy.setAdapter(adapterStrategy);
        binding.rlIndexStrategy.addItemDecoration(new SimpleDividerItemDecoration(this, 50, 3));
        binding.srlRefreshStrategy.setEnableRefresh(false);
        // Strategy paging mirrors the information list but uses articlesStrategy, listStrategy and
        // the strategy type.
        binding.srlRefreshStrategy.setOnLoadMoreListener(refreshLayout -> {
            Log.d(TAG, "onLoadMore: ");

            binding.srlRefreshStrategy.finishLoadMore(2000);
            if (articlesStrategy == null) return;
            Log.d(TAG, "onLoadMore: " + articlesStrategy.getTotal());
            if (listStrategy.size() >= articlesStrategy.getTotal()) {
                binding.srlRefreshStrategy.finishLoadMoreWithNoMoreData();
            } else {
                Map<String, Object> param = new HashMap<>();
                param.put("page", articlesStrategy.getCurrent_page() + 1);
                param.put("type", RalvavexConst.ARTICLES_TYPE_STRATEGY);
                RemoteData.indexArticles(param, new RequestCallback() {
                    @Override
                    public void onSuccess(String requestPath, Object modelData) {
                        Log.d(TAG, "getArticles onSuccess: ");
                        articlesStrategy = new Gson().fromJson(modelData.toString(), Articles.class);
                        listStrategy.addAll(articlesStrategy.getArticles());
                        adapterStrategy.notifyDataSetChanged();
                    }

                    @Override
                    public void onFail(int errorCode, String errorMsg) {
                        Log.d(TAG, "getArticles onFail: " + errorMsg);
                        binding.srlRefreshStrategy.finishLoadMore(false);
                    }
                });
            }
        });
    }

    /**
     * Restyles the tabs for the given code. The selected tab gets 18 size text in the deep color
     * and a visible indicator image, the other gets 16 size text in the light color with its
     * indicator gone, and only the selected tab's list is visible. Codes other than 0 and 1 are
     * stored but change no views.
     */
    private void updateTitle(int titleCode) {
        this.titleCode = titleCode;
        // Both colors are looked up by resource name on every call.
        int cladeep = ResourceUtils.getColorId(this, "cl_ralvavex_33");
        int clalight = ResourceUtils.getColorId(this, "cl_ralvavex_66");
        if (titleCode == 0) {
            binding.tvArticlesTitleInfo.setTextSize(18);
            binding.tvArticlesTitleInfo.setTextColor(cladeep);
            binding.imgArticlesTitleInfo.setVisibility(View.VISIBLE);
            binding.tvArticlesTitleStrategy.setTextSize(16);
            binding.tvArticlesTitleStrategy.setTextColor(clalight);
            binding.imgArticlesTitleStrategy.setVisibility(View.GONE);
            binding.srlRefreshInformation.setVisibility(View.VISIBLE);
            binding.srlRefreshStrategy.setVisibility(View.GONE);
        } else if (titleCode == 1) {
            binding.tvArticlesTitleInfo.setTextSize(16);
            binding.tvArticlesTitleInfo.setTextColor(clalight);
            binding.imgArticlesTitleInfo.setVisibility(View.GONE);
            binding.tvArticlesTitleStrategy.setTextSize(18);
            binding.tvArticlesTitleStrategy.setTextColor(cladeep);
            binding.imgArticlesTitleStrategy.setVisibility(View.VISIBLE);
            binding.srlRefreshInformation.setVisibility(View.GONE);
            binding.srlRefreshStrategy.setVisibility(View.VISIBLE);
        }
    }
}
