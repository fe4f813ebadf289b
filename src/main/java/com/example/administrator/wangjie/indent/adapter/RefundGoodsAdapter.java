/*
 * Feeds a ListView with orders, one row per order, and passes row taps to an outside
 * ListItemClickListener by position. Data arrives through notifyDataChanged, which either replaces
 * or appends to the backing list. getView then fills a recycled row's ViewHolder from the order
 * and its products, and picks which action buttons show, and which callback each fires, from the
 * order's status string. updateCourseInfo rewrites one order's status by position and redraws. The
 * adapter is also the click handler of a confirmation AlertView built in its constructor, whose
 * confirm button reports the stored ListPosition.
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

public class RefundGoodsAdapter extends BaseAdapter implements IDataAdapter<List<indent_bean>>,OnItemClickListener {

    /**
     * Backing list shared by getView, notifyDataChanged, updateCourseInfo and getData; it is
     * changed in place and never replaced.
     */
    private List<indent_bean> orderInfos;
    /**
     * Holds only the order currently being drawn and is overwritten on each getView call, so click
     * handlers capture position instead of reading this field.
     */
    private indent_bean orderInfo;
    private indent_products orderGoodsInfo;
    private LayoutInflater mInflater;
    private AlertView alertView;
    private Context context;

    private static final String TAG = "6161";
    /**
     * Index passed to onListItemClick when the dialog's confirm button is pressed.
     */
    private int ListPosition;
    private final DecimalFormat df;

    private Request<String> cancalOrderRequest;
  /**
   * Stays null until setListItemClickListener is called; every click handler checks for null, so
   * taps before then do nothing.
   */
  private ListItemClickListener itemClickListener = null;

    public void setListItemClickListener(ListItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Each callback receives the adapter position of the tapped row, which indexes orderInfos.
     */
    public interface ListItemClickListener {
        void onListItemClick(int position);
        void onPayItemClick(int position);
        void onSureItemClick(int position);
        //获取红包
        void onGetBagClick(int position);
        //点击整个item
        void onItemClick(int position);
        //评价订单
        void onPingjia(int position);
    }

    public RefundGoodsAdapter(Context context) {
        orderInfos = new ArrayList<indent_bean>();
        this.context = context;
        mInflater = LayoutInflater.from(context);
        // This adapter is passed as the dialog's item listener, so its buttons arrive in
        // onItemClick below. Because the dialog is not cancelable, only its buttons close it.
        alertView = new AlertView("提示", "是否取消该订单？", "取消", new String[]{"确定"}, null, context, AlertView.Style.Alert, this)
                .setCancelable(false)
                .setOnDismissListener(null);
        // The pattern gives at least one integer digit and exactly two decimals, e.g. 3.5 becomes
        // "3.50".
        df=new DecimalFormat("######0.00");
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
        // Ids are just positions, so they are not stable across inserts or removals.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder holder = null;
        // These logs throw on a null row, even though the binding after them checks for null.
        orderInfo=orderInfos.get(position);
        Log.i(TAG, orderInfo+"");
        Log.i(TAG, orderInfo.getProducts()+"");
        // Logs the first product only when the list is non-empty, so the get(0) call cannot go out
        // of range.
        if (orderInfo.getProducts()!=null && !orderInfo.getProducts().isEmpty()) {
            Log.i(TAG, orderInfo.getProducts().get(0)+"");
        }
        // Only new rows are inflated and get a ViewHolder; reused rows carry theirs in the tag.
        // Because rows are reused, each view state set below must be reset for each order, or it
        // leaks in from the previous order that used the row.
        if (convertView==null) {
            convertView =mInflater.inflate(R.layout.layout_indent_list, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
            if (orderInfo!=null) {
                holder.time_indent.setText(orderInfo.getCreateTime());
                holder.dingdanhao.setText(orderInfo.getShopName());
                if (orderInfo.getProducts()!=null){
                    // Every pass writes into the same views, so the row ends up showing the last
                    // product: with three products, index 2's price, count, name, standard and
                    // image remain.
                    for (int i=0;i<orderInfo.getProducts().size();i++){

                        holder.jiage.setText(orderInfo.getProducts().get(i).getPrice());
                        holder.num_ok.setText(orderInfo.getProducts().get(i).getNum());
                        holder.shangpinming.setText(orderInfo.getProducts().get(i).getName());
                        holder.kuanshi.setText(orderInfo.getProducts().get(i).getStandard());
                        // A failed load shows R.drawable.moren. The image is cached on disk,
                        // center-cropped and rounded with radius 10 on all corners.
                        Glide.with(context)
                                .load(orderInfo.getProducts().get(i).getImage())
                                // 默认加载图片
                                .error(R.drawable.moren)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .bitmapTransform(new RoundedCornersTransformation(context, 10, 0, RoundedCornersTransformation.CornerType.ALL))
                                .centerCrop()
                                .into(holder.shangpintu);
                    }
                }

                // The count and total come from the order itself, not from summing the products
                // above.
                holder.zong_num.setText(orderInfo.getProductNum());
                holder.qianshu.setText(orderInfo.getTotalAmount());
                holder.dingdan_zhuangtai.setText(orderInfo.getStatusStr());
                //红包
                holder.get_bag.setText("");
                // The red-packet button starts hidden on every bind; only statuses "4" and "5"
                // make it visible again.
                holder.get_bag.setVisibility(View.GONE);
                if (orderInfo.getIsXfhb()!=null){
                    // The red-packet text is set only when the flag is "1"; otherwise the text
                    // stays empty.
                    if ("1".equals(orderInfo.getIsXfhb())){
                        holder.get_bag.setText(orderInfo.getExplain());
                    }

                }
                /**
                 * 整个item布局
                 * */
                holder.relati.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // position is the final parameter of getView, so each recycled row's
                        // listener reports the row it was last bound to.
                        if (itemClickListener != null) {
                            itemClickListener.onItemClick(position);
                        }
                    }
                });
                /**
                 * 领取红包
                 * */
                holder.get_bag.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (itemClickListener != null) {
                            itemClickListener.onGetBagClick(position);
                        }
                    }
                });

                Log.i(TAG, "订单状态"+orderInfo.getStatus());
                        // Statuses are strings, so the order's status must be non-null, because a
                        // switch on a null String throws NullPointerException.
                        switch (orderInfo.getStatus()){
                            /**
                             //1:未支付,2:已支付，3:正在配送,4:等待评价，5:已取消,666:已评价
                             根据订单界面情况判断每一个item的状态
                             * */
                            case "1":
                                // Status "1": both buttons are shown. The first one's old listener
                                // is cleared, so its label does nothing, and the details button
                                // calls onPayItemClick.
                                holder.querenshouhuo.setVisibility(View.VISIBLE);
                                holder.dingdanxiangqing.setVisibility(View.VISIBLE);
                                holder.querenshouhuo.setOnClickListener(null);
                                holder.querenshouhuo.setText("提醒付款");
                                holder.dingdanxiangqing.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (itemClickListener != null) {
                                            itemClickListener.onPayItemClick(position);
                                        }
                                    }
                                });
                                break;
                            case "2":
                                // Status "2": both buttons are active; the first calls
                                // onSureItemClick and the details button calls onPayItemClick.
                                holder.querenshouhuo.setVisibility(View.VISIBLE);
                                holder.dingdanxiangqing.setVisibility(View.VISIBLE);
                                holder.querenshouhuo.setText("配发");
                                holder.dingdanxiangqing.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (itemClickListener != null) {
                                            itemClickListener.onPayItemClick(position);
                                        }
                                    }
                                });
                                holder.querenshouhuo.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (itemClickListener != null) {
                                            itemClickListener.onSureItemClick(position);
                                        }
                                    }
                                });
                                break;
                            case "3":
                                // Status "3": laid out like "1", with the first button inert and
                                // only the details button calling onPayItemClick.
                                holder.querenshouhuo.setVisibility(View.VISIBLE);
                                holder.dingdanxiangqing.setVisibility(View.VISIBLE);
                                holder.querenshouhuo.setOnClickListener(null);
                                holder.querenshouhuo.setText("查看物流");
                                holder.dingdanxiangqing.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (itemClickListener != null) {
                                            itemClickListener.onPayItemClick(position);
                                        }
                                    }
                                });
                                break;
                            case "4":
                                /**
                                 * 等待评价，只显示评论订单/领取红包
                                 * */
                                holder.get_bag.setVisibility(View.VISIBLE);
                                // INVISIBLE rather than GONE, so the details button keeps its
                                // space in the layout while hidden.
                                holder.dingdanxiangqing.setVisibility(View.INVISIBLE);
                                holder.querenshouhuo.setVisibility(View.VISIBLE);
                                holder.querenshouhuo.setText("评论订单");
                                // The first button's listener is replaced here, so a tap goes to
                                // onPingjia rather than to a callback set for an earlier status.
                                holder.querenshouhuo.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (itemClickListener != null) {
                                            itemClickListener.onPingjia(position);
                                        }
                                    }
                                });
                                break;
                            case "5":
                                /**
                                 * 领取红包,已取消
                                 * */
                                holder.get_bag.setVisibility(View.VISIBLE);
                                // Status "5": both action buttons are removed from the layout and
                                // the red-packet button is shown.
                                holder.querenshouhuo.setVisibility(View.GONE);
                                holder.dingdanxiangqing.setVisibility(View.GONE);
                                break;
                            case "666":
                                // Status "666": both action buttons are removed, and the
                                // red-packet button stays hidden from the reset above.
                                holder.querenshouhuo.setVisibility(View.GONE);
                                holder.dingdanxiangqing.setVisibility(View.GONE);
                                break;
                        }
            }
            return convertView;
    }
