/*
 * Binds each order row of a RecyclerView: badge count, order number, status, weight and volume,
 * package info, a fee cut to two decimals, an optional progress panel, and either a running
 * elapsed-time chronometer or a countdown to a deadline. Countdown timers are stored in a
 * SparseArray keyed by the hash code of the row's countdown TextView, so binding a recycled row
 * first cancels the timer that view was running. Row and address-list clicks go to the one
 * listener set through setOnItemClickListener, while action-button clicks go to ButtonTypeData. A
 * finished countdown posts a RefreshDataEvent on the default EventBus, and cancelAllTimers stops
 * every stored countdown.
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
import com.example.administrator.wangjie.common.adapter.MultiItemTypeAdapter;
import com.example.administrator.wangjie.common.util.DataUtil;
import com.example.administrator.wangjie.utls.TimeUtils;
import com.example.administrator.wangjie.wjy_two.bean.RefreshDataEvent;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.addresser_indent.bean.BottonTypeBean;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.addresser_indent.bean.addresser_indentList_bean;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.addresser_indent.data.ButtonTypeData;

import java.math.BigDecimal;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * List adapter for order rows; all per-row work happens in convert, which runs on every bind,
 * including for recycled views.
 */
public class HodeOrderLisetAdapter extends BaseRecyclerAdapter<addresser_indentList_bean> {
    /**
     * One listener shared by all rows; it is read when a click happens, so a listener set after
     * binding still receives clicks, and while it is null clicks are ignored.
     */
    private OnItemClickListener listener;
    /**
     * Maps the hash code of a row's countdown TextView to the timer last started for it; entries
     * are replaced on rebind but never removed, and cancelAllTimers only cancels them.
     */
    private SparseArray<CountDownTimer> countDownCounters;

    private Context context;

    public HodeOrderLisetAdapter(Context context, List<addresser_indentList_bean> data, int mLayoutId) {
        super(context, data, mLayoutId);
        this.context=context;
        this.countDownCounters = new SparseArray<>();

    }

    @Override
    public void convert(BaseRecyclerHolder holder,final addresser_indentList_bean itemBean, final int position,boolean isScrolling, int checkFlag, int position_pitch) {
        // The message badge shows only for a count above zero; zero or a negative count hides it.
        if (itemBean.getNewsNumber() > 0) {//有消息
            holder.getView(R.id.icon_relative).setVisibility(View.VISIBLE);
            holder.setText(R.id.icon_num, itemBean.getNewsNumber() + "");
        } else {
            holder.getView(R.id.icon_relative).setVisibility(View.GONE);
        }
        holder.setText(R.id.tv_loader_sum, itemBean.getAddressNumberSymbol());//几单卸货
        holder.setText(R.id.orderNo, itemBean.getOrderNo());//订单号
        holder.setText(R.id.statusStr, itemBean.getStatusStr());//订单状态
        holder.setText(R.id.goodsWeightAndVolume_text, itemBean.getGoodsWeightAndVolume());//货物重量和体积

        // The progress panel appears only when progressFlag is exactly 1; its static clock icon
        // uses the same iv_time view that the timer code below may switch to the animated icon.
        if (itemBean.getProgressFlag() == 1) {
            holder.getView(R.id.cl_state).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_state, itemBean.getProgressTitle());
            holder.setText(R.id.tv_state_data, itemBean.getProgressContent());
            holder.setText(R.id.tv_state_time, itemBean.getProgressTime());
            holder.setText(R.id.tv_count_down_content, itemBean.getCountDownContent());
            ImageView imageView = holder.getView(R.id.iv_time);
            imageView.setImageResource(R.mipmap.icon_time1);
        } else {
            holder.getView(R.id.cl_state).setVisibility(View.GONE);
        }



        TextView textView = holder.getTextView(R.id.packageTypeAndNumber_text);
        // The package line is hidden rather than left blank when DataUtil.isEmpty reports no text.
        if (!DataUtil.isEmpty(itemBean.getPackageTypeAndNumber())) {
            textView.setText(itemBean.getPackageTypeAndNumber());
            textView.setVisibility(View.VISIBLE);
        }else{
            textView.setVisibility(View.GONE);
        }

