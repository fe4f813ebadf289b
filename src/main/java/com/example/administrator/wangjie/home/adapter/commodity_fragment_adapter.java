/*
 * Fills a product list backed by a paged data source. IDataAdapter's notifyDataChanged either
 * replaces or extends activityInfos, and getView renders each shangpin_bean into a
 * ButterKnife-bound row. Each row loads a rounded thumbnail with Glide and shows the name and
 * shop. The postage, reduction and discount labels appear only when their strings are non-empty,
 * and the price display depends on buyType. Tapping the jindian view opens
 * merchant_commodityliebiaoActivity with the item's shopId.
 */
package com.example.administrator.wangjie.home.adapter;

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

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.home.bean.shangpin_bean;
import com.example.administrator.wangjie.merchant.merchant_commodityliebiaoActivity;
import com.shizhefei.mvc.IDataAdapter;
import com.yanzhenjie.nohttp.rest.Request;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class commodity_fragment_adapter extends BaseAdapter implements IDataAdapter<List<shangpin_bean>> {
    private static final String TAG = "6161";
    private Request<String> request;
    private Context context;
    private LayoutInflater inflater;
    /**
     * Starts empty and is the same list getData returns, so a caller holding it sees later
     * additions and clears.
     */
    private List<shangpin_bean> activityInfos = new ArrayList<shangpin_bean>();

    public commodity_fragment_adapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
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
    public View getView(int position, View view, ViewGroup arg2) {
        ViewHolder holder;
        if (view == null) {
            view = inflater.inflate(R.layout.commodity_fragment_item, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        final shangpin_bean info_new = (shangpin_bean) getItem(position);
        Log.i("616161", "getView: 尝试一下啊");
        // A null item leaves the recycled row's previous contents and click handler in place.
        if (info_new != null) {
            // Corners are rounded with radius 15 and margin 0 on all four sides. A failed load
            // shows R.drawable.moren, and both source and result are cached on disk.
            Glide.with(context)
                    .load(info_new.getLittleImage())
                    .error(context.getResources().getDrawable(R.drawable.moren))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .bitmapTransform(new RoundedCornersTransformation(context, 15, 0, RoundedCornersTransformation.CornerType.ALL))
                    .into(holder.image);
            holder.dianming.setText(info_new.getName());
            holder.shopname.setText(info_new.getShopName());
            // Each optional label is hidden when its value is null or empty. That also resets a
            // recycled row that showed a label for an earlier item.
            if (info_new.getPostage()!=null&&!info_new.getPostage().isEmpty()){
                holder.huodong.setText(info_new.getPostage());
                holder.huodong.setVisibility(View.VISIBLE);
            }else {
                holder.huodong.setVisibility(View.GONE);
            }
            if (info_new.getReduction()!=null&&!info_new.getReduction().isEmpty()){
                holder.huodong2.setText(info_new.getReduction());
                holder.huodong2.setVisibility(View.VISIBLE);
            }else {
                holder.huodong2.setVisibility(View.GONE);
            }
            if (info_new.getDiscountStr()!=null&&!info_new.getDiscountStr().isEmpty()){
                holder.discountStr.setText(info_new.getDiscountStr());
                holder.discountStr.setVisibility(View.VISIBLE);
            }else {
                holder.discountStr.setVisibility(View.GONE);
            }
            // buyType "1" shows the price with a currency prefix in kangkaizhi and makes isXfhb
            // visible. Any other value, null included, hides the price, puts a fixed label in
            // kangkaizhi, and also hides huodong even if the postage check above showed it.
            if ("1".equals(info_new.getBuyType())){
                holder.price.setText(info_new.getPrice());
                holder.price.setVisibility(View.VISIBLE);
                holder.kangkaizhi.setText("￥");
                holder.isXfhb.setVisibility(View.VISIBLE);
            }else {
                holder.price.setVisibility(View.GONE);
                holder.kangkaizhi.setText("店购商品");
                holder.huodong.setVisibility(View.GONE);
                holder.isXfhb.setVisibility(View.GONE);
            }
            // This runs after the buyType branch, so isXfhb ends up visible only when both buyType
            // and isXfhb are "1". Example: buyType "1" with isXfhb "0" is first shown, then hidden
            // here.
            if (info_new.getIsXfhb() !=null && "1".equals(info_new.getIsXfhb())){
                holder.isXfhb.setText(info_new.getHbExplain());
            }else {
                holder.isXfhb.setVisibility(View.GONE);
            }
            // A new listener on each bind captures this row's info_new, so a recycled row opens
            // the shop of the item it now shows.
            holder.jindian.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent1=new Intent(context,merchant_commodityliebiaoActivity.class);
                    intent1.putExtra("shopId",info_new.getShopId());
                    context.startActivity(intent1);
                }
            });
        }
        return view;
    }

    @Override
    public void notifyDataChanged(List<shangpin_bean> datas, boolean isRefresh) {
        if (isRefresh){
            activityInfos.clear();
        }
        activityInfos.addAll(datas);

        notifyDataSetChanged();
    }
    @Override
    public List<shangpin_bean> getData() {
        return activityInfos;
    }


    /**
     * ButterKnife fills these eleven fields from the row view once per inflation, and recycled
     * rows reuse them through the view tag.
     */
    static class ViewHolder {
        @BindView(R.id.tubiao)
        ImageView image;
        @BindView(R.id.price)
        TextView price;
        @BindView(R.id.shopname)
        TextView shopname;
        @BindView(R.id.dianming)
        TextView dianming;
        @BindView(R.id.huodong)
        TextView huodong;
        @BindView(R.id.huodong2)
        TextView huodong2;
        @BindView(R.id.rela)
        RelativeLayout rela;
        @BindView(R.id.jindian)
        TextView jindian;
        @BindView(R.id.isXfhb)
        TextView isXfhb;
        @BindView(R.id.kangkaizhi)
        TextView kangkaizhi;
        @BindView(R.id.discountStr)
        TextView discountStr;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
