/*
 * Binds item_rl_game_download_new, a LinearLayout row with a button, two logo images, a nested
 * LinearLayout and three text views, and keeps each as a final field. It looks up the same ids as
 * the plain game-download row binding plus img_game_download_item_second_logo. The static inflate
 * methods create the tree and pass it to bind. bind checks the seven children in a fixed order and
 * builds the binding only when every one is found, otherwise throwing with the first missing
 * field's name.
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

public final class ItemRlGameDownloadNewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnGameDownload;

    @NonNull
    public final ImageView imgGameDownloadItemLogo;

    /**
     * This view is the only one not shared with the plain game-download row, so a tree that lacks
     * this id fails in bind even when the other six views are present.
     */
    @NonNull
    public final ImageView imgGameDownloadItemSecondLogo;

    @NonNull
    public final LinearLayout llArticles;

    @NonNull
    public final TextView tvGameDownloadItem;

    @NonNull
    public final TextView tvGameDownloadItemNumb;

    @NonNull
    public final TextView tvGameDownloadItemTitle;

    private ItemRlGameDownloadNewBinding(@NonNull LinearLayout rootView,
            @NonNull Button btnGameDownload, @NonNull ImageView imgGameDownloadItemLogo,
            @NonNull ImageView imgGameDownloadItemSecondLogo, @NonNull LinearLayout llArticles,
            @NonNull TextView tvGameDownloadItem, @NonNull TextView tvGameDownloadItemNumb,
            @NonNull TextView tvGameDownloadItemTitle) {
        this.rootView = rootView;
        this.btnGameDownload = btnGameDownload;
        this.imgGameDownloadItemLogo = imgGameDownloadItemLogo;
        this.imgGameDownloadItemSecondLogo = imgGameDownloadItemSecondLogo;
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
    public static ItemRlGameDownloadNewBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so no container layout params apply and the root stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRlGameDownloadNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so that the returned view is the row root that bind expects; attaching
        // is done separately by addView.
        View root = inflater.inflate(R.layout.item_rl_game_download_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRlGameDownloadNewBinding bind(@NonNull View rootView) {
        // Looks up each required view; the first one missing is reported by name.
        String missingId;
        // The order of the checks decides which name is reported; for example, a tree missing both
        // the second logo and the title text reports "imgGameDownloadItemSecondLogo", since that
        // check comes first.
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
            // A tree built from a layout without this id stops here with
            // "imgGameDownloadItemSecondLogo", even if every other lookup would succeed.
            ImageView imgGameDownloadItemSecondLogo = rootView.findViewById(R.id.img_game_download_item_second_logo);
            if (imgGameDownloadItemSecondLogo == null) {
                missingId = "imgGameDownloadItemSecondLogo";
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
            // The root cast requires a LinearLayout and throws ClassCastException otherwise; the
            // arguments follow constructor order, which matches the order of the lookups.
            return new ItemRlGameDownloadNewBinding((LinearLayout) rootView, btnGameDownload,
                    imgGameDownloadItemLogo, imgGameDownloadItemSecondLogo, llArticles,
                    tvGameDownloadItem, tvGameDownloadItemNumb, tvGameDownloadItemTitle);
        }
        // The reported text is the field name; for example, a missing tv_game_download_item_numb
        // gives "Missing required view with ID: tvGameDownloadItemNumb".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
