/*
 * Shows a list of article beans in a RecyclerView using two row layouts: a recommend row and a
 * plain article row. getItemViewType reads each bean's recommend flag, and onCreateViewHolder maps
 * that value to a layout and holder. onBindViewHolder then fills whichever holder it gets with the
 * cover image, highlighted title, tag and time. Tapping a row opens a web page through the router,
 * passing a bundle whose address ends with the article id. The adapter keeps the caller's list by
 * reference, so later changes to that list appear once the caller notifies the adapter.
 */
package com.ralvavex.app.frontpage.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvavex.app.base.utils.StringUtils;
import com.ralvavex.app.base.utils.Utils;
import com.ralvavex.app.frontpage.R;
import com.ralvavex.app.frontpage.bean.Articles;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chenenyu.router.Router;

import java.util.List;

public class ArticlesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * The same list object the caller passed in. Binding, counting and view-type lookup all read
     * it by position, so its indexes must match the adapter positions.
     */
    private List<Articles.ArticlesBean> articles;
    /**
     * View-type values matched against each bean's recommend flag: a flag of 1 picks the recommend
     * layout, and 2 picks the plain article layout.
     */
    public static final int ITEM_RECOMMEND = 1;
    public static final int ITEM_ARTICLE = 2;

    public ArticlesAdapter(Context context, List<Articles.ArticlesBean> articles) {
        this.context = context;
        this.articles = articles;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;

        View view = null;
        // Any other view type, for example 0 or 3 from an unexpected recommend flag, falls to the
        // default branch and gets the plain article row, so a non-null holder is always returned.
        switch (viewType){
            case ITEM_RECOMMEND:
                view = LayoutInflater.from(context).inflate(R.layout.item_rl_info_recommend,parent,false);
                viewHolder = new ArticlesRecommendViewHolder(view);
                break;
            case ITEM_ARTICLE:
                view = LayoutInflater.from(context).inflate(R.layout.item_rl_info,parent,false);
                viewHolder = new ArticlesViewHolder(view);
                break;
            default:
                view = LayoutInflater.from(context).inflate(R.layout.item_rl_info,parent,false);
                viewHolder = new ArticlesViewHolder(view);
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The two checks are separate ifs, but every holder created by onCreateViewHolder is one
        // of the two classes, so only one branch runs per bind.
        if (holder instanceof ArticlesViewHolder){
            Articles.ArticlesBean article = articles.get(position);
            // Glide center-crops the cover and rounds it with a 6 dp radius converted to pixels.
            // The same placeholder shows while loading, when the address is null, and when loading
            // fails.
            RequestOptions options = new RequestOptions()
                    .transforms(new CenterCrop(),new RoundedCorners(Utils.INSTANCE.dip2px(context,6)))
                    .placeholder(R.drawable.ic_item_placeholder_horizontal)
                    .fallback(R.drawable.ic_item_placeholder_horizontal)
                    .error(R.drawable.ic_item_placeholder_horizontal);
            ArticlesViewHolder articlesViewHolder = (ArticlesViewHolder)holder;
            Glide.with(context).load(article.getCover_url()).apply(options).into(articlesViewHolder.cover);
            articlesViewHolder.time.setText(article.getTime());
            articlesViewHolder.likes.setText(StringUtils.processLikes(article.getLikes()));
            //  将标题中搜索关键词变为高亮
            articlesViewHolder.title.setText(Utils.INSTANCE.setTextHighLight(article.getTitle()));
            // The listener is set on every bind, so a recycled row never keeps the previous item's
            // click target. The lambda captures this bind's article, and its id is appended to the
            // web address.
            articlesViewHolder.linearLayout.setOnClickListener(view -> {
                Bundle bundle = new Bundle();
                bundle.putString("title","详情");
                bundle.putString("webUrl","https://h5.example/static/h5/#/article/"+article.getId());
                bundle.putBoolean("hasShare",true);
                bundle.putString("eventType","information");
                bundle.putString("pageName","information_details");
                Router.build("act_web_title").with(bundle).go(context);
            });
            articlesViewHolder.tag.setText(article.getTags());
            // Only a type of exactly 1 gets the first label; every other value, including 0 or an
            // unknown type, gets the second.
            if (article.getType() == 1) articlesViewHolder.type.setText("资讯");
            else articlesViewHolder.type.setText("攻略");
        }
        if (holder instanceof ArticlesRecommendViewHolder){
            Articles.ArticlesBean article = articles.get(position);
            // Recommend rows use a 4 dp corner radius instead of the 6 dp used for plain rows,
            // with the same placeholder image.
            RequestOptions options = new RequestOptions()
                    .transforms(new CenterCrop(),new RoundedCorners(Utils.INSTANCE.dip2px(context,4)))
                    .placeholder(R.drawable.ic_item_placeholder_horizontal)
                    .fallback(R.drawable.ic_item_placeholder_horizontal)
                    .error(R.drawable.ic_item_placeholder_horizontal);
            ArticlesRecommendViewHolder articlesRecommendViewHolder = (ArticlesRecommendViewHolder)holder;
            Glide.with(context).load(article.getCover_url()).apply(options).into(articlesRecommendViewHolder.img_articles);
            //  将标题中搜索关键词变为高亮
            articlesRecommendViewHolder.title.setText(Utils.INSTANCE.setTextHighLight(article.getTitle()));
            articlesRecommendViewHolder.tag.setText(article.getTags());
            articlesRecommendViewHolder.time.setText(article.getTime());
            // Same navigation bundle as the plain row, so both layouts open the same detail page
            // for a given article id. Likes and the type label are not set here because the
            // recommend holder has no such views.
            articlesRecommendViewHolder.linearLayout.setOnClickListener(view -> {
                Bundle bundle = new Bundle();
                bundle.putString("title","详情");
                bundle.putString("webUrl","https://h5.example/static/h5/#/article/"+article.getId());
                bundle.putBoolean("hasShare",true);
                bundle.putString("eventType","information");
                bundle.putString("pageName","information_details");
                Router.build("act_web_title").with(bundle).go(context);
            });
        }
    }

    @Override
    public int getItemCount() {
        return articles.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The recommend flag is returned unchanged as the view type, so a bean with flag 1 yields
        // ITEM_RECOMMEND. With an empty list, the superclass default type is returned instead.
        if (articles.size() > 0){
            return articles.get(position).getIs_recommend();
        }
        return super.getItemViewType(position);
    }

    /**
     * Holder for the plain article row. Its views are looked up once here and reused whenever
     * RecyclerView recycles the row.
     */
    class ArticlesViewHolder extends RecyclerView.ViewHolder{
        ImageView cover;
        TextView title;
        TextView type;
        TextView tag;
        TextView likes;
        TextView time;
        LinearLayout linearLayout;

        public ArticlesViewHolder(View itemView) {
            super(itemView);
            cover = itemView.findViewById(R.id.img_articles_item_cover);
            title = itemView.findViewById(R.id.tv_articles_item_title);
            likes = itemView.findViewById(R.id.tv_articles_item_likes);
            time = itemView.findViewById(R.id.tv_articles_item_time);
            type = itemView.findViewById(R.id.tv_articles_item_type);
            tag = itemView.findViewById(R.id.tv_articles_item_tag);
            linearLayout = itemView.findViewById(R.id.ll_articles);
        }
    }

    /**
     * Holder for the recommend row. It reuses the plain row's ids for time, tag and container, so
     * the recommend layout must define views with those ids or setText on them fails when binding.
     */
    class ArticlesRecommendViewHolder extends RecyclerView.ViewHolder{
        ImageView img_articles;
        TextView title;
        TextView time;
        TextView tag;
        LinearLayout linearLayout;
        public ArticlesRecommendViewHolder(View itemView) {
            super(itemView);
            img_articles = itemView.findViewById(R.id.img_articles_title_recommend);
            title = itemView.findViewById(R.id.tv_articles_title);
            time = itemView.findViewById(R.id.tv_articles_item_time);
            tag = itemView.findViewById(R.id.tv_articles_item_tag);
            linearLayout = itemView.findViewById(R.id.ll_articles);
        }
    }
}
