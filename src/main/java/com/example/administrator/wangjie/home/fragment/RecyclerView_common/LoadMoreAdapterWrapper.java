/*
 * Adds one footer row after the wrapped adapter's rows and drives paging from it: binding the
 * footer asks OnLoad for page pagePosition, and the callback either moves to the next page or
 * marks the end. Every other row is created and bound by the wrapped adapter at the same position,
 * since the footer always sits last. The wrapper holds no rows itself, so the OnLoad side must put
 * the new page into the wrapped adapter before calling onSuccess, which only redraws.
 */
package com.example.administrator.wangjie.home.fragment.RecyclerView_common;

import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Wraps an adapter and adds a footer row after its rows. When the footer is shown the next page
 * is asked for through OnLoad; onSuccess redraws the rows, onFailure means there is no more and
 * the footer says so.
 */
public class LoadMoreAdapterWrapper extends BaseAdapter<Object> {

    /**
     * The wrapped adapter must not use Integer.MAX_VALUE as a view type, or its rows would be
     * given footer holders.
     */
    private static final int TYPE_FOOTER = Integer.MAX_VALUE;

    private final BaseAdapter mAdapter;
    private final OnLoad mLoadMoreListener;
    private final int pageSize = 10;
    private int pagePosition = 0;
    private boolean hasMoreData = true;
    private boolean loading = false;

    public LoadMoreAdapterWrapper(BaseAdapter adapter, OnLoad onLoad) {
        mAdapter = adapter;
        mLoadMoreListener = onLoad;
    }

    @Override
    public int getItemViewType(int position) {
        // The last position is always the footer, so when the wrapped adapter is empty, position 0
        // is the footer.
        return position == getItemCount() - 1 ? TYPE_FOOTER : mAdapter.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOTER) {
            TextView footer = new TextView(parent.getContext());
            footer.setGravity(Gravity.CENTER);
            footer.setPadding(0, 30, 0, 30);
            footer.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new FooterHolder(footer);
        }
        return mAdapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof FooterHolder) {
            TextView footer = (TextView) holder.itemView;
            if (!hasMoreData) {
                footer.setText("没有更多了");
            } else {
                footer.setText("加载中...");
                // Binding the footer is what starts a load, so a page is requested only once the
                // footer is on screen; after each success the redraw binds the footer again and,
                // if it is still visible, asks for the following page.
                requestData();
            }
        } else {
            mAdapter.onBindViewHolder(holder, position);
        }
    }

    private void requestData() {
        // The loading flag stops repeated footer binds from starting a second request while one is
        // still pending.
        if (loading || mLoadMoreListener == null) {
            return;
        }
        loading = true;
        mLoadMoreListener.load(pagePosition, pageSize, new ILoadCallback() {
            @Override
            public void onSuccess() {
                loading = false;
                // Page numbers start at 0 and advance only on success; onFailure clears
                // hasMoreData, and nothing sets it back to true.
                pagePosition++;
                notifyDataSetChanged();
            }

            @Override
            public void onFailure() {
                loading = false;
                hasMoreData = false;
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        // One extra row for the footer, which stays even when there is no more data.
        return mAdapter.getItemCount() + 1;
    }

    static class FooterHolder extends RecyclerView.ViewHolder {
        FooterHolder(View itemView) {
            super(itemView);
        }
    }
}
