/*
 * Single-layout form of MultiItemTypeAdapter. The constructor registers one delegate that accepts
 * every item, returns layoutId and passes binding to the subclass's convert. That catch-all is
 * view type 0, so a delegate added later is never chosen.
 */
package com.example.administrator.wangjie.common.adapter;

import android.content.Context;

import com.example.administrator.wangjie.common.adapter.base.ItemViewDelegate;
import com.example.administrator.wangjie.common.adapter.base.ViewHolder;

import java.util.List;

/**
 * 单一布局的列表适配器：every item uses layoutId and is filled by convert.
 */
public abstract class CommonAdapter<T> extends MultiItemTypeAdapter<T> {

    protected int mLayoutId;

    public CommonAdapter(Context context, final int layoutId, List<T> datas) {
        super(context, datas);
        // mLayoutId keeps the id for subclasses; the delegate itself uses the final parameter.
        mLayoutId = layoutId;
        addItemViewDelegate(new ItemViewDelegate<T>() {
            @Override
            public int getItemViewLayoutId() {
                return layoutId;
            }

            @Override
            public boolean isForViewType(T t, int position) {
                return true;
            }

            @Override
            public void convert(ViewHolder holder, T t, int position) {
                CommonAdapter.this.convert(holder, t, position);
            }
        });
    }

    protected abstract void convert(ViewHolder holder, T t, int position);
}
