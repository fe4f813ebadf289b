/*
 * Renders shangpin_bean items as rows with image, name, shop, price and optional promotion labels,
 * and receives its data through the IDataAdapter interface. notifyDataChanged replaces or extends
 * the internal list and triggers a redraw, and getCount, getItem and getView then read that same
 * list. Rows are recycled, so getView must reset every view whose text or visibility depends on
 * the item. ViewHolder remembers the layout's original kangkaizhi2 text so that a reused row can
 * get it back.
 */
package com.example.administrator.wangjie.merchant.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.home.bean.shangpin_bean;
import com.shizhefei.mvc.IDataAdapter;
import com.yanzhenjie.nohttp.rest.Request;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class merchant_liebiao_adapter extends BaseAdapter implements IDataAdapter<List<shangpin_bean>> {

    private Context context;
    /**
     * The adapter owns this list and never replaces it, so getData hands out this same live list.
     */
    private List<shangpin_bean> activityInfos = new ArrayList<shangpin_bean>();
    private LayoutInflater inflater;
    private Request<String> request;
    private static final String TAG="6161";

    public merchant_liebiao_adapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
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
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // Only fresh rows bind their views; reused rows carry their ViewHolder in the tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.merchant_liebiao_item, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        final shangpin_bean activityInfo = (shangpin_bean) getItem(position);
        if (activityInfo != null) {

            // Each of the three optional labels is shown only for non-null, non-empty text.
            // Otherwise it is set GONE, so a recycled row does not keep the previous item's label.
            String postage = activityInfo.getPostage();
            if(postage!=null&&!postage.isEmpty()){

                viewHolder.huodong.setText(activityInfo.getPostage());
                viewHolder.huodong.setVisibility(View.VISIBLE);
            }else {
                viewHolder.huodong.setVisibility(View.GONE);
            }

            String reduction = activityInfo.getReduction();
            if(reduction!=null&&!reduction.isEmpty()){
                viewHolder.huodong2.setText(activityInfo.getReduction());
                viewHolder.huodong2.setVisibility(View.VISIBLE);
            }else {
                viewHolder.huodong2.setVisibility(View.GONE);
            }

            String discountStr = activityInfo.getDiscountStr();
            if(discountStr!=null&&!discountStr.isEmpty()){
                viewHolder.discountStr.setText(activityInfo.getDiscountStr());
                viewHolder.discountStr.setVisibility(View.VISIBLE);
            }else {
                viewHolder.discountStr.setVisibility(View.GONE);
            }

            String buyType = activityInfo.getBuyType();
            // Buy type "1" shows the price next to the label.
            if ("1".equals(buyType)) {
                viewHolder.kangkaizhi2.setVisibility(View.VISIBLE);
                viewHolder.kangkaizhi2.setText(viewHolder.kangkaizhi2Text);
                viewHolder.money.setVisibility(View.VISIBLE);
                viewHolder.money.setText(activityInfo.getPrice());
            }
            // Views hidden here are set back to VISIBLE, and the label restored, when a type "1"
            // item is bound to the reused row.
            if ("2".equals(buyType)) {

                // Type "2" keeps the label visible but swaps its text, and hides both the price
                // and the isXfhb label.
                viewHolder.money.setVisibility(View.GONE);
                viewHolder.kangkaizhi2.setText("店购");
                viewHolder.isXfhb.setVisibility(View.GONE);
            }

            String isXfhb = activityInfo.getIsXfhb();
            // The label is shown when isXfhb is "1", unless the item is type "2", which hides it.
            if(isXfhb!=null&&"1".equals(isXfhb)){
                viewHolder.isXfhb.setText(activityInfo.getHbExplain());
                viewHolder.isXfhb.setVisibility("2".equals(buyType) ? View.GONE : View.VISIBLE);
            }else {
                viewHolder.isXfhb.setVisibility(View.GONE);
            }
            // The rounding radius is 15 with margin 0 and no crop, unlike the 10-pixel grid cells.
            // The moren drawable is shown when the load fails.
            Glide.with(context).load(activityInfo.getImage()).error(context.getResources().getDrawable(R.drawable.moren)).diskCacheStrategy(DiskCacheStrategy.ALL).bitmapTransform(new RoundedCornersTransformation(context,15,0,RoundedCornersTransformation.CornerType.ALL)).into(viewHolder.image);
            viewHolder.dianming2.setText(activityInfo.getName());
            viewHolder.shopname.setText(activityInfo.getShopName());


        }

        return convertView;
    }

    @Override
    public void notifyDataChanged(List<shangpin_bean> data, boolean isRefresh) {
        // With isRefresh true the list is replaced; otherwise new items are appended. For example,
        // 10 existing items plus 5 new ones give 15 after a load-more call, but 5 after a refresh.
        if (isRefresh) {
            activityInfos.clear();
        }
        activityInfos.addAll(data);
        // Notifying after the change makes the list view call getCount and getView again.
        notifyDataSetChanged();
    }

    @Override
    public List<shangpin_bean> getData() {
        return activityInfos;
    }

    /**
     * ButterKnife.bind fills these fields from the row view, using the id on each annotation.
     */
    static class ViewHolder {
        @BindView(R.id.tubiao)
        ImageView image;
        @BindView(R.id.money)
        TextView money;
        @BindView(R.id.shopname)
        TextView shopname;
        @BindView(R.id.dianming2)
        TextView dianming2;
        @BindView(R.id.huodong)
        TextView huodong;
        @BindView(R.id.huodong2)
        TextView huodong2;
        @BindView(R.id.liner)
        LinearLayout liner;
        @BindView(R.id.kangkaizhi2)
        TextView kangkaizhi2;
        @BindView(R.id.isXfhb)
        TextView isXfhb;
        @BindView(R.id.discountStr)
        TextView discountStr;
        /**
         * Holds the label text from the inflated layout, captured before any item changes it.
         */
        CharSequence kangkaizhi2Text;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
            kangkaizhi2Text = kangkaizhi2.getText();
        }
    }
}
