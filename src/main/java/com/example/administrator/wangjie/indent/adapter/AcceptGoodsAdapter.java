/*
 * Shows a list of orders as rows and routes taps on those rows to a listener supplied by the
 * caller. Orders arrive through notifyDataChanged, which replaces or extends orderInfos. getView
 * fills a new or recycled row from the order at that position and switches on the order's status
 * to set the action texts and choose which callback each button fires. A confirmation dialog built
 * in the constructor reports its buttons back to onItemClick, and updateCourseInfo changes one
 * order's status and redraws the list.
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

public class AcceptGoodsAdapter extends BaseAdapter implements IDataAdapter<List<indent_bean>>, OnItemClickListener {

    private static final String TAG = "6161";
    private LayoutInflater mInflater;

    /**
     * Index handed to onListItemClick when the dialog's non-cancel button is pressed.
     */
    private int ListPosition;
    private Request<String> cancalOrderRequest;

    private Context context;

    private AlertView alertView;

    /**
     * Backing list for getCount, getItem and getView. It starts empty rather than null, so
     * getCount is 0 before the first load.
     */
    private List<indent_bean> orderInfos = new ArrayList<>();
    // 类对象
    private indent_bean orderInfo;
    private indent_products orderGoodsInfo;

    //一个DecimalFormat对象，根据需要数字进行格式化
    private final DecimalFormat df = new DecimalFormat("######0.00");

    public AcceptGoodsAdapter(Context context) {
        this.context = context;
        mInflater = LayoutInflater.from(context);

        // Built once and reused. The adapter itself is the item listener, so every button press on
        // the dialog arrives at onItemClick.
        alertView = new AlertView("提示", "是否取消该订单？", "取消", new String[]{"确定"}, null, context, AlertView.Style.Alert, this).setCancelable(false).setOnDismissListener(null);


    }

    //接口初始化定义
    private AcceptGoodsAdapter.ListItemClickListener itemClickListener = null;

    /**
     * Callbacks fired from the rows and the dialog: onItemClick from the relati area,
     * onPayItemClick from dingdanxiangqing in statuses "1", "2", "4" and "5", onSureItemClick from
     * querenshouhuo in status "2", onAffirmshopItemClick from dingdanxiangqing in status "3", and
     * onListItemClick from the dialog. Row callbacks receive the row position, which indexes
     * orderInfos.
     */
    public interface ListItemClickListener {
        void onSureItemClick(int position);

        void onPayItemClick(int position);

        void onItemClick(int position);

        void onAffirmshopItemClick(int position);

        void onGetBagClick(int position);

        void onListItemClick(int position);
    }

    /**
     * Until this is set, taps that go through the listener do nothing, because each handler checks
     * for null first. The status "3" querenshouhuo tap starts an activity directly and does not
     * depend on it.
     */
    public void setListItemClickListener(AcceptGoodsAdapter.ListItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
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
        // Ids are just positions, so they do not stay stable when the list changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;

        orderInfo = orderInfos.get(position);
        Log.i(TAG, "" + orderInfo);
        Log.i(TAG, "" + orderInfo.getProducts());
        // Logs the first product, or null if the order has no products.
        Log.i(TAG, "" + (orderInfo.getProducts() == null || orderInfo.getProducts().isEmpty() ? null : orderInfo.getProducts().get(0)));

        // A new row is inflated only when there is nothing to recycle. Its holder is kept as the
        // view tag so that later calls skip the id lookups.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.layout_indent_list, null);
            holder = new ViewHolder(convertView);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        if (orderInfo != null) {
            holder.time_indent.setText(orderInfo.getCreateTime());
            holder.dingdanhao.setText(orderInfo.getShopName());

            if (orderInfo.getProducts() != null) {
                // Each pass writes to the same holder views, so with several products the row ends
                // up showing the last one. An empty product list leaves the row's earlier values
                // in place.
                for (int i = 0; i < orderInfo.getProducts().size(); i++) {
                    holder.jiage.setText(orderInfo.getProducts().get(i).getPrice());
                    holder.num_ok.setText(orderInfo.getProducts().get(i).getNum());
                    holder.shangpinming.setText(orderInfo.getProducts().get(i).getName());
                    holder.kuanshi.setText(orderInfo.getProducts().get(i).getStandard());
                    // The image is cached on disk in all forms, cropped to fill, given rounded
                    // corners with radius 10 and margin 0, and replaced by the moren drawable if
                    // loading fails.
                    Glide.with(context).load(orderInfo.getProducts().get(i).getImage()).error(R.drawable.moren).diskCacheStrategy(DiskCacheStrategy.ALL).bitmapTransform(new RoundedCornersTransformation(context, 10, 0, RoundedCornersTransformation.CornerType.ALL)).centerCrop().into(holder.shangpintu);
                }
            }

            holder.zong_num.setText(orderInfo.getProductNum());
            holder.qianshu.setText(orderInfo.getTotalAmount());
            holder.dingdan_zhuangtai.setText(orderInfo.getStatusStr());

            // get_bag is shown only for orders whose flag is "1" and hidden otherwise.
            holder.get_bag.setVisibility(View.GONE);
            if (orderInfo.getIsXfhb() != null) {
                if ("1".equals(orderInfo.getIsXfhb())) {
                    holder.get_bag.setVisibility(View.VISIBLE);
                    holder.get_bag.setText(orderInfo.getExplain());
                }
            }

            // The listener is replaced on every bind so that the captured position matches the
            // order now shown in this row.
            holder.relati.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(position);
                    }
                }
            });
            Log.i(TAG, "订单状态" + orderInfo.getStatus());
            // Clearing the listener first keeps a recycled row from firing the previous order's
            // querenshouhuo action.
            holder.querenshouhuo.setOnClickListener(null);
            // Restores the text read from the layout when the holder was created, undoing the
            // status "3" text that a recycled row may still carry.
            holder.dingdanxiangqing.setText(holder.detailText);
            // Throws NullPointerException if the status is null. Status values other than "1" to
            // "5" set no querenshouhuo text or dingdanxiangqing listener, so a recycled row keeps
            // the previous order's.
            switch (orderInfo.getStatus()) {
                case "1":
                    //待付款
                    holder.querenshouhuo.setText("提醒付款");
                    holder.dingdanxiangqing.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (itemClickListener != null) {
                                itemClickListener.onPayItemClick(position);
                            }

                        }
                    });
                    break;
                case "2":
                    //待发货
                    holder.querenshouhuo.setText("配发");
                    holder.dingdanxiangqing.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (itemClickListener != null) {
                                itemClickListener.onPayItemClick(position);
                            }
                        }
                    });
                    // Only status "2" and "3" set a listener on querenshouhuo; other statuses
                    // leave it cleared.
                    holder.querenshouhuo.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (itemClickListener != null) {
                                itemClickListener.onSureItemClick(position);
                            }
                        }
                    });
                    break;
                case "3":
                    //代收货
                    holder.querenshouhuo.setText("退货");
                    holder.querenshouhuo.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Reads the id from orderInfos at tap time rather than from orderInfo,
                            // which by then holds whichever order was bound last. For example, if
                            // rows 0 to 5 were bound and row 2 is tapped, orderInfo is order 5,
                            // but orderInfos.get(2) gives row 2's id.
                            Intent intent = new Intent(context, after_saleActivity.class);
                            intent.putExtra("orderId", orderInfos.get(position).getId());
                            context.startActivity(intent);
                        }
                    });
                    // Only this status changes the dingdanxiangqing text; other statuses show the
                    // layout's text, set back before the switch.
                    holder.dingdanxiangqing.setText("确认收货");
                    holder.dingdanxiangqing.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (itemClickListener != null) {
                                itemClickListener.onAffirmshopItemClick(position);

                            }
                        }
                    });
                    break;
                case "4":
                    // 待评价
                    holder.querenshouhuo.setText("提醒评价");
                    holder.dingdanxiangqing.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (itemClickListener != null) {
                                itemClickListener.onPayItemClick(position);
                            }

                        }
                    });
                    break;
                case "5":
                    // 售后服务
                    holder.querenshouhuo.setText("售后进度");
                    holder.dingdanxiangqing.setOnClickListener(new View.OnClickListener() {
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

    @Override
    public void onItemClick(Object o, int position) {
        if (-1 == position) {
            alertView.dismiss();
        } else {
            if (this.itemClickListener != null) {
                itemClickListener.onListItemClick(ListPosition);
            }
            notifyDataSetChanged();
        }
    }

    @Override
    public void notifyDataChanged(List<indent_bean> indent_beans, boolean isRefresh) {
        if (isRefresh)
            orderInfos.clear();
        orderInfos.addAll(indent_beans);
        notifyDataSetChanged();
    }

    @Override
    public List<indent_bean> getData() {
        // Returns the adapter's own list, so a caller that modifies it must trigger a redraw
        // itself.
        return orderInfos;
    }


    /**
     * pos is a decimal index string, so "3" updates orderInfos.get(3). A non-numeric pos throws
     * NumberFormatException, and an index outside the list throws IndexOutOfBoundsException. On
     * redraw, the new status drives the switch in getView.
     */
    public void updateCourseInfo(String status, String pos) {
        orderInfos.get(Integer.valueOf(pos)).setStatus(status);
        notifyDataSetChanged();
    }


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
        @BindView(R.id.get_bag)
        TextView get_bag;
        @BindView(R.id.relati)
        RelativeLayout relati;
        /**
         * The text of dingdanxiangqing as inflated, captured before any status changes it so that
         * getView can put it back.
         */
        CharSequence detailText;


        ViewHolder(View view) {
            // Fills the annotated fields through the generated binding, so the layout must contain
            // every one of those ids.
            ButterKnife.bind(this, view);
            detailText = dingdanxiangqing.getText();
        }
    }

}
