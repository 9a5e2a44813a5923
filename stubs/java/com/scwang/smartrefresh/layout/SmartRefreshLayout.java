/*
 * Decides only on release, by distance (four touch slops), and the content does not move with the
 * finger, whereas the library drags the content and header or footer as the finger moves and
 * triggers only past their height.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Stand-in for the refresh library's layout (not served by any registry). It holds its content;
 * pulling down when the content is at its top calls the refresh listener, pulling up when it is at
 * its end calls the load-more listener, and the finish calls end them. Once told there is no more
 * data, pulling up only shows the footer's no-more text.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private final int touchSlop;
    private View header;
    private View footer;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean enableRefresh = true;
    private boolean footerFollowWhenNoMoreData;
    private boolean refreshing;
    private boolean loading;
    private boolean noMoreData;
    private float downY;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop() * 4;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof ClassicsFooter) {
                setRefreshFooter(child);
            } else if (child instanceof ClassicsHeader) {
                setRefreshHeader(child);
            }
        }
    }

    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != header && child != footer) {
                return child;
            }
        }
        return null;
    }

    private void place(View edge, View old, int gravity) {
        if (old != null) {
            removeView(old);
        }
        if (edge.getParent() == this) {
            removeView(edge);
        }
        addView(edge, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, gravity));
        edge.setVisibility(GONE);
    }

    public void setRefreshHeader(View header) {
        place(header, this.header, Gravity.TOP);
        this.header = header;
    }

    public void setRefreshFooter(View footer) {
        place(footer, this.footer, Gravity.BOTTOM);
        this.footer = footer;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    public void setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
    }

    public void setEnableFooterFollowWhenNoMoreData(boolean enabled) {
        footerFollowWhenNoMoreData = enabled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dy = ev.getY() - downY;
            View content = content();
            if (dy > touchSlop && (content == null || !content.canScrollVertically(-1))) {
                return true;
            }
            if (dy < -touchSlop && (content == null || !content.canScrollVertically(1))) {
                return true;
            }
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            return true;
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
            float dy = ev.getY() - downY;
            if (dy > touchSlop) {
                pulledDown();
            } else if (dy < -touchSlop) {
                pulledUp();
            }
        }
        return true;
    }

    private void pulledDown() {
        if (!enableRefresh || refreshing || loading || refreshListener == null) {
            return;
        }
        refreshing = true;
        noMoreData = false;
        show(header, null);
        refreshListener.onRefresh(this);
    }

    private void pulledUp() {
        if (refreshing || loading) {
            return;
        }
        if (noMoreData) {
            show(footer, ClassicsFooter.REFRESH_FOOTER_NOTHING);
            return;
        }
        if (loadMoreListener == null) {
            return;
        }
        loading = true;
        show(footer, ClassicsFooter.REFRESH_FOOTER_LOADING);
        loadMoreListener.onLoadMore(this);
    }

    private void show(View edge, String text) {
        if (edge == null) {
            return;
        }
        if (text != null && edge instanceof ClassicsFooter) {
            ((ClassicsFooter) edge).setText(text);
        }
        edge.setVisibility(VISIBLE);
    }

    private void hide(View edge, int delayed) {
        if (edge != null) {
            postDelayed(() -> edge.setVisibility(GONE), Math.max(delayed, 0));
        }
    }

    private int footerDuration() {
        return footer instanceof ClassicsFooter ? ((ClassicsFooter) footer).getFinishDuration() : 0;
    }

    @Override
    public void finishRefresh() {
        finishRefresh(0);
    }

    @Override
    public void finishRefresh(int delayed) {
        // The refreshing flag clears at once and only the header's hiding waits for the delay; the
        // library holds the whole finish until the delay ends.
        refreshing = false;
        hide(header, delayed);
    }

    @Override
    public void finishLoadMore() {
        finishLoadMore(0);
    }

    @Override
    public void finishLoadMore(int delayed) {
        loading = false;
        hide(footer, delayed + footerDuration());
    }

    /**
     * The success flag is ignored here; in the library, false makes the footer show its failure
     * text.
     */
    @Override
    public void finishLoadMore(boolean success) {
        finishLoadMore(0);
    }

    @Override
    public void finishLoadMoreWithNoMoreData() {
        loading = false;
        noMoreData = true;
        show(footer, ClassicsFooter.REFRESH_FOOTER_NOTHING);
        if (!footerFollowWhenNoMoreData) {
            hide(footer, footerDuration());
        }
    }
}
