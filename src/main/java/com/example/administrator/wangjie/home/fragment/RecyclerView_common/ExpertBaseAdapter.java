/*
 * Stores the rows in a single list and reports its size as the item count; it has no append, so
 * callers fill getDataSet directly and notify the adapter themselves.
 */
package com.example.administrator.wangjie.home.fragment.RecyclerView_common;

import android.support.v7.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Same shape as BaseAdapter, for the special-line lists: rows kept in getDataSet().
 */
public abstract class ExpertBaseAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final List<T> dataSet = new ArrayList<>();

    public List<T> getDataSet() {
        return dataSet;
    }

    @Override
    public int getItemCount() {
        return dataSet.size();
    }
}
