/*
 * Bridges the banner library's ImageLoader to Glide, so each banner image is fetched and shown
 * through Glide.
 */
package com.ralvavex.app.my.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.loader.ImageLoader;

/**
 * Loads a banner image (its URL) with Glide.
 */
public class GlideImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // A path that is not a String throws ClassCastException here.
        Glide.with(context).load((String) path).into(imageView);
    }
}
