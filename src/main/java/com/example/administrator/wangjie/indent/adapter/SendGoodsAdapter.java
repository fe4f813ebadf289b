/*
 * Shows a list of orders, one row per indent_bean, and turns each order's status into that row's
 * action buttons. Data arrives through notifyDataChanged, which either replaces or extends
 * orderInfos; getView reads that list by position and recycles rows through ViewHolder, resetting
 * the views a previous status may have changed. Clicks are handed to a ListItemClickListener,
 * except the refund button, which opens after_saleActivity with the order id. A confirmation
 * AlertView built with this adapter as its click handler forwards its confirm button to the same
 * listener.
 */
package com.example.administrator.wangjie.indent.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.indent.indent_bean.indent_bean;
import com.example.administrator.wangjie.indent.indent_bean.indent_products;
import com.example.administrator.wangjie.me.activity.activity.after_saleActivity;
import com.shizhefei.mvc.IDataAdapter;
import com.yanzhenjie.nohttp.rest.Request;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * 所有订单适配器
 */

public class SendGoodsAdapter extends BaseAdapter implements IDataAdapter<List<indent_bean>>, OnItemClickListener {
    private static final String TAG = "6161";
    private indent_products orderGoodsInfo;
    /**
     * Overwritten at the start of every getView call, so it holds whichever order was drawn last,
     * not a selected one.
     */
    private indent_bean orderInfo;
    private List<indent_bean> orderInfos = new ArrayList<>();
    private ListItemClickListener itemClickListener = null;
    private Request<String> cancalOrderRequest;
    private Context context;
    private LayoutInflater mInflater;
    private int ListPosition;
    private AlertView alertView;
    private final DecimalFormat df;

