/*
 * Keeps the commission rows supplied by notifyDataChanged, appending each page or replacing the
 * rows on refresh, and draws each row as title, value and time. The look button on every row
 * starts VoucherActivity with two extras: the row's id and the type "WJYCommission".
 */
package com.example.administrator.wangjie.partner.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.partner.VoucherActivity;
import com.example.administrator.wangjie.partner.bean.WJYCommissionBean;
import com.shizhefei.mvc.IDataAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter for help-company commission rows: title, commission and time; "查看凭证" opens the
 * row's voucher images.
 */
public class WJYCommission_adapter extends BaseAdapter implements IDataAdapter<List<WJYCommissionBean.ListBean>> {
    private Context context;
    private LayoutInflater inflater;
    /**
     * Starts empty, and getData hands out this same list object rather than a copy.
     */
    private List<WJYCommissionBean.ListBean> listInfo = new ArrayList<>();

    public WJYCommission_adapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public void notifyDataChanged(List<WJYCommissionBean.ListBean> data, boolean isRefresh) {
        // With 10 rows shown, a refresh carrying 5 items leaves 5 rows, while a plain page gives
        // 15. Passing null data throws in addAll.
        if (isRefresh) {
            listInfo.clear();
        }
        listInfo.addAll(data);
        this.notifyDataSetChanged();
    }

    @Override
    public List<WJYCommissionBean.ListBean> getData() {
        return listInfo;
    }

    @Override
    public int getCount() {
        return listInfo.size();
    }

    @Override
    public Object getItem(int position) {
        return listInfo.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.wjycommission_layout_item, null);
        }
        // Declared final so the listener below captures the item from this bind. The listener is
        // set again on every bind, so a recycled row opens the vouchers of its current item.
        final WJYCommissionBean.ListBean info_new = listInfo.get(position);
        ((TextView) convertView.findViewById(R.id.title)).setText(info_new.getTitle());
        ((TextView) convertView.findViewById(R.id.value)).setText(info_new.getValue());
        ((TextView) convertView.findViewById(R.id.time)).setText(info_new.getTime());
        convertView.findViewById(R.id.look).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts the activity from the context given to the constructor. If that context
                // is not an Activity, Android requires FLAG_ACTIVITY_NEW_TASK on the intent.
                Intent intent = new Intent(context, VoucherActivity.class);
                intent.putExtra("id", info_new.getId());
                // The "type" extra tells this source apart from BqBusiness_adapter, which sends
                // the same two keys but with the type "BqBusiness".
                intent.putExtra("type", "WJYCommission");
                context.startActivity(intent);
            }
        });
        return convertView;
    }
}
