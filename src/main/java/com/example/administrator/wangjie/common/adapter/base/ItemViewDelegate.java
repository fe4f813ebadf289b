/*
 * Describes one row kind: its layout id, which items it matches, and how it binds.
 */
package com.example.administrator.wangjie.common.adapter.base;

public interface ItemViewDelegate<T>
{

    int getItemViewLayoutId();

    boolean isForViewType(T item, int position);

    void convert(ViewHolder holder, T t, int position);

}
