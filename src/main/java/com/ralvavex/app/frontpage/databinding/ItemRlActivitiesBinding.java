/*
 * Binds the item_rl_activities layout, a FrameLayout root holding a CardView and an ImageView, and
 * exposes both children as final fields. inflate creates the tree and passes it to bind, which
 * finds each child by id and either builds the binding or throws, naming the first view it could
 * not find.
 */
package com.ralvavex.app.frontpage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.ralvavex.app.frontpage.R;

public final class ItemRlActivitiesBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final CardView activitiesCardview;

    @NonNull
    public final ImageView activitiesImg;

    private ItemRlActivitiesBinding(@NonNull FrameLayout rootView,
            @NonNull CardView activitiesCardview, @NonNull ImageView activitiesImg) {
        this.rootView = rootView;
        this.activitiesCardview = activitiesCardview;
        this.activitiesImg = activitiesImg;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRlActivitiesBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRlActivitiesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false here so bind receives the inflated root; when asked, addView attaches
        // it afterwards.
        View root = inflater.inflate(R.layout.item_rl_activities, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRlActivitiesBinding bind(@NonNull View rootView) {
        // Looks up each required view; the first one missing is reported by name.
        String missingId;
        // A failed lookup breaks out of this labelled block to the throw, so the constructor runs
        // only once both views are found; if both are missing, "activitiesCardview" is reported
        // because it is checked first.
        missingId: {
            CardView activitiesCardview = rootView.findViewById(R.id.activities_cardview);
            if (activitiesCardview == null) {
                missingId = "activitiesCardview";
                break missingId;
            }
            ImageView activitiesImg = rootView.findViewById(R.id.activities_img);
            if (activitiesImg == null) {
                missingId = "activitiesImg";
                break missingId;
            }
            // The root must be a FrameLayout, or the cast throws ClassCastException.
            return new ItemRlActivitiesBinding((FrameLayout) rootView, activitiesCardview,
                    activitiesImg);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
