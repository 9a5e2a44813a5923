/*
 * Provides three LiveData streams for the articles screen: the recommended article for the header
 * and the first page of the information and strategy lists. Each getter creates its LiveData on
 * first use but starts a new network request on every call. It publishes the parsed result with
 * setValue only when parsing yields a non-null object. Failures are only logged and leave the
 * LiveData unchanged. Because setValue is used, callbacks must arrive on the main thread.
 */
package com.ralvavex.app.frontpage.activity;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ralvavex.app.base.constant.RalvavexConst;
import com.ralvavex.app.base.data.remote.RemoteData;
import com.ralvavex.app.base.net.callback.RequestCallback;
import com.ralvavex.app.frontpage.bean.Articles;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.HashMap;
import java.util.Map;

public class ArticlesViewModel extends ViewModel {

    private static final String TAG = "Ralvavex-ArticlesViewModel";

    /**
     * These fields are created lazily by their getters, so repeated calls return the same instance
     * and existing observers stay attached.
     */
    private MutableLiveData<Articles.ArticlesBean> articlesBeanMutableLiveData;

    private MutableLiveData<Articles> articlesInforMutableLiveData;

    private MutableLiveData<Articles> articlesStrategyMutableLiveData;

    public MutableLiveData<Articles.ArticlesBean> getTitleArticles() {
        if (articlesBeanMutableLiveData == null) {
            articlesBeanMutableLiveData = new MutableLiveData<>();
        }
        RemoteData.articlesRecommend(new RequestCallback() {
            @Override
            public void onSuccess(String requestPath, Object modelData) {
                Log.d(TAG, "articlesRecommend onSuccess: ");
                JsonParser parser = new JsonParser();
                // The response is an object whose article member holds the recommended article. If
                // that member is missing, Gson returns null and nothing is published.
                JsonObject json = parser.parse(modelData.toString()).getAsJsonObject();
                Articles.ArticlesBean articlesBean = new Gson().fromJson(json.get("article"), Articles.ArticlesBean.class);
                if (articlesBean != null) {
                    articlesBeanMutableLiveData.setValue(articlesBean);
                }
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
                Log.d(TAG, "getArticlesInfor onFail: " + errorMsg);
            }
        });
        return articlesBeanMutableLiveData;
    }

    public MutableLiveData<Articles> getArticlesInfor() {
        if (articlesInforMutableLiveData == null) {
            articlesInforMutableLiveData = new MutableLiveData<>();
        }
        Map<String, String> param = new HashMap<>();
        // The information and strategy lists use the same endpoint and differ only in this type
        // parameter.
        param.put("type", RalvavexConst.ARTICLES_TYPE_INFOR);
        RemoteData.articles(param, new RequestCallback() {
            @Override
            public void onSuccess(String requestPath, Object modelData) {
                Log.d(TAG, "getArticlesInfor onSuccess: ");
                // Gson returns null for null or empty JSON, and the check below skips that case.
                Articles articles = new Gson().fromJson(modelData.toString(), Articles.class);
                if (articles != null) {
                    articlesInforMutableLiveData.setValue(articles);
                }
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
                Log.d(TAG, "getArticlesInfor onFail: " + errorMsg);
            }
        });
        return articlesInforMutableLiveData;
    }

    public MutableLiveData<Articles> getArticlesStrategy() {
        if (articlesStrategyMutableLiveData == null) {
            articlesStrategyMutableLiveData = new MutableLiveData<>();
        }
        Map<String, String> param = new HashMap<>();
        param.put("type", RalvavexConst.ARTICLES_TYPE_STRATEGY);
        RemoteData.articles(param, new RequestCallback() {
            @Override
            public void onSuccess(String requestPath, Object modelData) {
                Log.d(TAG, "getArticlesStrategy onSuccess: ");
                Articles articles = new Gson().fromJson(modelData.toString(), Articles.class);
                if (articles != null) {
                    articlesStrategyMutableLiveData.setValue(articles);
                }
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
                Log.d(TAG, "getArticlesStrategy onFail: " + errorMsg);
            }
        });
        return articlesStrategyMutableLiveData;
    }
}
