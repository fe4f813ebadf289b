/*
 * Binds each order into a row: news badge, order fields, truncated fee, progress block, a live
 * timer and three nested lists. The nested lists hold sender addresses, receiver addresses and
 * action buttons. Countdowns sit in a SparseArray keyed by the TextView they update, so a rebound
 * row cancels its old timer first and cancelAllTimers can stop them all. Row and address taps go
 * to the single listener from setOnItemClickListener, and a finished countdown posts a
 * RefreshDataEvent on EventBus.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_addresser.addresser_indent.adapter;

import android.content.Context;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.security.biometrics.service.util.StringUtil;
import com.bumptech.glide.Glide;
import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.adapter.BaseRecyclerAdapter;
import com.example.administrator.wangjie.adapter.BaseRecyclerHolder;
import com.example.administrator.wangjie.common.SharedPreferencesUtil;
import com.example.administrator.wangjie.common.adapter.MultiItemTypeAdapter;
import com.example.administrator.wangjie.common.util.DataUtil;
import com.example.administrator.wangjie.utls.TimeUtils;
import com.example.administrator.wangjie.wjy_two.bean.RefreshDataEvent;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.addresser_indent.bean.addresser_indentList_bean;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.addresser_indent.data.ButtonTypeData;

import java.math.BigDecimal;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HodeCourierOrderLisetAdapter extends BaseRecyclerAdapter<addresser_indentList_bean> {
    private Context context;
    /**
     * Keyed by the hash code of the TextView each timer updates; a recycled row reuses its
     * TextView, so convert finds and cancels that row's old timer before starting a new one.
     */
    private SparseArray<CountDownTimer> countDownCounters;
    /**
     * Single receiver for row and address-entry taps; convert checks it for null, so taps before
     * it is set do nothing.
     */
    private OnItemClickListener listener;


    public HodeCourierOrderLisetAdapter(Context context, List<addresser_indentList_bean> datas, int layoutID) {
        super(context, datas, layoutID);
        this.context = context;
        countDownCounters = new SparseArray<>();
    }

    @Override
    public void convert(final BaseRecyclerHolder holder, final addresser_indentList_bean itemBean, final int position, boolean isScrolling, int checkType, int mCheckedPosition) {
        // A count above zero shows the badge with the number, while zero or less hides it so a
        // recycled row drops an old badge.
        if (itemBean.getNewsNumber() > 0) {
            holder.getView(R.id.icon_relative).setVisibility(View.VISIBLE);
            holder.setText(R.id.icon_num, itemBean.getNewsNumber() + "");
        } else {
            holder.getView(R.id.icon_relative).setVisibility(View.GONE);
        }
        holder.setText(R.id.tv_loader_sum, itemBean.getAddressNumberSymbol());
        holder.setText(R.id.orderNo, itemBean.getOrderNo());//订单号


        holder.setText(R.id.statusStr, itemBean.getStatusStr());//订单状态
        holder.setText(R.id.goodsWeightAndVolume_text, itemBean.getGoodsWeightAndVolume());//货物重量和体积

        // The static clock icon set here is later replaced by the animated one when a count-up
        // runs, when a countdown nears its end or when the keep-flicker flag is 1.
        if (itemBean.getProgressFlag() == 1) {
            holder.getView(R.id.cl_state).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_state, itemBean.getProgressTitle());
            holder.setText(R.id.tv_state_data, itemBean.getProgressContent());
            holder.setText(R.id.tv_state_time, itemBean.getProgressTime());
            holder.setText(R.id.tv_count_down_content, itemBean.getCountDownContent());
            ImageView timeLv = (ImageView) holder.getView(R.id.iv_time);
            timeLv.setImageResource(R.mipmap.icon_time1);
        } else {
            holder.getView(R.id.cl_state).setVisibility(View.GONE);
        }

        TextView packageTypeandnumberText = holder.getTextView(R.id.packageTypeAndNumber_text);
        // The package line is shown only when it has text; otherwise GONE removes it from the
        // layout.
        if (!DataUtil.isEmpty(itemBean.getPackageTypeAndNumber())) {

            packageTypeandnumberText.setText(itemBean.getPackageTypeAndNumber());//包装类型和数量
            packageTypeandnumberText.setVisibility(View.VISIBLE);
        } else {
            packageTypeandnumberText.setVisibility(View.GONE);
        }

        // The fee is truncated, not rounded, to two decimals: 12.349 shows as 12.34 and 5 as 5.00.
        // The value must parse as a number, since the BigDecimal constructor throws
        // NumberFormatException otherwise.
        if (itemBean.getFee() != null && !"".equals(itemBean.getFee())) {
            holder.setText(R.id.fee, new BigDecimal(itemBean.getFee()).setScale(2, BigDecimal.ROUND_DOWN) + "");
        } else {
            holder.setText(R.id.fee, "");
        }

        // Tapping the row reports the outer position with a null parent view.
        holder.getView(R.id.ll_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (listener != null) {
                    listener.onItemClick(null, v, position);
                }
            }
        });
        //订单倒计时
        int countDownType = itemBean.getCountDownType();
        // Type 1 counts up from the order time in a Chronometer; any other type counts down to
        // that time in a plain TextView driven by a CountDownTimer.
        final Chronometer timer = (Chronometer) holder.getView(R.id.c_timer);
        final TextView tvCountDown = (TextView) holder.getView(R.id.tv_count_down);
        final ImageView timeLv = (ImageView) holder.getView(R.id.iv_time);
         if (countDownType == 1) {
            //正计时
            timer.setVisibility(View.VISIBLE);
            tvCountDown.setVisibility(View.GONE);
            // The chronometer is reset only when the row is bound to a different order, so
            // re-binding a running timer does not restart it.
            if (timer.getTag() != itemBean) {
                timer.setTag(itemBean);
                // The parsed value is taken as seconds, so record is the milliseconds since that
                // moment. Setting base that far before elapsedRealtime makes the chronometer read
                // the elapsed time; an order 90 minutes old gives record 5,400,000.
                long time = Long.parseLong(TimeUtils.dataOne(itemBean.getCountDownTime()));
                long record = System.currentTimeMillis() - time * 1000;
                timer.setBase(SystemClock.elapsedRealtime() - record);
                // hour is worked out once, at bind time. At 90 minutes it is 1, and the
                // chronometer's own H:MM:SS text is used. At 25 minutes it is 0, and 00: is put
                // before MM:SS, giving 00:25:00.
                int hour = (int) ((SystemClock.elapsedRealtime() - timer.getBase()) / 1000 / 60 / 60);
                if (hour > 0) {
                    timer.setFormat("%s");
                } else {
                    timer.setFormat("00:%s");
                }

                timer.start();
            }
            //正计时
            Glide.with(context).load(R.mipmap.icon_time_gif).into(timeLv);
        } else {
            //倒计时
            timer.setVisibility(View.GONE);
            tvCountDown.setVisibility(View.VISIBLE);
            // Cancelling the timer held for this TextView keeps an earlier order's countdown from
            // writing into a recycled row.
            CountDownTimer counter = countDownCounters.get(tvCountDown.hashCode());
            if (counter != null) {
                counter.cancel();
            }
            tvCountDown.setText("00:00:00");

            if (!StringUtil.isEmpty(itemBean.getCountDownTime())) {

                // countDownTime is the milliseconds from now until the target; a target 10 minutes
                // ahead gives 600000, ticking once a second.
                long startTime = Long.parseLong(TimeUtils.dataOne(itemBean.getCountDownTime())) * 1000;
                long countDownTime = startTime - System.currentTimeMillis();
                // A start time already past creates no timer, so the text stays at 00:00:00.
                if (countDownTime > 0) {
                    counter = new CountDownTimer(countDownTime, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            String time = TimeUtils.getCountTimeByLong(millisUntilFinished);
                            tvCountDown.setText(time);

                            // minute is the whole minutes left, rounded down: 4 minutes 59 seconds
                            // gives 4, which is below a flicker time of 5, so the icon turns
                            // animated.
                            long minute = millisUntilFinished / 1000l / 60l;
                            final int flickerTime = itemBean.getFlickerTime();
                            if (minute < flickerTime) {
                                Glide.with(context).load(R.mipmap.icon_time_gif).into(timeLv);
                            }
                        }

                        @Override
                        public void onFinish() {
                            // The text is zeroed and a RefreshDataEvent(true) goes out on the
                            // default EventBus to whatever subscribes to it.
                            tvCountDown.setText("00:00:00");
                            EventBus.getDefault().post(new RefreshDataEvent(true));
                        }

                    }.start();
                    // Storing the timer under the same key lets the next bind of this TextView, or
                    // cancelAllTimers, stop it.
                    countDownCounters.put(tvCountDown.hashCode(), counter);
                }
            }
        }

        //角色类型为2时改用橙色样式和装/卸标记
        if ("2".equals(SharedPreferencesUtil.get(context, "ROLETYPE", ""))) {
            holder.getTextView(R.id.tv_state_time).setTextColor(context.getResources().getColor(R.color.orange_wj));
            holder.getTextView(R.id.tv_state_data).setTextColor(context.getResources().getColor(R.color.orange_wj));
            holder.getTextView(R.id.tv_state).setTextColor(context.getResources().getColor(R.color.orange_wj));
            holder.getTextView(R.id.statusStr).setTextColor(context.getResources().getColor(R.color.orange_wj));
            holder.setText(R.id.tv_end_tip, "卸");
            holder.setText(R.id.tv_state_tip, "装");
            holder.getView(R.id.v_state).setBackground(context.getResources().getDrawable(R.drawable.yellow_round));
        }

        // Placed after the timer logic, so the animated icon is shown whatever state the timer
        // code left.
        if (itemBean.getKeepFlickerFlag() == 1) {
            //持续闪动的图标
            Glide.with(context).load(R.mipmap.icon_time_gif).into(timeLv);
        }
        //发货地址与收货地址列表
        RecyclerView rvStart = (RecyclerView) holder.getView(R.id.rv_start);
        RecyclerView rvEnd = (RecyclerView) holder.getView(R.id.rv_end);
        RecyclerView rv_button_type = (RecyclerView) holder.getView(R.id.rv_button_type);
        // The nested adapters are rebuilt on every bind with this order's lists and status, and
        // nested scrolling is turned off so the outer list does the scrolling.
        final AddressPhoneAdapter startAdapter = new AddressPhoneAdapter(context, R.layout.item_address_phone, itemBean.getSenderAddressList(), itemBean.getStatus());
        rvStart.setLayoutManager(new LinearLayoutManager(context));
        rvStart.setNestedScrollingEnabled(false);
        rvStart.setAdapter(startAdapter);

        // A tap on a sender entry is reported as a tap on the whole order, with the outer position
        // rather than the entry's.
        startAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int positionItem) {
                if (listener != null) {
                    listener.onItemClick(rvStart, view, position);
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        final AddressPhoneAdapter endAdapter = new AddressPhoneAdapter(context, R.layout.item_address_phone, itemBean.getReceiverAddressList(), itemBean.getStatus());
        rvEnd.setLayoutManager(new LinearLayoutManager(context));
        rvEnd.setNestedScrollingEnabled(false);
        rvEnd.setAdapter(endAdapter);
        endAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int positionItem) {
                if (listener != null) {
                    listener.onItemClick(rvStart, view, position);
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });


        LinearLayoutManager sendingLayoutManager = new LinearLayoutManager(context);
        sendingLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        //底部按钮列表
        final ButtonTypeAdapter buttonTypeAdapter = new ButtonTypeAdapter(context, R.layout.item_button_type, itemBean.getBottomTypeList());
        rv_button_type.setLayoutManager(sendingLayoutManager);
        rv_button_type.setNestedScrollingEnabled(false);
        rv_button_type.setAdapter(buttonTypeAdapter);
        buttonTypeAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The tapped button bean is looked up by its position in the button list and
                // handed with this order to ButtonTypeData.
                ButtonTypeData.initButtonType(context).toActvityData(buttonTypeAdapter.getDatas().get(position), itemBean);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

    }

    /**
     * Cancels every countdown stored by convert; a cancelled CountDownTimer neither ticks nor
     * calls onFinish, so no further refresh event is posted. Count-up chronometers are not
     * touched.
     */
    public void cancelAllTimers() {
        if (countDownCounters == null) {
            return;
        }
        int size = countDownCounters.size();
        for (int i = 0; i < size; i++) {
            CountDownTimer countDownTimer = countDownCounters.get(countDownCounters.keyAt(i));
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
        }
    }

    /**
     * Keeps the listener in this class's own field, which the click handlers read at click time,
     * so it may be set after rows are bound.
     */
    @Override
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
