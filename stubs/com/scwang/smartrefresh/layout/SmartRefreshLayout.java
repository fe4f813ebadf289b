package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

/**
 * Stands in for SmartRefreshLayout: wraps one content view; pulling down shows the Material spinner and
 * calls the refresh listener, pulling up when the content is at its end calls the load-more listener;
 * finishRefresh / finishLoadMore end them after the given delay.
 */
public class SmartRefreshLayout extends SwipeRefreshLayout implements RefreshLayout {
    private com.scwang.smartrefresh.layout.listener.OnRefreshListener onRefreshListener;
    private OnLoadMoreListener onLoadMoreListener;
    private MaterialHeader refreshHeader;
    private boolean loadingMore;
    private float downY;
    private final int touchSlop;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        super.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (onRefreshListener != null) {
                    onRefreshListener.onRefresh(SmartRefreshLayout.this);
                } else {
                    setRefreshing(false);
                }
            }
        });
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs);
    }

    public void setRefreshHeader(MaterialHeader header) {
        // Only kept in this stub: the spinner on screen is SwipeRefreshLayout's own, so the header
        // given changes nothing, unlike the library, which lays the header out above the content.
        refreshHeader = header;
    }

    /** The first id colours the spinner's disc, the second its arrow. */
    public void setPrimaryColorsId(int... colorIds) {
        if (colorIds.length > 0) {
            setProgressBackgroundColorSchemeResource(colorIds[0]);
        }
        if (colorIds.length > 1) {
            setColorSchemeResources(colorIds[1]);
        }
    }

    @Override
    public RefreshLayout setOnRefreshListener(com.scwang.smartrefresh.layout.listener.OnRefreshListener listener) {
        onRefreshListener = listener;
        // A listener that also handles load-more is taken for both here, unlike the library, whose
        // setOnRefreshListener sets only the refresh listener and leaves load-more to its own
        // setter.
        if (listener instanceof OnLoadMoreListener) {
            onLoadMoreListener = (OnLoadMoreListener) listener;
        }
        return this;
    }

    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        onLoadMoreListener = listener;
        return this;
    }

    @Override
    public RefreshLayout finishRefresh(int delayed) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                setRefreshing(false);
            }
        }, delayed);
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore(int delayed) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                // Only clears the flag in this stub, which shows no footer, unlike the library,
                // whose finishLoadMore also closes its footer.
                loadingMore = false;
            }
        }, delayed);
        return this;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP && onLoadMoreListener != null && !loadingMore
                && downY - ev.getY() > touchSlop * 3 && getChildCount() > 1) {
            // The spinner is this layout's first child, the content its last.
            View content = getChildAt(getChildCount() - 1);
            if (!content.canScrollVertically(1)) {
                loadingMore = true;
                onLoadMoreListener.onLoadMore(this);
            }
        }
        return super.dispatchTouchEvent(ev);
    }
}
