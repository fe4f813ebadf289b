/*
 * Backs the list in a shop dialog. Each row draws one dianpu_bean from the caller's list and wires
 * three taps. The adapter keeps its own check-in selection in five parallel lists that share one
 * index per checked shop. getView reads the id list to pick the check icon, and every toggle
 * redraws the rows and pushes the totals to MyApplication and the listener through ac(). The shop
 * list is the constructor's argument, held as given rather than copied, so changes the caller
 * makes to it show up on the next redraw.
 */
package com.example.administrator.wangjie.quwangjie.adapter;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.example.administrator.wangjie.MyApplication;
import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.home.bean.dianpu_bean;
import com.example.administrator.wangjie.quwangjie.bean.eventbus_bean.left_button_shop_event;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 附近店铺列表（点地图店铺弹出的底部框）：a row tap shows the shop on the map and closes the dialog; the
 * check mark (shops open for check-in, isDk "1") toggles it into the check-in selection; the button grabs
 * the shop's red packet.
 */
public class down_shops_dialog_adapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    private Dialog dialog;
    private MyApplication app;
    private List<dianpu_bean> activityInfos;
    private ListItemClickListener itemClickListener = null;
    /**
     * One entry per checked shop, in the order checked.
     */
    private List<String> shopid_list = new ArrayList<>();
    /**
     * Parallel to shopid_list: index k of every list describes the same checked shop, so entries
     * are only ever appended to, or removed at the same index from, all five together.
     */
    private List<String> shopkm_list = new ArrayList<>();
    private List<String> shopmoney_list = new ArrayList<>();
    private List<String> shop_lat = new ArrayList<>();
    private List<String> shop_long = new ArrayList<>();

    /**
     * The cast assumes the application class is MyApplication and throws ClassCastException
     * otherwise; the dialog passed here is the one dismissed on a row tap.
     */
    public down_shops_dialog_adapter(Context context, List<dianpu_bean> activityInfos, Dialog dialog) {
        this.context = context;
        this.activityInfos = activityInfos;
        this.dialog = dialog;
        inflater = LayoutInflater.from(context);
        app = (MyApplication) context.getApplicationContext();
    }

    public void setListItemClickListener(ListItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getCount() {
        return activityInfos.size();
    }

    @Override
    public Object getItem(int position) {
        return activityInfos.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Holder pattern: findViewById runs only when a row is first inflated, and recycled rows
        // reuse the holder stored in the tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.down_shops_dialog_item, null);
            holder = new ViewHolder();
            holder.relat = (RelativeLayout) convertView.findViewById(R.id.relat);
            holder.image = (ImageView) convertView.findViewById(R.id.image);
            holder.name = (TextView) convertView.findViewById(R.id.name);
            holder.address = (TextView) convertView.findViewById(R.id.address);
            holder.distance = (TextView) convertView.findViewById(R.id.distance);
            holder.xuanze = (ImageView) convertView.findViewById(R.id.xuanze);
            holder.bu_wjhb = (TextView) convertView.findViewById(R.id.bu_wjhb);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final dianpu_bean info = activityInfos.get(position);
        // A missing or failed image shows R.drawable.moren instead.
        Glide.with(context).load(info.getLittleImage())
                .error(R.drawable.moren).diskCacheStrategy(DiskCacheStrategy.ALL).fitCenter().into(holder.image);
        holder.name.setText(info.getNickName());
        holder.address.setText(info.getAddress());
        if (info.getDistance() != null) {
            // Example: distance "1.2345" prints 距我1.23km and "0.005" prints 距我0.01km under
            // HALF_UP; a non-numeric string makes the BigDecimal constructor throw
            // NumberFormatException.
            holder.distance.setText("距我" + new BigDecimal(info.getDistance()).setScale(2, BigDecimal.ROUND_HALF_UP) + "km");
        }
        //1为开启打卡
        holder.xuanze.setVisibility("1".equals(info.getIsDk()) ? View.VISIBLE : View.GONE);
        // The checked state lives in shopid_list, not in the bean, so the icon is recomputed from
        // the id on every bind; that is why the toggle calls notifyDataSetChanged.
        holder.xuanze.setImageResource(shopid_list.contains(info.getId()) ? R.drawable.cc2 : R.drawable.cc1);
        //1为有旺街红包
        holder.bu_wjhb.setVisibility("1".equals(info.getIshb()) ? View.VISIBLE : View.GONE);
        // Listeners are replaced on every bind, so a recycled row always acts on its current
        // position and bean.
        holder.relat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new left_button_shop_event(position, info));
                dialog.dismiss();
            }
        });
        holder.xuanze.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trace: ticking A then B gives ids [A, B]; ticking A again finds index 0 and
                // removes entry 0 from all five lists, leaving only B's data. Lookup is by id, so
                // a shop listed twice toggles one shared entry.
                int i = shopid_list.indexOf(info.getId());
                if (i >= 0) {
                    shopid_list.remove(i);
                    shopkm_list.remove(i);
                    shopmoney_list.remove(i);
                    shop_lat.remove(i);
                    shop_long.remove(i);
                } else {
                    shopid_list.add(info.getId());
                    shopkm_list.add(info.getDistance());
                    shopmoney_list.add(info.getMaxddhb());
                    shop_lat.add(info.getLatitude());
                    shop_long.add(info.getLongitude());
                }
                notifyDataSetChanged();
                ac();
            }
        });
        holder.bu_wjhb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener the red-packet button does nothing.
                if (itemClickListener != null) {
                    itemClickListener.onBu_wjhb_onClick(position);
                }
            }
        });
        return convertView;
    }

    /**
     * 保存勾选的打卡店铺（id、距离、金额）到application，再告诉外部
     */
    private void ac() {
        // The set drops order and duplicates; a fresh set replaces the application's on each
        // toggle, so it always matches the current selection.
        HashSet<String> checkedShopIds = new HashSet<>(shopid_list);
        app.setDaka_check_list_id(checkedShopIds);
        // Example: distances ["1.5", "2.25"] store 3.75 as km; with nothing checked, both totals
        // are BigDecimal.ZERO.
        app.setKm(sum(shopkm_list));
        app.setMoney(sum(shopmoney_list));
        if (itemClickListener != null) {
            // Copies are handed out, so the lists the listener holds do not change when later
            // toggles edit these fields.
            itemClickListener.onListItem_latClick(new ArrayList<>(shop_lat));
            itemClickListener.onListItem_longClick(new ArrayList<>(shop_long));
        }
    }

    /**
     * Null or empty entries count as zero, so ["1.5", null, "2"] sums to 3.5; any other
     * non-numeric text throws NumberFormatException.
     */
    private static BigDecimal sum(List<String> values) {
        BigDecimal total = BigDecimal.ZERO;
        for (String v : values) {
            if (v != null && !v.isEmpty()) {
                total = total.add(new BigDecimal(v));
            }
        }
        return total;
    }

    /**
     * Caches a row's child views; it is attached to the row with setTag.
     */
    public class ViewHolder {
        RelativeLayout relat;
        ImageView image;
        TextView name;
        TextView address;
        TextView distance;
        ImageView xuanze;
        TextView bu_wjhb;
    }

    public interface ListItemClickListener {
        void onListItem_latClick(List<String> list);
        void onListItem_longClick(List<String> list);
        void onBu_wjhb_onClick(int pos);
    }
}
