package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/** Stand-in for the refresh library's pull-down listener. */
public interface OnRefreshListener {
    void onRefresh(RefreshLayout refreshLayout);
}
