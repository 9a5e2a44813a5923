/*
 * A custom spinner view that draws 12 rounded strokes evenly spaced around its centre, each one
 * more opaque than the last, and turns the whole ring one stroke-step at a time. A ValueAnimator
 * cycles an integer step from 0 to 11 every 600 ms and stores it in mAnimateValue. onDraw turns
 * that step into degrees. Animation starts on attach or when the view becomes visible, and is torn
 * down on detach or hide. hadSetGone lets a delayed show from showWithDelayCheck be cancelled by
 * any hide that happens before the delay runs out.
 */
package com.ralvavex.app.base.utils

import android.animation.ValueAnimator
import android.animation.ValueAnimator.AnimatorUpdateListener
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import com.ralvavex.app.base.R

class LoadingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.DcLoadingStyle
) : View(context, attrs, defStyleAttr) {

    private var mAnimateValue: Int = 0
    private var mAnimator: ValueAnimator? = null

    private val mPaint = Paint()
    private val LINE_COUNT = 12
    /**
     * 360 / 12 gives 30 degrees between neighbouring strokes, which is also the rotation added per
     * animation step.
     */
    private val DEGREE_PER_LINE = 360 / LINE_COUNT

    /**
     * Set by any non-VISIBLE setVisibility call and cleared only by showWithDelayCheck; the
     * delayed runnable shows the view only while it is still false.
     */
    private var hadSetGone = false

    private val showCheckRunnable = Runnable {
        if (!hadSetGone) visibility = View.VISIBLE
    }

    private val mUpdateListener = AnimatorUpdateListener { animation ->
        mAnimateValue = (animation.animatedValue as Int)
        // Redraws so onDraw reads the new step.
        invalidate()
    }

    private var mSize = 0
    private var mPaintColor = 0

    init {
        // Takes the starting state from any visibility already applied by the view's XML
        // attributes.
        hadSetGone = visibility  == GONE
        val ta = context.obtainStyledAttributes(
            attrs,
            R.styleable.DCLoadingView,
            defStyleAttr,
            R.style.DcLoadingStyle_Default
        )
        // Falls back to 32dp converted to pixels when neither the attributes nor the style give a
        // size.
        mSize = ta.getDimensionPixelSize(
            R.styleable.DCLoadingView_dc_loading_view_size,
            Utils.dip2px(context, 32f)
        )
        mPaintColor = ta.getInt(R.styleable.DCLoadingView_android_color, Color.WHITE)
        ta.recycle()

        initPaint()
    }

    /**
     * Runs the primary constructor first, with no attrs, so the styled defaults are applied and
     * then replaced by the explicit size and colour.
     */
    constructor (context: Context, size: Int, color: Int) : this(context) {
        hadSetGone = visibility  == GONE
        mSize = size
        mPaintColor = color
        initPaint()
    }

    private fun initPaint() {
        mPaint.color = mPaintColor
        mPaint.isAntiAlias = true
        mPaint.strokeCap = Paint.Cap.ROUND
    }

    /**
     * should call this instead of setVisibility, use this method to show loadingView
     * if you use setVisibility to show, it may not match
     */
    fun showWithDelayCheck(delayTime: Long) {
        // Dropping any pending show first means repeated calls restart the delay instead of
        // stacking runnables.
        removeCallbacks(showCheckRunnable)
        // A hide before the delay elapses sets this back to true and suppresses the pending show.
        hadSetGone = false
        postDelayed(showCheckRunnable, delayTime)
    }

    fun setColor(color: Int) {
        mPaintColor = color
        mPaint.color = mPaintColor
        invalidate()
    }

    fun setSize(size: Int) {
        mSize = size
        // Size drives onMeasure, so a new layout pass is needed, not just a redraw.
        requestLayout()
    }

    fun start() {
        // Created lazily; ofInt(0, 11) yields whole step numbers, so the ring jumps in 30 degree
        // increments rather than turning smoothly.
        if (mAnimator == null) {
            mAnimator = ValueAnimator.ofInt(0, LINE_COUNT - 1)
            mAnimator?.addUpdateListener(mUpdateListener)
            mAnimator?.duration = 600
            mAnimator?.repeatMode = ValueAnimator.RESTART
            mAnimator?.repeatCount = ValueAnimator.INFINITE
            mAnimator?.interpolator = LinearInterpolator()
            mAnimator?.start()
        } else if (!mAnimator!!.isStarted) {
            mAnimator?.start()
        }
    }

    fun stop() {
        if (mAnimator != null) {
            mAnimator?.removeUpdateListener(mUpdateListener)
            mAnimator?.removeAllUpdateListeners()
            // The animator is cancelled and dropped, so the next start builds a fresh one.
            mAnimator?.cancel()
            mAnimator = null
        }
    }

    private fun drawLoading(canvas: Canvas, rotateDegrees: Int) {
        // Integer division: for mSize 96, strokes are 8 px wide and 16 px long.
        val strokeWidth = mSize / LINE_COUNT
        val lineLength = mSize / 6
        mPaint.strokeWidth = strokeWidth.toFloat()

        // Rotates about the centre by step × 30, so step 3 turns the ring 90 degrees.
        canvas.rotate(rotateDegrees.toFloat(), (mSize / 2).toFloat(), (mSize / 2).toFloat())
        canvas.translate((mSize / 2).toFloat(), (mSize / 2).toFloat())
        for (i in 0 until LINE_COUNT) {
            canvas.rotate(DEGREE_PER_LINE.toFloat())

            // Alpha climbs from 21 for the first stroke (255 × 1 / 12) to 255 for the last, which
            // gives the fading tail.
            mPaint.alpha = (255f * (i + 1) / LINE_COUNT).toInt()

            // Moves out to the edge, inset by half a stroke so the round cap is not clipped. It
            // then draws inward and moves back so the next rotation pivots on the centre again.
            canvas.translate(0f, (-mSize / 2 + strokeWidth / 2).toFloat())
            canvas.drawLine(0f, 0f, 0f, lineLength.toFloat(), mPaint)
            canvas.translate(0f, (mSize / 2 - strokeWidth / 2).toFloat())
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Ignores the parent's measure specs and is always an mSize square.
        setMeasuredDimension(mSize, mSize)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The rotations and translations in drawLoading are undone by restoring to this count.
        val count = canvas.saveLayer(
            0f,
            0f,
            width.toFloat(),
            height.toFloat(),
            null,
            Canvas.ALL_SAVE_FLAG
        )
        drawLoading(canvas, mAnimateValue * DEGREE_PER_LINE)
        canvas.restoreToCount(count)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stop()
        removeCallbacks(showCheckRunnable)
    }

    override fun setVisibility(visibility: Int) {
        // Any hide, including INVISIBLE, blocks a pending delayed show.
        if (visibility != View.VISIBLE) hadSetGone = true
        super.setVisibility(visibility)
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // This also fires when an ancestor's visibility changes, so the animation pauses while the
        // view is hidden through a parent.
        if (visibility == View.VISIBLE) {
            start()
        } else {
            stop()
        }
    }

}
