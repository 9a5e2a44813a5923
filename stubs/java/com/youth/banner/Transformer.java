package com.youth.banner;

import androidx.viewpager.widget.ViewPager;

/**
 * Stand-in for the banner library's slide animations; only the plain one is used.
 */
public final class Transformer {
    public static final Class<? extends ViewPager.PageTransformer> Default = DefaultTransformer.class;

    private Transformer() {
    }

    /** Slides move side by side, with no extra effect. */
    public static class DefaultTransformer implements ViewPager.PageTransformer {
        @Override
        public void transformPage(android.view.View page, float position) {
        }
    }
}
