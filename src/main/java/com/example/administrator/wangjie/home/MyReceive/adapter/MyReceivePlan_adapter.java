/*
 * Feeds a ListView with an order's progress entries, drawn as a vertical timeline. Callers push
 * data through notifyDataChanged, which either replaces or extends the backing list and then
 * redraws. getView reads that same list to fill each row and styles the row by its place in the
 * timeline: the first entry is highlighted, the last closes the line, and the rest sit in between.
 * Row views are reused through a ViewHolder stored in each view's tag.
 */
package com.example.administrator.wangjie.home.MyReceive.adapter;

import android.content.Context;
import android.graphics.Color;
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
import com.example.administrator.wangjie.home.MyReceive.bean.MyReceivePlanBean;
import com.shizhefei.mvc.IDataAdapter;

import java.util.ArrayList;
import java.util.List;

/*
 * 配送订单信息adapter
 * */

public class MyReceivePlan_adapter extends BaseAdapter implements IDataAdapter<List<MyReceivePlanBean.ListBean>> {
    private Context context;
    /**
     * Backing list for every row. getData returns this same list object, so changes made through
     * it affect what the adapter shows.
     */
    private List<MyReceivePlanBean.ListBean> infor = new ArrayList<>();
    private LayoutInflater inflater;
    private MyReceivePlanBean.ListBean indentplan_bean;

    public MyReceivePlan_adapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Stored by setListItemClickListener; null until a listener is set.
     */
    private ListItemClickListener itemClickListener = null;

