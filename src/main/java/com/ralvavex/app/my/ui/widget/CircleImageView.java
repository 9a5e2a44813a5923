/*
 * Draws the image clipped to a circle centred in the padded area, then strokes an optional ring
 * along the edge. The setters only store colour, width and overlay and invalidate; onDraw rebuilds
 * the clip path on every draw from the current size, padding and these values.
 */
package com.ralvavex.app.my.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image cut to a circle inside the padding, with an optional ring of borderWidth in
 * borderColor. Without overlay the image sits inside the ring; with it the ring covers its edge.
 */
public class CircleImageView extends AppCompatImageView {
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path circle = new Path();
    private int borderWidth;
    private boolean borderOverlay;

    public CircleImageView(Context context) {
        this(context, null);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        borderPaint.setStyle(Paint.Style.STROKE);
    }

    public void setBorderColor(int color) {
        borderPaint.setColor(color);
        invalidate();
    }

    public void setBorderWidth(int width) {
        borderWidth = width;
        invalidate();
    }

    public void setBorderOverlay(boolean overlay) {
        borderOverlay = overlay;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth() - getPaddingLeft() - getPaddingRight();
        int h = getHeight() - getPaddingTop() - getPaddingBottom();
        float cx = getPaddingLeft() + w / 2f;
        float cy = getPaddingTop() + h / 2f;
        // The shorter side decides, so a 100 x 60 content area gives a radius of 30.
        float radius = Math.min(w, h) / 2f;
        circle.reset();
        // Without overlay the clip shrinks by borderWidth: radius 30 and width 4 end the image at
        // 26.
        circle.addCircle(cx, cy, borderOverlay ? radius : radius - borderWidth, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(circle);
        super.onDraw(canvas);
        // Restoring before the ring matters without overlay, where the smaller clip would
        // otherwise hide the ring entirely.
        canvas.restore();
        if (borderWidth > 0) {
            borderPaint.setStrokeWidth(borderWidth);
            // A stroke is centred on its circle, so width 4 at radius 30 strokes at 28 and covers
            // 26 to 30, staying inside the content area.
            canvas.drawCircle(cx, cy, radius - borderWidth / 2f, borderPaint);
        }
    }
}
