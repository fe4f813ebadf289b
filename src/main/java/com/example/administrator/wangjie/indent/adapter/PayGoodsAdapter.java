/*
 * Adapts a list of indent_bean orders into list rows, each showing the shop, date, totals, a
 * status label and one product's name, style, price, count and rounded image. Rows come from
 * getView, which recycles inflated views through ViewHolder. Each button's meaning depends on the
 * order's status string. Clicks are forwarded by row position to one optional
 * ListItemClickListener. Data arrives through notifyDataChanged, which either replaces or appends.
 * updateCourseInfo changes one order's status and redraws, so the buttons switch to those of the
 * new status. A confirm dialog is also built, and its choice is handled in onItemClick.
 */
package com.example.administrator.wangjie.indent.adapter;

import android.content.Context;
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
import com.shizhefei.mvc.IDataAdapter;
import com.yanzhenjie.nohttp.rest.Request;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class PayGoodsAdapter extends BaseAdapter implements IDataAdapter<List<indent_bean>>,OnItemClickListener {
    /**
     * Backing list for every row. Positions passed to the listener are indexes into it, and they
     * stay valid only until the list is cleared or appended to.
     */
    private List<indent_bean> orderInfos = new ArrayList<>();
    private static final String TAG = "6161";
    private Request<String> cancalOrderRequest;
    private indent_products orderGoodsInfo;
    /**
     * Scratch field that getView overwrites on every call with the order being bound. Click
     * listeners capture the position i rather than this field, so a later bind does not change
     * what an earlier row's buttons report.
     */
    private indent_bean orderInfo;
    private LayoutInflater mInflater;
    private Context context;
    /**
     * Index passed to onListItemClick when the dialog's confirm choice is picked.
     */
    private int ListPosition;
    private AlertView alertView;
    private ListItemClickListener itemClickListener=null;
    /**
     * Formats with at least one integer digit and exactly two decimals, for example 3.5 as "3.50"
     * and 0.2 as "0.20".
     */
    private final DecimalFormat df;

    public PayGoodsAdapter(Context context) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
        // One dialog per adapter, with this adapter as its click handler. It has a cancel button
        // and a single confirm button, and setCancelable(false) keeps it from closing when touched
        // outside.
        alertView = new AlertView("提示", "是否取消该订单？", "取消", new String[]{"确定"}, null, context, AlertView.Style.Alert, this).setCancelable(false).setOnDismissListener(null);
        df = new DecimalFormat("######0.00");

    }

    /**
     * Null is allowed. Every callback site checks the listener first, so clicks are then ignored.
     */
    public void setListItemClickListener(ListItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getCount() {
        return orderInfos.size();
    }

    @Override
    public Object getItem(int i) {
        return orderInfos.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is just the position, so ids shift whenever the list changes.
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        // i must be within 0 to getCount() minus 1, or get throws.
        orderInfo = orderInfos.get(i);
        Log.i(TAG, ""+orderInfo);
        Log.i(TAG, ""+orderInfo.getProducts());
        // These log lines run before the null check below; get(0) is logged only when the product
        // list is non-empty.
        if (orderInfo.getProducts() != null && !orderInfo.getProducts().isEmpty()) {
            Log.i(TAG, ""+orderInfo.getProducts().get(0));
        }

                ViewHolder holder;
                // A fresh row is inflated only when there is no recycled view. The holder travels
                // with the view in its tag, so a recycled row reuses its bound fields and keeps
                // the detailText captured when it was first inflated.
                if (view == null) {
                    view = mInflater.inflate(R.layout.layout_indent_list, null);
                    holder = new ViewHolder(view);
                    view.setTag(holder);
                } else {
                    holder = (ViewHolder) view.getTag();
                }

        //   2.赋值
                if (orderInfo != null) {
                    holder.time_indent.setText(orderInfo.getCreateTime());//日期

                    holder.dingdanhao.setText(orderInfo.getShopName());

                    if (orderInfo.getProducts() != null) {
                        // Every pass writes into the same views, so after the loop the row shows
                        // the last product of the list. An empty list leaves the previous row's
                        // product fields in place.
                        for (int j = 0; j < orderInfo.getProducts().size(); j++) {

                            holder.jiage.setText(orderInfo.getProducts().get(j).getPrice());
                            holder.num_ok.setText(orderInfo.getProducts().get(j).getNum());
                            holder.shangpinming.setText(orderInfo.getProducts().get(j).getName());
                            holder.kuanshi.setText(orderInfo.getProducts().get(j).getStandard());

                            Glide.with(context)
                                    .load(orderInfo.getProducts().get(j).getImage())
                                    .error(R.drawable.moren)
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)//缓存全部
                                    .bitmapTransform(new RoundedCornersTransformation(context,10,0, RoundedCornersTransformation.CornerType.ALL))//圆角 四周
                                    .centerCrop()
                                    .into(holder.shangpintu);

                        }
                    }
                    // These three texts are read from the order itself, not summed from its
                    // products.
                    holder.zong_num.setText(orderInfo.getProductNum());

                    holder.qianshu.setText(orderInfo.getTotalAmount());

                    holder.dingdan_zhuangtai.setText(orderInfo.getStatusStr());//订单状态

                    // get_bag is shown for flagged orders and hidden otherwise, so a recycled row
                    // does not keep it from the previous order.
                    if (orderInfo.getIsXfhb()!=null&&"1".equals(orderInfo.getIsXfhb())){
                        holder.get_bag.setVisibility(View.VISIBLE);

                            holder.get_bag.setText(orderInfo.getExplain());
                    } else {
                        holder.get_bag.setVisibility(View.GONE);
                    }

                    // The listener is replaced on every bind, so a recycled row reports its
                    // current position.
                    holder.relati.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if(itemClickListener!=null){
                                itemClickListener.onItemClick(i);
                            }
                        }
                    });
                    Log.i(TAG, "订单状态"+orderInfo.getStatus());
                    // Status must be non-null or the string switch throws; any value other than
                    // "1" to "5" leaves both buttons with the listeners, and querenshouhuo with the
                    // text, of the previous row.
                    holder.dingdanxiangqing.setText(holder.detailText);
                    switch (orderInfo.getStatus()) {
                        // Only status "1" changes the text of dingdanxiangqing from its layout
                        // default, and only "1" and "2" set a listener on querenshouhuo; other
                        // statuses keep whatever listener the recycled view had for it.
                        case "1":
                            // Status "1": the main button forwards to onPayGoItemClick, and the
                            // second button is relabelled and forwards to onPayItemClick.
                            holder.querenshouhuo.setText("付款");
                            holder.querenshouhuo.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (itemClickListener != null) {
                                        itemClickListener.onPayGoItemClick(i);

                                    }

                                }
                            });holder.dingdanxiangqing.setText("取消订单");
                            holder.dingdanxiangqing.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (itemClickListener != null) {
                                        itemClickListener.onPayItemClick(i);

                                    }

                                }
                            });
                            break;

                        // Status "2": the main button forwards to onSureItemClick and the second
                        // button to onPayItemClick.
                        case "2":
                            holder.querenshouhuo.setText("配发");

                            holder.dingdanxiangqing.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {


                                    if(itemClickListener!=null){
                                        itemClickListener.onPayItemClick(i);
                                    }
                                }
                            });
                            holder.querenshouhuo.setOnClickListener(new View.OnClickListener( ) {
                                @Override
                                public void onClick(View view) {
                                    if (itemClickListener != null) {
                                        itemClickListener.onSureItemClick(i);

                                    }
                                }
                            });
                            break;

                        // For statuses "3", "4" and "5" only the label of the main button and the
                        // second button's listener (onPayItemClick) are set.
                        case "3":
                            holder.querenshouhuo.setText("查看物流");
                            holder.dingdanxiangqing.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (itemClickListener != null) {
                                        itemClickListener.onPayItemClick(i);

                                    }
                                }
                            });

                            break;
                        case "4":
                            holder.querenshouhuo.setText("提醒评价");
                            holder.dingdanxiangqing.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                    if (itemClickListener != null) {
                                        itemClickListener.onPayItemClick(i);

                                    }
                                }
                            });
                            break;
                        case "5":
                            holder.querenshouhuo.setText("售后进度");
                            holder.dingdanxiangqing.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                    if (itemClickListener != null) {
                                        itemClickListener.onPayItemClick(i);

                                    }
                                }
                            });
                            break;
                    }
                }
                return view;
            }



    /**
     * Handles the dialog's choice. Position -1 only dismisses. Any other position reports
     * ListPosition to onListItemClick and redraws the list.
     */
    @Override
    public void onItemClick(Object o, int position) {
        if (position == -1) {
            alertView.dismiss();
        } else {
            if (itemClickListener != null) {
                itemClickListener.onListItemClick(ListPosition);
            }

            notifyDataSetChanged();
        }
    }

    /**
     * With reset true the new page replaces the current rows; with false it is appended after
     * them. Either way the list view redraws at once.
     */
    @Override
    public void notifyDataChanged(List<indent_bean> indent_beans, boolean reset) {
        if (reset) {
            orderInfos.clear();
        }
        orderInfos.addAll(indent_beans);
        notifyDataSetChanged();
    }

    /**
     * Returns the adapter's own list, not a copy, so a caller's edits show in the rows at the next
     * redraw.
     */
    @Override
    public List<indent_bean> getData() {
        return orderInfos;
    }

    /**
     * Holds the views of one row, with the fields filled in by the generated binding through
     * ButterKnife.bind.
     */
    static

    class ViewHolder {
        //       订单编号
        @BindView(R.id.ok_dingdanhao)
        TextView dingdanhao;
        @BindView(R.id.dingdan_zhuangtai) //订单状态
                TextView dingdan_zhuangtai;
        @BindView(R.id.shangpintu)//图片链接
                ImageView shangpintu;
        @BindView(R.id.shangpinming)//名称
                TextView shangpinming;
        @BindView(R.id.kuanshi)//型号
                TextView kuanshi;
        @BindView(R.id.num_ok)//数量num_ok
                TextView num_ok;
        @BindView(R.id.jiage) //价格
                TextView jiage;
        @BindView(R.id.qianshu)//总价qianshu
                TextView qianshu;
        @BindView(R.id.zong_num)//总数zong_num
                TextView zong_num;
        @BindView(R.id.querenshouhuo)//确认收货querenshouhuo
                TextView querenshouhuo;
        @BindView(R.id.time_indent)//日期
                TextView time_indent;
        @BindView(R.id.dingdanxiangqing)//订单详情dingdanxiangqing
                TextView dingdanxiangqing;
        @BindView(R.id.relati)//条目
                RelativeLayout relati;
        @BindView(R.id.get_bag)//红包领取
                TextView get_bag;
        CharSequence detailText;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
            // Captured once, right after binding, so it is the label from the layout before any
            // status changes it. getView restores it on every bind.
            detailText = dingdanxiangqing.getText();
        }
    }




    /**
     * i is a position given as a decimal string. For example, "2" updates the third order. A
     * non-numeric string throws NumberFormatException, and an index outside the list throws
     * IndexOutOfBoundsException. The redraw then shows the buttons of the new status.
     */
    public void updateCourseInfo(String status,String i) {

        orderInfos.get(Integer.valueOf(i)).setStatus(status);

        notifyDataSetChanged();
    }



    /**
     * This adapter calls onItemClick when a row is tapped and onPayItemClick from the second
     * button in statuses "1" to "5". It calls onPayGoItemClick and onSureItemClick from the main
     * button in statuses "1" and "2", and onListItemClick from the dialog's confirm choice. Every
     * call receives a position in the adapter's list.
     */
    public interface ListItemClickListener {
        /**
         * 列表条目点击事件
         */
        void onListItemClick( int position);
        /**
         * 领取红包
         *
         */
        void onGetBagClick( int position);

        /**
         * 确认收货点击事件
         */
        void onSureItemClick( int position);

        void  onPayItemClick(int position);

        void  onPayGoItemClick(int position);

        /**
         * 详情点击事件
         */
        void onItemClick( int position);


    }


}
