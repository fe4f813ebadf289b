/*
 * Shows ExpertList_bean entries as cards built from the mycollect_item layout, and opens
 * addresserMapDetailsActivity when a card is tapped. onCreateViewHolder inflates a card and fills
 * its view fields through ViewHolder. onBindViewHolder then reads the entry at that position from
 * getDataSet() and fills the texts, the vehicle image and one or two pickup sites, switching the
 * second-site row on or off by site count. One Context inflates views, drives Glide and is also
 * the object whose startActivity is called, with no extra intent flags.
 */
package com.example.administrator.wangjie.home.fragment.RecyclerView_common;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.addresserExpert.addresserMapDetailsActivity;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.MyExpert.bean.ExpertList_bean;

import java.io.Serializable;

public class MyExpertAdapter extends ExpertBaseAdapter<ExpertList_bean> {

    /**
     * Held for the adapter's whole lifetime and used for inflation, image loading and starting the
     * details screen.
     */
    private Context mContext;
    private int FlagPermission;

    public MyExpertAdapter(Context context, int FlagPermission) {
        mContext = context;
        this.FlagPermission = FlagPermission;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so RecyclerView can add the card itself, while parent still
        // supplies layout params for the root's size attributes.
        View view = LayoutInflater.from(mContext).inflate(R.layout.mycollect_item, parent, false);

        return new ViewHolder(view);
    }

