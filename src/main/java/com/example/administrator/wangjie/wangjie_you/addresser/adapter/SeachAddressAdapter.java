/*
 * A ListView adapter for address search results. The title and address of each bean go into a row
 * with a cached holder. refreshData swaps in a whole new list and redraws.
 */
package com.example.administrator.wangjie.wangjie_you.addresser.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.wangjie_you.addresser.bean.AddressBean;

import java.util.List;

/**
 * 地址搜索结果：the place name and its full address per row.
 */
public class SeachAddressAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private List<AddressBean> data;

    public SeachAddressAdapter(Context context, List<AddressBean> data) {
        this.data = data;
        inflater = LayoutInflater.from(context);
    }

    public void refreshData(List<AddressBean> data) {
        // The list is replaced rather than merged, so results from an earlier search never remain.
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, since the beans carry no id of their own here.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // A null parent means the row's root layout attributes are not applied; the ListView
            // gives the row its default size.
            convertView = inflater.inflate(R.layout.item_search_address, null);
            holder = new ViewHolder();
            holder.title = (TextView) convertView.findViewById(R.id.tv_title);
            holder.address = (TextView) convertView.findViewById(R.id.tv_address);
            // The holder is kept in the tag so that recycled rows skip findViewById.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        AddressBean bean = data.get(position);
        holder.title.setText(bean.getTitle());
        holder.address.setText(bean.getAddress());
        return convertView;
    }

    class ViewHolder {
        TextView title;
        TextView address;
    }
}
