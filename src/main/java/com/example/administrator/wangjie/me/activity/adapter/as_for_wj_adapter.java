/*
 * A ListView adapter that shows each as_for_wangjieNew_bean's name in an as_for_wj_item row. Row
 * views are recycled, with the name TextView and the RelativeLayout cached in a ViewHolder held as
 * the view's tag.
 */
package com.example.administrator.wangjie.me.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.me.activity.bean.as_for_wangjieNew_bean;
import com.example.administrator.wangjie.me.activity.bean.recommendThemeList_bean;

import java.util.List;

public class as_for_wj_adapter extends BaseAdapter {
    private List<recommendThemeList_bean> recommendThemeList;
    /**
     * This is the caller's list, used directly without a copy; a null list makes getCount throw a
     * NullPointerException.
     */
    List<as_for_wangjieNew_bean> listInfo;
    LayoutInflater inflater = null;
    private Context context;
    public as_for_wj_adapter(Context context, List<as_for_wangjieNew_bean> list_bean) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.listInfo = list_bean;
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

        // The position doubles as the item id, so ids change when items are inserted or removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        as_for_wj_adapter.ViewHolder holder;
        // A recycled view without a holder tag is inflated afresh instead of being cast.
        if (convertView == null || convertView.getTag() == null) {
            convertView = inflater.inflate(R.layout.as_for_wj_item, null);
            holder = new as_for_wj_adapter.ViewHolder();
            holder.textCommon = (TextView) convertView.findViewById(R.id.name);
            holder.RelativeLayout=(RelativeLayout)convertView.findViewById(R.id.RelativeLayout) ;
            convertView.setTag(holder);
        } else {
            holder = (as_for_wj_adapter.ViewHolder) convertView.getTag();
        }
        as_for_wangjieNew_bean Info_bean = listInfo.get(position);
        // A null entry leaves the row's earlier text unchanged, which on a recycled row means
        // another item's name.
        if (Info_bean!=null){
            holder.textCommon.setText(Info_bean.getName());
        }

        return convertView;
    }

    public class ViewHolder {
        TextView textCommon;
        RelativeLayout RelativeLayout;
    }

}
