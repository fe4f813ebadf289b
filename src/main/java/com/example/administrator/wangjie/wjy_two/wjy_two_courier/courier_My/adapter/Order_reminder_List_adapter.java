/*
 * Shows reminder entries, each with a start address, an end address and a status text, through a
 * list adapter, and reports taps on a row's delete text or content area to one listener. Data
 * arrives through notifyDataChanged, which either replaces or appends to the backing list and then
 * asks the view to redraw. getView recycles rows through a ViewHolder kept in each row's tag.
 * Click handlers are rebuilt on every bind so that they carry the current position.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_My.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_My.bean.Order_reminder_List_bean;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.shizhefei.mvc.IDataAdapter;
import com.yanzhenjie.nohttp.rest.Request;

import java.util.ArrayList;
import java.util.List;

public class Order_reminder_List_adapter extends BaseAdapter implements IDataAdapter<List<Order_reminder_List_bean>> {

    /**
     * The backing list is created once and never replaced. getData hands out this same list, so
     * edits made to it do not trigger notifyDataSetChanged.
     */
    private List<Order_reminder_List_bean> activityInfos = new ArrayList<>();
    private Context context;
    private LayoutInflater inflater;
    final private static String TAG = "6161";
    private int flag;
    private Request<String> request;
    /**
     * May stay null, so every click handler checks for null before calling it.
     */
    private ListItemClickListener itemClickListener = null;

    /**
     * onListItemClick fires for the delete text and onPayItemClick for the content area. Both
     * receive the row's position.
     */
    public interface ListItemClickListener {
        void onListItemClick(int position);
        void onPayItemClick(int position);
    }

    public void setListItemClickListener(ListItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public Order_reminder_List_adapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }
    @Override
    public void notifyDataChanged(List<Order_reminder_List_bean> me_waller_list_beans, boolean isRefresh) {
        if (isRefresh)
            activityInfos.clear();
        activityInfos.addAll(me_waller_list_beans);
        notifyDataSetChanged();
    }

    @Override
    public List<Order_reminder_List_bean> getData() {
        return activityInfos;
    }

    public void setRefresh() {

    }

    @Override
    public int getCount() {
        return activityInfos.size();
    }

    @Override
    public Object getItem(int i) {
        return activityInfos.get(i);
    }

    /**
     * Uses the position as the id, so ids are not stable when rows are cleared or inserted.
     */
    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            view = inflater.inflate(R.layout.order_reminder_list_item, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        Order_reminder_List_bean carOrder = (Order_reminder_List_bean) getItem(i);
        if (carOrder != null) {
            holder.start_text.setText(carOrder.getStartAddress());
            holder.end_text.setText(carOrder.getEndAddress());
            holder.FlagTextS.setText(carOrder.getOpenStatusStr());
            // A recycled row may still show the swipe menu opened on an earlier item, so the menu
            // is closed before reuse.
            holder.SwipeMenuLayout.quickClose();
            // Listeners are replaced on each bind and capture i, so a recycled row reports its
            // current position.
            holder.delete_text.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (itemClickListener != null) {
                        itemClickListener.onListItemClick(i);
                    }
                }
            });
            holder.tvContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (itemClickListener != null) {
                        itemClickListener.onPayItemClick(i);
                    }
                }
            });
        }

        return view;
    }

    /**
     * Static, so it holds no reference to the adapter. The generated binding fills these fields
     * when it is constructed.
     */
    static class ViewHolder {
        @BindView(R.id.start_text)
        TextView start_text;
        @BindView(R.id.end_text)
        TextView end_text;
        @BindView(R.id.FlagTextS)
        TextView FlagTextS;
        @BindView(R.id.delete_text)
        TextView delete_text;
        @BindView(R.id.RelativeLayout)
        RelativeLayout RelativeLayout;
        @BindView(R.id.SwipeMenuLayout)
        SwipeMenuLayout SwipeMenuLayout;
        @BindView(R.id.tvContent)
        LinearLayout tvContent;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
