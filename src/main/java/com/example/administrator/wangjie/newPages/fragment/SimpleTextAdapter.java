package com.example.administrator.wangjie.newPages.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.administrator.wangjie.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页滚动文字的适配器：one line of text per item; a null list shows nothing.
 */
public class SimpleTextAdapter extends BaseAdapter {
    private Context context;
    private List<String> list = new ArrayList<>();

    public SimpleTextAdapter(Context context, List<String> list) {
        this.context = context;
        if (list != null) {
            this.list = list;
        }
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_simple_text, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tv_simple_text)).setText(list.get(position));
        return convertView;
    }
}
