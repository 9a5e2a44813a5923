/*
 * Binds item_rl_game_download, a LinearLayout row holding a button, a logo image, a nested
 * LinearLayout and three text views. Each is kept as a final field so callers can reach them
 * without further lookups. The static inflate methods build the view tree and hand it to bind.
 * bind resolves the six children by id in a fixed order and creates the binding only when all of
 * them are present.
 */
package com.ralvavex.app.frontpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvavex.app.frontpage.R;

public final class ItemRlGameDownloadBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnGameDownload;

    @NonNull
    public final ImageView imgGameDownloadItemLogo;

    /**
     * Found through the ll_articles id, which the item bindings for info and recommended articles
     * also look up.
     */
    @NonNull
    public final LinearLayout llArticles;

    @NonNull
    public final TextView tvGameDownloadItem;

    @NonNull
    public final TextView tvGameDownloadItemNumb;

    @NonNull
    public final TextView tvGameDownloadItemTitle;

    private ItemRlGameDownloadBinding(@NonNull LinearLayout rootView,
            @NonNull Button btnGameDownload, @NonNull ImageView imgGameDownloadItemLogo,
            @NonNull LinearLayout llArticles, @NonNull TextView tvGameDownloadItem,
            @NonNull TextView tvGameDownloadItemNumb, @NonNull TextView tvGameDownloadItemTitle) {
        this.rootView = rootView;
        this.btnGameDownload = btnGameDownload;
        this.imgGameDownloadItemLogo = imgGameDownloadItemLogo;
        this.llArticles = llArticles;
        this.tvGameDownloadItem = tvGameDownloadItem;
        this.tvGameDownloadItemNumb = tvGameDownloadItemNumb;
        this.tvGameDownloadItemTitle = tvGameDownloadItemTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRlGameDownloadBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is inflated without container layout params and is left
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRlGameDownloadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so that the call returns the row root rather than the parent; addView
        // attaches it afterwards when asked.
        View root = inflater.inflate(R.layout.item_rl_game_download, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRlGameDownloadBinding bind(@NonNull View rootView) {
        // Looks up each required view; the first one missing is reported by name.
        String missingId;
        // Lookups run in field order and stop at the first failure; for example, if both the logo
        // and the title text are missing, only "imgGameDownloadItemLogo" is reported.
        missingId: {
            Button btnGameDownload = rootView.findViewById(R.id.btn_game_download);
            if (btnGameDownload == null) {
                missingId = "btnGameDownload";
                break missingId;
            }
            ImageView imgGameDownloadItemLogo = rootView.findViewById(R.id.img_game_download_item_logo);
            if (imgGameDownloadItemLogo == null) {
                missingId = "imgGameDownloadItemLogo";
                break missingId;
            }
            LinearLayout llArticles = rootView.findViewById(R.id.ll_articles);
            if (llArticles == null) {
                missingId = "llArticles";
                break missingId;
            }
            TextView tvGameDownloadItem = rootView.findViewById(R.id.tv_game_download_item);
            if (tvGameDownloadItem == null) {
                missingId = "tvGameDownloadItem";
                break missingId;
            }
            TextView tvGameDownloadItemNumb = rootView.findViewById(R.id.tv_game_download_item_numb);
            if (tvGameDownloadItemNumb == null) {
                missingId = "tvGameDownloadItemNumb";
                break missingId;
            }
            TextView tvGameDownloadItemTitle = rootView.findViewById(R.id.tv_game_download_item_title);
            if (tvGameDownloadItemTitle == null) {
                missingId = "tvGameDownloadItemTitle";
                break missingId;
            }
            // Reached only when all six lookups succeed; a root that is not a LinearLayout throws
            // ClassCastException at this cast.
            return new ItemRlGameDownloadBinding((LinearLayout) rootView, btnGameDownload,
                    imgGameDownloadItemLogo, llArticles, tvGameDownloadItem,
                    tvGameDownloadItemNumb, tvGameDownloadItemTitle);
        }
        // The message carries the field name, not the resource id; for example, a missing
        // btn_game_download yields "Missing required view with ID: btnGameDownload".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
