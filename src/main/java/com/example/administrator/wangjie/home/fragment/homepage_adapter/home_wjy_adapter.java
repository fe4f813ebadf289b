/*
 * Shows courier orders in a RecyclerView and also acts as the IDataAdapter that the shizhefei MVC
 * helper feeds. notifyDataChanged replaces or extends the adapter's own list and redraws it, and
 * onBindViewHolder reads each order from that list to fill a courierindent_item row. Binding
 * formats the fee, distance and loading time, hides the distance when device location is off, and
 * makes the row open indentDetailsActivity for that order.
 */
package com.example.administrator.wangjie.home.fragment.homepage_adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_indent.bean.courierIndent_bean;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_indent.indentDetailsActivity;
import com.shizhefei.mvc.IDataAdapter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class home_wjy_adapter extends RecyclerView.Adapter<home_wjy_adapter.MyHolder> implements IDataAdapter<List<courierIndent_bean>> {

    /**
     * Created here and never reassigned; getData hands out this same instance.
     */
    private List<courierIndent_bean> info_new = new ArrayList<courierIndent_bean>();
    private Context context;

    public home_wjy_adapter(Context mContext){
        context = mContext;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.courierindent_item, null);
        MyHolder myHolder = new MyHolder(view);
        return myHolder;
    }

    @Override
    public void onBindViewHolder(MyHolder holder, final int position) {

        holder.orderNo.setText(info_new.get(position).getOrderNo());//订单号
        holder.deliveryDistance.setText(info_new.get(position).getDeliveryDistance() + "km");//配送距离
        holder.senderAddress.setText(info_new.get(position).getSenderAddress());//发货地址
        // The raw distance string shown here is replaced below with a two-decimal value when it is
        // non-empty.
        holder.distance.setText(info_new.get(position).getDistance());//距离
        holder.receiverAddress.setText(info_new.get(position).getReceiverAddress());//收货地址
        holder.deliveryLimitTime.setText("派件时限：" + info_new.get(position).getDeliveryLimitTime());//派件时限
        holder.text1.setText("距基点");

        // Every bind sets the visibility of all three views in both branches, because a recycled
        // holder would otherwise keep the state of the row it showed before; the location setting
        // is read once per bound row.
        if (isLocationEnabled()) {
            holder.text_isLocation.setVisibility(View.GONE);
            holder.distance.setVisibility(View.VISIBLE);
            holder.text1.setVisibility(View.VISIBLE);
        } else {
            holder.distance.setVisibility(View.GONE);
            holder.text1.setVisibility(View.GONE);
            holder.text_isLocation.setVisibility(View.VISIBLE);
        }

        // A null or empty fee clears the view. A fee that is not numeric throws
        // NumberFormatException.
        if( info_new.get(position).getFee() != null &&  !"".equals(info_new.get(position).getFee()) ) {
            BigDecimal decimal = new BigDecimal(info_new.get(position).getFee());//运费
            // setScale with ROUND_DOWN truncates to two decimals instead of rounding, so "12.349"
            // shows as "¥ 12.34" and "5" as "¥ 5.00".
            holder.fee.setText("¥ " + decimal.setScale(2, BigDecimal.ROUND_DOWN));
        } else {
            holder.fee.setText("");
        }

        holder.icon_relative.setVisibility(View.GONE);

        // Without both a start and an end time the view is cleared. Each value loses its
        // first five characters and last three; with the dashes replaced, "2000-01-02 03:04:05"
        // becomes "01/02 03:04".
        if( info_new.get(position).getCollectTimeStart() != null && info_new.get(position).getCollectTimeEnd() != null ) {
                    //获取时间
                    String CollectTimeStart = info_new.get(position).getCollectTimeStart().replaceAll("-", "/");
                    // Replacing dashes with slashes keeps the length, so the unreplaced string's
                    // length gives the same end index; a value shorter than eight characters makes
                    // substring throw StringIndexOutOfBoundsException.
                    String new_CollectTimeStart = CollectTimeStart.substring(5, info_new.get(position).getCollectTimeStart().length() - 3);
                    String Collect_Time_End = info_new.get(position).getCollectTimeEnd().replaceAll("-", "/");
                    String new_Collect_Time_End = Collect_Time_End.substring(5, info_new.get(position).getCollectTimeEnd().length() - 3);
            holder.collectTime.setText("装货时间：" + new_CollectTimeStart + " - " + new_Collect_Time_End);
                } else {
            holder.collectTime.setText("");
                }

        // Same truncation as the fee, so "3.456" becomes "3.45km"; a non-numeric distance throws
        // NumberFormatException.
        if( info_new.get(position).getDistance() != null &&  !"".equals(info_new.get(position).getDistance()) ) {
            BigDecimal decimal2 = new BigDecimal(info_new.get(position).getDistance());
            holder.distance.setText(decimal2.setScale(2, BigDecimal.ROUND_DOWN) + "km");//距离
        }

        // The listener keeps the position from bind time and reads the order from info_new only
        // when tapped, sending its id as orderId, its orderNo, and intent_type set to "no".
        holder.red_lin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intet = new Intent(context, indentDetailsActivity.class);
                intet.putExtra("orderId", info_new.get(position).getId());//传的id

                intet.putExtra("orderNo", info_new.get(position).getOrderNo());//标识
                intet.putExtra("intent_type", "no");
                context.startActivity(intet);
            }
        });
    }

    @Override
    public int getItemCount() {
        return info_new == null ? 0 : info_new.size();
    }

    class MyHolder extends RecyclerView.ViewHolder {
        TextView orderNo, deliveryDistance, senderAddress, distance, receiverAddress, deliveryLimitTime, icon_num, fee, text1, text_isLocation,kg_text,collectTime;//订单号###配送距离#发货地址距离/收货地址#派件时限
        LinearLayout  red_lin;// 更多布局 红包信息
        RelativeLayout icon_relative;// 红包信息

        public MyHolder(View itemView) {
            super(itemView);
            orderNo = (TextView) itemView.findViewById(R.id.orderNo);
            deliveryDistance = (TextView) itemView.findViewById(R.id.deliveryDistance);
            senderAddress = (TextView) itemView.findViewById(R.id.senderAddress);
            receiverAddress = (TextView) itemView.findViewById(R.id.receiverAddress);
            distance = (TextView) itemView.findViewById(R.id.distance);
            red_lin = (LinearLayout) itemView.findViewById(R.id.red_lin);
            deliveryLimitTime = (TextView) itemView.findViewById(R.id.deliveryLimitTime);
            collectTime = (TextView) itemView.findViewById(R.id.collectTime);
            fee = (TextView) itemView.findViewById(R.id.fee);
            icon_relative = (RelativeLayout) itemView.findViewById(R.id.icon_relative);
            icon_num = (TextView) itemView.findViewById(R.id.icon_num);
            text1 = (TextView) itemView.findViewById(R.id.text1);
            text_isLocation = (TextView) itemView.findViewById(R.id.text_isLocation);
            kg_text = (TextView) itemView.findViewById(R.id.kg_text);

        }
    }

    @Override
    public void notifyDataChanged(List<courierIndent_bean> data, boolean isRefresh) {
        // With isRefresh true the list is replaced; otherwise the new page is appended after the
        // existing items. data must not be null, since addAll throws NullPointerException on null.
        if(isRefresh) {
            info_new.clear();
        }
        info_new.addAll(data);
        // notifyDataSetChanged rebinds every visible row, not just the added ones.
        notifyDataSetChanged();
    }

    @Override
    public List<courierIndent_bean> getData() {
        // Returns the live list, not a copy, so edits made through it change what the adapter
        // shows but redraw nothing until a notify call.
        return info_new;
    }

    @Override
    public boolean isEmpty() {
        return info_new == null;
    }

    /**
     * On KitKat and later the LOCATION_MODE setting decides, and any mode other than off counts as
     * enabled; earlier versions count location as enabled when the allowed-providers string is
     * non-empty.
     */
    public boolean isLocationEnabled() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                return Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.LOCATION_MODE) != Settings.Secure.LOCATION_MODE_OFF;
            } catch (Settings.SettingNotFoundException e) {
                e.printStackTrace();
            }
        } else {


            return !TextUtils.isEmpty(Settings.Secure.getString(context.getContentResolver(), Settings.Secure.LOCATION_PROVIDERS_ALLOWED));
        }
        // Reached only when LOCATION_MODE cannot be read, after the stack trace is printed, so an
        // unreadable setting counts as location off.
        return false;
    }
}
