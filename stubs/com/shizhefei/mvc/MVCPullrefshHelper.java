package com.shizhefei.mvc;

import android.support.v4.widget.SwipeRefreshLayout;

import com.handmark.pulltorefresh.library.PullToRefreshListView;

/**
 * Stands in for shizhefei's MVCPullrefshHelper: an MVCHelper over a PullToRefreshListView, whose pull
 * starts the refresh and whose list shows the pages.
 */
public class MVCPullrefshHelper<DATA> extends MVCHelper<DATA> {
    private final PullToRefreshListView pullToRefreshListView;

    public MVCPullrefshHelper(PullToRefreshListView pullToRefreshListView) {
        super(pullToRefreshListView, pullToRefreshListView.getRefreshableView());
        this.pullToRefreshListView = pullToRefreshListView;
        pullToRefreshListView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
    }

    @Override
    void showRefreshing(boolean refreshing) {
        if (pullToRefreshListView != null) {
            pullToRefreshListView.setRefreshing(refreshing);
        }
    }
}
