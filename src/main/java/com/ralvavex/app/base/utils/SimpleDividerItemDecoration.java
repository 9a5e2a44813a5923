/*
 * Reserves height pixels below every row of a RecyclerView and paints that gap with the
 * frontpage_divider colour.
 */
package com.ralvavex.app.base.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvavex.app.base.R;

/**
 * A thin line under each row but the last, inset from both sides.
 */
public class SimpleDividerItemDecoration extends RecyclerView.ItemDecoration {
    private final Paint paint = new Paint();
    private final int inset;
    private final int height;

    /** inset and height are in pixels. */
    public SimpleDividerItemDecoration(Context context, int inset, int height) {
        this.inset = inset;
        this.height = height;
        paint.setColor(ContextCompat.getColor(context, R.color.frontpage_divider));
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Every child gets the bottom gap, the last one included; only drawing skips the last, so
        // the list still ends with a blank strip of that height.
        outRect.set(0, 0, 0, height);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Loops over attached children only and stops one short, so the last visible child gets no
        // line, even when it is not the adapter's last item.
        for (int i = 0; i < parent.getChildCount() - 1; i++) {
            View child = parent.getChildAt(i);
            int top = child.getBottom();
            // Spans from left padding plus inset to width minus right padding and inset; e.g.
            // width 1080, no padding, inset 30 draws from x 30 to 1050, from the child's bottom
            // down height pixels.
            c.drawRect(parent.getPaddingLeft() + inset, top, parent.getWidth() - parent.getPaddingRight() - inset, top + height, paint);
        }
    }
}
