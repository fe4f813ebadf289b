/*
 * Keeps one list that the IDataAdapter caller fills through notifyDataChanged, either replacing
 * the list on refresh or appending a page to it. The BaseAdapter methods read that same list to
 * count and draw the rows.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_My.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.me.activity.bean.me_waller_wx_list_bean;
import com.shizhefei.mvc.IDataAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter for the deposit records: the title, date and amount of each one.
 */
public class Pledge_detail_adapter extends BaseAdapter implements IDataAdapter<List<me_waller_wx_list_bean>> {

    /**
     * Never null. getData hands out this same list, so changes made through it skip
     * notifyDataSetChanged.
     */
    private List<me_waller_wx_list_bean> activityInfos = new ArrayList<>();
    private LayoutInflater inflater;

    public Pledge_detail_adapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void notifyDataChanged(List<me_waller_wx_list_bean> data, boolean isRefresh) {
        // On refresh the list is emptied first; otherwise the new page is appended. For example, a
        // refresh with 10 records and then a load with 5 gives 15 rows, and a second refresh with
        // 10 gives 10.
        if (isRefresh)
            activityInfos.clear();
        activityInfos.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public List<me_waller_wx_list_bean> getData() {
        return activityInfos;
    }

    @Override
    public int getCount() {
        return activityInfos.size();
    }

    @Override
    public Object getItem(int i) {
        return activityInfos.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position is used as the id, so an id follows the row's place in the list, not the
        // record.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A recycled row is reused, and all three of its texts are overwritten below, so no text
        // from its previous record remains.
        if (view == null) {
            view = inflater.inflate(R.layout.pledge_detail_item, null);
        }
        me_waller_wx_list_bean bean = (me_waller_wx_list_bean) getItem(i);
        ((TextView) view.findViewById(R.id.title_text)).setText(bean.getTitle());
        ((TextView) view.findViewById(R.id.time_text)).setText(bean.getCreateDate());
        ((TextView) view.findViewById(R.id.money_text)).setText(bean.getAmount());
        return view;
    }
}
