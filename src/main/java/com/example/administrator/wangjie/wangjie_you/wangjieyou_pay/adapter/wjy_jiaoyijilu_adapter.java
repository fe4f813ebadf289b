package com.example.administrator.wangjie.wangjie_you.wangjieyou_pay.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.pay.bean.me_waller_list_bean;
import com.shizhefei.mvc.IDataAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 旺街邮交易记录：每行一条记录的说明、金额和时间
 */
public class wjy_jiaoyijilu_adapter extends BaseAdapter implements IDataAdapter<List<me_waller_list_bean>> {
    private List<me_waller_list_bean> activityInfos = new ArrayList<>();
    private LayoutInflater inflater;

    public wjy_jiaoyijilu_adapter(Context context) {
        inflater = LayoutInflater.from(context);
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
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            view = inflater.inflate(R.layout.me_waller_list, null);
            holder = new ViewHolder();
            holder.title = (TextView) view.findViewById(R.id.title);
            holder.amount = (TextView) view.findViewById(R.id.amount);
            holder.time = (TextView) view.findViewById(R.id.time);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        me_waller_list_bean infor = (me_waller_list_bean) getItem(i);
        holder.title.setText(infor.getTitle());
        holder.amount.setText(infor.getAmount());
        holder.time.setText(infor.getCreateDate());
        return view;
    }

    @Override
    public void notifyDataChanged(List<me_waller_list_bean> list, boolean isRefresh) {
        if (isRefresh) {
            activityInfos.clear();
        }
        activityInfos.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public List<me_waller_list_bean> getData() {
        return activityInfos;
    }

    static class ViewHolder {
        TextView title;
        TextView amount;
        TextView time;
    }
}