    /**
     * The context is kept for Glide loads, the refund Intent and the dialog, so it must be able to
     * show dialogs and start activities.
     */
    public SendGoodsAdapter(Context context) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
        //自定义对话框
        alertView = new AlertView("提示", "是否取消该订单？", "取消", new String[]{"确定"}, null, context, AlertView.Style.Alert, this).setCancelable(false).setOnDismissListener(null);
        df = new DecimalFormat("######0.00");
    }


    public void setListItemClickListener(ListItemClickListener onListItemClickListener) {
        itemClickListener = onListItemClickListener;
    }

    @Override
    public int getCount() {
        return orderInfos.size();
    }

    @Override
    public Object getItem(int position) {
        return orderInfos.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the row index, so an order's id shifts when orders are inserted or
        // removed ahead of it.
        return position;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        orderInfo = orderInfos.get(position);
        Log.i(TAG, orderInfo + "");
        Log.i(TAG, orderInfo.getProducts() + "");
        if (orderInfo.getProducts() != null && !orderInfo.getProducts().isEmpty()) {
            Log.i(TAG, orderInfo.getProducts().get(0) + "");
        }
        ViewHolder viewHolder = null;
        // A fresh row inflates layout_indent_list and keeps its holder in the view's tag; a
        // recycled row reuses that holder, so each view below still shows the previous order's
        // value until it is written again.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.layout_indent_list, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        if (orderInfo != null) {
            //订单时间
            viewHolder.time_indent.setText(orderInfo.getCreateTime());
            //店铺名称
            viewHolder.dingdanhao.setText(orderInfo.getShopName());

            if (orderInfo.getProducts() != null) {
                // All products write to one set of views, so for an order with products A then B
                // the row ends up with B's price, count, name, standard and image; an empty list
                // leaves the recycled values in place.
                for (int i =0 ;i < orderInfo.getProducts().size();i++){
                    //价格
                    viewHolder.jiage.setText(orderInfo.getProducts().get(i).getPrice());
                    //商品数量
                    viewHolder.num_ok.setText(orderInfo.getProducts().get(i).getNum());
                    //商品名称
                    viewHolder.shangpinming.setText(orderInfo.getProducts().get(i).getName());
                    //商品规格
                    viewHolder.kuanshi.setText(orderInfo.getProducts().get(i).getStandard());
                    //商品图
                    Glide.with(context).load(orderInfo.getProducts().get(i).getImage()).error(R.drawable.moren).diskCacheStrategy(DiskCacheStrategy.ALL).bitmapTransform(new RoundedCornersTransformation(context, 10, 0, RoundedCornersTransformation.CornerType.ALL)).into(viewHolder.shangpintu);
                }
            }
            //商品总数
            viewHolder.zong_num.setText(orderInfo.getProductNum());
            //总价
            viewHolder.qianshu.setText(orderInfo.getTotalAmount());
            //订单状态
            viewHolder.dingdan_zhuangtai.setText(orderInfo.getStatusStr());
            // The gift line is hidden first and only made visible for orders where this is "1".
            viewHolder.get_bag.setVisibility(View.GONE);
            if (orderInfo.getIsXfhb()!=null){
                if ("1".equals(orderInfo.getIsXfhb())){
                    viewHolder.get_bag.setVisibility(View.VISIBLE);
                    viewHolder.get_bag.setText(orderInfo.getExplain());
                }
            }
            // A new listener is set on each bind and captures this call's position, so a tap
            // reports the index the row was last bound to.
            viewHolder.relati.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(position);
                    }
                }
            });
            Log.i(TAG, "订单状态" + orderInfo.getStatus());
            // Switching on a String throws NullPointerException when the status is null; a status
            // outside "1" to "5" leaves the querenshouhuo text as the recycled row had it.
            viewHolder.dingdanxiangqing.setVisibility(View.VISIBLE);
            // detailText is the label saved from the layout when the holder was built, so this
            // undoes the 配发 text a status "2" bind may have left.
            viewHolder.dingdanxiangqing.setText(viewHolder.detailText);
            // Only status "2" gives querenshouhuo a listener, so clearing it first stops a
            // recycled row of another status from opening the refund page.
            viewHolder.querenshouhuo.setOnClickListener(null);
            switch (orderInfo.getStatus()) {
                // Statuses "1", "3", "4" and "5" differ only in querenshouhuo's label; each sends
                // the details button to onPayItemClick, and querenshouhuo keeps no listener after
                // the reset above.
                case "1":
                    viewHolder.querenshouhuo.setText("提醒付款");
                    viewHolder.dingdanxiangqing.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (itemClickListener != null) {
                                itemClickListener.onPayItemClick(position);
                            }
                        }
                    });
                    break;

                // Hides the details button; it is made visible again, with the layout's text,
                // before the switch on the next bind.
                case "2": //配发
                    //待发货
                    viewHolder.dingdanxiangqing.setText("配发");
                    viewHolder.dingdanxiangqing.setVisibility(View.GONE);
                    viewHolder.querenshouhuo.setText("退款");
                    viewHolder.querenshouhuo.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            //点击退款~~进入退款页面
                            Intent i = new Intent(context, after_saleActivity.class);
                            // The order is looked up again when tapped, so the id sent belongs to
                            // whatever order sits at this index at that moment.
                            i.putExtra("orderId",orderInfos.get(position).getId());
                            context. startActivity(i);
                        }
                    });
                    break;
                case "3": //配送中
                    //查看物流
                    viewHolder.querenshouhuo.setText("查看物流");
                    viewHolder.dingdanxiangqing.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (itemClickListener != null) {
                                itemClickListener.onPayItemClick(position);
                            }
                        }
                    });
                    break;
                case "4": //待评价
                    viewHolder.querenshouhuo.setText("提醒评价");
                    viewHolder.dingdanxiangqing.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (itemClickListener != null) {
                                itemClickListener.onPayItemClick(position);
                            }
                        }
                    });
                    break;
                case "5": //售后进度
                    viewHolder.querenshouhuo.setText("售后进度");
                    viewHolder.dingdanxiangqing.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (itemClickListener != null) {
                                itemClickListener.onPayItemClick(position);
                            }
                        }
                    });
                    break;
            }
        }
        return convertView;
    }
    //自定义对话框的点击事件
    @Override
    public void onItemClick(Object o, int position) {
        // Index -1 only dismisses the dialog; any other index, such as that of the single 确定
        // button, passes ListPosition to onListItemClick and then redraws the whole list.
        if (-1 == position) {
            //结束的时候用
            alertView.dismiss();
        } else {
            if (itemClickListener != null) {
                itemClickListener.onListItemClick(ListPosition);
            }
            notifyDataSetChanged();
        }
    }

    /**
     * Holds one row's views; the annotated fields are filled by
     * SendGoodsAdapter$ViewHolder_ViewBinding when ButterKnife.bind runs.
     */
    static class ViewHolder {
        @BindView(R.id.ok_dingdanhao)
        TextView dingdanhao;
        @BindView(R.id.dingdan_zhuangtai)
        TextView dingdan_zhuangtai;
        @BindView(R.id.shangpintu)
        ImageView shangpintu;
        @BindView(R.id.shangpinming)
        TextView shangpinming;
        @BindView(R.id.kuanshi)
        TextView kuanshi;
        @BindView(R.id.num_ok)
        TextView num_ok;
        @BindView(R.id.jiage)
        TextView jiage;
        @BindView(R.id.qianshu)
        TextView qianshu;
        @BindView(R.id.zong_num)
        TextView zong_num;
        @BindView(R.id.querenshouhuo)
        TextView querenshouhuo;
        @BindView(R.id.time_indent)
        TextView time_indent;
        @BindView(R.id.dingdanxiangqing)
        TextView dingdanxiangqing;
        @BindView(R.id.relati)
        RelativeLayout relati;
        @BindView(R.id.get_bag)
        TextView get_bag;
        CharSequence detailText;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
            // Read right after bind has filled dingdanxiangqing and only once per holder, so it
            // keeps the layout's own label before any status changes it.
            detailText = dingdanxiangqing.getText();
        }
    }


    /**
     * Within this adapter, onItemClick comes from the row body, onPayItemClick from the details
     * button for statuses "1", "3", "4" and "5", and onListItemClick from the dialog's confirm
     * button.
     */
    public interface ListItemClickListener {
        void onListItemClick(int postion);

        void onSureItemClick(int postion);

        void onGetBagClick(int postion);

        void onPayItemClick(int postion);

        void onItemClick(int postion);

    }

    @Override
    public void notifyDataChanged(List<indent_bean> data, boolean isRefresh) {
        // A refresh clears the list so data replaces it; otherwise data is appended, e.g. 10
        // loaded orders plus a page of 10 gives 20 rows. A null data list makes addAll throw,
        // after a refresh has already emptied the list.
        if (isRefresh) {
            orderInfos.clear();
        }
        orderInfos.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public List<indent_bean> getData() {
        // Returns the adapter's own list rather than a copy, so changes a caller makes show up on
        // the next redraw.
        return orderInfos;
    }

    public void updateCourseInfo(String status, String position) {
        // position is a decimal string parsed to an index, so "3" updates the fourth order. A
        // non-numeric string throws NumberFormatException and an index outside the list throws
        // IndexOutOfBoundsException; the row's buttons follow on redraw because getView switches
        // on the new status.
        orderInfos.get(Integer.valueOf(position)).setStatus(status);
        notifyDataSetChanged();
    }

}
