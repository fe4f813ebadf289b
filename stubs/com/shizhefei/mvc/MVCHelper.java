package com.shizhefei.mvc;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;

/**
 * Stands in for shizhefei's MVCHelper (list loading helper). refresh() loads the first page through the
 * data source, the footer's click or the list scrolled to its end loads the next one while the source
 * has more; each page goes to the adapter, and the factory set by setLoadViewFractory (read when a helper
 * is made) shows loading, empty, failed and footer states. A new refresh cancels the load in progress and
 * answers to a cancelled load are dropped.
 */
public class MVCHelper<DATA> {
    private static ILoadViewFactory loadViewFactory;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final View contentView;
    private final ILoadViewFactory.ILoadView loadView;
    private final ILoadViewFactory.ILoadMoreView loadMoreView;
    private IAsyncDataSource<DATA> dataSource;
    private IDataAdapter<DATA> adapter;
    private OnRefreshStateChangeListener<DATA> onStateChangeListener;
    private RequestHandle requestHandle;
    /** Number of the load in progress; a sender whose number differs is out of date. */
    private int loadNumber;
    private boolean refreshing;
    private boolean loadingMore;
    private boolean hasMoreData;

    public static void setLoadViewFractory(ILoadViewFactory factory) {
        loadViewFactory = factory;
    }

