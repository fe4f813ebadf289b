/*
 * Lists shops to check in at, numbered from 1, with a check mark per row. The mark toggles
 * membership in checked, a separate list that starts with every row. Each toggle redraws the list
 * and runs ac, which rebuilds the ids, distances, amounts and coordinates from checked. ac stores
 * the id set and the two sums on MyApplication and hands the five collections to the listener if
 * one is set. Nothing is stored or reported before the first tap.
 */
package com.example.administrator.wangjie.quwangjie.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.administrator.wangjie.MyApplication;
import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.quwangjie.bean.shops_check_bean;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * 已勾选的打卡店铺（出发前）：every row starts checked; the check mark takes a shop out of the
 * selection or puts it back, and the selection is saved to the application and reported to the listener.
 */
public class daka_list_check_adapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    /**
     * Rows shown, in display order; the adapter reads it and never changes it.
     */
    private List<shops_check_bean> listInfo;
    private MyApplication app;
    private ListItemClickListener itemClickListener = null;
    /**
     * Copy of listInfo's references taken in the constructor, so rows added to listInfo later
     * begin unchecked. Membership is tested with the bean's equals.
     */
    private List<shops_check_bean> checked = new ArrayList<>();

    public daka_list_check_adapter(Context context, List<shops_check_bean> listInfo) {
        this.context = context;
        this.listInfo = listInfo;
        inflater = LayoutInflater.from(context);
        app = (MyApplication) context.getApplicationContext();
        checked.addAll(listInfo);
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
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.daka_list_dialog_item, null);
            holder = new ViewHolder();
            holder.name = (TextView) convertView.findViewById(R.id.name);
            holder.address = (TextView) convertView.findViewById(R.id.address);
            holder.digit = (TextView) convertView.findViewById(R.id.num);
            holder.imageView = (ImageView) convertView.findViewById(R.id.xuanze);
            holder.amount_num = (TextView) convertView.findViewById(R.id.amount_num);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final shops_check_bean appInfo = listInfo.get(position);
        holder.name.setText(appInfo.getNickName());
        holder.address.setText(appInfo.getAddress());
        holder.amount_num.setText(appInfo.getAmount());
        // The row number is position plus one, so the first row reads "1".
        holder.digit.setText("" + (position + 1));
        // Set on every bind because a recycled row may have shown another shop.
        holder.imageView.setImageResource(checked.contains(appInfo) ? R.drawable.cc2 : R.drawable.cc1);
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // remove returns false when the shop was not checked, which is the cue to add it.
                // A re-added shop goes to the end: with A, B, C checked, unchecking and rechecking
                // B gives A, C, B.
                if (!checked.remove(appInfo)) {
                    checked.add(appInfo);
                }
                // The redraw brings every mark image in line with checked.
                notifyDataSetChanged();
                ac();
            }
        });
        return convertView;
    }

    /**
     * 保存勾选的打卡店铺（id、距离、金额）到application，再告诉外部
     */
    private void ac() {
        // Ids go into a set, so duplicates collapse. The per-shop lists keep one entry per checked
        // shop, in checked's order.
        HashSet<String> checkedShopIds = new HashSet<>();
        List<String> km = new ArrayList<>();
        List<String> money = new ArrayList<>();
        List<String> lat = new ArrayList<>();
        List<String> lng = new ArrayList<>();
        BigDecimal kmSum = BigDecimal.ZERO;
        BigDecimal moneySum = BigDecimal.ZERO;
        for (shops_check_bean bean : checked) {
            checkedShopIds.add(bean.getId());
            km.add(bean.getDistance());
            money.add(bean.getAmount());
            lat.add(bean.getLatitude());
            lng.add(bean.getLongitude());
            // Sums come from toDecimal, e.g. distances "1.5" and "2.25" give 3.75. With nothing
            // checked, both sums are zero and all collections are empty.
            kmSum = kmSum.add(toDecimal(bean.getDistance()));
            moneySum = moneySum.add(toDecimal(bean.getAmount()));
        }
        app.setDaka_check_list_id(checkedShopIds);
        app.setKm(kmSum);
        app.setMoney(moneySum);
        // Without a listener, the values are still saved on the application.
        if (itemClickListener != null) {
            itemClickListener.onListItemClick(checkedShopIds);
            itemClickListener.onListItem_kmClick(km);
            itemClickListener.onListItem_moneyClick(money);
            itemClickListener.onListItem_latClick(lat);
            itemClickListener.onListItem_longClick(lng);
        }
    }

    /**
     * Null or blank counts as zero. Other text is trimmed and parsed, and text that is not a
     * number throws NumberFormatException out of the click.
     */
    private static BigDecimal toDecimal(String value) {
        if (value == null || value.trim().isEmpty()) {
            return BigDecimal.ZERO;
        }
        return new BigDecimal(value.trim());
    }

    public class ViewHolder {
        TextView name;
        TextView address;
        TextView digit;
        ImageView imageView;
        TextView amount_num;
    }

    /**
     * Called once per toggle, in the order ids, distances, amounts, latitudes, longitudes.
     */
    public interface ListItemClickListener {
        void onListItemClick(HashSet<String> checkedShopIds);
        void onListItem_kmClick(List<String> dis_km);
        void onListItem_moneyClick(List<String> dis_money);
        void onListItem_latClick(List<String> dis_lat);
        void onListItem_longClick(List<String> dis_long);
    }
}