    /**
     * Index 0 of getSiteList() is read unconditionally, so every entry needs at least one site,
     * and a getSiteNumber() of 2 or more also needs a site at index 1. For example, siteNumber 1
     * hides the second-site views and sets the single-point label. siteNumber 3 shows those views
     * and fills them from index 1, exactly as 2 does. A count of 0 or below hides the row and
     * leaves siteRadius with whatever text it already had.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder h, final int position) {
        // With DiskCacheStrategy.ALL, Glide keeps both the source and the resized image on disk,
        // so a card scrolled back into view can reuse the cached copy.
        Glide.with(mContext)
                .load(getDataSet().get(position).getCarTypeShowImage())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(((ViewHolder) h).carTypeShowImage);
        ((ViewHolder) h).seeNumberContent_text.setText(getDataSet().get(position).getSeeNumberContent());
        ((ViewHolder) h).sendPriceContent_text.setText(getDataSet().get(position).getSendPriceStr());
        ((ViewHolder) h).orderPriceMinContent.setText(getDataSet().get(position).getOrderPriceMinContent());
        ((ViewHolder) h).sendType.setText(getDataSet().get(position).getSendType());

        ((ViewHolder) h).goodsWeightMaxContent_text.setText(getDataSet().get(position).getGoodsWeightMaxContent());
        ((ViewHolder) h).goodsVolumeContent_text.setText(getDataSet().get(position).getGoodsVolumeContent());
        //单点取件
        ((ViewHolder) h).cityAndDistrict.setText(getDataSet().get(position).getSiteList().get(0).getCityAndDistrict());
        ((ViewHolder) h).siteList_one.setText(getDataSet().get(position).getSiteList().get(0).getDetail());

        ((ViewHolder) h).sendRadiusContent_text.setText(getDataSet().get(position).getSendRadiusContent());
        ((ViewHolder) h).receiveRadiusContent_Text.setText(getDataSet().get(position).getReceiveRadiusContent());


        //多点取件
        if (getDataSet().get(position).getSiteNumber() == 1){
            ((ViewHolder) h).last_red.setVisibility(View.GONE);
            ((ViewHolder) h).siteList_last.setVisibility(View.GONE);
            ((ViewHolder) h).last_Linear.setVisibility(View.GONE);
            ((ViewHolder) h).siteRadius.setText("单点接单：");
        }else if (getDataSet().get(position).getSiteNumber() == 2){
            ((ViewHolder) h).last_red.setVisibility(View.VISIBLE);
            ((ViewHolder) h).siteList_last.setVisibility(View.VISIBLE);
            ((ViewHolder) h).last_Linear.setVisibility(View.VISIBLE);
            ((ViewHolder) h).siteRadius.setText("多点接单：");

            ((ViewHolder) h).cityAndDistrict_last.setText(getDataSet().get(position).getSiteList().get(1).getCityAndDistrict());
            ((ViewHolder) h).siteList_last.setText(getDataSet().get(position).getSiteList().get(1).getDetail());
        }else if (getDataSet().get(position).getSiteNumber() > 2){
            ((ViewHolder) h).last_red.setVisibility(View.VISIBLE);
            ((ViewHolder) h).siteList_last.setVisibility(View.VISIBLE);
            ((ViewHolder) h).last_Linear.setVisibility(View.VISIBLE);
            ((ViewHolder) h).siteRadius.setText("多点接单：");

            ((ViewHolder) h).cityAndDistrict_last.setText(getDataSet().get(position).getSiteList().get(1).getCityAndDistrict());
            ((ViewHolder) h).siteList_last.setText(getDataSet().get(position).getSiteList().get(1).getDetail());

        }else {
            ((ViewHolder) h).last_red.setVisibility(View.GONE);
            ((ViewHolder) h).siteList_last.setVisibility(View.GONE);
            ((ViewHolder) h).last_Linear.setVisibility(View.GONE);
        }

        ((ViewHolder) h).father_linear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the entry at the position captured when this card was bound, looked up in
                // getDataSet() at the moment of the tap.
                Intent intent = new Intent(mContext, addresserMapDetailsActivity.class);
                intent.putExtra("specialLineId",getDataSet().get(position).getId());//专线id
                // The whole bean is cast to Serializable for the extra, so a bean class that does
                // not implement Serializable throws ClassCastException here. intentType always
                // carries the fixed value MyCollect.
                intent.putExtra("status",(Serializable) getDataSet().get(position));
                intent.putExtra("intentType","MyCollect");
                mContext.startActivity(intent);
            }
        });
    }
    /**
     * Holds one card's views. The fields are package-private so the binding class in this package
     * can assign and clear them.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.headF5_View)
        View headF5_View;
        @BindView(R.id.siteRadius)
        TextView siteRadius;

        @BindView(R.id.seeNumberContent_text)
        TextView seeNumberContent_text;

        @BindView(R.id.carTypeShowImage)
        ImageView carTypeShowImage;

        @BindView(R.id.sendPriceContent_text)
        TextView sendPriceContent_text;

        @BindView(R.id.orderPriceMinContent)
        TextView orderPriceMinContent;

        @BindView(R.id.sendType)
        TextView sendType;

        @BindView(R.id.goodsWeightMaxContent_text)
        TextView goodsWeightMaxContent_text;

        @BindView(R.id.goodsVolumeContent_text)
        TextView goodsVolumeContent_text;

        @BindView(R.id.one_red)
        TextView one_red;
        @BindView(R.id.siteList_one)
        TextView siteList_one;
        @BindView(R.id.cityAndDistrict_last)
        TextView cityAndDistrict_last;
        @BindView(R.id.cityAndDistrict)
        TextView cityAndDistrict;
        @BindView(R.id.last_red)
        TextView last_red;
        @BindView(R.id.last_Linear)
        LinearLayout last_Linear;
        @BindView(R.id.siteList_last)
        TextView siteList_last;
        @BindView(R.id.father_linear)
        LinearLayout father_linear;

        @BindView(R.id.sendRadiusContent_text)
        TextView sendRadiusContent_text;
        @BindView(R.id.receiveRadiusContent_Text)
        TextView receiveRadiusContent_Text;

        public ViewHolder(View itemView) {
            super(itemView);

            // Fills every @BindView field from itemView. Any id missing from the inflated layout
            // throws at this point.
            ButterKnife.bind(this, itemView);
        }
    }

}