        // The fee is cut, not rounded, to two decimals; "12.349" shows as "12.34". If the fee is
        // null or empty, the fee text is cleared.
        if (itemBean.getFee()!=null && !"".equals(itemBean.getFee())) {
            // A fee string that is not a decimal number makes the BigDecimal constructor throw
            // NumberFormatException, which is not caught here.
            BigDecimal bigDecimal = new BigDecimal(itemBean.getFee());
            BigDecimal decimal = bigDecimal.setScale(2, BigDecimal.ROUND_DOWN);
            holder.setText(R.id.fee, ""+decimal);
        } else {
            holder.setText(R.id.fee, "");
        }
        // Body clicks pass null as the first argument, while address-list clicks pass rvStart, so
        // the listener can tell the two apart.
        holder.getView(R.id.ll_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onItemClick(null, view, position);
                }
            }
        });


        // A type of 1 counts time up from a start moment; any other value counts down to a
        // deadline.
        final int countDownType = itemBean.getCountDownType();
        Chronometer chronometer = holder.getView(R.id.c_timer);
        TextView tvTime = (TextView) holder.getView(R.id.tv_count_down);
        final ImageView imageView = (ImageView) holder.getView(R.id.iv_time);

        //===========计时和倒计时================================================================================
        if (countDownType == 1) {//计时
            chronometer.setVisibility(View.VISIBLE);
            tvTime.setVisibility(View.GONE);
            // The chronometer is set up only when the row is bound to a different order, so a
            // recycled row gets a fresh base from this item.
            if (chronometer.getTag() != itemBean) {
                chronometer.setTag(itemBean);
                // The parsed value is used as seconds since the epoch; for a start 3600 s ago,
                // time is 3,600,000 ms and the base is set that far before now, so the chronometer
                // opens at 1:00:00.
                long data = Long.parseLong(TimeUtils.dataOne(itemBean.getCountDownTime()));
                long time = System.currentTimeMillis() - data*1000;
                chronometer.setBase(SystemClock.elapsedRealtime() - time);
                // Whole hours elapsed, checked once at this bind: 5,400,000 ms gives 1, so the
                // plain format is used; under an hour the chronometer shows only minutes and
                // seconds, and the "00:" prefix pads it to three fields.
                int hour = (int)((SystemClock.elapsedRealtime() - chronometer.getBase()) / 1000 / 60 / 60);
                if (hour > 0) {
                    chronometer.setFormat("%s");
                }else{
                    chronometer.setFormat("00:%s");
                }
                chronometer.start();

            }
            // Count-up rows always show the animated clock icon.
            Glide.with(context).load(R.mipmap.icon_time_gif).into(imageView);//闪烁
        } else {//倒计时
            chronometer.setVisibility(View.GONE);
            tvTime.setVisibility(View.VISIBLE);

            // Cancelling the timer stored for this TextView stops a timer from an earlier bind
            // writing another order's time into this recycled view.
            CountDownTimer countDownTimer = countDownCounters.get(tvTime.hashCode());
            if(countDownTimer != null) {
                countDownTimer.cancel();
            }
            // Reset first so a row with no deadline, or a deadline already passed, shows zero
            // instead of an old value.
            tvTime.setText("00:00:00");
            if (!StringUtil.isEmpty(itemBean.getCountDownTime())) {
                //获取当前时间
                long data = Long.parseLong(TimeUtils.dataOne(itemBean.getCountDownTime()));
                long currentTime = System.currentTimeMillis();
                // Remaining milliseconds until the deadline. If the deadline has already passed,
                // no timer is created and the text stays at 00:00:00.
                long time = data * 1000 - currentTime;
                if (time > 0) {
                    // Ticks every 1000 ms for the remaining time; the flicker check uses whole
                    // minutes left, so 299,000 ms gives 4 and, with a flickerTime of 5, the
                    // animated icon is loaded, again on each later tick.
                    countDownTimer = new CountDownTimer(time, 1000) {//单位毫秒
                        @Override
                        public void onTick(long millisUntilFinished) {
                            tvTime.setText(TimeUtils.getCountTimeByLong(millisUntilFinished));
                            if (millisUntilFinished/1000/60 < itemBean.getFlickerTime()) {
                                Glide.with(context).load(R.mipmap.icon_time_gif).into(imageView);
                            }
                        }

                        @Override
                        public void onFinish() {
                            tvTime.setText("00:00:00");
                            // Only the end of a countdown posts the event; count-up rows never
                            // post it.
                            EventBus.getDefault().post(new RefreshDataEvent(true));
                        }
                    }.start();
                    // Stored under the TextView's hash code so the next bind of this view, or
                    // cancelAllTimers, can find and cancel it.
                    countDownCounters.put(tvTime.hashCode(), countDownTimer);
                }
            }
        }
        // A keepFlickerFlag of 1 loads the animated icon whatever the timer type, overriding the
        // static icon set for the progress panel.
        if (itemBean.getKeepFlickerFlag() == 1) {//永久闪烁
            Glide.with(context).load(R.mipmap.icon_time_gif).into(imageView);
        }

        final RecyclerView rvStart = holder.getView(R.id.rv_start);
        final RecyclerView rvEnd = holder.getView(R.id.rv_end);
        final RecyclerView rvButtonType = holder.getView(R.id.rv_button_type);
        //==========始发地======================================================================================
        AddressAdapter addressAdapter = new AddressAdapter(context, R.layout.item_address, itemBean.getSenderAddressList());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        rvStart.setLayoutManager(linearLayoutManager);
        //防止RecyclerView嵌套引起卡顿
        rvStart.setNestedScrollingEnabled(false);
        rvStart.setAdapter(addressAdapter);
        addressAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int positionItem) {
                if (listener != null) {
                    // Reports the outer row position, not positionItem, so the listener learns
                    // which order was clicked, not which address.
                    listener.onItemClick(rvStart, view, position);
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });


        //==========目的地======================================================================================
        final AddressAdapter addressAdapter2 = new AddressAdapter(context, R.layout.item_address, itemBean.getReceiverAddressList());
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(context);
        rvEnd.setLayoutManager(linearLayoutManager1);
        //防止RecyclerView嵌套引起卡顿
        rvEnd.setNestedScrollingEnabled(false);
        rvEnd.setAdapter(addressAdapter2);
        addressAdapter2.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int positionItem) {
                if (listener != null) {
                    // The receiver list also passes rvStart, so the listener gets the same first
                    // argument for sender and receiver address clicks.
                    listener.onItemClick(rvStart, view, position);
                }

            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        //============按钮类型=======================================================================================
        final LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(context);
        //横向
        linearLayoutManager2.setOrientation(linearLayoutManager2.HORIZONTAL);

        // Action buttons come from the order's bottom type list and are laid out in one horizontal
        // row.
        final ButtonTypeAdapter buttonTypeAdapter = new ButtonTypeAdapter(context, R.layout.item_button_type, itemBean.getBottomTypeList());
        rvButtonType.setLayoutManager(linearLayoutManager2);
        //防止RecyclerView嵌套引起卡顿
        rvButtonType.setNestedScrollingEnabled(false);
        rvButtonType.setAdapter(buttonTypeAdapter);
        buttonTypeAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The clicked button's bean and the whole order go to ButtonTypeData; these clicks
                // do not reach the row listener.
                ButtonTypeData.initButtonType(context).toActvityData(buttonTypeAdapter.getDatas().get(position) ,itemBean);

            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });


    }

    @Override
    public void setOnItemClickListener(OnItemClickListener listener) {//接收监听器
        this.listener = listener;
    }

    /**
     * 取消定时器
     */
    public void cancelAllTimers() {
        // The constructor always creates the map, so this return applies only if the field is set
        // to null elsewhere.
        if (countDownCounters == null) {
            return;
        }
        // Walks the map by index with keyAt; timers are cancelled but stay stored, and running
        // chronometers are not stopped here.
        for (int i = 0, length = countDownCounters.size(); i < length; i++) {
            CountDownTimer countDownTimer = countDownCounters.get(countDownCounters.keyAt(i));
            if(countDownTimer != null) {
                countDownTimer.cancel();
            }
        }
    }

}
