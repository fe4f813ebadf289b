/*
 * Adapter for a list of my_account_bean entries that receives its data through the IDataAdapter
 * interface: notifyDataChanged either replaces or appends the entries and then redraws the list.
 * Each row shows the account and the bank name through a Butter Knife ViewHolder, and getData
 * exposes the adapter's own list.
 */
package com.example.administrator.wangjie.pay.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.pay.bean.my_account_bean;
import com.shizhefei.mvc.IDataAdapter;
import com.yanzhenjie.nohttp.rest.Request;

import java.util.ArrayList;
import java.util.List;

public class my_account_adapter extends BaseAdapter
        implements IDataAdapter<List<my_account_bean>> {
    private static final String TAG = "6161";
    /**
     * Starts empty and changes through notifyDataChanged or through the list handed out by
     * getData.
     */
    private List<my_account_bean> activityInfos=new ArrayList<>();
    private LayoutInflater inflater;
    private Context context;
    private Request<String> request;

    public my_account_adapter(Context context) {
        this.context=context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return activityInfos.size();
    }

    @Override
    public Object getItem(int position) {
        return activityInfos.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Any non-null convertView is assumed to be a row built here with its ViewHolder tag set.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.layout_my_account, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        my_account_bean item = (my_account_bean) getItem(position);
        if (item != null) {
            viewHolder.num.setText(item.getAccount());
            viewHolder.maijia.setText(item.getBankName());
        }
        return convertView;
    }



    @Override
    public void notifyDataChanged(List<my_account_bean> data, boolean isRefresh) {
        // Worked case: with 3 entries, a call with 2 new entries and isRefresh false leaves 5; the
        // same call with isRefresh true leaves 2. A null data list makes addAll throw.
        if (isRefresh) {
            this.activityInfos.clear();
        }
        this.activityInfos.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public List<my_account_bean> getData() {
        // Returns the live list, not a copy, so changes made to it show up after
        // notifyDataSetChanged.
        return activityInfos;
    }

    static class ViewHolder {
        @BindView(R.id.bank_num)
        TextView num;
        @BindView(R.id.yinhangmingcheng)
        TextView maijia;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