    /**
     * @param switchView  the view that the loading, empty and failed pages take the place of
     * @param contentView the list that gets the adapter and the footer
     */
    MVCHelper(View switchView, final View contentView) {
        this.contentView = contentView;
        if (loadViewFactory != null) {
            loadView = loadViewFactory.madeLoadView();
            loadView.init(switchView, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    refresh();
                }
            });
            loadMoreView = loadViewFactory.madeLoadMoreView();
            loadMoreView.init(new ILoadViewFactory.FootViewAdder() {
                @Override
                public View getContentView() {
                    return contentView;
                }

                @Override
                public void addFootView(View view) {
                    if (contentView instanceof ListView) {
                        ((ListView) contentView).addFooterView(view);
                    }
                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadMore();
                }
            });
        } else {
            // With no factory set, none of the loading, empty, failed or footer views exist, so
            // those states show nothing; the library instead falls back to its own default
            // factory.
            loadView = null;
            loadMoreView = null;
        }
        if (contentView instanceof AbsListView) {
            watchListEnd((AbsListView) contentView);
        }
    }

    private void watchListEnd(AbsListView list) {
        if (list.getParent() instanceof PullToRefreshListView) {
            // That view keeps the list's scroll listener for the screen's own use and reports the end.
            ((PullToRefreshListView) list.getParent()).setOnLastItemVisibleListener(new PullToRefreshListView.OnLastItemVisibleListener() {
                @Override
                public void onLastItemVisible() {
                    loadMore();
                }
            });
        } else {
            list.setOnScrollListener(new AbsListView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(AbsListView view, int scrollState) {
                    if (scrollState == SCROLL_STATE_IDLE && view.getCount() > 0
                            && view.getLastVisiblePosition() >= view.getCount() - 1) {
                        loadMore();
                    }
                }

                @Override
                public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                }
            });
        }
    }

    public void setDataSource(IAsyncDataSource<DATA> dataSource) {
        this.dataSource = dataSource;
    }

    public void setAdapter(IDataAdapter<DATA> adapter) {
        this.adapter = adapter;
        if (contentView instanceof ListView) {
            ((ListView) contentView).setAdapter((ListAdapter) adapter);
        } else if (contentView instanceof AbsListView) {
            ((AbsListView) contentView).setAdapter((ListAdapter) adapter);
        }
    }

    public void setOnStateChangeListener(OnRefreshStateChangeListener<DATA> onStateChangeListener) {
        this.onStateChangeListener = onStateChangeListener;
    }

    /** Loads the first page again, dropping a load in progress. */
    public void refresh() {
        if (dataSource == null) {
            return;
        }
        cancel();
        refreshing = true;
        final int number = loadNumber;
        if (onStateChangeListener != null) {
            onStateChangeListener.onStartRefresh(adapter);
        }
        if (adapter.isEmpty()) {
            if (loadView != null) {
                loadView.showLoading();
            }
        } else {
            showRefreshing(true);
        }
        try {
            RequestHandle handle = dataSource.refresh(new Sender(number, true));
            if (number == loadNumber && (refreshing || loadingMore)) {
                requestHandle = handle;
            }
        } catch (Exception e) {
            onRefreshDone(null, e);
        }
    }

    /** Loads the next page, unless a load is running or the source has no more. */
    void loadMore() {
        if (dataSource == null || refreshing || loadingMore || !hasMoreData) {
            return;
        }
        loadingMore = true;
        final int number = ++loadNumber;
        if (loadMoreView != null) {
            loadMoreView.showLoading();
        }
        try {
            RequestHandle handle = dataSource.loadMore(new Sender(number, false));
            if (number == loadNumber && loadingMore) {
                requestHandle = handle;
            }
        } catch (Exception e) {
            onLoadMoreDone(null, e);
        }
    }

    public void destory() {
        cancel();
    }

    /** Stops the load in progress; its answer, if one still comes, is dropped. */
    private void cancel() {
        loadNumber++;
        refreshing = false;
        loadingMore = false;
        showRefreshing(false);
        if (requestHandle != null) {
            requestHandle.cancel();
            requestHandle = null;
        }
    }

    /** Shows or hides the refresh view's own spinner. */
    void showRefreshing(boolean refreshing) {
    }

    private void onRefreshDone(DATA data, Exception error) {
        refreshing = false;
        requestHandle = null;
        showRefreshing(false);
        if (error == null) {
            adapter.notifyDataChanged(data, true);
            hasMoreData = dataSource.hasMore();
            if (loadView != null) {
                if (adapter.isEmpty()) {
                    loadView.showEmpty();
                } else {
                    loadView.restore();
                }
            }
            showFooterState();
        } else if (loadView != null) {
            if (adapter.isEmpty()) {
                loadView.showFail(error);
            } else {
                loadView.tipFail(error);
            }
        }
        if (onStateChangeListener != null) {
            onStateChangeListener.onEndRefresh(adapter, data);
        }
    }

    private void onLoadMoreDone(DATA data, Exception error) {
        loadingMore = false;
        requestHandle = null;
        if (error == null) {
            adapter.notifyDataChanged(data, false);
            hasMoreData = dataSource.hasMore();
            showFooterState();
        } else if (loadMoreView != null) {
            loadMoreView.showFail(error);
        }
    }

    private void showFooterState() {
        if (loadMoreView != null) {
            if (hasMoreData) {
                loadMoreView.showNormal();
            } else {
                loadMoreView.showNomore();
            }
        }
    }

    /** Carries one load's answer to the main thread; answers of an out-of-date load are dropped. */
    private class Sender implements ResponseSender<DATA> {
        private final int number;
        private final boolean isRefresh;

        Sender(int number, boolean isRefresh) {
            this.number = number;
            this.isRefresh = isRefresh;
        }

        @Override
        public void sendData(DATA data) {
            deliver(data, null);
        }

        @Override
        public void sendError(Exception exception) {
            deliver(null, exception);
        }

        private void deliver(final DATA data, final Exception error) {
            Runnable delivery = new Runnable() {
                @Override
                public void run() {
                    if (number != loadNumber || !(isRefresh ? refreshing : loadingMore)) {
                        return;
                    }
                    if (isRefresh) {
                        onRefreshDone(data, error);
                    } else {
                        onLoadMoreDone(data, error);
                    }
                }
            };
            if (Looper.myLooper() == Looper.getMainLooper()) {
                delivery.run();
            } else {
                handler.post(delivery);
            }
        }
    }
}
