/*
 * Supplies an AdapterView with one row per zhuizong_ui_bean order, kept in activityInfos.
 * notifyDataChanged loads or appends pages into that list, and getCount, getItem and getView read
 * it on each redraw. Rows come from un_distribution_fragment_item, with their views cached in a
 * ViewHolder saved as the row's tag. Each bind fills nine text views and sets a tap on linea that
 * opens lanjian_Activity with the order's id.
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
import com.example.administrator.wangjie.wangjie_you.courier.lanjian_Activity;
import com.shizhefei.mvc.IDataAdapter;
import com.yanzhenjie.nohttp.rest.Request;

import java.util.ArrayList;
import java.util.List;

public class un_distribution_fragment_adapter extends BaseAdapter implements IDataAdapter<List<zhuizong_ui_bean>> {
    /**
     * Holds the data behind every row. It is written only by notifyDataChanged here, and getData
     * hands out this same list, not a copy.
     */
    private List<zhuizong_ui_bean> activityInfos = new ArrayList<>();

    /**
     * Inflates rows and launches the detail screen. Since startActivity is called on it with no
     * added flags, an Activity context is needed.
     */
    private Context context;
    private LayoutInflater inflater;
    private static final String TAG = "6161";    private Request<String> request;
public un_distribution_fragment_adapter (Context context){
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
     * The id equals the position, so it moves when rows ahead of it change.
     */
    public long getItemId(int i) {
        return i;
    }

    public View getView(int i, View view, ViewGroup viewGroup) {
        final ViewHolder holder;
        // On a new row the layout is inflated once and its ViewHolder is stored as the tag.
        // Recycled rows read the holder back, which assumes this method built every view it
        // receives.
        if (view == null) {
            view = inflater.inflate(R.layout.un_distribution_fragment_item, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        final zhuizong_ui_bean info_new = (zhuizong_ui_bean) getItem(i);
        // If the entry is null no field is rebound, so a recycled row still shows the previous
        // item's texts and keeps its listener.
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

            // Set afresh on every bind, replacing the recycled row's listener. The captured
            // info_new makes a tap open the item displayed now, sending its getId() as indent_id.
            holder. linea. setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, lanjian_Activity.class);
                    intent.putExtra("indent_id",info_new.getId());
                    Log.i(TAG, "onClick: 旺街邮ID"+info_new.getId());


                    context.startActivity(intent);
                }
            }); }
        return view;
    }


    /**
     * With isRefresh the old rows are dropped first; without it the page is appended. For example,
     * 12 rows refreshed with 4 become 4, while appending 4 gives 16. A null list throws
     * NullPointerException in addAll.
     */
    public void notifyDataChanged(List<zhuizong_ui_bean> zhuizong_ui_beans, boolean isRefresh) {
        if (isRefresh) {
            activityInfos.clear();
        }
        // 添加新的信息
        activityInfos.addAll(zhuizong_ui_beans);
        // Prompts the AdapterView to re-read getCount and redraw the visible rows with the new
        // data.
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
