/*
 * Binds item_rl_index_game, a LinearLayout root holding one image view, and exposes that image as
 * a final field. inflate builds the tree and calls bind, which either wraps the root and image or
 * throws, naming the image.
 */
package com.ralvavex.app.frontpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralvavex.app.frontpage.R;

public final class ItemRlIndexGameBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgGameMore;

    private ItemRlIndexGameBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgGameMore) {
        this.rootView = rootView;
        this.imgGameMore = imgGameMore;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRlIndexGameBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is created without container layout params and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRlIndexGameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so that bind gets the row root; with attachToParent set, addView
        // attaches it afterwards.
        View root = inflater.inflate(R.layout.item_rl_index_game, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRlIndexGameBinding bind(@NonNull View rootView) {
        // Looks up the required view; if it is missing it is reported by name.
        String missingId;
        missingId: {
            // This is the only lookup, so the failure message is either absent or always names
            // "imgGameMore".
            ImageView imgGameMore = rootView.findViewById(R.id.img_game_more);
            if (imgGameMore == null) {
                missingId = "imgGameMore";
                break missingId;
            }
            // A root that is not a LinearLayout throws ClassCastException at this cast.
            return new ItemRlIndexGameBinding((LinearLayout) rootView, imgGameMore);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
