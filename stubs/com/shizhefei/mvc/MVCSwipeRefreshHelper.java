package com.shizhefei.mvc;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;

/**
 * Stands in for shizhefei's MVCSwipeRefreshHelper: an MVCHelper whose refresh is started by pulling the
 * SwipeRefreshLayout; the list is the layout's list child (or the list of a PullToRefreshListView child).
 */
public class MVCSwipeRefreshHelper<DATA> extends MVCHelper<DATA> {
    private final SwipeRefreshLayout swipeRefreshLayout;

    public MVCSwipeRefreshHelper(SwipeRefreshLayout swipeRefreshLayout) {
        super(swipeRefreshLayout, findList(swipeRefreshLayout));
        this.swipeRefreshLayout = swipeRefreshLayout;
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
    }

    private static View findList(ViewGroup layout) {
        View last = null;
        for (int i = 0; i < layout.getChildCount(); i++) {
            View child = layout.getChildAt(i);
            if (child instanceof PullToRefreshListView) {
                return ((PullToRefreshListView) child).getRefreshableView();
            }
            if (child instanceof AbsListView) {
                return child;
            }
            last = child;
        }
        return last;
    }

    @Override
    void showRefreshing(boolean refreshing) {
        // Called once by the base constructor, before the field is set.
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(refreshing);
        }
    }
}
