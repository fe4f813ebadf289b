/*
 * Supplies the rows of a ListView of sender orders, each with order details, sender and receiver
 * address lists, action buttons and a timer. Rows come from activityInfos, which notifyDataChanged
 * replaces on refresh or extends otherwise; getView binds each one into a new or recycled view
 * through the ButterKnife ViewHolder. A row's timer either counts up with a Chronometer or counts
 * down with a CountDownTimer. Countdown timers are kept in countDownCounters, keyed by the row's
 * countdown TextView, so rebinding a view cancels its old timer and cancelAllTimers can stop them
 * all. Taps on a row or its address lists reach the ListItemClickListener with the row position.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_addresser.addresser_indent.adapter;

import android.content.Context;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.format.DateUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.security.biometrics.service.util.StringUtil;
import com.bumptech.glide.Glide;
import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.adapter.MultiItemTypeAdapter;
import com.example.administrator.wangjie.common.util.DataUtil;
import com.example.administrator.wangjie.utls.TimeUtils;
import com.example.administrator.wangjie.wjy_two.bean.RefreshDataEvent;
import com.example.administrator.wangjie.wjy_two.common.CopyButtonLibrary;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.addresser_indent.bean.addresser_indentList_bean;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.addresser_indent.data.ButtonTypeData;
import com.shizhefei.mvc.IDataAdapter;
import com.yanzhenjie.nohttp.rest.Request;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Also implements IDataAdapter, so a data-loading controller can push pages through
 * notifyDataChanged and read the current rows through getData.
 */
public class addresser_indent_list_adapter extends BaseAdapter implements IDataAdapter<List<addresser_indentList_bean>> {

    private static final String TAG = "6161";
    private LayoutInflater inflater;
    private Context context;
    /**
     * Backing list for every row; getData returns this same instance, so changes made through it
     * appear after the next notifyDataSetChanged.
     */
    private List<addresser_indentList_bean> activityInfos = new ArrayList<>();
    private Request<String> request;
    /**
     * Stays null until setListItemClickListener is called; every click path checks it, so clicks
     * before then do nothing.
     */
    private ListItemClickListener itemClickListener = null;
    /**
     * Countdown timers keyed by the hashCode of a row's countdown TextView; the key follows the
     * recycled view, not the list position.
     */
    private SparseArray<CountDownTimer> countDownCounters;

    public addresser_indent_list_adapter(Context mainActivity) {
        this.context = mainActivity;
        this.inflater = LayoutInflater.from(context);
        countDownCounters = new SparseArray<>();
    }

