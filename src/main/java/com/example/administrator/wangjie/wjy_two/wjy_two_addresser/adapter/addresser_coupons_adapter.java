/*
 * Shows a list of coupons and passes taps on a row's buttons to a listener set by the caller. A
 * paging helper feeds rows through notifyDataChanged, which either replaces or appends to
 * activityInfos before redrawing. getView then fills a recycled or new row from the coupon at that
 * position, and marks the coupon whose id equals coupons_id as the one in use. While no listener
 * is set, the button handlers do nothing.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_addresser.adapter;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.security.biometrics.service.util.StringUtil;
import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.bean.addresser_coupons_list_bean;
import com.shizhefei.mvc.IDataAdapter;
import com.yanzhenjie.nohttp.rest.Request;

import java.util.ArrayList;
import java.util.List;

public class addresser_coupons_adapter extends BaseAdapter implements IDataAdapter<List<addresser_coupons_list_bean>> {
    private List<addresser_coupons_list_bean> activityInfos = new ArrayList<>();
    private LayoutInflater inflater;
    private int flag = 1;
    private Context context;
    private String orderBidMinFee;
    /**
     * Id of the coupon already applied. An empty value means none, so no row shows the in-use
     * marker.
     */
    private String coupons_id = "";
    private static final String TAG = "6161";
    private Request<String> request;
    /**
     * Stays null until setListItemClickListener is called, and both button handlers return early
     * while it is null.
     */
    private ListItemClickListener itemClickListener = null;


    public addresser_coupons_adapter(Context context, String orderBidMinFee, String coupons_id) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.orderBidMinFee = orderBidMinFee;
        this.coupons_id = coupons_id;
    }


    public void setListItemClickListener(ListItemClickListener l) {
        itemClickListener = l;
    }

    public void setData(int flag) {
        this.flag = flag;
    }

    @Override
    public int getCount() {
        return activityInfos.size();
    }

    @Override
    public Object getItem(int position) {
        return activityInfos.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // A new row is inflated and bound only when there is no view to recycle. A recycled row
        // carries its ViewHolder in its tag, so the view lookups run once per row view.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.addresser_coupons_item, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // With no data, the row is returned as inflated or recycled, with no content filled in.
        if (activityInfos == null || activityInfos.isEmpty()) {
            return convertView;
        }
        final addresser_coupons_list_bean bean_item = activityInfos.get(position);

        final String type = bean_item.getType();
        /**公用*/
        viewHolder.bid_button.setVisibility("4".equals(type) ? View.VISIBLE : View.GONE);
        // The coupon matching coupons_id is the one already chosen: its marker view shows and its
        // button gets the opt-out label. Every other row hides the marker and gets the plain use
        // label.
        if (!StringUtil.isEmpty(coupons_id) && coupons_id.equals(bean_item.getId())) {
            viewHolder.v_show_use.setVisibility(View.VISIBLE);
            viewHolder.tv_use_button.setText("不使用");
        } else {
            viewHolder.v_show_use.setVisibility(View.GONE);
            viewHolder.tv_use_button.setText("使用");
        }

        /** 1免单券 2代金券 3折扣券 4喊价券*/
        if ("1".equals(type)) {
            viewHolder.type_str.setText("免单券");
            viewHolder.zhe_text.setText("元");
            viewHolder.amount.setText("?");
            viewHolder.number.setText("剩余发行数量：" + bean_item.getNumber());
        } else if ("2".equals(type)) {
            viewHolder.type_str.setText("代金券");
            viewHolder.zhe_text.setText("元");
            viewHolder.number.setText("剩余发行数量：" + bean_item.getNumber());
            viewHolder.amount.setText(bean_item.getAmount());
        } else if ("3".equals(type)) {
            viewHolder.type_str.setText("折扣券");
            viewHolder.zhe_text.setText("折");
            viewHolder.number.setText("剩余发行数量：" + bean_item.getNumber());
            viewHolder.amount.setText(bean_item.getDiscountStr());
        } else if ("4".equals(type)) {
            viewHolder.type_str.setText("喊价券");
            viewHolder.zhe_text.setText("元");
            viewHolder.amount.setText("?");
            viewHolder.number.setText("拥有数量：" + bean_item.getNumber());
        }
        viewHolder.useRule.setText(bean_item.getUseRule());
        // canUse is compared with the string "true", so null or any other value greys out number
        // and useRule and disables the use button and the amount area, and a disabled button does
        // not run its click handler.
        if ("true".equals(bean_item.getCanUse())) {
            viewHolder.number.setTextColor(context.getResources().getColor(R.color.text_333));
            viewHolder.useRule.setTextColor(context.getResources().getColor(R.color.text_333));
            viewHolder.tv_use_button.setEnabled(true);
            viewHolder.cl_amount.setEnabled(true);
        } else {
            viewHolder.number.setTextColor(context.getResources().getColor(R.color.text_999));
            viewHolder.useRule.setTextColor(context.getResources().getColor(R.color.text_999));
            viewHolder.tv_use_button.setEnabled(false);
            viewHolder.cl_amount.setEnabled(false);
        }

        /**使用或不使用优惠券*/
        viewHolder.tv_use_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The item is read again at tap time, so the in-use check uses the list's current
                // contents, while type was captured when the row was drawn.
                addresser_coupons_list_bean item = activityInfos.get(position);
                if (itemClickListener == null) {
                    return;
                }
                if (!StringUtil.isEmpty(coupons_id) && coupons_id.equals(item.getId())) {
                    itemClickListener.onNonuse(true);
                    return;
                }
                if ("4".equals(type)) {//4喊价券
                    itemClickListener.onBidUseListItemClick(position);
                    return;
                }
                itemClickListener.onListItemClick(position);
            }
        });

        //喊价单
        viewHolder.bid_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClickListener != null) {
                    itemClickListener.onBidListItemClick(position);
                }
            }
        });


        return convertView;
    }

    @Override
    public void notifyDataChanged(List<addresser_coupons_list_bean> data, boolean isRefresh) {
        // A refresh empties the list before appending, while loading a further page keeps the
        // existing rows. For example, 10 rows plus a page of 10 gives 20, but a refresh with 10
        // rows gives 10.
        if (isRefresh) {
            activityInfos.clear();
        }
        this.activityInfos.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public List<addresser_coupons_list_bean> getData() {
        // Returns the list field itself, so the caller and the adapter share one list.
        return activityInfos;
    }

    /**
     * ButterKnife.bind fills these annotated fields from the row view passed to the constructor,
     * so each id must exist in addresser_coupons_item.
     */
    static class ViewHolder {
        @BindView(R.id.type_str)
        TextView type_str;
        @BindView(R.id.number)
        TextView number;
        @BindView(R.id.zhe_text)
        TextView zhe_text;
        @BindView(R.id.amount)
        TextView amount;
        @BindView(R.id.useRule)
        TextView useRule;
        @BindView(R.id.v_show_use)
        View v_show_use;
        @BindView(R.id.bid_button)
        TextView bid_button;
        @BindView(R.id.tv_use_button)
        TextView tv_use_button;
        @BindView(R.id.cl_amount)
        ConstraintLayout cl_amount;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Callbacks for the row buttons. Each position argument is the row index into activityInfos.
     */
    public interface ListItemClickListener {
        void onListItemClick(int position);

        void onNonuse(boolean z);

        void onBidListItemClick(int position);

        void onBidUseListItemClick(int position);
    }
}