//取消订单对话框中的按钮点击处理
    @Override
    public void onItemClick(Object o, int position) {
        // Position -1 is treated as the cancel button and only dismisses the dialog; any other
        // button counts as confirm.
        if (-1 == position){
             alertView.dismiss();
          }else {
            //通知取消订单
            if (itemClickListener!=null){
                itemClickListener.onListItemClick(ListPosition);
            }
            // Redraws all rows after the listener has been told to cancel the order.
            notifyDataSetChanged();
        }
    }

    @Override
    public void notifyDataChanged(List<indent_bean> dataList, boolean isRefresh) {
        // A refresh drops the old rows first; otherwise the new page is appended to the existing
        // ones.
        if (isRefresh) {
            orderInfos.clear();
        }
        // dataList must be non-null, since addAll throws NullPointerException on null.
        orderInfos.addAll(dataList);
        notifyDataSetChanged();
    }

    @Override
    public List<indent_bean> getData() {
        // Returns the live backing list, not a copy; a caller who changes it must still trigger a
        // redraw.
        return orderInfos;
    }

    /**
     * The fields are filled by RefundGoodsAdapter$ViewHolder_ViewBinding from the row's layout
     * ids.
     */
    static class ViewHolder {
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
        @BindView(R.id.zong_num)
        TextView zong_num;
        @BindView(R.id.querenshouhuo)
        TextView querenshouhuo;
        @BindView(R.id.qianshu)
        TextView qianshu;
        @BindView(R.id.time_indent)
        TextView time_indent;
        @BindView(R.id.ok_dingdanhao)
        TextView dingdanhao;
        @BindView(R.id.dingdan_zhuangtai)
        TextView dingdan_zhuangtai;
        @BindView(R.id.dingdanxiangqing)
        TextView dingdanxiangqing;
        @BindView(R.id.relati)
        RelativeLayout relati;
        @BindView(R.id.get_bag)
        TextView get_bag;

        ViewHolder (View view) {
            // Binding happens once per inflated row; reused rows get this holder back from the
            // view's tag.
            ButterKnife.bind(this, view);
        }
    }

    public void updateCourseInfo(String refundStatusid, String position) {
        // position is parsed with Integer.valueOf, so a non-numeric string throws
        // NumberFormatException and an index outside the list throws IndexOutOfBoundsException.
        // For example, position "2" sets the third order's status, and the redraw then takes that
        // status's branch in getView.
        orderInfos.get(Integer.valueOf(position)).setStatus(refundStatusid);
        notifyDataSetChanged();
    }
}
