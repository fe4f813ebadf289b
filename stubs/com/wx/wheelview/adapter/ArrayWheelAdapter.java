package com.wx.wheelview.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for wheelview's ArrayWheelAdapter: shows each item of a WheelView's data as a centred line of
 * text (the item's toString).
 */
public class ArrayWheelAdapter extends BaseAdapter {
    private final Context context;
    private List<?> data = new ArrayList<>();
    private boolean loop;
    private int rowHeight;

    public ArrayWheelAdapter(Context context) {
        this.context = context;
    }

    /** Called by WheelView: its data, whether it loops, and the height of one row. */
    public void setWheelData(List<?> data, boolean loop, int rowHeight) {
        this.data = data;
        this.loop = loop;
        this.rowHeight = rowHeight;
        notifyDataSetChanged();
    }

    public int getDataCount() {
        return data.size();
    }

    @Override
    public int getCount() {
        return loop && !data.isEmpty() ? Integer.MAX_VALUE : data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position % data.size());
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView textView = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setMinHeight(rowHeight);
        textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, rowHeight));
        textView.setText(String.valueOf(getItem(position)));
        return textView;
    }
}
