/*
 * Holds the rows in one list that subclasses read through getDataSet, so the row count always
 * equals that list's size.
 */
package com.example.administrator.wangjie.home.fragment.RecyclerView_common;

import android.support.v7.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter that keeps its rows in one list: subclasses create and bind the holders
 * from getDataSet(), appendData adds a page at the end.
 */
public abstract class BaseAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final List<T> dataSet = new ArrayList<>();

    /**
     * Returns the live list itself, so a caller that changes it directly must also call a notify
     * method.
     */
    public List<T> getDataSet() {
        return dataSet;
    }

    public void appendData(List<T> data) {
        // A null page is ignored, but an empty page still triggers a full redraw.
        if (data != null) {
            dataSet.addAll(data);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return dataSet.size();
    }
}
