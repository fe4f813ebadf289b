/*
 * Adapter base for a list of T plus at most one footer. Positions below the data count are items
 * inflated from itemLayoutId and filled by convert, and later positions map to footer views.
 * Footer view types include footerVersion, so a replaced footer gets a new type and is never bound
 * to a recycled holder of the old one. A scroll listener added on attach tracks whether the list
 * is moving, and convert receives that flag.
 */
package com.example.administrator.wangjie.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView 通用适配器：one item layout filled by convert, a footer view after the items, and
 * an item click listener that also gets taps on the footer.
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<BaseRecyclerHolder> {

    private static final int TYPE_ITEM = 0;
    /**
     * Footer types start here, well above TYPE_ITEM; each one is TYPE_FOOTER + footerVersion + its
     * index among the footers.
     */
    private static final int TYPE_FOOTER = 1000;

    protected Context context;
    protected List<T> list;
    private final int itemLayoutId;
    private final List<View> footerViews = new ArrayList<>();
    private int footerVersion = 0;
    private boolean isScrolling;
    private OnItemClickListener listener;
    private RecyclerView recyclerView;
    /** No selection is kept: convert always gets checkFlag 0 and selected position -1. */
    private int checkFlag = 0;
    private int position_pitch = -1;

    public BaseRecyclerAdapter(Context context, List<T> list, int itemLayoutId) {
        this.context = context;
        this.list = list;
        this.itemLayoutId = itemLayoutId;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Both dragging and settling count as scrolling. The flag is read only at bind
                // time, so holders bound during a scroll are not rebound when it stops.
                isScrolling = newState != RecyclerView.SCROLL_STATE_IDLE;
            }
        });
    }

    /** 底部视图；set once: a later call replaces the footer instead of adding one more */
    public void addFooterView(View footerView) {
        footerViews.clear();
        footerViews.add(footerView);
        // Bumping the version gives the new footer a view type no existing holder has.
        footerVersion++;
        notifyDataSetChanged();
    }

    private int getDataCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        int count = getDataCount();
        // Example: with 5 items and footerVersion 2, position 5 gives 1000 + 2 + 0 = 1002, and
        // onCreateViewHolder subtracts 1000 and 2 to get footer index 0.
        return position < count ? TYPE_ITEM : TYPE_FOOTER + footerVersion + position - count;
    }

    @Override
    public BaseRecyclerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (viewType >= TYPE_FOOTER) {
            view = footerViews.get(viewType - TYPE_FOOTER - footerVersion);
            // A footer is a single view instance and can have only one parent, so it is detached
            // from any earlier holder first.
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
        } else {
            view = LayoutInflater.from(context).inflate(itemLayoutId, parent, false);
        }
        final BaseRecyclerHolder holder = new BaseRecyclerHolder(view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null && recyclerView != null) {
                    // The position is read at tap time and can be -1 while an update is pending.
                    // Footer taps arrive with a position equal to or past the data count.
                    listener.onItemClick(recyclerView, v, holder.getAdapterPosition());
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(BaseRecyclerHolder holder, int position) {
        // Footer positions have no item, so nothing is bound and the footer view shows as given.
        if (position < getDataCount()) {
            convert(holder, list.get(position), position, isScrolling, checkFlag, position_pitch);
        }
    }

    @Override
    public int getItemCount() {
        return getDataCount() + footerViews.size();
    }

    public abstract void convert(BaseRecyclerHolder holder, T item, int position, boolean isScrolling, int checkFlag, int position_pitch);

    public interface OnItemClickListener {
        void onItemClick(RecyclerView parent, View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
