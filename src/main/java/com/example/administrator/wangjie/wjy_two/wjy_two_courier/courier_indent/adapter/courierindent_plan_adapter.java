/*
 * Shows an order's progress steps as a vertical timeline. Each step's type, time and text come
 * from indentplan_list_bean, and items arrive through notifyDataChanged. getView picks one of
 * three styles by position: the first row is highlighted, the last row is grey with extra bottom
 * spacing, and rows in between are grey. Rows are reused through a tagged ViewHolder, so each
 * style branch resets the shared views itself.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_indent.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.addresser_indent.bean.indentplan_list_bean;
import com.shizhefei.mvc.IDataAdapter;

import java.util.ArrayList;
import java.util.List;

public class courierindent_plan_adapter extends BaseAdapter implements IDataAdapter<List<indentplan_list_bean>> {
    /**
     * The adapter owns this list, and getData returns the same instance.
     */
    private List<indentplan_list_bean> infor = new ArrayList<>();
    private Context context;
    private LayoutInflater inflater;

    public courierindent_plan_adapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.indentplan_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.indent_str.setText(infor.get(position).getTypeStr());
        holder.indent_time.setText(infor.get(position).getTime());
        holder.indent_it.setText(infor.get(position).getProgressContent());

        // With a single item, position 0 takes this first-row branch and the last-row branch is
        // skipped. The viewBottom check below still shows the bottom view, because 0 equals
        // size-1.
        if (position == 0) {
            // 第一条数据头部布局
            holder.viewtop_xian.setVisibility(View.GONE);
            // The first row's texts use color resources and an image that mark it as the current
            // step, while the other rows use grey.
            holder.indent_str.setTextColor(context.getResources().getColor(R.color.orange_wj));
            holder.indent_it.setTextColor(context.getResources().getColor(R.color.color_333));
            holder.indent_time.setTextColor(context.getResources().getColor(R.color.color_333));
            holder.view_yuan_wu.setBackgroundResource(R.mipmap.wjy3plan);
            holder.bottom_sizeView11.setVisibility(View.GONE);
            holder.bottom_sizeView22.setVisibility(View.GONE);
            holder.bottom_sizeView.setVisibility(View.VISIBLE);
            holder.view_yuan_wu.setVisibility(View.VISIBLE);

        } else if (position + 1 == infor.size()) {
            //最后一条数据
            holder.view_yuan.setVisibility(View.GONE);
            holder.view_yuan_wu.setVisibility(View.VISIBLE);
            holder.viewtop_xian.setVisibility(View.VISIBLE);
            holder.indent_str.setTextColor(Color.parseColor("#999999"));
            holder.indent_it.setTextColor(Color.parseColor("#999999"));
            holder.indent_time.setTextColor(Color.parseColor("#999999"));
            holder.view_yuan_wu.setBackgroundResource(R.drawable.wjyyy2);
            //最后一条数据把下面的距离视图显示出来
            holder.bottom_sizeView11.setVisibility(View.VISIBLE);
            holder.bottom_sizeView22.setVisibility(View.VISIBLE);
            holder.bottom_sizeView.setVisibility(View.GONE);
            holder.view_yuan_wu.setVisibility(View.VISIBLE);
        } else {
            holder.view_yuan_wu.setVisibility(View.VISIBLE);
            holder.viewtop_xian.setVisibility(View.VISIBLE);
            holder.indent_str.setTextColor(Color.parseColor("#999999"));
            holder.indent_it.setTextColor(context.getResources().getColor(R.color.text_999));
            holder.indent_time.setTextColor(context.getResources().getColor(R.color.text_999));
            holder.view_yuan_wu.setBackgroundResource(R.drawable.wjyyy2);
            holder.bottom_sizeView11.setVisibility(View.GONE);
            holder.bottom_sizeView22.setVisibility(View.GONE);
            holder.bottom_sizeView.setVisibility(View.VISIBLE);
        }
        // This check is separate from the branches above, so the last index always gets
        // viewBottom, even when it is also the first row.
        if (position == infor.size() - 1) {
            holder.viewBottom.setVisibility(View.VISIBLE);
        } else {
            holder.viewBottom.setVisibility(View.GONE);
        }
        return convertView;
    }

    /**
     * Clears the list before appending when isRefresh is true, and appends only when it is false.
     * Then the whole list is redrawn.
     */
    @Override
    public void notifyDataChanged(List<indentplan_list_bean> indentplan_list_beans, boolean isRefresh) {
        if (isRefresh) {
            infor.clear();
        }
        infor.addAll(indentplan_list_beans);
        notifyDataSetChanged();

    }

    @Override
    public List<indentplan_list_bean> getData() {
        return infor;
    }

    /**
     * Bound through its ViewBinding class, so every id must be present in indentplan_item.
     */
    static class ViewHolder {
        @BindView(R.id.indent_str)
        TextView indent_str;
        @BindView(R.id.indent_it)
        TextView indent_it;
        @BindView(R.id.indent_time)
        TextView indent_time;
        @BindView(R.id.view_yuan)
        View view_yuan;
        @BindView(R.id.viewtop_xian)
        View viewtop_xian;
        @BindView(R.id.viewBottom)
        View viewBottom;
        @BindView(R.id.bottom_sizeView)
        View bottom_sizeView;
        @BindView(R.id.bottom_sizeView11)
        View bottom_sizeView11;
        @BindView(R.id.bottom_sizeView22)
        View bottom_sizeView22;
        @BindView(R.id.view_yuan_wu)
        View view_yuan_wu;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
