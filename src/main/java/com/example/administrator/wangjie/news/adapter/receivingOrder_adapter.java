/*
 * Drives a ListView of order messages from the infor list. Pages arrive through notifyDataChanged,
 * which either replaces or appends. getData hands back the same live list, so a caller can change
 * a bean's read flag and then call notifyDataSetChanged(ListView, int) to redraw just that row.
 * getView recycles row views through a tagged ViewHolder, shows the red dot while readFlag is "0",
 * and sets a new click listener on every bind that passes the bean's fields to itemClickListener.
 */
package com.example.administrator.wangjie.news.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.news.bean.remind_bean;
import com.shizhefei.mvc.IDataAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 接单消息列表适配器：also receives the pages through IDataAdapter; a tap hands the message, its
 * order and its read flag to the listener.
 */
public class receivingOrder_adapter extends BaseAdapter implements IDataAdapter<List<remind_bean>> {
    private Context context;
    private LayoutInflater inflater;
    /**
     * Never replaced, only cleared and appended, so the reference returned by getData stays valid.
     */
    private List<remind_bean> infor = new ArrayList<>();
    /**
     * While null, taps on rows do nothing.
     */
    private ListItemClickListener itemClickListener = null;

    public receivingOrder_adapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public interface ListItemClickListener {
        void onListItemClick(String messageId, String orderId, String orderNo, int position, String readFlag);
    }

    public void setListItemClickListener(ListItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getCount() {
        return infor.size();
    }

    @Override
    public Object getItem(int i) {
        return infor.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The row position, not the message id.
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            view = inflater.inflate(R.layout.item_news_message, null);
            holder = new ViewHolder(view);
            // The tag carries the holder, so a recycled view skips the view lookups.
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        final remind_bean bean = infor.get(i);
        holder.message_title.setText(bean.getTitle());
        holder.message_content.setText(bean.getContent());
        holder.message_time.setText(bean.getCreateTime());
        //未读显示红点
        holder.message_unread.setVisibility("0".equals(bean.getReadFlag()) ? View.VISIBLE : View.GONE);
        // Set again on every bind so a recycled view reports the bean it now shows, not the one it
        // was created for.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    // The getters run at tap time, so a read flag changed after binding is passed
                    // as changed.
                    itemClickListener.onListItemClick(bean.getId(), bean.getOrderId(), bean.getOrderNo(), i, bean.getReadFlag());
                }
            }
        });
        return view;
    }

    /**
     * 局部刷新：redraws one row when it is on screen.
     */
    public void notifyDataSetChanged(ListView lv, int position) {
        // Example: with rows 10 to 15 visible, position 12 rebinds child 2; position 9 is skipped
        // and binds normally when scrolled into view.
        int firstVisiblePosition = lv.getFirstVisiblePosition();
        int lastVisiblePosition = lv.getLastVisiblePosition();
        if (position >= firstVisiblePosition && position <= lastVisiblePosition) {
            View view = lv.getChildAt(position - firstVisiblePosition);
            // Passing the existing child makes getView rebind it in place instead of inflating a
            // new one.
            getView(position, view, lv);
        }
    }

    @Override
    public void notifyDataChanged(List<remind_bean> data, boolean isRefresh) {
        // Refresh replaces and load-more appends: 20 rows plus a page of 10 gives 30, while a
        // refresh with 10 gives 10.
        if (isRefresh) {
            infor.clear();
        }
        // data must not be null, or addAll throws.
        infor.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public List<remind_bean> getData() {
        return infor;
    }

    /**
     * Its fields are filled by receivingOrder_adapter$ViewHolder_ViewBinding when the constructor
     * binds.
     */
    static class ViewHolder {
        @BindView(R.id.message_title)
        TextView message_title;
        @BindView(R.id.message_content)
        TextView message_content;
        @BindView(R.id.message_time)
        TextView message_time;
        @BindView(R.id.message_unread)
        ImageView message_unread;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
