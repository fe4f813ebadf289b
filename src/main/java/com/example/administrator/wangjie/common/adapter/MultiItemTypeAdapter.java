/*
 * Adapter that picks each row's layout through ItemViewDelegate objects. getItemViewType returns
 * the index of the first delegate that accepts the item, onCreateViewHolder inflates that
 * delegate's layout, and onBindViewHolder passes the item to the same delegate's convert.
 * Delegates must be added before the list is first laid out, since a view type is a position in
 * mDelegates. Click and long-click listeners are set once per holder, and the current listener and
 * position are looked up at tap time.
 */
package com.example.administrator.wangjie.common.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.example.administrator.wangjie.common.adapter.base.ItemViewDelegate;
import com.example.administrator.wangjie.common.adapter.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView 适配器：each item is drawn by the first delegate that accepts it; a tap or long
 * press on a row goes to the item click listener.
 */
public class MultiItemTypeAdapter<T> extends RecyclerView.Adapter<ViewHolder> {

    protected Context mContext;
    protected List<T> mDatas;
    protected OnItemClickListener mOnItemClickListener;
    private final List<ItemViewDelegate<T>> mDelegates = new ArrayList<>();

    public MultiItemTypeAdapter(Context context, List<T> datas) {
        mContext = context;
        mDatas = datas;
    }

    public MultiItemTypeAdapter addItemViewDelegate(ItemViewDelegate<T> itemViewDelegate) {
        mDelegates.add(itemViewDelegate);
        return this;
    }

    @Override
    public int getItemViewType(int position) {
        // Unlike getItemCount, this reads mDatas without a null check; it runs only for positions
        // below getItemCount, which is 0 for null data.
        T item = mDatas.get(position);
        for (int i = 0; i < mDelegates.size(); i++) {
            if (mDelegates.get(i).isForViewType(item, position)) {
                // Order settles overlaps: an item accepted by delegates 0 and 2 gets type 0.
                return i;
            }
        }
        // An item that no delegate accepts fails here, during layout.
        throw new IllegalArgumentException("No ItemViewDelegate added that matches position=" + position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder holder = ViewHolder.createViewHolder(mContext, parent, mDelegates.get(viewType).getItemViewLayoutId());
        setListener(holder);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // holder.getItemViewType is the type chosen when the holder was created, so binding goes
        // to the delegate that inflated its layout.
        mDelegates.get(holder.getItemViewType()).convert(holder, mDatas.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    public List<T> getDatas() {
        return mDatas;
    }

    protected void setListener(final ViewHolder viewHolder) {
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // The position is read at tap time rather than at bind time, so a row that has
                    // moved reports its current index. It can be -1 while an update is pending.
                    mOnItemClickListener.onItemClick(v, viewHolder, viewHolder.getAdapterPosition());
                }
            }
        });
        viewHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (mOnItemClickListener != null) {
                    // Returning true marks the long press as consumed, so no click follows it.
                    return mOnItemClickListener.onItemLongClick(v, viewHolder, viewHolder.getAdapterPosition());
                }
                // With no listener set, the long press is left unhandled.
                return false;
            }
        });
    }

    public interface OnItemClickListener {
        void onItemClick(View view, RecyclerView.ViewHolder holder, int position);

        boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        // The listener can be set or replaced at any time, because existing holders read the field
        // on every tap.
        this.mOnItemClickListener = onItemClickListener;
    }
}
