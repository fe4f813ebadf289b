package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.ListView;

/**
 * Stands in for handmark's PullToRefreshListView: a ListView that refreshes when pulled down (the pull
 * works once a refresh listener is set) and reports when its last item comes into view.
 */
public class PullToRefreshListView extends SwipeRefreshLayout {

    /** Told when the list's last item has come into view. */
    public interface OnLastItemVisibleListener {
        void onLastItemVisible();
    }

    private final ListView listView;
    private AbsListView.OnScrollListener onScrollListener;
    private OnLastItemVisibleListener onLastItemVisibleListener;
    private boolean lastItemVisible;

    public PullToRefreshListView(Context context) {
        this(context, null);
    }

    public PullToRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setEnabled(false);
        listView = new ListView(context);
        addView(listView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollState == SCROLL_STATE_IDLE && lastItemVisible && onLastItemVisibleListener != null) {
                    onLastItemVisibleListener.onLastItemVisible();
                }
                if (onScrollListener != null) {
                    onScrollListener.onScrollStateChanged(view, scrollState);
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                lastItemVisible = totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount;
                if (onScrollListener != null) {
                    onScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
                }
            }
        });
    }

    public PullToRefreshListView(Context context, AttributeSet attrs, int defStyle) {
        this(context, attrs);
    }

    public ListView getRefreshableView() {
        return listView;
    }

    public void setOnScrollListener(AbsListView.OnScrollListener listener) {
        onScrollListener = listener;
    }

    public void setOnLastItemVisibleListener(OnLastItemVisibleListener listener) {
        onLastItemVisibleListener = listener;
    }

    /**
     * Takes SwipeRefreshLayout's listener, unlike the library, whose setOnRefreshListener takes
     * its own OnRefreshListener that is handed the refreshed view; the pull stays off until a
     * non-null listener is set, and passing null turns it off again.
     */
    @Override
    public void setOnRefreshListener(OnRefreshListener listener) {
        super.setOnRefreshListener(listener);
        setEnabled(listener != null);
    }

    /** Lets an enclosing refresh layout see whether the list can still scroll. */
    @Override
    public boolean canScrollVertically(int direction) {
        return listView.canScrollVertically(direction);
    }
}
