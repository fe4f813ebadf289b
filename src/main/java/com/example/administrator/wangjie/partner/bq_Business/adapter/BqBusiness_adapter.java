/*
 * Keeps the business order rows delivered by notifyDataChanged, appending each page or replacing
 * everything on refresh, and shows customer, product, total and creation date. Every bind installs
 * two listeners. The whole row reports its position to the registered ListItemClickListener. The
 * look view starts VoucherActivity with the order id and the type "BqBusiness". Because look is a
 * child of the row and has its own click listener, a tap on it is handled there and never reaches
 * the row's listener.
 */
package com.example.administrator.wangjie.partner.bq_Business.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.partner.VoucherActivity;
import com.example.administrator.wangjie.partner.bq_Business.bean.BqBusinessBean;
import com.shizhefei.mvc.IDataAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter for business orders: customer, product, total and date; a tap on the row hands its
 * position to the listener, "查看凭证" opens the order's voucher images.
 */
public class BqBusiness_adapter extends BaseAdapter implements IDataAdapter<List<BqBusinessBean.ListBean>> {
    private Context context;
    private LayoutInflater inflater;
    /**
     * Starts empty, and getData returns this same list object rather than a copy.
     */
    private List<BqBusinessBean.ListBean> listInfo = new ArrayList<>();
    /**
     * Null until setListItemClickListener is called; row taps are ignored while it is null.
     */
    private ListItemClickListener itemClickListener = null;

    public BqBusiness_adapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public void notifyDataChanged(List<BqBusinessBean.ListBean> data, boolean isRefresh) {
        // With 10 rows shown, a refresh carrying 5 items leaves 5 rows, while a plain page leaves
        // 15. Passing null data throws in addAll.
        if (isRefresh) {
            listInfo.clear();
        }
        listInfo.addAll(data);
        this.notifyDataSetChanged();
    }

    @Override
    public List<BqBusinessBean.ListBean> getData() {
        return listInfo;
    }

    public interface ListItemClickListener {
        public void onListItemClick(int position);
    }

    public void setListItemClickListener(ListItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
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
            convertView = inflater.inflate(R.layout.bqbusiness_layout_item, null);
        }
        // Declared final so the voucher listener below captures this bind's order. Both listeners
        // are replaced on every bind, so a recycled row always acts on its current item.
        final BqBusinessBean.ListBean info_new = listInfo.get(position);
        ((TextView) convertView.findViewById(R.id.customerName)).setText(info_new.getCustomerName());
        ((TextView) convertView.findViewById(R.id.helpProduct)).setText(info_new.getHelpProduct());
        ((TextView) convertView.findViewById(R.id.totalFee)).setText(info_new.getTotalFee());
        ((TextView) convertView.findViewById(R.id.time)).setText(info_new.getCreateDate());
        // The position is captured per bind, and the registered listener is looked up at tap time.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onListItemClick(position);
                }
            }
        });
        // Started from the constructor's context. If that context is not an Activity, Android
        // requires FLAG_ACTIVITY_NEW_TASK, which is not added here.
        convertView.findViewById(R.id.look).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, VoucherActivity.class);
                intent.putExtra("id", info_new.getId());
                intent.putExtra("type", "BqBusiness");
                context.startActivity(intent);
            }
        });
        return convertView;
    }
}
