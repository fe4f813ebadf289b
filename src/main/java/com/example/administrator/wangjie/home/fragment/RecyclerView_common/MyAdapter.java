/*
 * Shows courierIndent_bean records from BaseAdapter's data set as rows of courierindent_item. Each
 * row formats its distance, fee and collection time as text and shows or hides optional sections
 * for each record. onCreateViewHolder inflates a row and MyViewHolder looks up its views once, so
 * onBindViewHolder only sets text, visibility and a click listener on the cached views. Tapping a
 * row's red_lin starts indentDetailsActivity with the record's id, order number and distance. The
 * stored context serves inflation, the activity start and isLocationEnabled's settings queries.
 */
package com.example.administrator.wangjie.home.fragment.RecyclerView_common;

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
import com.example.administrator.wangjie.common.util.DataUtil;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_indent.bean.courierIndent_bean;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_indent.indentDetailsActivity;

import java.math.BigDecimal;

/**
 * Each bind reads its record by position from getDataSet() many times, so the list must hold that
 * position for the whole bind.
 */
public class MyAdapter extends BaseAdapter<courierIndent_bean> {

    /**
     * Used to inflate rows, start the details activity and reach the content resolver for location
     * settings.
     */
    private Context mContext;
    private int FlagPermission;

    public MyAdapter(Context context,int flagPermission) {
        mContext = context;
        FlagPermission = flagPermission;
    }

    /**
     * Every row uses the same layout, so viewType is ignored.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Passing parent with attachToRoot false gives the row the parent's layout params and
        // leaves RecyclerView to attach it.
        View view = LayoutInflater.from(mContext).inflate(R.layout.courierindent_item,parent,false);

        return new MyViewHolder(view);
    }

    /**
     * Holders are recycled, so every path sets each field, even to empty text or GONE, and no
     * value from an earlier record stays visible.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        // A null or empty distance clears the text.
        if (getDataSet().get(position).getDeliveryDistance() != null
                && !"".equals(getDataSet().get(position).getDeliveryDistance())) {
            // The string must parse as a decimal, or BigDecimal throws NumberFormatException.
            // setScale(2, ROUND_DOWN) truncates rather than rounds, so "3.456" shows 3.45 and "3"
            // shows 3.00 before the kilometre suffix.
            BigDecimal bd = new BigDecimal(getDataSet().get(position).getDeliveryDistance());
            ((MyViewHolder) holder).deliveryDistance.setText("配送距离：" + bd.setScale(2, BigDecimal.ROUND_DOWN)+ "公里");
        } else {
            ((MyViewHolder) holder).deliveryDistance.setText("");
        }
        ((MyViewHolder) holder).senderCityAndDistrictName.setText(getDataSet().get(position).getSenderCityAndDistrictName());
        ((MyViewHolder) holder).senderAddress.setText(getDataSet().get(position).getSenderAddressDetail());

        ((MyViewHolder) holder).receiverCityAndDistrictName.setText(getDataSet().get(position).getReceiverCityAndDistrictName());
        ((MyViewHolder) holder).receiverAddress.setText(getDataSet().get(position).getReceiverAddressDetail());

        // Same null-or-empty guard and two-place truncation as the distance, but with no label:
        // "12.999" shows 12.99.
        if (getDataSet().get(position).getFee() != null && !"".equals(getDataSet().get(position).getFee())) {
            BigDecimal bd = new BigDecimal(getDataSet().get(position).getFee());
            ((MyViewHolder) holder).fee.setText( "" + bd.setScale(2, BigDecimal.ROUND_DOWN));
        } else {
            ((MyViewHolder) holder).fee.setText("");
        }

        ((MyViewHolder) holder).icon_relative.setVisibility(View.GONE);

        // Both ends must be present, or the line is cleared.
        if (getDataSet().get(position).getCollectTimeStart() != null && getDataSet().get(position).getCollectTimeEnd() != null) {
            // Dashes become slashes, then the first five and last three characters are cut. For a
            // value shaped yyyy-MM-dd HH:mm:ss (19 chars), substring(5, 16) leaves MM/dd HH:mm.
            // The end index uses the original length, which equals the replaced length because
            // each dash becomes one slash. Values shorter than eight characters make substring
            // throw.
            String sub = getDataSet().get(position).getCollectTimeStart().replaceAll("-", "/").substring(5, getDataSet().get(position).getCollectTimeStart().length() - 3);
            String sub2 = getDataSet().get(position).getCollectTimeEnd().replaceAll("-", "/").substring(5, getDataSet().get(position).getCollectTimeEnd().length() - 3);
            ((MyViewHolder) holder).collectTime.setText("装货时间：" + sub + " - " + sub2);
        } else {
            ((MyViewHolder) holder).collectTime.setText("");
        }
        ((MyViewHolder) holder).red_lin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The record is read at tap time from the captured position, not when the row was
                // bound.
                Intent it = new Intent(mContext, indentDetailsActivity.class);
                it.putExtra("orderId", getDataSet().get(position).getId());
                it.putExtra("orderNo", getDataSet().get(position).getOrderNo());
                // intent_type is fixed to "no" for rows from this adapter.
                it.putExtra("intent_type", "no");
                // The extra carries getDistance(), a different field from the
                // getDeliveryDistance() value shown on the row.
                it.putExtra("distance",getDataSet().get(position).getDistance());
                mContext.startActivity(it);
            }
        });

        // The gift badge shows only when orderType is exactly "1". A null, empty or any other
        // value hides it.
        if (getDataSet().get(position).getOrderType() != null && !"".equals(getDataSet().get(position).getOrderType())) {
            if ("1".equals(getDataSet().get(position).getOrderType())) {
                ((MyViewHolder) holder).gift_relative.setVisibility(View.VISIBLE);
            } else {
                ((MyViewHolder) holder).gift_relative.setVisibility(View.GONE);
            }
        } else {
            ((MyViewHolder) holder).gift_relative.setVisibility(View.GONE);
        }

        //货物体积重量
        if (!DataUtil.isEmpty(getDataSet().get(position).getGoodsWeightAndVolume())) {
            ((MyViewHolder) holder).goodsWeightAndVolume_relative.setVisibility(View.VISIBLE);
            ((MyViewHolder) holder).goodsWeightAndVolume_text.setText(getDataSet().get(position).getGoodsWeightAndVolume());

        } else {
            ((MyViewHolder) holder).goodsWeightAndVolume_relative.setVisibility(View.GONE);
        }

        //配送方式
        ((MyViewHolder) holder).typeAndWay_text.setText(getDataSet().get(position).getTypeAndWay());

        //货物大小
        if (!DataUtil.isEmpty(getDataSet().get(position).getPackageTypeAndNumber())) {
            ((MyViewHolder) holder).packageTypeAndNumber_text.setText(getDataSet().get(position).getPackageTypeAndNumber());
            ((MyViewHolder) holder).packageTypeAndNumber_relative.setVisibility(View.VISIBLE);
        } else {
            ((MyViewHolder) holder).packageTypeAndNumber_relative.setVisibility(View.GONE);
        }

    }


    /**
     *
     * 名字：查询定位有没有打开
     * 参数：
     * 返回：true 打开; false 未打开
     */
    public boolean isLocationEnabled() {
        // Stays 0 until read, and only the API 19+ branch uses it.
        int locationMode = 0;
        String locationProviders;

        // LOCATION_MODE exists from KitKat (API 19). Older releases expose only the
        // comma-separated list of allowed providers.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                locationMode = Settings.Secure.getInt(mContext.getContentResolver(), Settings.Secure.LOCATION_MODE);

            } catch (Settings.SettingNotFoundException e) {
                e.printStackTrace();
                // A missing setting counts as location off.
                return false;
            }

