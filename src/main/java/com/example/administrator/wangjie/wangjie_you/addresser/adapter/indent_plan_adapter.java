/*
 * Lists order progress steps for a paged list: notifyDataChanged either replaces or appends a
 * page. Each row shows a step's content and time. A row whose handle is "1" or "2" also shows two
 * buttons, and their clicks go to ListItemClickListener with the row position. Which callback
 * fires depends on the handle value, as getView shows.
 */
package com.example.administrator.wangjie.wangjie_you.addresser.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.wangjie_you.addresser.bean.indent_plan_bean;
import com.shizhefei.mvc.IDataAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单进度：one row per step; a step waiting for the sender shows its two answers (二次派送: 拒绝/同意,
 * 延时申请: 同意/拒绝).
 */
public class indent_plan_adapter extends BaseAdapter implements IDataAdapter<List<indent_plan_bean>> {
    /**
     * This list is owned by the adapter; getData hands out this same instance, not a copy.
     */
    private List<indent_plan_bean> activityInfos = new ArrayList<>();
    private LayoutInflater inflater;
    /**
     * With no listener set, the buttons do nothing and nothing fails.
     */
    private ListItemClickListener itemClickListener = null;

    public indent_plan_adapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    public void setListItemClickListener(ListItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface ListItemClickListener {
        //二次派送 拒绝
        void onListItemClick(int itemPosition);

        //二次派送 同意
        void onSureItemClick(int itemPosition);

        //延时 同意
        void onPayItemClick(int itemPosition);

        //延时 拒绝
        void onhandleItemClick(int itemPosition);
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
        ViewHolder holder;
        if (view == null) {
            view = inflater.inflate(R.layout.indent_plan_item, null);
            holder = new ViewHolder();
            holder.content = (TextView) view.findViewById(R.id.content);
            holder.time = (TextView) view.findViewById(R.id.time);
            holder.handle_linear = (LinearLayout) view.findViewById(R.id.handle_linear);
            holder.no = (TextView) view.findViewById(R.id.no);
            holder.ok = (TextView) view.findViewById(R.id.ok);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        final indent_plan_bean info = activityInfos.get(i);
        holder.content.setText(info.getContent());
        holder.time.setText(info.getCreateTime());
        final String handle = info.getHandle();
        // Only handle "1" and "2" show buttons, so the other branch in the click handlers runs
        // only for handle "2".
        holder.handle_linear.setVisibility("1".equals(handle) || "2".equals(handle) ? View.VISIBLE : View.GONE);
        // Listeners are set again on every bind, so a recycled row reports its current position
        // and handle, never those of the step it showed before.
        holder.no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener == null) {
                    return;
                }
                // On the no button, handle "1" calls onListItemClick and handle "2" calls
                // onhandleItemClick.
                if ("1".equals(handle)) {
                    itemClickListener.onListItemClick(i);
                } else {
                    itemClickListener.onhandleItemClick(i);
                }
            }
        });
        holder.ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener == null) {
                    return;
                }
                // On the ok button, handle "1" calls onSureItemClick and handle "2" calls
                // onPayItemClick.
                if ("1".equals(handle)) {
                    itemClickListener.onSureItemClick(i);
                } else {
                    itemClickListener.onPayItemClick(i);
                }
            }
        });
        return view;
    }

    @Override
    public void notifyDataChanged(List<indent_plan_bean> data, boolean isRefresh) {
        // A refresh clears the old steps first; loading more appends the page to the end.
        if (isRefresh) {
            activityInfos.clear();
        }
        activityInfos.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public List<indent_plan_bean> getData() {
        return activityInfos;
    }

    @Override
    public boolean isEmpty() {
        // Emptiness is read straight from the list, matching getCount.
        return activityInfos.isEmpty();
    }

    class ViewHolder {
        TextView content;
        TextView time;
        LinearLayout handle_linear;
        TextView no;
        TextView ok;
    }
}
