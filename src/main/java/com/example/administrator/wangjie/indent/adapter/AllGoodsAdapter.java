/*
 * Backs the order list: pages of indent_bean arrive through notifyDataChanged, which replaces or
 * extends orderInfos, and getView draws each row from that same list. A row shows the order's
 * time, shop, first product, totals and status text, plus a red-packet button when isXfhb is "1".
 * The status code then picks the labels and handlers of the two action buttons. Every click except
 * 退货 only hands the row position to the ListItemClickListener, and updateCourseInfo lets the
 * owning screen change one row's status afterwards and redraw.
 */
package com.example.administrator.wangjie.indent.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.indent.indent_bean.indent_bean;
import com.example.administrator.wangjie.me.activity.activity.after_saleActivity;
import com.shizhefei.mvc.IDataAdapter;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * 订单列表（各个标签页共用）：one row per order, its buttons chosen by the order status
 * (1 未支付, 2 已支付, 3 正在配送, 4 等待评价, 5 售后, 666 已评价, others closed); every action goes to
 * the ListItemClickListener with the row position.
 */
public class AllGoodsAdapter extends BaseAdapter implements IDataAdapter<List<indent_bean>> {

    /**
     * Rows in display order. getData returns this same object and notifyDataChanged fills it, so
     * every position passed to the listener is an index into it.
     */
    private List<indent_bean> orderInfos = new ArrayList<>();
    private LayoutInflater mInflater;
    private Context context;
    /**
     * Null until setListItemClickListener is called. Every forwarding handler checks it, so until
     * then those clicks do nothing; 退货 needs no listener and works regardless.
     */
    private ListItemClickListener itemClickListener = null;

    /**
     * The context is kept for Glide loads and for starting after_saleActivity, and it also
     * supplies the inflater used for new rows.
     */
    public AllGoodsAdapter(Context context) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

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
        // The id is simply the position, so an id names a different order once rows are cleared or
        // reordered.
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Row views are reused: a new row is inflated and bound once, and later calls read its
        // ViewHolder back from the tag instead of searching the views again.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.layout_indent_list, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        indent_bean orderInfo = orderInfos.get(position);
        holder.time_indent.setText(orderInfo.getCreateTime());
        holder.dingdanhao.setText(orderInfo.getShopName());
        // With a null or empty product list this block is skipped, so the first-product views are
        // not set for that row.
        if (orderInfo.getProducts() != null && !orderInfo.getProducts().isEmpty()) {
            //列表里只显示第一件商品
            holder.jiage.setText(orderInfo.getProducts().get(0).getPrice());
            holder.num_ok.setText(orderInfo.getProducts().get(0).getNum());
            holder.shangpinming.setText(orderInfo.getProducts().get(0).getName());
            holder.kuanshi.setText(orderInfo.getProducts().get(0).getStandard());
            // The image is cropped to fill, given rounded corners of radius 10 with no margin, and
            // cached on disk in every form. The moren drawable replaces it if loading fails.
            Glide.with(context)
                    .load(orderInfo.getProducts().get(0).getImage())
                    .error(R.drawable.moren)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .bitmapTransform(new RoundedCornersTransformation(context, 10, 0, RoundedCornersTransformation.CornerType.ALL))
                    .centerCrop()
                    .into(holder.shangpintu);
        }
        holder.zong_num.setText(orderInfo.getProductNum());
        holder.qianshu.setText(orderInfo.getTotalAmount());
        holder.dingdan_zhuangtai.setText(orderInfo.getStatusStr());

