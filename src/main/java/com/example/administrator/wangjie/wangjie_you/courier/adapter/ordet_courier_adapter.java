/*
 * Supplies an AdapterView with one row per zhuizong_ui_bean order from the list kept in
 * activityInfos. notifyDataChanged replaces or extends that list, and getCount, getItem and
 * getView read it back on redraw. Rows are inflated from order_courier_item once, with their views
 * cached in a ViewHolder kept as the view's tag. Each bind fills seven text views and sets a tap
 * on linea that opens indent_courier_Activity with the order's id.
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
import com.example.administrator.wangjie.wangjie_you.courier.indent_courier_Activity;
import com.shizhefei.mvc.IDataAdapter;
import com.yanzhenjie.nohttp.rest.Request;

import java.util.ArrayList;
import java.util.List;

public class ordet_courier_adapter extends BaseAdapter implements IDataAdapter<List<zhuizong_ui_bean>> {
    /**
     * Holds the data behind every row. Only notifyDataChanged writes it here, and getData returns
     * this same list rather than a copy.
     */
    private List<zhuizong_ui_bean> activityInfos = new ArrayList<>();

    /**
     * Serves as both the inflater source and the origin of the detail Intent. Because
     * startActivity is called on it without extra flags, it needs to be an Activity context.
     */
    private Context context;
    private LayoutInflater inflater;
    private static final String TAG = "6161";    private Request<String> request;

public ordet_courier_adapter(Context context){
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
     * Returns the position itself, so ids are not stable across insertions or removals.
     */
    public long getItemId(int i) {
        return i;
    }

    public View getView(int i, View view, ViewGroup viewGroup) {
        final ViewHolder holder;
        // A fresh row is inflated and its ViewHolder is stored as the tag. A recycled row takes
        // the holder back from the tag, which only works if this method created the view.
        if (view == null) {
            view = inflater.inflate(R.layout.order_courier_item, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        final zhuizong_ui_bean info_new = (zhuizong_ui_bean) getItem(i);
        // A null entry skips all binding, leaving a recycled row with the previous item's texts
        // and listener.
        if (info_new != null) {
            // songjian_juli shows getDistance, while juliwo below shows getDistanceByme.
            holder.songjian_juli.setText(info_new.getDistance());
            holder.time.setText(info_new.getCreateTime());
            holder.choulao.setText(info_new.getAmount());
            holder. startAddress.setText(info_new.getStartAddress());
            holder. endAddress.setText(info_new.getEndAddress());
            holder. lanjian_time.setText(info_new.getSendTime());
            holder. juliwo.setText(info_new.getDistanceByme());

            // Re-registered on every bind so it replaces the recycled row's old listener. The
            // captured info_new ties the tap to the item now displayed, whose getId() is passed as
            // indent_id.
            holder.  linea.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, indent_courier_Activity.class);
                    intent.putExtra("indent_id",info_new.getId());
                    Log.i(TAG, "onClick: 旺街邮ID"+info_new.getId());


                    context.startActivity(intent);
                }
            });
        }
        return view;
    }


    /**
     * Refresh clears the list before adding; otherwise the page is appended. For example, with 8
     * rows a refresh with 3 gives 3, while appending 3 gives 11. Passing null makes addAll throw
     * NullPointerException.
     */
    public void notifyDataChanged(List<zhuizong_ui_bean> zhuizong_ui_beans, boolean isRefresh) {
        if (isRefresh) {
            activityInfos.clear();
        }
        // 添加新的信息
        activityInfos.addAll(zhuizong_ui_beans);
        // Makes the AdapterView re-read getCount and rebind its visible rows.
        notifyDataSetChanged();
    }

    public List<zhuizong_ui_bean> getData(){
        return activityInfos;
    }

    static class ViewHolder {
        @BindView(R.id.songjian_juli)
        TextView songjian_juli;
        @BindView(R.id.choulao)
        TextView choulao;
        @BindView(R.id.startAddress)
        TextView startAddress;
        @BindView(R.id.endAddress)
        TextView endAddress;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.linea)
        LinearLayout linea;
        @BindView(R.id.lanjian_time)
        TextView lanjian_time;
        @BindView(R.id.juliwo)
        TextView juliwo;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
