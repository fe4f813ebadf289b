/*
 * Shows a list of shop_list entries as rows with a rounded image, a name, a kkz text and an rqz
 * bar, and receives pages of shops through IDataAdapter. notifyDataChanged replaces or extends the
 * single backing list. getView reads that list by position and binds the views held in a
 * ButterKnife ViewHolder that is stored in each row's tag. Tapping a row opens
 * merchant_commodityliebiaoActivity.
 */
package com.example.administrator.wangjie.shiyan.adapter;

import android.content.Context;
import android.content.Intent;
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
import com.example.administrator.wangjie.entity.shop_list;
import com.example.administrator.wangjie.merchant.merchant_commodityliebiaoActivity;
import com.shizhefei.mvc.IDataAdapter;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class Activity_shop_Adapter extends BaseAdapter implements IDataAdapter<List<shop_list>> {


    private Context context;
    private LayoutInflater inflater;
    private List<shop_list> activityInfos = new ArrayList<>();


    public Activity_shop_Adapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return activityInfos.size();
    }

    @Override
    public Object getItem(int i) {
        return activityInfos.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;
        if(view == null){
            // The row is inflated without a parent, so the list does not apply the root layout
            // parameters. The holder is bound once here and then reused through the tag.
            view = inflater.inflate(R.layout.layout_shop_shiyan,null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        }else{
            holder = (ViewHolder) view.getTag();
        }
        shop_list shop = (shop_list) getItem(i);
        if(shop != null){

            // Glide caches both the source image and the transformed image on disk. It rounds all
            // four corners with radius 10 and margin 0, and crops the image to fill the view.
            Glide.with(context).load(shop.getImage())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .bitmapTransform(new RoundedCornersTransformation(context,10,0, RoundedCornersTransformation.CornerType.ALL))
                    .centerCrop()
                    .into(holder.image);

            holder.nickName.setText(shop.getNickName());

            holder.kkz.setText(shop.getKkz());
            // rqz arrives as text and becomes the bar's weight sum, so "5" gives 5.0. Text that is
            // not a number makes Float.parseFloat throw, and getView fails for that row.
            holder.rqz.setWeightSum(Float.parseFloat(shop.getRqz()));
            // A new listener replaces the recycled row's old one on each bind. It starts the
            // activity with no extras, so every row opens the same screen.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, merchant_commodityliebiaoActivity.class);
                    context.startActivity(intent);
                }
            });

        }

        return view;
    }

    @Override
    public void notifyDataChanged(List<shop_list> data, boolean isRefresh) {
        if (isRefresh) {
            activityInfos.clear();
        }
        activityInfos.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public List<shop_list> getData() {
        return activityInfos;
    }
    static class ViewHolder {

        @BindView(R.id.dianming)
        TextView nickName;

        @BindView(R.id.xingdengji)
        LinearLayout rqz;

        @BindView(R.id.kangkaizhi)
        TextView kkz;


        @BindView(R.id.tubiao)
        ImageView image;



        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
