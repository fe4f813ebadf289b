/*
 * ViewHolder for BaseRecyclerAdapter. getView looks a child up with findViewById on first use and
 * caches it in a SparseArray by id, so a row bound many times searches its tree once per id. The
 * setters return this so calls can be chained inside convert.
 */
package com.example.administrator.wangjie.adapter;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

/**
 * BaseRecyclerAdapter 的 holder：finds each child view once and keeps it by id.
 */
public class BaseRecyclerHolder extends RecyclerView.ViewHolder {

    private final SparseArray<View> views = new SparseArray<>();

    public BaseRecyclerHolder(View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        // A missing id is searched again on every call, because a cached null reads the same as an
        // absent entry.
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        // The cast is unchecked: asking for the wrong type fails with ClassCastException at the
        // caller's assignment, not here.
        return (T) view;
    }

    public TextView getTextView(int viewId) {
        return getView(viewId);
    }

    public CheckBox getCheckBoxView(int viewId) {
        return getView(viewId);
    }

    public BaseRecyclerHolder setText(int viewId, CharSequence text) {
        TextView tv = getView(viewId);
        tv.setText(text);
        return this;
    }

    public BaseRecyclerHolder setChecked(int viewId, boolean checked) {
        CheckBox checkBox = getView(viewId);
        checkBox.setChecked(checked);
        return this;
    }

    /**
     * 加载网络图片
     * @param type 1: the whole picture fits inside the view; 2: the picture fills the view, cropped
     */
    public BaseRecyclerHolder setImageByUrl(int viewId, String url, int type) {
        ImageView imageView = getView(viewId);
        // Every type other than 2, not only 1, takes the fitCenter branch.
        if (type == 2) {
            Glide.with(itemView.getContext()).load(url).centerCrop().into(imageView);
        } else {
            Glide.with(itemView.getContext()).load(url).fitCenter().into(imageView);
        }
        return this;
    }
}
