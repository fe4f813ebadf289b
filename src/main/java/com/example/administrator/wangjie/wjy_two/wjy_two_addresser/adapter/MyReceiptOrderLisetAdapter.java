/*
 * Binds order cards in a list, each with a message badge, order number, status, goods details, an
 * optional progress block, a timer and nested lists of sender addresses, receiver addresses and
 * action buttons. countDownType 1 runs a Chronometer counting up from a start time; any other
 * value runs a CountDownTimer to an end time. Countdown timers are kept in countDownCounters keyed
 * by their TextView, so rebinding a recycled row cancels its old timer, and cancelAllTimers stops
 * all of them when the owner is done. A finished countdown posts RefreshDataEvent through
 * EventBus.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_addresser.adapter;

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
import com.example.administrator.wangjie.common.adapter.MultiItemTypeAdapter;
import com.example.administrator.wangjie.common.util.DataUtil;
import com.example.administrator.wangjie.utls.TimeUtils;
import com.example.administrator.wangjie.wjy_two.bean.RefreshDataEvent;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.addresser_indent.adapter.AddressAdapter;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.addresser_indent.adapter.ButtonTypeAdapter;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.addresser_indent.bean.BottonTypeBean;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.addresser_indent.bean.addresser_indentList_bean;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.addresser_indent.data.ButtonTypeData;

import java.math.BigDecimal;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MyReceiptOrderLisetAdapter extends BaseRecyclerAdapter<addresser_indentList_bean> {
    private Context context;
    /**
     * Keyed by the hashCode of a row's tv_count_down view, so there is at most one entry per row
     * view rather than per order; a new timer for the same view replaces the old entry.
     */
    private SparseArray<CountDownTimer> countDownCounters;

    public MyReceiptOrderLisetAdapter(Context context, List<addresser_indentList_bean> list, int itemLayoutId) {
        super(context, list, itemLayoutId);
        this.context = context;
        countDownCounters = new SparseArray<>();
    }

    @Override
    public void convert(final BaseRecyclerHolder holder, final addresser_indentList_bean itemBean, int position, boolean isScrolling, int checkFlag, int position_pitch) {

        // The badge shows the unread count only when it is above 0.
        if (itemBean.getNewsNumber() > 0) {
            holder.getView(R.id.icon_relative).setVisibility(View.VISIBLE);
            holder.setText(R.id.icon_num, itemBean.getNewsNumber() + "");
        } else {
            holder.getView(R.id.icon_relative).setVisibility(View.GONE);
        }

        // These three views are hidden on every row of this list.
        holder.getView(R.id.yuan).setVisibility(View.GONE);
        holder.getView(R.id.fee).setVisibility(View.GONE);
        holder.getView(R.id.tv_have_read).setVisibility(View.GONE);
        holder.setText(R.id.tv_loader_sum, itemBean.getAddressNumberSymbol());
        holder.setText(R.id.orderNo, itemBean.getOrderNo());
        holder.setText(R.id.statusStr, itemBean.getStatusStr());
        holder.setText(R.id.goodsWeightAndVolume_text, itemBean.getGoodsWeightAndVolume());
        if (itemBean.getProgressFlag() == 1) {
            holder.getView(R.id.cl_state).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_state, itemBean.getProgressTitle());
            holder.setText(R.id.tv_state_data, itemBean.getProgressContent());
            holder.setText(R.id.tv_state_time, itemBean.getProgressTime());
            holder.setText(R.id.tv_count_down_content, itemBean.getCountDownContent());
        } else {
            holder.getView(R.id.cl_state).setVisibility(View.GONE);
        }
        TextView packageTypeAndNumber_text = holder.getTextView(R.id.packageTypeAndNumber_text);
        if (!DataUtil.isEmpty(itemBean.getPackageTypeAndNumber())) {
            packageTypeAndNumber_text.setText(itemBean.getPackageTypeAndNumber());
            packageTypeAndNumber_text.setVisibility(View.VISIBLE);
        } else {
            packageTypeAndNumber_text.setVisibility(View.GONE);
        }

        // Fee is truncated, not rounded, to two places: "12.349" shows as 12.34 and "5" as 5.00. A
        // fee string that is not a number makes the BigDecimal constructor throw.
        if (itemBean.getFee() != null && !"".equals(itemBean.getFee())) {
            BigDecimal bigDecimal = new BigDecimal(itemBean.getFee());
            holder.setText(R.id.fee, bigDecimal.setScale(2, BigDecimal.ROUND_DOWN) + "");
        }

        //0：不需要显示倒计时  1：需要显示倒计时
        if (itemBean.getCountDownFlag() == 0) {

            // Only the timer row's visibility depends on this flag; the timer below is set up for
            // every item.
            holder.getView(R.id.ll_time).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.ll_time).setVisibility(View.VISIBLE);
        }


        // countDownType 1 counts up from a past time; any other value counts down to a future end
        // time.
        int countDownType = itemBean.getCountDownType();
        Chronometer c_timer = (Chronometer) holder.getView(R.id.c_timer);
        final TextView tv_count_down = (TextView) holder.getView(R.id.tv_count_down);
        final ImageView iv_time = (ImageView) holder.getView(R.id.iv_time);

        // 0：时间进行中   （结束时间）  1：时间已过去（表字段开始时间）
        if (countDownType == 1){

            tv_count_down.setVisibility(View.GONE);
            c_timer.setVisibility(View.VISIBLE);

            // The Chronometer base is set on every bind, so a recycled view does not keep the
            // base of the order it showed before.
            // dataOne's result is parsed as seconds, then multiplied by 1000. The base is set
            // back by the elapsed time, so the display starts at that elapsed time.
            long countTime = Long.parseLong(TimeUtils.dataOne(itemBean.getCountDownTime()));
            long elapsedMillis = System.currentTimeMillis() - countTime * 1000;
            c_timer.setBase(SystemClock.elapsedRealtime() - elapsedMillis);

            // The hours already elapsed pick the format: Chronometer prints MM:SS under an hour,
            // so "00:" is prefixed to keep the HH:MM:SS width, for example 25 minutes shows
            // 00:25:00. From one hour on it prints H:MM:SS itself, for example 1:30:00 when the
            // start time was 90 minutes ago.
            int hour = (int) ((SystemClock.elapsedRealtime() - c_timer.getBase()) / 1000 / 60 / 60);
            if (hour > 0) {
                c_timer.setFormat("%s");
            } else {
                c_timer.setFormat("00:%s");
            }
            c_timer.start();
            Glide.with(context).load(R.mipmap.icon_time_gif).into(iv_time);

        }else{
            c_timer.setVisibility(View.GONE);
            tv_count_down.setVisibility(View.VISIBLE);

            // Cancelling the timer left on this recycled view keeps two timers from writing into
            // the same TextView.
            CountDownTimer countDownCounter = countDownCounters.get(tv_count_down.hashCode());
            if (countDownCounter != null) {
                countDownCounter.cancel();
            }

            Glide.with(context).load(R.mipmap.icon_time1).into(iv_time);
            // With an empty count-down time, no timer is started and the text keeps whatever it
            // showed before.
            if (!StringUtil.isEmpty(itemBean.getCountDownTime())) {
                // The end time in seconds is converted to milliseconds before now is subtracted;
                // an end time 5 minutes ahead gives 300000.
                long millisUntilFinished = Long.parseLong(TimeUtils.dataOne(itemBean.getCountDownTime())) * 1000 - System.currentTimeMillis();

                // If the end time has already passed, no timer starts and the text shows
                // "00:00:00".
                if (millisUntilFinished > 0) {
                    countDownCounter = new CountDownTimer(millisUntilFinished, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {

                            tv_count_down.setText(TimeUtils.getCountTimeByLong(millisUntilFinished));

                            // Whole minutes left; once this drops below getFlickerTime the icon
                            // switches to the animated one, for example with a flicker time of 10
                            // it switches at 9 minutes 59 seconds left.
                            long mnts = millisUntilFinished / 1000 / 60;
                            if (mnts < itemBean.getFlickerTime()) {
                                Glide.with(context).load(R.mipmap.icon_time_gif).into(iv_time);
                            }
                        }

                        @Override
                        public void onFinish() {

                            tv_count_down.setText("00:00:00");
                            // Posting RefreshDataEvent(true) lets a subscriber reload the list
                            // after the deadline passes.
                            EventBus.getDefault().post(new RefreshDataEvent(true));
                        }
                    }.start();
                    // Stored under the same key as the lookup above, so the next bind of this view
                    // can cancel it.
                    countDownCounters.put(tv_count_down.hashCode(), countDownCounter);
                } else {
                    tv_count_down.setText("00:00:00");
                }
            }
        }

        // Runs after both branches, so keepFlickerFlag 1 shows the animated icon even when the
        // branch above loaded the still one.
        if (itemBean.getKeepFlickerFlag() == 1){

            Glide.with(context).load(R.mipmap.icon_time_gif).into(iv_time);
        }



        RecyclerView rv_start = (RecyclerView) holder.getView(R.id.rv_start);
        RecyclerView rv_end = (RecyclerView) holder.getView(R.id.rv_end);
        RecyclerView rv_button_type = (RecyclerView) holder.getView(R.id.rv_button_type);

        // New nested adapters are created on every bind, each over the item's own address or
        // button list.
        AddressAdapter startAdapter = new AddressAdapter(context, R.layout.item_address, itemBean.getSenderAddressList());

        rv_start.setLayoutManager(new LinearLayoutManager(context));
        rv_start.setNestedScrollingEnabled(false);
        rv_start.setAdapter(startAdapter);

        AddressAdapter endAdapter = new AddressAdapter(context, R.layout.item_address, itemBean.getReceiverAddressList());

        rv_end.setLayoutManager(new LinearLayoutManager(context));
        rv_end.setNestedScrollingEnabled(false);
        rv_end.setAdapter(endAdapter);


        // The action buttons scroll sideways in one row.
        LinearLayoutManager manager1 = new LinearLayoutManager(context);
        manager1.setOrientation(LinearLayoutManager.HORIZONTAL);

        final ButtonTypeAdapter buttonTypeAdapter = new ButtonTypeAdapter(context,R.layout.item_button_type,itemBean.getBottomTypeList());
        rv_button_type.setLayoutManager(manager1);
        rv_button_type.setNestedScrollingEnabled(false);
        rv_button_type.setAdapter(buttonTypeAdapter);

        buttonTypeAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {

                // The tapped button bean, looked up from the nested adapter's list, is passed to
                // ButtonTypeData together with this row's order bean.
                ButtonTypeData.initButtonType(context)
                        .toActvityData(buttonTypeAdapter.getDatas().get(position),itemBean);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Long presses are not consumed.
                return false;
            }
        });
    }

    /**
     * Cancels every stored timer but leaves the entries in countDownCounters; call it when the
     * list is torn down so no timer keeps ticking or posting refresh events.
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



}
