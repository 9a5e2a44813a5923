package com.scwang.smartrefresh.layout.api;

/**
 * Stand-in for the refresh library's layout contract, as its listeners receive it.
 */
public interface RefreshLayout {
    void finishRefresh();

    void finishRefresh(int delayed);

    void finishLoadMore();

    void finishLoadMore(int delayed);

    void finishLoadMore(boolean success);

    void finishLoadMoreWithNoMoreData();
}
