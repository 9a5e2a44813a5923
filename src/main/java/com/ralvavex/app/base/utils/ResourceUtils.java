/*
 * Turns resource names into ids with Resources.getIdentifier in the app's own package, with one
 * wrapper per resource type; the colour and drawable helpers then resolve that id to a value.
 */
package com.ralvavex.app.base.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/**
 * Resources looked up by name in the app's package.
 */
public class ResourceUtils {

    private static int getIdentifier(Context context, String name, String type) {
        // Returns 0 when no resource of that name and type exists.
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }

    public static int getStringId(Context context, String name) {
        return getIdentifier(context, name, "string");
    }

    /** The colour value of the named colour. */
    public static int getColorId(Context context, String name) {
        // An unknown name gives id 0, which ContextCompat.getColor cannot resolve, so it throws
        // instead of returning a colour.
        return ContextCompat.getColor(context, getIdentifier(context, name, "color"));
    }

    public static int getDrawableId(Context context, String name) {
        return getIdentifier(context, name, "drawable");
    }

    public static Drawable getDrawable(Context context, String name) {
        return ContextCompat.getDrawable(context, getDrawableId(context, name));
    }

    public static int getLayoutId(Context context, String name) {
        return getIdentifier(context, name, "layout");
    }

    public static int getId(Context context, String name) {
        return getIdentifier(context, name, "id");
    }
}
