/*
 * Lists articles in a RecyclerView from a list set only in init. Each bind loads the cover with
 * Glide using center crop, rounded corners and one placeholder for loading, a null url or an
 * error. It then fills in the time, the like count from StringUtils.processLikes and the
 * highlighted title. Finally it makes the row open the article's web page through the
 * "act_web_title" route.
 */
package com.ralvavex.app.frontpage.adapter

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralvavex.app.base.utils.StringUtils
import com.ralvavex.app.base.utils.Utils
import com.ralvavex.app.frontpage.R
import com.ralvavex.app.frontpage.bean.Articles.ArticlesBean
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chenenyu.router.Router

class NewsAdapter(context: Context, articles: List<ArticlesBean>) : RecyclerView.Adapter<NewsAdapter.ViewHolder>() {
    private var mArticles: List<ArticlesBean> = ArrayList()
    private var mContext: Context
    init {
        mArticles = articles
        mContext = context
    }
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var title: TextView
        var cover: ImageView
        var news_item_tag: TextView
        var time: TextView
        var news_tag: TextView
        /**
         * These views are nullable because findViewById returns null when the layout lacks the id.
         * Binding uses !! on likes and linearLayout, so item_rl_news must contain
         * tv_articles_item_likes and ll_articles.
         */
        var share: TextView?
        var shareImg: ImageView?
        var likes: TextView?
        var likesImg: ImageView?
        var linearLayout: LinearLayout?

        init {
            title = view.findViewById(R.id.tv_articles_item_title)
            cover = view.findViewById(R.id.img_articles_item_cover)
            news_item_tag = view.findViewById(R.id.tv_articles_item_tag)
            time = view.findViewById(R.id.tv_articles_item_time)
            news_tag = view.findViewById(R.id.tv_news_tag)
            share = view.findViewById(R.id.tv_share)
            shareImg = view.findViewById(R.id.img_share)
            likes = view.findViewById(R.id.tv_articles_item_likes)
            likesImg = view.findViewById(R.id.img_like)
            linearLayout = view.findViewById(R.id.ll_articles)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Passing parent with attachToRoot false lets the row get layout params from the
        // RecyclerView, which then attaches the row itself.
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_rl_news, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val articles = mArticles[position]
        // Builds the options again on each bind. The corner radius is whatever Utils.dip2px
        // returns for 4f with this context.
        val options = RequestOptions()
            .transforms(CenterCrop(),
                RoundedCorners(Utils.dip2px(mContext, 4f)))
            .placeholder(R.drawable.ic_item_placeholder_horizontal)
            .fallback(R.drawable.ic_item_placeholder_horizontal)
            .error(R.drawable.ic_item_placeholder_horizontal)
        Glide.with(mContext).load(articles.cover_url).apply(options).into(holder.cover)
        holder.time.text = articles.time
        holder.likes!!.text = StringUtils.processLikes(articles.likes)
        holder.title.text = Utils.setTextHighLight(articles.title)
        // Each bind replaces the row's listener, so a recycled row opens the article it shows now,
        // not the one it showed before.
        holder.linearLayout!!.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("title", "详情")
            // Appends the article id to the url, so an id of 42 yields a url ending in
            // "/article/42".
            bundle.putString("webUrl", "https://h5.example/static/h5/#/article/" + articles.id)
            bundle.putBoolean("hasShare",true);
            bundle.putString("eventType","information")
            bundle.putString("pageName","information_details")
            Router.build("act_web_title")
                .with(bundle)
                .go(mContext)
        }
    }

    override fun getItemCount(): Int {
        return mArticles.size
    }

}