            // Any mode other than off counts as enabled, whatever its accuracy.
            return locationMode != Settings.Secure.LOCATION_MODE_OFF;

        }else{
            locationProviders = Settings.Secure.getString(mContext.getContentResolver(), Settings.Secure.LOCATION_PROVIDERS_ALLOWED);
            // Null or empty means no provider is allowed.
            return !TextUtils.isEmpty(locationProviders);
        }


    }

    /**
     * Looks up each child view once when the row is created, so binding avoids repeated
     * findViewById calls. Each cast assumes the layout's view with that id has that type, else a
     * ClassCastException is thrown here. An id absent from the layout leaves its field null.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView goodsWeightAndVolume_text;//货物几立方米几公斤
        TextView typeAndWay_text;//配送方式:装卸方式
        TextView packageTypeAndNumber_text;//货物大小 车型 如:箱2
        RelativeLayout goodsWeightAndVolume_relative;
        RelativeLayout packageTypeAndNumber_relative;
        TextView receiverCityAndDistrictName;
        TextView senderCityAndDistrictName;
        TextView deliveryDistance;
        TextView senderAddress;
        TextView receiverAddress;
        LinearLayout red_lin;
        TextView collectTime;
        TextView fee;
        RelativeLayout icon_relative;
        TextView icon_num;
        RelativeLayout gift_relative;
        TextView seeNumberTotal;
        TextView text_isLocation;

        public MyViewHolder(View itemView) {
            super(itemView);

            goodsWeightAndVolume_text = (TextView) itemView.findViewById(R.id.goodsWeightAndVolume_text);
            typeAndWay_text = (TextView) itemView.findViewById(R.id.typeAndWay_text);
            packageTypeAndNumber_text = (TextView) itemView.findViewById(R.id.packageTypeAndNumber_text);

            goodsWeightAndVolume_relative = (RelativeLayout) itemView.findViewById(R.id.goodsWeightAndVolume_relative);
            packageTypeAndNumber_relative = (RelativeLayout) itemView.findViewById(R.id.packageTypeAndNumber_relative);
            receiverCityAndDistrictName = (TextView) itemView.findViewById(R.id.receiverCityAndDistrictName);
            senderCityAndDistrictName = (TextView) itemView.findViewById(R.id.senderCityAndDistrictName);
            deliveryDistance = (TextView) itemView.findViewById(R.id.deliveryDistance);
            senderAddress = (TextView)itemView.findViewById(R.id.senderAddress);
            receiverAddress = (TextView) itemView.findViewById(R.id.receiverAddress);
            red_lin = (LinearLayout)itemView.findViewById(R.id.red_lin);
            collectTime = (TextView) itemView.findViewById(R.id.collectTime);
            fee = (TextView) itemView.findViewById(R.id.fee);
            icon_relative = (RelativeLayout) itemView.findViewById(R.id.icon_relative);
            icon_num = (TextView)itemView.findViewById(R.id.icon_num);
            gift_relative = (RelativeLayout) itemView.findViewById(R.id.gift_relative);
            seeNumberTotal = (TextView)itemView.findViewById(R.id.seeNumberTotal);
            text_isLocation = (TextView) itemView.findViewById(R.id.text_isLocation);

        }
    }
}
