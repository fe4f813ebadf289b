/*
 * Fills a list with the progress timeline of one order, one row per indentplan_list_bean held in
 * infor. notifyDataChanged loads infor, replacing it on refresh and appending otherwise, then
 * triggers a redraw. getView styles each row by its position: row 0 gets distinct text colours
 * and, for type "52" with a deadline, a live countdown; the last row gets the end-of-timeline
 * decorations; rows between them get greyed text. Button taps and the countdown's end go to the
 * single ListItemClickListener, if one is set.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_addresser.addresser_indent.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.iwgang.countdownview.CountdownView;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.util.DataUtil;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.addresser_indent.bean.indentplan_list_bean;
import com.shizhefei.mvc.IDataAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class indentPlan_adapter extends BaseAdapter implements IDataAdapter<List<indentplan_list_bean>> {

    private Context context;
    private LayoutInflater inflater;
    private indentplan_list_bean indentplan_bean ;

    /**
     * Backing rows for getCount, getItem and getView. getData hands out this same list, so changes
     * made through it show on the next redraw.
     */
    private List<indentplan_list_bean> infor = new ArrayList<>();

    /**
     * Stays null until setListItemClickListener is called. Every click handler checks it, so taps
     * before then do nothing.
     */
    private ListItemClickListener itemClickListener = null;

    public indentPlan_adapter(Context context, indentplan_list_bean melingqian_bean) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.indentplan_bean = melingqian_bean;
    }

    public void setListItemClickListener(ListItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getCount() {
        return infor.size();
    }

    @Override
    public Object getItem(int i) {
        return infor.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // Rows are recycled: a new row is inflated and bound only when no old view is offered, and
        // the holder rides in the view's tag. A recycled row keeps whatever visibility and colours
        // its last position set, so each branch below sets them again.
        if (view == null) {
            view = inflater.inflate(R.layout.indentplan_item, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        holder.indent_str.setText(infor.get(i).getTypeStr());
        holder.indent_time.setText(infor.get(i).getTime());
        holder.indent_it.setText(infor.get(i).getProgressContent());

        ////加价倒计时
        if(i == 0){//最近的一条
            // Position 0 takes this branch even when it is also the last row. A one-item list
            // therefore gets the first-row styling, not the last-row one.
            holder.viewtop_xian.setVisibility(View.GONE);//竖的线隐藏
            holder.indent_str.setTextColor(Color.parseColor("#3a80ff"));
            holder.indent_it.setTextColor(Color.parseColor("#333333"));
            holder.indent_time.setTextColor(Color.parseColor("#333333"));
            holder.view_yuan_wu.setBackgroundResource(R.mipmap.wjy3planfa);


            holder.bottom_sizeView11.setVisibility(View.GONE);
            holder.bottom_sizeView22.setVisibility(View.GONE);
            holder.bottom_sizeView.setVisibility(View.VISIBLE);
            holder.view_yuan_wu.setVisibility(View.VISIBLE);
            // If the deadline fails to parse, the exception is thrown inside this try and
            // swallowed, so this row's countdown views are left as they were.
            try {
                // The countdown runs only for type "52" rows with a non-empty deadline. Every
                // other first row has it stopped and hidden.
                if ("52".equals(infor.get(i).getType()) && !DataUtil.isEmpty(infor.get(i).getCourierRaisePriceDeadlineTime())) {
                    // The deadline string is read as wall-clock time in the device's default time
                    // zone.
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    Date date1 = sdf.parse(infor.get(i).getCourierRaisePriceDeadlineTime());
                    Date date2 = new Date(System.currentTimeMillis());
                    // This is the remaining time in milliseconds. For example, a deadline 10
                    // minutes ahead gives diff = 600000, which is passed to start. A deadline
                    // already past gives a negative diff, and the countdown is hidden.
                    long diff = date1.getTime() - date2.getTime();
                    if (diff >= 0) {
                        holder.courierRaisePriceDeadlineTime_Text.start(diff);// 毫秒
                        holder.courierRaisePriceDeadlineTime_Text.setVisibility(View.VISIBLE);
                        holder.courierRaiseSuffix_text.setVisibility(View.VISIBLE);
                        Log.i("7171", "onbean: 进入显示倒计时11111111");
                    } else {
                        holder.courierRaisePriceDeadlineTime_Text.stop();
                        holder.courierRaisePriceDeadlineTime_Text.setVisibility(View.GONE);
                        holder.courierRaiseSuffix_text.setVisibility(View.GONE);
                        Log.i("7171", "onbean: 进入显示倒计时2222222");
                    }
                } else {
                    holder.courierRaisePriceDeadlineTime_Text.stop();
                    holder.courierRaisePriceDeadlineTime_Text.setVisibility(View.GONE);
                    holder.courierRaiseSuffix_text.setVisibility(View.GONE);
                    Log.i("7171", "onbean: 进入隐藏倒计时");
                }
            }catch (Exception e){}
        }else if(i + 1 == infor.size()){//最久的一条
            // The last row in a list of two or more never shows a countdown. Stopping it matters
            // because a recycled view from the first row may still be ticking.
            holder.courierRaisePriceDeadlineTime_Text.stop();
            holder.courierRaisePriceDeadlineTime_Text.setVisibility(View.GONE);
            holder.courierRaiseSuffix_text.setVisibility(View.GONE);
            holder.view_yuan.setVisibility(View.GONE);//白色实点隐藏
            holder.view_yuan_wu.setVisibility(View.VISIBLE);//无的实点显示
            holder.viewtop_xian.setVisibility(View.VISIBLE);//竖的线显示

            holder.indent_str.setTextColor(Color.parseColor("#999999"));
            holder.indent_it.setTextColor(Color.parseColor("#999999"));
            holder.indent_time.setTextColor(Color.parseColor("#999999"));
            holder.view_yuan_wu.setBackgroundResource(R.drawable.wjyyy2);

            // Only this branch shows the two alternative bottom views and hides bottom_sizeView;
            // the middle branch below reverses that.
            holder.bottom_sizeView11.setVisibility(View.VISIBLE);
            holder.bottom_sizeView22.setVisibility(View.VISIBLE);
            holder.bottom_sizeView.setVisibility(View.GONE);
            holder.view_yuan_wu.setVisibility(View.VISIBLE);
        }else {
            // Middle rows share the last row's greying and differ only in the bottom views.
            holder.courierRaisePriceDeadlineTime_Text.stop();
            holder.courierRaisePriceDeadlineTime_Text.setVisibility(View.GONE);
            holder.courierRaiseSuffix_text.setVisibility(View.GONE);
            holder.view_yuan.setVisibility(View.GONE);//白色实点隐藏
            holder.view_yuan_wu.setVisibility(View.VISIBLE);//无的实点显示
            holder.viewtop_xian.setVisibility(View.VISIBLE);//竖的线显示

            holder.indent_str.setTextColor(Color.parseColor("#999999"));
            holder.indent_it.setTextColor(Color.parseColor("#999999"));
            holder.indent_time.setTextColor(Color.parseColor("#999999"));
            holder.view_yuan_wu.setBackgroundResource(R.drawable.wjyyy2);

            holder.bottom_sizeView11.setVisibility(View.GONE);
            holder.bottom_sizeView22.setVisibility(View.GONE);
            holder.bottom_sizeView.setVisibility(View.VISIBLE);
        }
        ////加价倒计时  end

        if ((infor.size() - 1) == i) {
            // Shown only on the final position. It is checked apart from the branches above
            // because a one-row list took the position-0 branch.
            holder.viewBottom.setVisibility(View.VISIBLE);
        }else {
            holder.viewBottom.setVisibility(View.GONE);
        }


        // Each bind attaches fresh listeners that capture this position. The row's values are read
        // from infor when a button is tapped, not when it is bound.
        holder.indentPay_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClickListener != null) {
                    // Passes the row's money value, a string, to the order-pay callback.
                    itemClickListener.onOrderPayItemClick(infor.get(i).getMoney());
                }
            }
        });

        //接受报价
        holder.jieshou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClickListener != null) {
                    itemClickListener.onPayItemClick(infor.get(i).getSpreadFee());
                    Log.i("6161", "onClick: 去支付的金额"+infor.get(i).getSpreadFee());
                }
            }
        });
        holder.button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClickListener != null) {
                    // Only the position is passed, so the listener must look up the row itself,
                    // for example through getData.
                    itemClickListener.onTimeItemClick(i);
                }
            }
        });

        //开票
        holder.invoice_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClickListener != null) {
                    // The invoice callback receives the row's getCanUseApplyCompanyInvoice value,
                    // although the interface parameter is called orderID.
                    itemClickListener.onInvoiceItemClick(infor.get(i).getCanUseApplyCompanyInvoice());
                }
            }
        });

        // Registered on every row, but start is called only on a type "52" first row, so only that
        // row's countdown can reach its end.
        holder.courierRaisePriceDeadlineTime_Text.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
            @Override
            public void onEnd(CountdownView cv) {
                if (itemClickListener != null) {
                    // Tells the owner the deadline has passed; the adapter itself changes no row
                    // here.
                    itemClickListener.CourierRaisePriceDeadlineTime();
                }
            }
        });

        return view;
    }

    /**
     * Holds one row's views. The constructor fills every annotated field through
     * indentPlan_adapter$ViewHolder_ViewBinding.
     */
    static class ViewHolder {
        @BindView(R.id.courierRaiseSuffix_text)
        TextView courierRaiseSuffix_text;
        @BindView(R.id.courierRaisePriceDeadlineTime_Text)
        CountdownView courierRaisePriceDeadlineTime_Text;
        @BindView(R.id.indent_str)
        TextView indent_str;
        @BindView(R.id.indent_it)
        TextView indent_it;
        @BindView(R.id.indent_time)
        TextView indent_time;
        @BindView(R.id.view_yuan)
        View view_yuan;
        @BindView(R.id.view_yuan_wu)
        View view_yuan_wu;
        @BindView(R.id.viewtop_xian)
        View viewtop_xian;
        @BindView(R.id.jieshou)
        Button jieshou;
        @BindView(R.id.button2)
        Button button2;
        @BindView(R.id.invoice_button)
        Button invoice_button;
        @BindView(R.id.indentPay_button)
        Button indentPay_button;
        @BindView(R.id.viewBottom)
        View viewBottom;
        @BindView(R.id.bottom_sizeView)
        View bottom_sizeView;
        @BindView(R.id.bottom_sizeView11)
        View bottom_sizeView11;
        @BindView(R.id.bottom_sizeView22)
        View bottom_sizeView22;

        ViewHolder(View view) {
            // Binds by the annotation ids. Any id missing from indentplan_item makes this throw
            // when the row is first inflated.
            ButterKnife.bind(this, view);
        }
    }


    @Override
    public void notifyDataChanged(List<indentplan_list_bean> indentplan_list_beans, boolean isRefresh) {
        // A refresh replaces the rows. Otherwise the new page is appended after the existing rows,
        // duplicates included. A null list makes addAll throw.
        if (isRefresh) {
            infor.clear();
        }
        infor.addAll(indentplan_list_beans);
        notifyDataSetChanged();
    }

    @Override
    public List<indentplan_list_bean> getData() {
        return infor;
    }

    /**
     * Callbacks for row actions. Each is invoked only if a listener was set.
     */
    public interface ListItemClickListener {
        public void onTimeItemClick(int position);

        public void onPayItemClick(String money);

        public void onInvoiceItemClick(String orderID);

        public void onOrderPayItemClick(String orderID);

        public void CourierRaisePriceDeadlineTime();

    }

}
