/*
 * Shows a list of strings, one per row, each in the notice TextView of the
 * dianpuxiangqing_noticelist layout. The adapter keeps the caller's list reference, so the
 * caller's later changes show up once the list view redraws. Rows are recycled through a
 * ButterKnife-bound ViewHolder stored as the row view's tag.
 */
package com.example.administrator.wangjie.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.administrator.wangjie.R;

import java.util.List;

public class dianpuxiangqing_adapter extends BaseAdapter {
    private LayoutInflater inflater;
    List<String> infor;
    private Context context;
    public dianpuxiangqing_adapter(Context context, List<String> infor ){
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.infor=infor;
    }
    @Override
    public int getCount() {
        return infor.size();
    }

    @Override
    public Object getItem(int position) {
        return infor.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // The layout is inflated with a null parent, so the list view's parent layout params
            // are not applied to the row root.
            convertView = inflater.inflate(R.layout.dianpuxiangqing_noticelist, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            // A recycled row always carries the holder that was attached when it was first
            // inflated.
            holder = (ViewHolder)convertView.getTag();
        }
        // When the list is empty getCount is 0, so this guard only matters if getView is called
        // outside the list view's own requests.
        if (infor!=null && !infor.isEmpty()){
            holder.notice.setText(infor.get(position));
        }

        return convertView;
    }
    static class ViewHolder {
        @BindView(R.id.notice)
        TextView notice;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
