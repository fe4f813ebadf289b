/*
 * Feeds a ListView from a list of ExpertSite_bean that MVCHelper fills through notifyDataChanged,
 * and draws each row as one address line plus edit and delete buttons. The flag, set in the
 * constructor or by setData, is read on every getView to decide whether the buttons show and
 * whether tapping the address counts. Taps go to the one ListItemClickListener by row position:
 * the address to onRelative, edit to onPayItemClick and delete to onListItemClick.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_courier.MyExpert.site.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.MyExpert.site.bean.ExpertSite_bean;
import com.shizhefei.mvc.IDataAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter for the special-line sites. flag 1 picks a site when its row is tapped; flag 2
 * (editing) shows the edit and delete buttons of each row instead.
 */
public class ExpertSite_adapter extends BaseAdapter implements IDataAdapter<List<ExpertSite_bean>> {

    /**
     * Never null; a refresh clears it and later pages append to it.
     */
    private List<ExpertSite_bean> activityInfos = new ArrayList<>();
    private LayoutInflater inflater;
    private int flag;
    /**
     * Null until set, and every click handler checks it, so taps before then do nothing.
     */
    private ListItemClickListener itemClickListener = null;

    public interface ListItemClickListener {
        void onListItemClick(int position);
        void onPayItemClick(int position);
        void onRelative(int position);
    }

    public ExpertSite_adapter(Context context, int flag) {
        this.flag = flag;
        inflater = LayoutInflater.from(context);
    }

    public void setListItemClickListener(ListItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Only stores the flag; rows already on screen keep their buttons until getView draws them
     * again, for example after notifyDataSetChanged.
     */
    public void setData(int flag) {
        this.flag = flag;
    }

    /**
     * A refresh replaces the rows and a further page appends: 10 rows plus a page of 5 with
     * isRefresh false gives 15.
     */
    @Override
    public void notifyDataChanged(List<ExpertSite_bean> data, boolean isRefresh) {
        if (isRefresh)
            activityInfos.clear();
        activityInfos.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public List<ExpertSite_bean> getData() {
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
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        // Rows are reused, but their listeners are set anew each time, so each closure holds the
        // row's current position i.
        if (view == null) {
            view = inflater.inflate(R.layout.expert_site_item, null);
        }
        TextView address_text = view.findViewById(R.id.address_text);
        TextView edit_text = view.findViewById(R.id.edit_text);
        TextView delete_text = view.findViewById(R.id.delete_text);
        ExpertSite_bean bean = (ExpertSite_bean) getItem(i);
        // The city name, district name and detail are joined with no separator, and a null part
        // prints as "null".
        address_text.setText(bean.getCityName() + bean.getDistrictName() + bean.getDetail());
        edit_text.setVisibility(flag == 2 ? View.VISIBLE : View.GONE);
        delete_text.setVisibility(flag == 2 ? View.VISIBLE : View.GONE);
        address_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null && flag == 1) {
                    itemClickListener.onRelative(i);
                }
            }
        });
        edit_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onPayItemClick(i);
                }
            }
        });
        delete_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onListItemClick(i);
                }
            }
        });
        return view;
    }
}
