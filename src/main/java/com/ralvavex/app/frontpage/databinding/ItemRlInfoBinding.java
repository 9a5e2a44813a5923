/*
 * Binds item_rl_info, an article row with a LinearLayout root holding a cover image, a nested
 * LinearLayout and five text views for likes, tag, time, title and type. Each child is kept as a
 * final field. The static inflate methods build the tree and hand it to bind. bind resolves the
 * seven children by id in a fixed order and builds the binding only when all of them are present,
 * otherwise throwing with the name of the first missing field.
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

public final class ItemRlInfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgArticlesItemCover;

    /**
     * Found through the ll_articles id, the same id that the game-download and recommended-article
     * bindings look up.
     */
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
    public final TextView tvArticlesItemType;

    private ItemRlInfoBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView imgArticlesItemCover, @NonNull LinearLayout llArticles,
            @NonNull TextView tvArticlesItemLikes, @NonNull TextView tvArticlesItemTag,
            @NonNull TextView tvArticlesItemTime, @NonNull TextView tvArticlesItemTitle,
            @NonNull TextView tvArticlesItemType) {
        this.rootView = rootView;
        this.imgArticlesItemCover = imgArticlesItemCover;
        this.llArticles = llArticles;
        this.tvArticlesItemLikes = tvArticlesItemLikes;
        this.tvArticlesItemTag = tvArticlesItemTag;
        this.tvArticlesItemTime = tvArticlesItemTime;
        this.tvArticlesItemTitle = tvArticlesItemTitle;
        this.tvArticlesItemType = tvArticlesItemType;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRlInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root receives no container layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRlInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so that the call returns the row root, which bind casts; addView
        // attaches it afterwards when asked.
        View root = inflater.inflate(R.layout.item_rl_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRlInfoBinding bind(@NonNull View rootView) {
        // Looks up each required view; the first one missing is reported by name.
        String missingId;
        // Checks follow field order and stop at the first missing view; for example, a tree
        // lacking both the likes text and the type text reports "tvArticlesItemLikes".
        missingId: {
            ImageView imgArticlesItemCover = rootView.findViewById(R.id.img_articles_item_cover);
            if (imgArticlesItemCover == null) {
                missingId = "imgArticlesItemCover";
                break missingId;
            }
            LinearLayout llArticles = rootView.findViewById(R.id.ll_articles);
            if (llArticles == null) {
                missingId = "llArticles";
                break missingId;
            }
            TextView tvArticlesItemLikes = rootView.findViewById(R.id.tv_articles_item_likes);
            if (tvArticlesItemLikes == null) {
                missingId = "tvArticlesItemLikes";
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
            TextView tvArticlesItemTitle = rootView.findViewById(R.id.tv_articles_item_title);
            if (tvArticlesItemTitle == null) {
                missingId = "tvArticlesItemTitle";
                break missingId;
            }
            TextView tvArticlesItemType = rootView.findViewById(R.id.tv_articles_item_type);
            if (tvArticlesItemType == null) {
                missingId = "tvArticlesItemType";
                break missingId;
            }
            // Reached only after all seven lookups succeed; the root must be a LinearLayout, or
            // the cast throws ClassCastException.
            return new ItemRlInfoBinding((LinearLayout) rootView, imgArticlesItemCover, llArticles,
                    tvArticlesItemLikes, tvArticlesItemTag, tvArticlesItemTime, tvArticlesItemTitle,
                    tvArticlesItemType);
        }
        // The name in the message is the field name, not the resource id; a missing
        // tv_articles_item_time gives "Missing required view with ID: tvArticlesItemTime".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
