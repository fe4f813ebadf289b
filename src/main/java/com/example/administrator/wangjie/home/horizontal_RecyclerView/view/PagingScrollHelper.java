/*
 * Waits for the RecyclerView to go idle, rounds its horizontal scroll offset to the nearest
 * multiple of the view's width, smooth-scrolls by the remainder and reports that page.
 * setUpRecycleView must run before any snapping happens, and getPageCount and scrollToPosition use
 * the same width-sized pages.
 */
package com.example.administrator.wangjie.home.horizontal_RecyclerView.view;

import android.support.v7.widget.RecyclerView;

/**
 * Makes a horizontally scrolling RecyclerView move by whole pages (a page is the list's width):
 * when a scroll comes to rest it settles on the nearest page and reports that page's index.
 */
public class PagingScrollHelper {

    private RecyclerView mRecyclerView;
    private onPageChangeListener mOnPageChangeListener;
    private int currentPage = 0;

    public interface onPageChangeListener {
        void onPageChange(int index);
    }

    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                int width = recyclerView.getWidth();
                // A width of 0 means the view has not been laid out yet; returning here avoids
                // dividing by zero.
                if (width <= 0) {
                    return;
                }
                int offset = recyclerView.computeHorizontalScrollOffset();
                // Nearest page: with width 1080 and offset 1700 the ratio is 1.57, so page 2 with
                // target 2160, and a 460 px smooth scroll follows.
                int page = Math.round((float) offset / width);
                int target = page * width;
                if (target != offset) {
                    recyclerView.smoothScrollBy(target - offset, 0);
                }
                // The page is reported right away, before the settling scroll ends; when that
                // scroll goes idle again, the same page is reported a second time.
                setPage(page);
            }
        }
    };

    public void setUpRecycleView(RecyclerView recycleView) {
        // Moving to a new list removes the listener from the old one so the old list stops
        // snapping.
        if (mRecyclerView != null) {
            mRecyclerView.removeOnScrollListener(scrollListener);
        }
        mRecyclerView = recycleView;
        mRecyclerView.addOnScrollListener(scrollListener);
    }

    public void setOnPageChangeListener(onPageChangeListener listener) {
        mOnPageChangeListener = listener;
    }

    /** After the layout manager changed: back to the first page. */
    public void updateLayoutManger() {
        currentPage = 0;
    }

    public int getPageCount() {
        if (mRecyclerView == null || mRecyclerView.getWidth() <= 0) {
            return 0;
        }
        int width = mRecyclerView.getWidth();
        // Ceiling of scroll range over width: range 3240 with width 1080 gives 3, and range 3300
        // gives 4.
        return (mRecyclerView.computeHorizontalScrollRange() + width - 1) / width;
    }

    /** Scrolls to the given page. */
    public void scrollToPosition(int position) {
        if (mRecyclerView == null) {
            return;
        }
        int offset = mRecyclerView.computeHorizontalScrollOffset();
        // Jumps without animation by the gap between the page's start and the current offset; the
        // page is reported even if the layout manager clamps the scroll.
        mRecyclerView.scrollBy(position * mRecyclerView.getWidth() - offset, 0);
        setPage(position);
    }

    private void setPage(int page) {
        currentPage = page;
        if (mOnPageChangeListener != null) {
            mOnPageChangeListener.onPageChange(currentPage);
        }
    }
}
