/*
 * Binds item_rl_info_recommend, a LinearLayout row holding a recommendation image, a nested
 * LinearLayout and three text views for tag, time and title. It shares the ll_articles,
 * tv_articles_item_tag and tv_articles_item_time ids with the plain article row. The static
 * inflate methods create the tree and pass it to bind. bind checks the five children in order and
 * builds the binding only when all are found.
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

public final class ItemRlInfoRecommendBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Looked up by img_articles_title_recommend; it is checked first, so a tree missing it fails
     * on this name regardless of the other views.
     */
    @NonNull
    public final ImageView imgArticlesTitleRecommend;

    @NonNull
    public final LinearLayout llArticles;

    @NonNull
    public final TextView tvArticlesItemTag;

    @NonNull
    public final TextView tvArticlesItemTime;

    @NonNull
    public final TextView tvArticlesTitle;

    private ItemRlInfoRecommendBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView imgArticlesTitleRecommend, @NonNull LinearLayout llArticles,
            @NonNull TextView tvArticlesItemTag, @NonNull TextView tvArticlesItemTime,
            @NonNull TextView tvArticlesTitle) {
        this.rootView = rootView;
        this.imgArticlesTitleRecommend = imgArticlesTitleRecommend;
        this.llArticles = llArticles;
        this.tvArticlesItemTag = tvArticlesItemTag;
        this.tvArticlesItemTime = tvArticlesItemTime;
        this.tvArticlesTitle = tvArticlesTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRlInfoRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so no container layout params apply and the root is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRlInfoRecommendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so that bind receives the row root; addView attaches it afterwards when
        // asked.
        View root = inflater.inflate(R.layout.item_rl_info_recommend, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRlInfoRecommendBinding bind(@NonNull View rootView) {
        // Looks up each required view; the first one missing is reported by name.
        String missingId;
        // Lookups stop at the first failure; for example, with both the tag text and the title
        // text missing, "tvArticlesItemTag" is reported.
        missingId: {
            ImageView imgArticlesTitleRecommend = rootView.findViewById(R.id.img_articles_title_recommend);
            if (imgArticlesTitleRecommend == null) {
                missingId = "imgArticlesTitleRecommend";
                break missingId;
            }
            LinearLayout llArticles = rootView.findViewById(R.id.ll_articles);
            if (llArticles == null) {
                missingId = "llArticles";
                break missingId;
            }
            TextView tvArticlesItemTag = rootView.findViewById(R.id.tv_articles_item_tag);
            if (tvArticlesItemTag == null) {
                missingId = "tvArticlesItemTag";
                break missingId;
            }
            TextView tvArticlesItemTime = rootView.findViewById(R.id.tv_articles_item_time);
            if (tvArticlesItemTime == null) {
                missingId = "tvArticlesItemTime";
                break missingId;
            }
            TextView tvArticlesTitle = rootView.findViewById(R.id.tv_articles_title);
            if (tvArticlesTitle == null) {
                missingId = "tvArticlesTitle";
                break missingId;
            }
            // The root cast requires a LinearLayout and throws ClassCastException otherwise; the
            // constructor arguments follow the lookup order.
            return new ItemRlInfoRecommendBinding((LinearLayout) rootView,
                    imgArticlesTitleRecommend, llArticles, tvArticlesItemTag, tvArticlesItemTime,
                    tvArticlesTitle);
        }
        // The message carries the field name; a missing tv_articles_title yields "Missing required
        // view with ID: tvArticlesTitle".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
