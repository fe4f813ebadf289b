/*
 * A ListView adapter that shows each area's name in a new_ssq_item row. The list is held by
 * reference, so after changing it the caller must call notifyDataSetChanged.
 */
package com.example.administrator.wangjie.wangjie_you.addresser.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.wangjie_you.addresser.bean.ResultBean;

import java.util.List;

/**
 * 选择省的列表：one name per row.
 */
public class new_ssq_adapter extends BaseAdapter {
    private LayoutInflater inflater;
    private List<ResultBean> listInfo;

    public new_ssq_adapter(Context context, List<ResultBean> listInfo) {
        this.listInfo = listInfo;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return listInfo.size();
    }

    @Override
    public Object getItem(int position) {
        return listInfo.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as is; only its text is replaced below.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.new_ssq_item, null);
        }
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(listInfo.get(position).getName());
        // tv_name is looked up on every call, because no holder is kept in the row's tag.
        return convertView;
    }
}