        //红包
        if ("1".equals(orderInfo.getIsXfhb())) {
            holder.get_bag.setVisibility(View.VISIBLE);
            holder.get_bag.setText(orderInfo.getExplain());
        } else {
            holder.get_bag.setVisibility(View.GONE);
        }
        // Listeners are set on every bind, not only on inflate, because a reused row must report
        // its new position. Each handler captures the final position of this call.
        holder.get_bag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onGetBagClick(position);
                }
            }
        });
        holder.relati.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(position);
                }
            }
        });

        // Both action buttons are made visible first because a reused row may still carry GONE
        // from an order of another status. Each case below then hides what it does not use.
        holder.querenshouhuo.setVisibility(View.VISIBLE);
        holder.dingdanxiangqing.setVisibility(View.VISIBLE);
        // A null status is mapped to "" so that switching on the string does not throw; "" falls
        // to default, which hides both buttons.
        switch (orderInfo.getStatus() == null ? "" : orderInfo.getStatus()) {
            case "1"://待付款：付款、取消订单
                holder.querenshouhuo.setText("付款");
                holder.querenshouhuo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (itemClickListener != null) {
                            itemClickListener.onPayGoItemClick(position);
                        }
                    }
                });
                holder.dingdanxiangqing.setText("取消订单");
                holder.dingdanxiangqing.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (itemClickListener != null) {
                            itemClickListener.onPayItemClick(position);
                        }
                    }
                });
                break;
            case "2"://待发货
                holder.querenshouhuo.setText("配发");
                holder.querenshouhuo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (itemClickListener != null) {
                            itemClickListener.onSureItemClick(position);
                        }
                    }
                });
                holder.dingdanxiangqing.setVisibility(View.GONE);
                break;
            case "3"://待收货：退货、确认收货
                holder.querenshouhuo.setText("退货");
                holder.querenshouhuo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 退货 skips the listener: it opens after_saleActivity directly, with the
                        // order id under the extra "orderId". The id is read from orderInfos at
                        // click time, not at bind time.
                        Intent intent = new Intent(context, after_saleActivity.class);
                        intent.putExtra("orderId", orderInfos.get(position).getId());
                        context.startActivity(intent);
                    }
                });
                holder.dingdanxiangqing.setText("确认收货");
                holder.dingdanxiangqing.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (itemClickListener != null) {
                            itemClickListener.onAffirmshopItemClick(position);
                        }
                    }
                });
                break;
            case "4"://待评价
                holder.querenshouhuo.setText("评论订单");
                holder.querenshouhuo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (itemClickListener != null) {
                            itemClickListener.onPingjia(position);
                        }
                    }
                });
                holder.dingdanxiangqing.setVisibility(View.GONE);
                break;
            case "5"://售后：确认收到退回的货物或退款
                holder.querenshouhuo.setText("确认退款");
                holder.querenshouhuo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (itemClickListener != null) {
                            itemClickListener.onhandleItemClick(position);
                        }
                    }
                });
                holder.dingdanxiangqing.setVisibility(View.GONE);
                break;
            // Any other code, for example 666 or the "" from a null status, leaves the row with no
            // action buttons.
            default://已评价、已取消
                holder.querenshouhuo.setVisibility(View.GONE);
                holder.dingdanxiangqing.setVisibility(View.GONE);
                break;
        }
        return convertView;
    }

    @Override
    public void notifyDataChanged(List<indent_bean> indent_beans, boolean isRefresh) {
        // Called once per loaded page. isRefresh clears the rows first; otherwise the page is
        // appended. For example, 10 rows plus a 10-row page give 20, while a refresh with 10 rows
        // gives 10. A null page throws NullPointerException from addAll.
        if (isRefresh) {
            orderInfos.clear();
        }
        orderInfos.addAll(indent_beans);
        notifyDataSetChanged();
    }

    @Override
    public List<indent_bean> getData() {
        // Returns the live list, not a copy. Changes made through it show only after the next
        // notifyDataSetChanged.
        return orderInfos;
    }

    /**
     * 操作后的刷新：sets the status of the row at position i (given as text).
     */
    public void updateCourseInfo(String status, String i) {
        // i is parsed as a decimal position, so "2" sets the third row. Text that is not a number
        // throws NumberFormatException, and an out-of-range position throws
        // IndexOutOfBoundsException. The redraw rebuilds that row's buttons from the new status.
        orderInfos.get(Integer.valueOf(i)).setStatus(status);
        notifyDataSetChanged();
    }

    /**
     * Holds one row's views. ButterKnife binds them once from the inflated layout's ids, and the
     * holder is then kept in the row's tag.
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

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Every callback receives only the row position, which is an index into the list returned by
     * getData.
     */
    public interface ListItemClickListener {
        /** 列表条目点击 */
        void onListItemClick(int position);

        /** 确认发货 */
        void onSureItemClick(int position);

        /** 取消订单 */
        void onPayItemClick(int position);

        /** 确认收到退回的货物或退款 */
        void onhandleItemClick(int position);

        /** 确认收货 */
        void onAffirmshopItemClick(int position);

        /** 订单详情 */
        void onItemClick(int position);

        /** 评价 */
        void onPingjia(int position);

        /** 付款 */
        void onPayGoItemClick(int position);

        /** 领取红包 */
        void onGetBagClick(int position);
    }
}
