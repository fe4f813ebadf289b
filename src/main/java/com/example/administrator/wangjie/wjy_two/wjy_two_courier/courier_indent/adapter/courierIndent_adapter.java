/*
 * Fills a ListView with courier order rows. It keeps its own list, which the MVC loader fills
 * through notifyDataChanged by either replacing or appending items. getView reuses row views
 * through a ViewHolder kept in the view tag, then writes every widget from the row's bean. Each
 * conditional widget is set in both branches so a reused row never keeps the state of an earlier
 * item. A tap on a row's red_lin area is sent back with the row's position through
 * ListItemClickListener, and type_indent decides whether the status label is shown.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_indent.adapter;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.util.DataUtil;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_indent.bean.courierIndent_bean;
import com.shizhefei.mvc.IDataAdapter;
import com.yanzhenjie.nohttp.rest.Request;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class courierIndent_adapter extends BaseAdapter implements IDataAdapter<List<courierIndent_bean>> {
    private String Line_type;
    private Context context;
    private LayoutInflater inflater;
    /**
     * The adapter owns this list, and getData returns the same instance. A caller that changes it
     * must call notifyDataSetChanged itself.
     */
    private List<courierIndent_bean> activityInfos = new ArrayList<>();
    private Request<String> request;
    /**
     * When this is "1", every row hides its status label; any other value, including null, shows
     * it.
     */
    private String type_indent;
    private static final String TAG = "6161";

    public courierIndent_adapter(Context context, String type_indent, String line_type) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.type_indent = type_indent;
        this.Line_type = line_type;
    }
    /**
     * Stays null until setListItemClickListener is called, and until then row taps are ignored.
     */
    private ListItemClickListener itemClickListener = null;

    public void setListItemClickListener(ListItemClickListener itemListener) {
        this.itemClickListener = itemListener;
    }

    /**
     * Only replaces the stored value. It does not call notifyDataSetChanged, so the rows already
     * on screen are not redrawn by this call.
     */
    public void setAdapter_screen(String line_type) {
        Log.i(TAG, "setAdapter_screen: 进入");
        this.Line_type = line_type;

    }

    @Override
    public int getCount() {
        return activityInfos.size();
    }

    @Override
    public courierIndent_bean getItem(int position) {
        // Throws IndexOutOfBoundsException for a position outside 0 to getCount()-1.
        return activityInfos.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable when the list is refreshed or
        // added to.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A new row is inflated only when the ListView has none to reuse. Otherwise the holder
        // made at inflation is read back from the tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.courierindent_item_two, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        courierIndent_bean item = getItem(position);
        // Only the first row shows the grey header strip. The GONE branch is needed because a
        // reused first-row view can later show another position.
        if (position == 0) {
            //第一条数据头部布局：F5背景布局
            holder.headF5_View.setVisibility(View.VISIBLE);
        } else {
            holder.headF5_View.setVisibility(View.GONE);
        }
        if ("1".equals(type_indent)) {
            //我要揽件——不显示待装货
            holder.statusStr_text.setVisibility(View.GONE);
        } else {
            holder.statusStr_text.setVisibility(View.VISIBLE);
        }
        //发货类型
        holder.typeAndWay_Text.setText(item.getTypeAndWay());
        //货物重量——体积
        if(!DataUtil.isEmpty(activityInfos.get(position).getGoodsWeightAndVolume())){
            holder.goodsWeightAndVolume_relative.setVisibility(View.VISIBLE);
            holder.goodsWeightAndVolume_text.setText(activityInfos.get(position).getGoodsWeightAndVolume());
        }else {
            holder.goodsWeightAndVolume_relative.setVisibility(View.GONE);
        }
        //包装种类和数量
        if(!DataUtil.isEmpty(activityInfos.get(position).getPackageTypeAndNumber())){
            holder.packageTypeAndNumber_text.setText(activityInfos.get(position).getPackageTypeAndNumber());
            holder.packageTypeAndNumber_relative.setVisibility(View.VISIBLE);
        }else {
            holder.packageTypeAndNumber_relative.setVisibility(View.GONE);
        }
        //配送距离——第一次显示可能是空的
        if (item.getDeliveryDistance() != null && !"".equals(item.getDeliveryDistance())) {
            BigDecimal stringMoney = new BigDecimal(item.getDeliveryDistance());
            String format = stringMoney.setScale(2, BigDecimal.ROUND_HALF_UP) + "";//2是保留两位小数
            holder.deliveryDistance.setText("配送距离：" + format + "公里");
        } else {
            holder.deliveryDistance.setText("");
        }
        //起点地址
        holder.senderCityAndDistrictName.setText(item.getSenderCityAndDistrictName());
        holder.senderAddress.setText(item.getSenderAddressDetail());
        //终点地址
        holder.receiverCityAndDistrictName.setText(item.getReceiverCityAndDistrictName());
        holder.receiverAddress.setText(item.getReceiverAddressDetail());
        //        装货时间
        if (item.getCollectTimeStart() != null) {
            // Dashes become slashes and the first five and last three characters are cut off, so a
            // value shaped "yyyy-MM-dd HH:mm:ss" shows as "MM/dd HH:mm". The end index uses the
            // original length, which matches because each dash is swapped for one character.
            // Values shorter than eight characters throw StringIndexOutOfBoundsException.
            String start = item.getCollectTimeStart().replaceAll("-", "/");
            String substring = start.substring(5, item.getCollectTimeStart().length() - 3);
            // With an end time the label shows "start - end". With no end time it shows the start
            // only.
            if (item.getCollectTimeEnd() != null) {
                String end = item.getCollectTimeEnd().replaceAll("-", "/");
                String substring1 = end.substring(5, item.getCollectTimeEnd().length() - 3);
                holder.collectTime.setText("装货时间：" + substring + " - " + substring1);
            } else {
                holder.collectTime.setText("装货时间：" + substring);
            }
        } else {
            holder.collectTime.setText("");
        }
        //预估运费
        if (item.getFee() != null && !"".equals(item.getFee())) {
            // The fee is cut to two decimals with ROUND_DOWN, not rounded, so "12.349" shows as
            // "12.34", unlike the distance above.
            BigDecimal stringMoney = new BigDecimal(item.getFee());
            String format = stringMoney.setScale(2, BigDecimal.ROUND_DOWN) + "";//2是保留两位小数
            holder.fee.setText(format + "");
        } else {
            holder.fee.setText("");
        }
        //待抢单
        holder.statusStr_text.setText(item.getStatusStr());
        //红点,消息
        if (!"".equals(item.getNewsNumber()) && !"0".equals(item.getNewsNumber())) {
            holder.icon_relative.setVisibility(View.VISIBLE);
            holder.icon_num.setText(item.getNewsNumber());
        } else {
            holder.icon_relative.setVisibility(View.GONE);
        }
        //orderType	礼品/正常订单类型 0 正常订单 1 礼品
        if (activityInfos.get(position).getOrderType() != null && !"".equals(activityInfos.get(position).getOrderType())) {
            if ("1".equals(activityInfos.get(position).getOrderType())) {
                holder.gift_relative.setVisibility(View.VISIBLE);
            } else {
                holder.gift_relative.setVisibility(View.GONE);
            }
        } else {
            holder.gift_relative.setVisibility(View.GONE);
        }
        //点击事件
        holder.red_lin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onListItemClick(position);
                }
            }
        });
        return convertView;
    }

    /**
     * With isRefresh true the list is cleared before the new items are added. With false they are
     * appended after the existing ones. Duplicates are not filtered out, and any change redraws
     * the whole list.
     */
    @Override
    public void notifyDataChanged(List<courierIndent_bean> red_ui_beans, boolean isRefresh) {
        if (isRefresh) {
            activityInfos.clear();
        }
        activityInfos.addAll(red_ui_beans);
        notifyDataSetChanged();
    }

    @Override
    public List<courierIndent_bean> getData() {
        return activityInfos;
    }

    //判断GPS是否开启
    public boolean isLocationEnabled() {
        int locationMode = 0;
        String locationProviders;
        //API 19及以上，使用Settings.Secure.LOCATION_MODE判断
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                locationMode = Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.LOCATION_MODE);
            } catch (Settings.SettingNotFoundException e) {
                e.printStackTrace();
                return false;
            }

            return locationMode != Settings.Secure.LOCATION_MODE_OFF;
        } else {  //否则，使用Settings.Secure.LOCATION_PROVIDERS_ALLOWED判断
            // Below API 19, location counts as on when the allowed-providers string is non-empty.
            locationProviders = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.LOCATION_PROVIDERS_ALLOWED);
            return !TextUtils.isEmpty(locationProviders);
        }
    }

    static class ViewHolder {
        @BindView(R.id.senderAddress)
        TextView senderAddress;
        @BindView(R.id.receiverAddress)
        TextView receiverAddress;
        @BindView(R.id.senderCityAndDistrictName)
        TextView senderCityAndDistrictName;
        @BindView(R.id.receiverCityAndDistrictName)
        TextView receiverCityAndDistrictName;
        @BindView(R.id.deliveryDistance)
        TextView deliveryDistance;
        @BindView(R.id.seeNumberTotal)
        TextView seeNumberTotal;
        @BindView(R.id.red_lin)
        LinearLayout red_lin;
        @BindView(R.id.collectTime)
        TextView collectTime;
        @BindView(R.id.fee)
        TextView fee;
        @BindView(R.id.statusStr_text)
        TextView statusStr_text;
        @BindView(R.id.icon_relative)
        RelativeLayout icon_relative;
        @BindView(R.id.icon_num)
        TextView icon_num;
        @BindView(R.id.wjy_zc)
        ImageView wjy_zc;
        @BindView(R.id.wjy_ys)
        ImageView wjy_ys;
        @BindView(R.id.gift_relative)
        RelativeLayout gift_relative;
        @BindView(R.id.headF5_View)
        View headF5_View;
        @BindView(R.id.typeAndWay_Text)
        TextView typeAndWay_Text;//发货类型
        @BindView(R.id.goodsWeightAndVolume_relative)
        RelativeLayout goodsWeightAndVolume_relative;//货物重量——显示隐藏控制
        @BindView(R.id.goodsWeightAndVolume_text)
        TextView goodsWeightAndVolume_text;//货物重量__内容
        @BindView(R.id.packageTypeAndNumber_relative)
        RelativeLayout packageTypeAndNumber_relative;//包装种类和数量——显示隐藏控制
        @BindView(R.id.packageTypeAndNumber_text)
        TextView packageTypeAndNumber_text;//包装种类和数量__内容

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Receives the adapter position of the tapped row.
     */
    public interface ListItemClickListener {
        void onListItemClick(int position);
    }
}
