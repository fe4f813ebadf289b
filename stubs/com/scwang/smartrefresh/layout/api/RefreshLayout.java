package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Stands in for SmartRefreshLayout's RefreshLayout interface: the refresh layout as its listeners see
 * it, to end a refresh or load-more after a delay.
 */
public interface RefreshLayout {

    RefreshLayout finishRefresh(int delayed);

    RefreshLayout finishLoadMore(int delayed);

    RefreshLayout setOnRefreshListener(OnRefreshListener listener);
}
