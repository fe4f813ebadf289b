/*
 * Supplies an AdapterView with one row per zhuizong_ui_bean order. Pages of data arrive through
 * notifyDataChanged and are kept in activityInfos, which getCount, getItem and getView read
 * whenever the list redraws. Each row is inflated from un_distribution_fragment_item once and
 * keeps its views in a ViewHolder stored as the row's tag. Every bind fills nine text views and
 * sets a tap on linea that opens courier_indent_details_Activity with the order's id.
 */
package com.example.administrator.wangjie.wangjie_you.courier.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.wangjie_you.addresser.bean.zhuizong_ui_bean;
import com.example.administrator.wangjie.wangjie_you.courier.courier_indent_details_Activity;
import com.shizhefei.mvc.IDataAdapter;
import com.yanzhenjie.nohttp.rest.Request;

import java.util.ArrayList;
import java.util.List;

public class ok_distribution_fragment_adapter extends BaseAdapter implements IDataAdapter<List<zhuizong_ui_bean>> {
    /**
     * Holds the data behind every row. notifyDataChanged is its only writer in this class, and
     * getData returns this same list, not a copy.
     */
    private List<zhuizong_ui_bean> activityInfos = new ArrayList<>();

    /**
     * Used both to inflate rows and as the origin of the detail Intent, so it must be an Activity
     * context: the click handler starts an activity from it without adding any flags.
     */
    private Context context;
    private LayoutInflater inflater;
    private static final String TAG = "6161";    private Request<String> request;

public ok_distribution_fragment_adapter (Context context){
    this.context = context;
    this.inflater = LayoutInflater.from(context);

}

    public int getCount() {
        return activityInfos.size();

    }

    public Object getItem(int i) {
        return activityInfos.get(i);
    }

    /**
     * The id is just the position, so an item's id shifts whenever rows are added or removed ahead
     * of it.
     */
    public long getItemId(int i) {
        return i;
    }

    public View getView(int i, View view, ViewGroup viewGroup) {
        final ViewHolder holder;
        // A null view means a fresh row: it is inflated and its ViewHolder is saved as the tag. A
        // recycled view reuses that tag, which assumes every view handed back here was created by
        // this method.
        if (view == null) {
            view = inflater.inflate(R.layout.un_distribution_fragment_item, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        final zhuizong_ui_bean info_new = (zhuizong_ui_bean) getItem(i);
        // For a null entry nothing is rebound, so a recycled row keeps the previous item's texts
        // and click listener.
        if (info_new != null) {
            holder.time.setText(info_new.getCreateTime());
            holder.choulao.setText(info_new.getAmount());
            holder. startAddress.setText(info_new.getStartAddress());
            holder. endAddress.setText(info_new.getEndAddress());
            holder. lanjian_time.setText(info_new.getSendTime());
            holder. juliwo.setText(info_new.getDistanceByme());
            holder. juliwo2.setText(info_new.getDistance());
            holder. statuses.setText(info_new.getStatusStr());
            holder.  expressNo.setText(info_new.getExpressNo());

            // A new listener replaces the old one on each bind. Because it captures info_new, a
            // tap opens the item currently shown, not whichever item the recycled view first held,
            // and passes that item's getId() as indent_id.
            holder. linea. setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, courier_indent_details_Activity.class);
                    intent.putExtra("indent_id",info_new.getId());
                    Log.i(TAG, "onClick: 旺街邮ID"+info_new.getId());


                    context.startActivity(intent);
                }
            }); }
        return view;
    }


    /**
     * isRefresh true replaces the contents; false appends a page. For example, with 10 rows a
     * refresh of 5 leaves 5, while loading 5 more leaves 15. A null list makes addAll throw
     * NullPointerException.
     */
    public void notifyDataChanged(List<zhuizong_ui_bean> zhuizong_ui_beans, boolean isRefresh) {
        if (isRefresh) {
            activityInfos.clear();
        }
        // 添加新的信息
        activityInfos.addAll(zhuizong_ui_beans);
        // Tells the AdapterView to re-query getCount and rebind its visible rows. Without this
        // call it keeps showing the old count.
        notifyDataSetChanged();
    }

    public List<zhuizong_ui_bean> getData(){
        return activityInfos;
    }

    static class ViewHolder {
        @BindView(R.id.choulao)
        TextView choulao;
        @BindView(R.id.startAddress)
        TextView startAddress;
        @BindView(R.id.endAddress)
        TextView endAddress;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.juliwo2)
        TextView juliwo2;
        @BindView(R.id.statuses)
        TextView statuses;
        @BindView(R.id.linea)
        LinearLayout linea;
        @BindView(R.id.expressNo)
        TextView expressNo;
        @BindView(R.id.lanjian_time)
        TextView lanjian_time;
        @BindView(R.id.juliwo)
        TextView juliwo;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
