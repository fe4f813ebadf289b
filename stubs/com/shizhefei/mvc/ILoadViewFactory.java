package com.shizhefei.mvc;

import android.view.View;
import android.view.View.OnClickListener;

/**
 * Stands in for shizhefei MVCHelper's ILoadViewFactory: makes the views MVCHelper shows for the whole
 * list (loading, empty, failed) and for its footer (more, loading, failed, no more).
 */
public interface ILoadViewFactory {

    ILoadMoreView madeLoadMoreView();

    ILoadView madeLoadView();

    /** The states of the whole list; switchView is the view the state pages take the place of. */
    interface ILoadView {

        void init(View switchView, OnClickListener onClickRefreshListener);

        void restore();

        void showLoading();

        void tipFail(Exception e);

        void showFail(Exception e);

        void showEmpty();
    }

    /** The states of the list's footer; the click listener loads the next page. */
    interface ILoadMoreView {

        void init(FootViewAdder footViewHolder, OnClickListener onClickLoadMoreListener);

        void showNormal();

        void showLoading();

        void showFail(Exception e);

        void showNomore();
    }

    /** Adds a footer to the list. */
    interface FootViewAdder {

        View getContentView();

        void addFootView(View view);
    }
}
