/*
 * Feeds the order hall list: a BaseAdapter in which each row shows one courierIndent_bean held in
 * activityInfos. notifyDataChanged, called through the IDataAdapter interface, either replaces or
 * extends that list and triggers a redraw, and setAdapter_remove drops one entry. getView reuses a
 * recycled row through its tagged ViewHolder, then sets most parts of the row in both directions
 * (shown and hidden, grey and dark), so little state carries over from the order the row showed
 * before. A tap on the red_lin area or on either nested address list reports the outer row
 * position to the single ListItemClickListener, if one is set.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_indent.adapter;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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

import com.alibaba.security.biometrics.service.util.StringUtil;
import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.adapter.MultiItemTypeAdapter;
import com.example.administrator.wangjie.common.util.DataUtil;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.adapter.AddressOrderAdapter;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_indent.bean.courierIndent_bean;
import com.shizhefei.mvc.IDataAdapter;
import com.yanzhenjie.nohttp.rest.Request;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Describe:(订单大厅适配器)
 */
public class hall_order_adapter extends BaseAdapter implements IDataAdapter<List<courierIndent_bean>> {
    private Context context;
    private LayoutInflater inflater;
    /**
     * Backing list for getCount, getItem and getView. getData hands out this same list rather than
     * a copy, so a caller's changes reach the adapter and show after the next
     * notifyDataSetChanged.
     */
    private List<courierIndent_bean> activityInfos = new ArrayList<>();
    private Request<String> request;
    private static final String TAG = "6161";//工具类常量
    /**
     * Only the value 1 lets getView run the location check at the end of each bind.
     */
    private int FlagPermission;
    /**
     * Stays null until setListItemClickListener is called. Every click path checks for null, so
     * taps before then do nothing.
     */
    private ListItemClickListener itemClickListener = null;
    /**
     * Compared against "4" in getView to decide whether the official-order badges may appear.
     */
    private String type_indent;//上一个界面所传递的内容
    private String Line_type;//上一个界面所传递的值


    /**
     * Of the values stored here, only Line_type can change later, through setAdapter_screen.
     */
    public hall_order_adapter(Context context, String type_indent, String Line_type, int FlagPermission) {
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.type_indent = type_indent;
        this.Line_type = Line_type;
        this.FlagPermission = FlagPermission;
    }

