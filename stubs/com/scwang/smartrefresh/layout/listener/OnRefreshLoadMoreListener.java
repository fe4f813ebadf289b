package com.scwang.smartrefresh.layout.listener;

/** Stands in for SmartRefreshLayout's OnRefreshLoadMoreListener: both pull directions in one listener. */
public interface OnRefreshLoadMoreListener extends OnRefreshListener, OnLoadMoreListener {
}
