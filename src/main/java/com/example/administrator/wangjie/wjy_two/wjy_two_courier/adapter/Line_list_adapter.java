/*
 * Feeds a ListView from setbase_bean rows that MVCHelper supplies through notifyDataChanged, each
 * row showing the point's detail address plus edit and delete buttons. The flag, from the
 * constructor or setData, is read on every getView to decide whether the buttons show and whether
 * tapping the address counts. Taps go to one ListItemClickListener by row position: the address to
 * onListItemClick, edit to onEditItemClick and delete to onDeleteItemClick.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_courier.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.bean.setbase_bean;
import com.shizhefei.mvc.IDataAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter for the courier's route points. flag 1 picks a point when its row is tapped; flag 2
 * (editing) shows the edit and delete buttons of each row instead.
 */
public class Line_list_adapter extends BaseAdapter implements IDataAdapter<List<setbase_bean>> {

    /**
     * Never null; a refresh empties it before adding, and a later page just appends.
     */
    private List<setbase_bean> activityInfos = new ArrayList<>();
    private LayoutInflater inflater;
    private int flag;
    /**
     * Every click handler checks for null, so taps before setListItemClickListener are ignored.
     */
    private ListItemClickListener itemClickListener = null;

    public interface ListItemClickListener {
        void onListItemClick(int position);
        void onEditItemClick(int position);
        void onDeleteItemClick(int position);
    }

    public Line_list_adapter(Context context, int flag) {
        this.flag = flag;
        inflater = LayoutInflater.from(context);
    }

    public void setListItemClickListener(ListItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Stores the flag only; visible rows change once getView runs for them again.
     */
    public void setData(int flag) {
        this.flag = flag;
    }

    /**
     * With isRefresh false, rows are added after the old ones: 20 rows and a page of 10 give 30.
     */
    @Override
    public void notifyDataChanged(List<setbase_bean> data, boolean isRefresh) {
        if (isRefresh)
            activityInfos.clear();
        activityInfos.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public List<setbase_bean> getData() {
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
        // The id is just the position, so it does not follow a bean if the rows change.
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        // Reused rows keep their view but get new listeners, each bound to the current final i.
        if (view == null) {
            view = inflater.inflate(R.layout.line_list_item, null);
        }
        TextView address_text = view.findViewById(R.id.address_text);
        TextView edit_text = view.findViewById(R.id.edit_text);
        TextView delete_text = view.findViewById(R.id.delete_text);
        setbase_bean bean = (setbase_bean) getItem(i);
        address_text.setText(bean.getDetail());
        edit_text.setVisibility(flag == 2 ? View.VISIBLE : View.GONE);
        delete_text.setVisibility(flag == 2 ? View.VISIBLE : View.GONE);
        address_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Outside flag 1, tapping the address does nothing.
                if (itemClickListener != null && flag == 1) {
                    itemClickListener.onListItemClick(i);
                }
            }
        });
        edit_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onEditItemClick(i);
                }
            }
        });
        delete_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onDeleteItemClick(i);
                }
            }
        });
        return view;
    }
}