    public void setListItemClickListener(ListItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Receives the outer list position of the tapped order, never an index into a nested address
     * list.
     */
    public interface ListItemClickListener {
        void onListItemClick(int i);
    }

    public void setAdapter_screen(String Line_type) {
        this.Line_type = Line_type;
    }

    @Override
    public int getCount() {
        return activityInfos.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so after setAdapter_remove the item that moves up takes the removed
        // item's id.
        return position;
    }

    @Override
    public courierIndent_bean getItem(int position) {
        // Throws IndexOutOfBoundsException for a position outside 0..getCount()-1, as
        // java.util.List does.
        return activityInfos.get(position);
    }

    // 绑定布局、数据、监听事件、填充数据核心方法
    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (view == null) {
            // Inflated with a null parent, so the row root's layout_ attributes are not applied.
            // The holder is stored as the tag so that a recycled view skips both inflation and the
            // view lookups.
            view = inflater.inflate(R.layout.item_hall_order, null);
            viewHolder = new hall_order_adapter.ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (hall_order_adapter.ViewHolder) view.getTag();
        }

        final courierIndent_bean item = getItem(i);

        //只有第一项显示头部
        if (i == 0) {
            // Setting GONE for every other position matters, because a recycled row that once
            // showed position 0 would otherwise keep its header.
            viewHolder.headF5_View.setVisibility(View.VISIBLE);
        } else {
            viewHolder.headF5_View.setVisibility(View.GONE);
        }

        //订单已经查看----将订单内容设置成淡显示
        if (item.getAlreadyBrowseFlag() == 1) {
            // Browsed orders (flag 1) get the lighter text_999 colour; any other flag value gets
            // the darker text_333.
            viewHolder.send111.setTextColor(context.getResources().getColor(R.color.text_999));
            viewHolder.receiver111.setTextColor(context.getResources().getColor(R.color.text_999));
            viewHolder.tvLoaderSum.setTextColor(context.getResources().getColor(R.color.text_999));
        } else {
            viewHolder.send111.setTextColor(context.getResources().getColor(R.color.text_333));
            viewHolder.receiver111.setTextColor(context.getResources().getColor(R.color.text_333));
            viewHolder.tvLoaderSum.setTextColor(context.getResources().getColor(R.color.text_333));
        }

        //配送距离
        if (item.getDeliveryDistance() != null && !"".equals(item.getDeliveryDistance())) {
            // BigDecimal parses the text exactly, and setScale(2, ROUND_HALF_UP) rounds it for
            // display: "3.455" shows as 配送距离：3.46公里 and "12" as 12.00. Text that is not a number
            // makes the constructor throw NumberFormatException.
            BigDecimal DeliveryDistance = new BigDecimal(item.getDeliveryDistance());
            viewHolder.deliveryDistance.setText("配送距离：" + DeliveryDistance.setScale(2, BigDecimal.ROUND_HALF_UP) + "公里");
        } else {
            viewHolder.deliveryDistance.setText("");
        }

        //数据嵌套的RecyclerView   发货地址
        AddressOrderAdapter Adapter_two = new AddressOrderAdapter(context, R.layout.item_address_sala, item.getSenderAddressList(), item.getAlreadyBrowseFlag());
        viewHolder.rvStartAddress.setLayoutManager(new LinearLayoutManager(context));
        viewHolder.rvStartAddress.setNestedScrollingEnabled(false);
        viewHolder.rvStartAddress.setAdapter(Adapter_two);

        Adapter_two.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                if (itemClickListener != null) {
                    itemClickListener.onListItemClick(i);
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        //数据嵌套的RecyclerView 目的地的RecyclerView
        AddressOrderAdapter Adapter_two_re = new AddressOrderAdapter(context, R.layout.item_address_sala, item.getReceiverAddressList(), item.getAlreadyBrowseFlag());
        viewHolder.rvReceiverAddress.setLayoutManager(new LinearLayoutManager(context));
        viewHolder.rvReceiverAddress.setNestedScrollingEnabled(false);
        viewHolder.rvReceiverAddress.setAdapter(Adapter_two_re);
        // tvLoaderSum shows the item's address-count text as given, with no formatting.
        viewHolder.tvLoaderSum.setText(item.getAddressNumberSymbol());

        Adapter_two_re.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                if (itemClickListener != null) {
                    itemClickListener.onListItemClick(i);
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        //装货时间
        if (item.getCollectTimeStart() != null) {

            // Turns "yyyy-MM-dd HH:mm:ss" into "MM/dd HH:mm": skip 5 chars for the year, drop 3
            // for the seconds. "2020-05-01 08:30:00" gives "05/01 08:30". A null end shows the
            // start alone.
            String start = item.getCollectTimeStart().replaceAll("-", "/");//截取到分
            // replaceAll swaps one character for one, so the original string's length still
            // indexes the replaced one. A value shorter than 8 characters makes substring throw.
            String startText = start.substring(5, item.getCollectTimeStart().length() - 3);

            if (item.getCollectTimeEnd() != null) {
                String end = item.getCollectTimeEnd().replaceAll("-", "/");//截取到分
                // The end time is cut the same way: start "2020-05-01 08:30:00" and end
                // "2020-05-01 10:00:00" give 装货时间：05/01 08:30 - 05/01 10:00.
                String endText = end.substring(5, item.getCollectTimeEnd().length() - 3);

                viewHolder.collectTime.setText("装货时间：" + startText + " - " + endText);
            } else {
                viewHolder.collectTime.setText("装货时间：" + startText);
            }
        } else {
            // Clearing the text stops a recycled row from showing the previous order's loading
            // time.
            viewHolder.collectTime.setText("");
        }

        //收入的设置
        if (item.getFee() != null && !"".equals(item.getFee())) {
            // ROUND_DOWN truncates toward zero instead of rounding, so "12.349" shows as 12.34 and
            // never as 12.35.
            BigDecimal fee = new BigDecimal(item.getFee());
            viewHolder.fee.setText("" + fee.setScale(2, BigDecimal.ROUND_DOWN));
        } else {
            viewHolder.fee.setText("");
        }

        //我的地址-->订单地址---------------------------------------------------------------------
        if (item.getDistance() != null && !"".equals(item.getDistance())) {
            // The distance to the order is parsed, which throws for non-numeric text, and then
            // only logged; nothing in the row displays it.
            BigDecimal fee = new BigDecimal(item.getDistance());
            Log.i("616161", "getView: 获取的距我距离" + item.getDistance());
        }

        //消息数量角标-----------------------------------------------------------------------
        if ("".equals(item.getNewsNumber()) || "0".equals(item.getNewsNumber())) {
            // Only the exact strings "" and "0" hide the badge; any other value, such as "00" or
            // "3", shows it with that text.
            viewHolder.icon_relative.setVisibility(View.GONE);
        } else {
            viewHolder.icon_relative.setVisibility(View.VISIBLE);
            viewHolder.icon_num.setText(item.getNewsNumber());
        }

        //是否为官方订单
        if ("4".equals(type_indent) && item.getNormalDelivery() != null) {
            // A null flag hides both badges; values other than
            // "true"/"false" leave both badges as the recycled view had them.
            switch (item.getNormalDelivery()) {
                case "true":
                    viewHolder.wjy_zc.setVisibility(View.VISIBLE);
                    viewHolder.wjy_ys.setVisibility(View.GONE);
                    break;
                case "false":
                    viewHolder.wjy_ys.setVisibility(View.VISIBLE);
                    viewHolder.wjy_zc.setVisibility(View.GONE);
                    break;
            }
        } else {
            // Any type_indent other than "4" hides both badges, whatever the flag says.
            viewHolder.wjy_zc.setVisibility(View.GONE);
            viewHolder.wjy_ys.setVisibility(View.GONE);
        }

        //货物重量和体积显示
        if (!DataUtil.isEmpty(activityInfos.get(i).getGoodsWeightAndVolume())) {
            viewHolder.goodsWeightAndVolume_relative.setVisibility(View.VISIBLE);
            viewHolder.goodsWeightAndVolume_text.setText(activityInfos.get(i).getGoodsWeightAndVolume());
        } else {
            viewHolder.goodsWeightAndVolume_relative.setVisibility(View.GONE);
        }

        //货物种类显示
        if (StringUtil.isEmpty(activityInfos.get(i).getTypeAndWay())) {
            // Unlike its neighbours, this check hides the text view itself rather than a
            // surrounding layout.
            viewHolder.typeAndWay_text.setVisibility(View.GONE);
        } else {
            viewHolder.typeAndWay_text.setVisibility(View.VISIBLE);
            viewHolder.typeAndWay_text.setText(activityInfos.get(i).getTypeAndWay());
        }

        //包装类型和数量显示
        if (!DataUtil.isEmpty(activityInfos.get(i).getPackageTypeAndNumber())) {
            viewHolder.packageTypeAndNumber_text.setText(activityInfos.get(i).getPackageTypeAndNumber());
            viewHolder.packageTypeAndNumber_relative.setVisibility(View.VISIBLE);
        } else {

            viewHolder.packageTypeAndNumber_relative.setVisibility(View.GONE);
        }
        //礼物
        if (activityInfos.get(i).getOrderType() != null && !"".equals(activityInfos.get(i).getOrderType()) &&
                "1".equals(activityInfos.get(i).getOrderType())) {
            // The gift marker shows only when orderType is exactly "1"; null, empty and every
            // other value hide it.
            viewHolder.gift_relative.setVisibility(View.VISIBLE);
        } else {

            viewHolder.gift_relative.setVisibility(View.GONE);
        }

        // Each bind replaces the previous listener, so a recycled row reports its current position
        // rather than the one it first showed.
        viewHolder.red_lin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onListItemClick(i);
                }
            }
        });

        //判断定位是否获取----------------------------------------------------------------
        //判断系统是否开启定位服务，判断APP有没有开启定位的手机权限
        if (isLocationEnabled() == true && FlagPermission == 1) {
            // Reached only when the system location setting is on and FlagPermission is 1. Both
            // lines query the setting again, so one bind here reads it three times.
            Log.i(TAG, "定位开启" + isLocationEnabled());
            Log.i(TAG, "定位的关闭" + isLocationEnabled());
        }
        return view;
    }

    @Override
    public void notifyDataChanged(List<courierIndent_bean> red_ui_beans, boolean isRefresh) {
        // Refresh replaces the list; otherwise the new page is appended. For example, 10 rows
        // shown plus 10 loaded with isRefresh false gives 20 rows.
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

    /**
     * Holds one row's views. Its fields are filled by hall_order_adapter$ViewHolder_ViewBinding
     * when ButterKnife.bind runs in the constructor, and the instance lives in the row view's tag
     * for reuse.
     */
    static class ViewHolder {

        @BindView(R.id.goodsWeightAndVolume_relative)
        RelativeLayout goodsWeightAndVolume_relative;
        @BindView(R.id.goodsWeightAndVolume_text)
        TextView goodsWeightAndVolume_text;
        @BindView(R.id.typeAndWay_text)
        TextView typeAndWay_text;
        @BindView(R.id.packageTypeAndNumber_relative)
        RelativeLayout packageTypeAndNumber_relative;
        @BindView(R.id.packageTypeAndNumber_text)
        TextView packageTypeAndNumber_text;
        @BindView(R.id.rv_start_address)
        RecyclerView rvStartAddress;
        @BindView(R.id.rv_receiver_address)
        RecyclerView rvReceiverAddress;
        @BindView(R.id.gift_relative)
        RelativeLayout gift_relative;
        @BindView(R.id.deliveryDistance)
        TextView deliveryDistance;
        @BindView(R.id.red_lin)
        LinearLayout red_lin;
        @BindView(R.id.collectTime)
        TextView collectTime;
        @BindView(R.id.fee)
        TextView fee;
        @BindView(R.id.tv_loader_sum)
        TextView tvLoaderSum;
        @BindView(R.id.icon_relative)
        RelativeLayout icon_relative;
        @BindView(R.id.icon_num)
        TextView icon_num;
        @BindView(R.id.wjy_zc)
        ImageView wjy_zc;
        @BindView(R.id.wjy_ys)
        ImageView wjy_ys;
        @BindView(R.id.headF5_View)
        View headF5_View;
        @BindView(R.id.seeNumberTotal)
        TextView seeNumberTotal;
        @BindView(R.id.send111)
        TextView send111;
        @BindView(R.id.receiver111)
        TextView receiver111;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }

    public void setAdapter_remove(int i) {
        Log.i(TAG, "删除item: " + i);
        // Removes by index, so every later order moves up one position; the rebind triggered below
        // gives their click listeners the new positions. An index outside the list throws
        // IndexOutOfBoundsException.
        activityInfos.remove(i);
        notifyDataSetChanged();
    }

    /**
     * method desc：检测定位功能是否开启
     */
    public boolean isLocationEnabled() {
        // From KitKat on, location counts as on unless LOCATION_MODE equals LOCATION_MODE_OFF. If
        // the setting cannot be read, the method reports location as off.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                return Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.LOCATION_MODE) != Settings.Secure.LOCATION_MODE_OFF;
            } catch (Settings.SettingNotFoundException e) {
                e.printStackTrace();
                return false;
            }
        } else {
            // Before KitKat, any non-empty list of allowed providers counts as enabled; a null or
            // empty string means off.
            final String locationProviders = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.LOCATION_PROVIDERS_ALLOWED);
            return !TextUtils.isEmpty(locationProviders);

        }
    }


}
