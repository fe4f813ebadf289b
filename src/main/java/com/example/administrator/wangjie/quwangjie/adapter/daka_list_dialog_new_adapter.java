/*
 * Backs a second shop-list dialog that holds no selection state: each row shows a thumbnail loaded
 * with Glide, name, address, packet text, the distance rounded to two decimals, and an icon that
 * shows a flag when the shop's isDk value is "1". Tapping the row opens
 * merchant_commodityliebiaoActivity with the shop's id, while tapping the icon posts the shop's
 * bean as an EventBus event and closes the dialog.
 */
package com.example.administrator.wangjie.quwangjie.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.merchant.merchant_commodityliebiaoActivity;
import com.example.administrator.wangjie.quwangjie.bean.daka_two_shops_bean;
import com.example.administrator.wangjie.quwangjie.bean.eventbus_bean.daka_item_bu_new_event;

import java.math.BigDecimal;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class daka_list_dialog_new_adapter extends BaseAdapter{
    LayoutInflater inflater = null;
    private Context context;
    private List<daka_two_shops_bean> listInfo;
    private Dialog dialog;
    /**
     * The dialog is dismissed when a row's icon is tapped.
     */
    public daka_list_dialog_new_adapter(Context context, List<daka_two_shops_bean> listInfo,
                                        Dialog dialog) {
        inflater = LayoutInflater.from(context);
        this.dialog = dialog;
        this.context = context;
        this.listInfo = listInfo;
     }
    @Override
    public int getCount() {
        return listInfo.size();
    }
    @Override
    public Object getItem(int i) {
        return listInfo.get(i);
    }
    @Override
    public long getItemId(int i) {
        return i;
    }
    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        ViewHolder holder = null;
        // A recycled row reuses its cached holder; otherwise the layout is inflated and its views
        // are looked up once.
        if (convertView == null || convertView.getTag() == null) {
            convertView = inflater.inflate(R.layout.daka_list_dialog_new_item, null);
            holder = new ViewHolder();
            holder.name = (TextView) convertView.findViewById(R.id.name);
            holder.address = (TextView) convertView.findViewById(R.id.address);
            holder.digit = (TextView) convertView.findViewById(R.id.num);
            holder.imageView = (ImageView) convertView.findViewById(R.id.xuanze);
            // The icon's drawable from the layout is captured at inflation, so a recycled row
            // whose shop is not flagged can be put back to it instead of keeping the flag from its
            // previous shop.
            holder.imageViewDefault = holder.imageView.getDrawable();
            holder.relat = (RelativeLayout) convertView.findViewById(R.id.relat);
            holder.amount = (TextView) convertView.findViewById(R.id.amount);
            holder.num_red = (TextView) convertView.findViewById(R.id.num_red);
            holder.distance = (TextView) convertView.findViewById(R.id.distance);
            holder.image = (ImageView) convertView.findViewById(R.id.image);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final daka_two_shops_bean appInfo = listInfo.get(position);
        // Numbering here is zero-based: the first row shows "0".
        holder.digit.setText("" + (position));
        holder.relat.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, merchant_commodityliebiaoActivity.class);
                        // The id is read from listInfo at tap time using the captured position.
                        intent.putExtra("shopId", listInfo.get(position).getId());
                        context.startActivity(intent);
                    }
                }
        );
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                        EventBus.getDefault().post(new daka_item_bu_new_event(appInfo));
                        dialog.dismiss();
                    }
                }
            );
        // A failed load shows moren; DiskCacheStrategy.ALL keeps both the source and the resized
        // image on disk.
        Glide.with(this.context).load(appInfo.getLittleImage())
                .error(R.drawable.moren).diskCacheStrategy(DiskCacheStrategy.ALL).fitCenter().into(holder.image);
        holder.name.setText(appInfo.getNickName());
        holder.address.setText(appInfo.getAddress());
        holder.amount.setText(appInfo.getPacketInfo());
        /*距离保留两位小数 0.00km*/
        BigDecimal b = new BigDecimal(appInfo.getDistance());
        // Rounding mode 4 is ROUND_HALF_UP, so a distance of 0.125 shows as 距我0.13km and 3.1 as
        // 距我3.10km.
        holder.distance.setText("距我" + b.setScale(2, 4)+"km");
        /*1为开启打卡*/
        if("1".equals(appInfo.getIsDk()))
            holder.imageView.setImageResource(R.drawable.flag);
        else
            holder.imageView.setImageDrawable(holder.imageViewDefault);
        return convertView;
    }
    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
    }

    /**
     * Holds a row's views and the icon's default drawable, stored in the row's tag.
     */
    public class ViewHolder {
        TextView name;
        TextView address;
        TextView digit;
        ImageView imageView;
        Drawable imageViewDefault;
        RelativeLayout relat;
        TextView amount;
        TextView num_red;
        TextView distance;
        ImageView image;
    }

}
