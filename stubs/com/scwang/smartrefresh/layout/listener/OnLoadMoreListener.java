package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/** Stands in for SmartRefreshLayout's OnLoadMoreListener: told when the user pulls up at the end. */
public interface OnLoadMoreListener {

    void onLoadMore(RefreshLayout refreshLayout);
}