    public void setListItemClickListener(ListItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getCount() {
        return activityInfos.size();
    }

    @Override
    public addresser_indentList_bean getItem(int i) {
        return activityInfos.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids are not stable across refreshes or appends.
        return i;
    }

    /**
     * Holds one row's views; ButterKnife.bind in the constructor fills every annotated field from
     * the row layout.
     */
    static class ViewHolder {
        @BindView(R.id.tv_loader_sum)
        TextView tvLoaderSum;
        @BindView(R.id.orderNo)
        TextView orderNo;
        @BindView(R.id.statusStr)
        TextView statusStr;
        @BindView(R.id.tv_have_read)
        TextView tvHaveRead;
        @BindView(R.id.goodsWeightAndVolume_text)
        TextView goodsWeightAndVolume_text;
        @BindView(R.id.cl_state)
        ConstraintLayout clState;
        @BindView(R.id.tv_state)
        TextView tvState;
        @BindView(R.id.tv_state_data)
        TextView tStateData;
        @BindView(R.id.tv_state_time)
        TextView tvStateTime;
        @BindView(R.id.tv_count_down_content)
        TextView tvCountDownContent;
        @BindView(R.id.red_lin)
        LinearLayout red_lin;
        @BindView(R.id.icon_relative)
        RelativeLayout iconRelative;
        @BindView(R.id.icon_num)
        TextView iconNum;
        @BindView(R.id.rv_start)
        RecyclerView rvStart;
        @BindView(R.id.rv_end)
        RecyclerView rvEnd;
        @BindView(R.id.rv_button_type)
        RecyclerView rvButtonType;
        @BindView(R.id.fee)
        TextView fee;
        @BindView(R.id.headF5_View)
        View headF5_View;
        @BindView(R.id.ll_time)
        LinearLayout llTime;
        @BindView(R.id.c_timer)
        Chronometer cTimer;
        @BindView(R.id.packageTypeAndNumber_text)
        TextView packageTypeAndNumber_text;
        @BindView(R.id.tv_count_down)
        TextView tvCountDown;
        @BindView(R.id.iv_time)
        ImageView ivTime;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public View getView(final int i, View calHolder, ViewGroup viewGroup) {
        final ViewHolder holder;
        Log.i(TAG, "getView: 进入适配器");
        // A new row is inflated with a null parent and tagged with its holder, so a recycled view
        // skips the view lookups.
        if (calHolder == null) {
            calHolder = inflater.inflate(R.layout.item_addresser_indent, null);
            holder = new ViewHolder(calHolder);
            calHolder.setTag(holder);
        } else {
            holder = (ViewHolder) calHolder.getTag();
        }

        addresser_indentList_bean info_new = getItem(i);

        // Only the first row shows headF5_View; the else branch is needed because a recycled view
        // may previously have been row 0.
        if (i == 0) {
            holder.headF5_View.setVisibility(View.VISIBLE);
        } else {
            holder.headF5_View.setVisibility(View.GONE);
        }

        // The badge shows only for a positive news number; zero or a negative value hides it.
        if (info_new.getNewsNumber() > 0) {
            holder.iconRelative.setVisibility(View.VISIBLE);
            holder.iconNum.setText(info_new.getNewsNumber() + "");
        } else {
            holder.iconRelative.setVisibility(View.GONE);
        }
        holder.tvLoaderSum.setText(info_new.getAddressNumberSymbol());
        holder.orderNo.setText(info_new.getOrderNo());
        holder.statusStr.setText(info_new.getStatusStr());
        holder.goodsWeightAndVolume_text.setText(info_new.getGoodsWeightAndVolume());
        // The progress block is shown only when progressFlag is exactly 1; any other value hides
        // it.
        if (info_new.getProgressFlag() == 1) {
            holder.clState.setVisibility(View.VISIBLE);
            holder.tvState.setText(info_new.getProgressTitle());
            holder.tStateData.setText(info_new.getProgressContent());
            holder.tvStateTime.setText(info_new.getProgressTime());
            holder.tvCountDownContent.setText(info_new.getCountDownContent());
        } else {
            holder.clState.setVisibility(View.GONE);
        }

        // DataUtil.isEmpty decides whether the package line takes up space in the row.
        if (!DataUtil.isEmpty(info_new.getPackageTypeAndNumber())) {
            holder.packageTypeAndNumber_text.setText(info_new.getPackageTypeAndNumber());
            holder.packageTypeAndNumber_text.setVisibility(View.VISIBLE);
        } else {
            holder.packageTypeAndNumber_text.setVisibility(View.GONE);
        }

        // Fee is parsed as a decimal and truncated, not rounded, to two places: "12.349" shows as
        // 12.34. A non-numeric string throws NumberFormatException. When fee is null or empty the
        // text is cleared.
        if (info_new.getFee() != null && !"".equals(info_new.getFee())) {

            BigDecimal b = new BigDecimal(info_new.getFee());

            holder.fee.setText(b.setScale(2, BigDecimal.ROUND_DOWN) + "");
        } else {
            holder.fee.setText("");
        }

        // Listeners are replaced on every bind and capture the current i, so a recycled view
        // reports its new position.
        holder.red_lin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClickListener != null) {
                    itemClickListener.onListItemClick(i);
                }
            }
        });
        // A long press hands the order number view to CopyButtonLibrary and consumes the event, so
        // no click follows.
        holder.red_lin.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                CopyButtonLibrary copyButtonLibrary = new CopyButtonLibrary(context, holder.orderNo);
                copyButtonLibrary.init();
                return true;
            }
        });
        int countDownType = info_new.getCountDownType();//时间样式 1：加计时，2：减计时

        // A countDownFlag of 0 only hides the timer area; the timer below is still set up.
        if (info_new.getCountDownFlag() == 0) {
            holder.llTime.setVisibility(View.GONE);
        } else {
            holder.llTime.setVisibility(View.VISIBLE);
        }
        // Type 1 counts up with the Chronometer; every other value takes the countdown branch.
        if (countDownType == 1) {
            holder.cTimer.setVisibility(View.VISIBLE);
            holder.tvCountDown.setVisibility(View.GONE);
            // The chronometer is set up whenever the view last showed a different start time, so a
            // recycled view gets the base of the new row.
            if (!String.valueOf(info_new.getCountDownTime()).equals(holder.cTimer.getTag())) {
                holder.cTimer.setTag(String.valueOf(info_new.getCountDownTime()));
                long waitTime = Long.parseLong(TimeUtils.dataOne(info_new.getCountDownTime()));
                // The base is set so that elapsed time equals the current time minus the parsed
                // value times 1000: if that value is 5400 seconds before now, the chronometer
                // starts at 90 minutes.
                long countDownTime = System.currentTimeMillis() - waitTime * DateUtils.SECOND_IN_MILLIS;
                holder.cTimer.setBase(SystemClock.elapsedRealtime() - countDownTime);
                // second holds whole elapsed hours (ms / 1000 / 60 / 60); at 90 minutes it is 1
                // and the format is plain "%s", while under an hour "00:" is prefixed to give an
                // hours field.
                int second = (int) ((SystemClock.elapsedRealtime() - holder.cTimer.getBase()) / 1000 / 60 / 60);
                if (second > 0) {
                    holder.cTimer.setFormat("%s");
                } else {
                    holder.cTimer.setFormat("00:%s");
                }
                holder.cTimer.start();
            }
            // The animated icon is loaded on every bind of a count-up row, even when the
            // chronometer was not reset.
            Glide.with(context).load(R.mipmap.icon_time_gif).into(holder.ivTime);
        } else {
            holder.cTimer.setVisibility(View.GONE);
            holder.tvCountDown.setVisibility(View.VISIBLE);
            // Any timer left on this TextView by a previous row is cancelled first, so two timers
            // never write to the same view.
            CountDownTimer countDownTimer = countDownCounters.get(holder.tvCountDown.hashCode());
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            Glide.with(context).load(R.mipmap.icon_time1).into(holder.ivTime);
            // Reset so a recycled view never shows the previous row's time while no timer runs.
            holder.tvCountDown.setText("00:00:00");
            if (!StringUtil.isEmpty(info_new.getCountDownTime())) {
                // Remaining milliseconds equal the deadline in seconds times 1000 minus the
                // current time. If the deadline has passed, no timer starts and the text stays at
                // 00:00:00.
                long countDownTime = Long.parseLong(TimeUtils.dataOne(info_new.getCountDownTime())) * DateUtils.SECOND_IN_MILLIS - System.currentTimeMillis();
                if (countDownTime > 0) {
                    // Ticks once per second with the remaining milliseconds as l.
                    CountDownTimer countDownTimer1 = new CountDownTimer(countDownTime, DateUtils.SECOND_IN_MILLIS) {
                        public void onTick(long l) {
                            holder.tvCountDown.setText(TimeUtils.getCountTimeByLong(l));
                            // second holds whole minutes left; with a flicker time of 10 and 9 min
                            // 30 s remaining it is 9, so the animated icon is loaded.
                            long second = l / 1000 / 60;
                            if (second < info_new.getFlickerTime()) {
                                Glide.with(context).load(R.mipmap.icon_time_gif).into(holder.ivTime);
                            }

                        }

                        public void onFinish() {
                            holder.tvCountDown.setText("00:00:00");
                            // Posts RefreshDataEvent(true) on EventBus once the deadline is
                            // reached, so subscribers can reload the orders.
                            EventBus.getDefault().post(new RefreshDataEvent(true));
                        }
                    };
                    countDownTimer1.start();
                    // Stored under the view's hash so the next bind of this view, or
                    // cancelAllTimers, can stop it.
                    countDownCounters.put(holder.tvCountDown.hashCode(), countDownTimer1);
                }
            }

        }
        // A keepFlickerFlag of 1 forces the animated icon after either timer branch, overriding
        // the static icon loaded above.
        if (info_new.getKeepFlickerFlag() == 1) {
            Glide.with(context).load(R.mipmap.icon_time_gif).into(holder.ivTime);
        }
        // A new adapter and layout manager are built on every bind, and nested scrolling is turned
        // off for the inner list.
        AddressAdapter addressAdapter = new AddressAdapter(context, R.layout.item_address, info_new.getSenderAddressList());
        holder.rvStart.setLayoutManager(new LinearLayoutManager(context));
        holder.rvStart.setNestedScrollingEnabled(false);
        holder.rvStart.setAdapter(addressAdapter);
        // Taps inside an address list are reported as taps on the whole row, using the outer
        // position i.
        addressAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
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

        AddressAdapter addressAdapter2 = new AddressAdapter(context, R.layout.item_address, info_new.getReceiverAddressList());
        holder.rvEnd.setLayoutManager(new LinearLayoutManager(context));
        holder.rvEnd.setNestedScrollingEnabled(false);
        holder.rvEnd.setAdapter(addressAdapter2);
        addressAdapter2.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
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
        // Action buttons are laid out in one horizontal row.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
        mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        ButtonTypeAdapter buttonTypeAdapter = new ButtonTypeAdapter(context, R.layout.item_button_type, info_new.getBottomTypeList());
        holder.rvButtonType.setLayoutManager(mLayoutManager);
        holder.rvButtonType.setNestedScrollingEnabled(false);
        holder.rvButtonType.setAdapter(buttonTypeAdapter);
        buttonTypeAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The tapped button's data and this row's bean are passed to ButtonTypeData, which
                // is initialised with this context.
                ButtonTypeData.initButtonType(context).toActvityData(buttonTypeAdapter.getDatas().get(position), info_new);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });


        return calHolder;
    }

    @Override
    public void notifyDataChanged(List<addresser_indentList_bean> red_ui_beans, boolean isRefresh) {
        // A refresh replaces all rows; otherwise the new page is appended after the existing ones.
        if (isRefresh) {
            activityInfos.clear();
        }
        activityInfos.addAll(red_ui_beans);
        notifyDataSetChanged();
    }

    @Override
    public List<addresser_indentList_bean> getData() {
        return activityInfos;
    }

    /**
     * position arrives as a string: a non-numeric value throws NumberFormatException, and an index
     * out of range throws IndexOutOfBoundsException.
     */
    public void updateCourseInfo(String refundStatusid, String position) {
        activityInfos.get(Integer.valueOf(position)).setListType(refundStatusid);
        // 通知listView刷新数据
        notifyDataSetChanged();
    }

    public interface ListItemClickListener {
        void onListItemClick(int postion);
    }


    /**
     * Refresh single one line data
     * 用于局部数据更新
     */
    public void notifyDataSetChanged(ListView listView, int position) {
        /**
         * 第一个可见的位置
         */
        int firstVisiblePosition = listView.getFirstVisiblePosition();

        /**
         * 最后一个可见的位置
         */
        int lastVisiblePosition = listView.getLastVisiblePosition();

        /**
         * 在看见范围内才更新，不可见的滑动后自动会调用getView方法更新
         */
        if (position >= firstVisiblePosition && position <= lastVisiblePosition) {
            /**
             * 获取指定位置view对象
             */
            View view = listView.getChildAt(position - firstVisiblePosition);
            // Passing the visible child as the convert view rebinds it in place through its tagged
            // holder; the returned view is that same child, so it is ignored.
            getView(position, view, listView);
        }
    }

    /**
     * 销毁计时器
     */
    public void cancelAllTimers() {
        if (countDownCounters == null) return;
        // Each stored timer is cancelled, but its entry stays in the map.
        for (int i = 0, length = countDownCounters.size(); i < length; i++) {
            CountDownTimer cdt = countDownCounters.get(countDownCounters.keyAt(i));
            if (cdt != null) {
                cdt.cancel();
            }
        }
    }
}
