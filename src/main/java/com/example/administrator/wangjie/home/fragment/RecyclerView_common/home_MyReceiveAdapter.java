/*
 * Lists addresser_indentList_bean orders as cards inflated from addresser_indent_item. The
 * ViewHolder binds the sender, receiver, fee, status and flag views of each card. onBindViewHolder
 * writes only the order number, taken from the entry at that position in getDataSet().
 */
package com.example.administrator.wangjie.home.fragment.RecyclerView_common;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.addresser_indent.bean.addresser_indentList_bean;

public class home_MyReceiveAdapter extends BaseAdapter<addresser_indentList_bean> {

    /**
     * Used only to get the LayoutInflater for new cards.
     */
    private Context mContext;
    private int FlagPermission;

    public home_MyReceiveAdapter(Context context, int FlagPermission) {
        mContext = context;
        this.FlagPermission = FlagPermission;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false keeps the root's layout params while leaving it
        // to RecyclerView to attach the card.
        View view = LayoutInflater.from(mContext).inflate(R.layout.addresser_indent_item, parent, false);

        return new ViewHolder(view);
    }

    /**
     * Prefixes the order number with a fixed label. For example, an order number of 1001 is shown
     * as that label followed by 1001, and a null number appears as the text null after the label.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder h, final int position) {
        ((ViewHolder) h).orderNo.setText("订单编号："+getDataSet().get(position).getOrderNo());//下单编号
    }

    /**
     * Package-private fields so the binding class in this package can assign and clear them.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.orderNo)
        TextView orderNo;
        @BindView(R.id.statusStr)
        TextView statusStr;

        @BindView(R.id.fa_name)
        TextView fa_name;
        @BindView(R.id.fa_phone)
        TextView fa_phone;
        @BindView(R.id.fa_address)
        TextView fa_address;

        @BindView(R.id.shou_name)
        TextView shou_name;
        @BindView(R.id.shou_phone)
        TextView shou_phone;
        @BindView(R.id.shou_address)
        TextView shou_address;

        @BindView(R.id.red_lin)
        LinearLayout red_lin;

        @BindView(R.id.collectTime)
        TextView collectTime;
        @BindView(R.id.fee)
        TextView fee;
        @BindView(R.id.icon_relative)
        RelativeLayout icon_relative;
        @BindView(R.id.icon_num)
        TextView icon_num;
        @BindView(R.id.FlagText)
        TextView FlagText;

        @BindView(R.id.seeNumberTotal)
        TextView seeNumberTotal;

        @BindView(R.id.headF5_View)
        View headF5_View;

        @BindView(R.id.recurFlagText)
        TextView recurFlagText;

        @BindView(R.id.typeAndWay_Text)
        TextView typeAndWay_Text;

        @BindView(R.id.goodsWeightAndVolume_text)
        TextView goodsWeightAndVolume_text;
        @BindView(R.id.packageTypeAndNumber_text)
        TextView packageTypeAndNumber_text;

        public ViewHolder(View itemView) {
            super(itemView);

            // Runs the binding for this holder and throws if the inflated layout lacks any bound
            // id.
            ButterKnife.bind(this, itemView);
        }
    }

}