    //实现item监听
    public void setListItemClickListener(ListItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getCount() {
        return infor.size();
    }

    @Override
    public Object getItem(int position) {
        return infor.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Rows have no stable ids, so the position doubles as the id.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        final ViewHolder viewHolder;
        // A fresh row is inflated and bound once, and its holder is kept in the tag. A recycled
        // row just takes its holder back, which skips the view lookups.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.indentplan_item, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        //订单状态描述
        viewHolder.indent_str.setText(infor.get(position).getTypeStr());
        //时间
        viewHolder.indent_time.setText(infor.get(position).getTime());

        viewHolder.indent_it.setText(infor.get(position).getProgressContent());

        // Each branch sets the dot, the line, the text colors and the three spacer views anew,
        // since a recycled row still carries the styling of whatever position it showed before.
        // For 3 entries, position 0 takes this branch, 1 the middle branch and 2 the last-entry
        // branch. With a single entry, position 0 stays here and never gets the last-entry
        // styling.
        if (position == 0) { //时间轴第一节点
            viewHolder.view_yuan_wu.setVisibility(View.VISIBLE);
            viewHolder.viewtop_xian.setVisibility(View.GONE);
            viewHolder.indent_str.setTextColor(Color.parseColor("#3a80ff"));
            viewHolder.indent_it.setTextColor(Color.parseColor("#333333"));
            viewHolder.indent_time.setTextColor(Color.parseColor("#333333"));
            viewHolder.view_yuan_wu.setBackgroundResource(R.mipmap.wjy3planfa);
            viewHolder.bottom_sizeView11.setVisibility(View.GONE);
            viewHolder.bottom_sizeView22.setVisibility(View.GONE);
            viewHolder.bottom_sizeView.setVisibility(View.VISIBLE);
        } else if ((position + 1) == infor.size()) {
            viewHolder.view_yuan.setVisibility(View.GONE);
            viewHolder.view_yuan_wu.setVisibility(View.VISIBLE);
            viewHolder.viewtop_xian.setVisibility(View.VISIBLE);
            viewHolder.indent_str.setTextColor(Color.parseColor("#999999"));
            viewHolder.indent_it.setTextColor(Color.parseColor("#999999"));
            viewHolder.indent_time.setTextColor(Color.parseColor("#999999"));
            viewHolder.view_yuan_wu.setBackgroundResource(R.drawable.wjyyy2);
            viewHolder.bottom_sizeView11.setVisibility(View.VISIBLE);
            viewHolder.bottom_sizeView22.setVisibility(View.VISIBLE);
            viewHolder.bottom_sizeView.setVisibility(View.GONE);
        } else {
            viewHolder.view_yuan_wu.setVisibility(View.VISIBLE);
            viewHolder.viewtop_xian.setVisibility(View.VISIBLE);
            viewHolder.indent_str.setTextColor(Color.parseColor("#999999"));
            viewHolder.indent_it.setTextColor(Color.parseColor("#999999"));
            viewHolder.indent_time.setTextColor(Color.parseColor("#999999"));
            viewHolder.view_yuan_wu.setBackgroundResource(R.drawable.wjyyy2);
            viewHolder.bottom_sizeView11.setVisibility(View.GONE);
            viewHolder.bottom_sizeView22.setVisibility(View.GONE);
            viewHolder.bottom_sizeView.setVisibility(View.VISIBLE);
        }

        //判断最后一个item以下
        if (position == infor.size() - 1) {
            viewHolder.viewBottom.setVisibility(View.VISIBLE);
        } else {
            viewHolder.viewBottom.setVisibility(View.GONE);
        }

        return convertView;
    }


    /**
     * @param indentplan_list_beans 数据
     * @param isRefresh boolean 是否刷新 true是刷新  false 是加载更多
     * @Description 刷新接口 刷新數據和加載更多
     */
    @Override
    public void notifyDataChanged(List<MyReceivePlanBean.ListBean> indentplan_list_beans, boolean isRefresh) {
        // A refresh empties the list first so new data replaces the old, while load-more keeps the
        // list and appends. For example, 5 rows plus a load-more of 3 gives 8 rows, while a
        // refresh with 3 gives 3. A null list makes addAll throw NullPointerException.
        if (isRefresh) {
            infor.clear();
        }

        infor.addAll(indentplan_list_beans);
        // Makes the ListView call getView again for the changed data.
        notifyDataSetChanged();
    }

    @Override
    public List<MyReceivePlanBean.ListBean> getData() {
        return infor;
    }

    //ViewHolder静态类
    static class ViewHolder {
        @BindView(R.id.courierRaiseSuffix_text)
        TextView courierRaiseSuffix_text; //用于显示某人已报名订单的后缀文字  例:-共3人参与
        @BindView(R.id.courierRaisePriceDeadlineTime_Text)//用于价格是倒计时的倒计时
                CountdownView courierRaisePriceDeadlineTime_Text;
        @BindView(R.id.indent_str)
        TextView indent_str;
        @BindView(R.id.indent_it)
        TextView indent_it;
        @BindView(R.id.indent_time)
        TextView indent_time;
        @BindView(R.id.view_yuan)
        View view_yuan; //灰色小圆点
        @BindView(R.id.view_yuan_wu)
        View view_yuan_wu; //小圆点
        @BindView(R.id.viewtop_xian)
        View viewtop_xian; //虚线
        @BindView(R.id.jieshou)
        Button jieshou; //接单按钮
        @BindView(R.id.button2)
        Button button2;
        @BindView(R.id.invoice_button)
        Button invoice_button; //发票按钮

        @BindView(R.id.indentPay_button)
        Button indentPay_button; //确认下单并支付

        @BindView(R.id.viewBottom)
        View viewBottom;
        //空白占位
        @BindView(R.id.bottom_sizeView)
        View bottom_sizeView;
        @BindView(R.id.bottom_sizeView11)
        View bottom_sizeView11;
        @BindView(R.id.bottom_sizeView22)
        View bottom_sizeView22;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    //interface监听
    public interface ListItemClickListener {

        void onPayItemClick(String id); //立即支付

        void onOrderPayItemClick(String id); //确认下单并支付

        void onInvoiceItemClick(String id); //开发票

        void onTimeItemClick(int position);

        void CourierRaisePriceDeadlineTime();
    }
}
