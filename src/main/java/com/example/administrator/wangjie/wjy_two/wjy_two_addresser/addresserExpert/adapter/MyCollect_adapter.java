/*
 * Feeds a list view with one row per ExpertList_bean and reports row taps back through a callback.
 * Data enters through notifyDataChanged, which replaces or extends the backing list and then asks
 * the list view to redraw; getCount, getItem and getView all read that same list by position. Each
 * row view is inflated once with a ViewHolder whose fields ButterKnife binds, and the holder is
 * stored in the view's tag so recycled rows skip the lookups. The listener given to
 * setListItemClickListener receives the position of the tapped row.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_addresser.addresserExpert.adapter;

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

import com.alibaba.security.biometrics.service.util.StringUtil;
import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.utls.GlideImg;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.MyExpert.bean.ExpertList_bean;
import com.shizhefei.mvc.IDataAdapter;
import com.yanzhenjie.nohttp.rest.Request;

import java.util.ArrayList;
import java.util.List;

public class MyCollect_adapter extends BaseAdapter implements IDataAdapter<List<ExpertList_bean>> {
    private static final String TAG = "6161";

    /**
     * Backing list for every row; getData hands out this same instance, not a copy.
     */
    private List<ExpertList_bean> activityInfos = new ArrayList<ExpertList_bean>();
    /**
     * Stays null until setListItemClickListener is called, and taps are ignored while it is null.
     */
    private ListItemClickListener itemClickListener = null;

    public void setListItemClickListener(ListItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    private Context context;
    private LayoutInflater inflater;
    private int flag;
    /**
     * The inflater is built once from the given context and reused for every new row.
     */
    public MyCollect_adapter(Context context) {
        this.context = context;

        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return this.activityInfos.size();
    }

    @Override
    public Object getItem(int i) {
        return this.activityInfos.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids refer to whatever sits at that index after a
        // refresh.
        return i;
    }

    private Request<String> request;

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        final ViewHolder holder;

        // A null view means a new row: inflate it and keep its holder in the tag; otherwise the
        // recycled view's tag already holds a bound holder.
        if (view == null) {
            view = inflater.inflate(R.layout.mycollect_item, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        final ExpertList_bean activityInfo = (ExpertList_bean) getItem(i);
        // The top spacer is shown only on row 0; the else branch is needed because a recycled view
        // may still carry VISIBLE from when it was row 0.
        if (i == 0) {
            holder.headF5_View.setVisibility(View.VISIBLE);
        } else {
            holder.headF5_View.setVisibility(View.GONE);
        }
        if (activityInfo != null) {
            // An empty image address hides the icon; the else branch restores visibility for a
            // recycled row that had it hidden.
            if (StringUtil.isEmpty(activityInfo.getCarTypeShowImage())) {
                holder.carTypeShowImage.setVisibility(View.GONE);
            }else {
                holder.carTypeShowImage.setVisibility(View.VISIBLE);
                GlideImg.loadImage(activityInfo.getCarTypeShowImage(), holder.carTypeShowImage);
            }
            holder.seeNumberContent_text.setText(activityInfo.getSeeNumberContent());
            holder.sendPriceContent_text.setText(activityInfo.getSendPriceStr());
            holder.sendPriceContent_text1.setText(activityInfo.getSendPriceUnit());

            holder.orderPriceMinContent.setText(activityInfo.getOrderPriceMinContent());
            holder.sendType.setText(activityInfo.getSendType());
            holder.goodsWeightMaxContent_text.setText(activityInfo.getGoodsWeightMaxContent());
            holder.goodsVolumeContent_text.setText(activityInfo.getGoodsVolumeContent());
            // tv_car_name shows getSendType, the same text as the sendType field.
            holder.tv_car_name.setText(activityInfo.getSendType());
            // The first address row reads index 0 of getSiteList, so every bean here is expected
            // to carry at least one site.
            holder.cityAndDistrict.setText(activityInfo.getSiteList().get(0).getCityAndDistrict());
            holder.siteList_one.setText(activityInfo.getSiteList().get(0).getDetail());
            holder.sendRadiusContent_text.setText(activityInfo.getSendRadiusContent());
            holder.receiveRadiusContent_Text.setText(activityInfo.getReceiveRadiusContent());
            // siteNumber picks the second address row: 1, or anything below 1, hides it; 2 or more
            // shows it filled from index 1. For example, siteNumber 3 still fills the row from
            // get(1), exactly as siteNumber 2 does.
            if (activityInfo.getSiteNumber() == 1) {
                holder.last_red.setVisibility(View.GONE);
                holder.siteList_last.setVisibility(View.GONE);
                holder.last_Linear.setVisibility(View.GONE);
            } else if (activityInfo.getSiteNumber() == 2) {
                holder.last_red.setVisibility(View.VISIBLE);
                holder.siteList_last.setVisibility(View.VISIBLE);
                holder.last_Linear.setVisibility(View.VISIBLE);
                holder.cityAndDistrict_last.setText(activityInfo.getSiteList().get(1).getCityAndDistrict());
                holder.siteList_last.setText(activityInfo.getSiteList().get(1).getDetail());
            } else if (activityInfo.getSiteNumber() > 2) {
                holder.last_red.setVisibility(View.VISIBLE);
                holder.siteList_last.setVisibility(View.VISIBLE);
                holder.last_Linear.setVisibility(View.VISIBLE);
                holder.cityAndDistrict_last.setText(activityInfo.getSiteList().get(1).getCityAndDistrict());
                holder.siteList_last.setText(activityInfo.getSiteList().get(1).getDetail());
            } else {
                holder.last_red.setVisibility(View.GONE);
                holder.siteList_last.setVisibility(View.GONE);
                holder.last_Linear.setVisibility(View.GONE);
            }
        }

        // A new listener is attached on every getView call, so a recycled row reports its current
        // position i rather than the one it had when it was first inflated.
        holder.father_linear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClickListener != null) {
                    itemClickListener.onListItemClick(i);
                }
            }
        });
        return view;
    }

    /**
     * 当数据刷新会通过这个方法进行显示
     * 如果是刷新则isRefresh=true
     */
    @Override
    public void notifyDataChanged(List<ExpertList_bean> me_waller_list_beans, boolean isRefresh) {
        // With isRefresh true the old items are dropped first; with false the new page is
        // appended. Starting from 10 items, a refresh with 5 leaves 5, while an append of 5 leaves
        // 15.
        if (isRefresh) {
            activityInfos.clear();
        }
        activityInfos.addAll(me_waller_list_beans);
        // This makes the list view call getCount and getView again, so the change becomes visible.
        notifyDataSetChanged();
    }

    @Override
    public List<ExpertList_bean> getData() {
        return this.activityInfos;
    }

    /**
     * Receives the row's index in the backing list, which is also its getItemId.
     */
    public interface ListItemClickListener {
        void onListItemClick(int postion);
    }


    public void setRefresh(){

    }

    /**
     * Package-private, non-final fields, because the binding class writes into them directly when
     * ButterKnife.bind runs in the constructor.
     */
    static class ViewHolder {

        @BindView(R.id.headF5_View)
        View headF5_View;
        @BindView(R.id.carTypeShowImage)
        ImageView carTypeShowImage;
        @BindView(R.id.seeNumberContent_text)
        TextView seeNumberContent_text;
        @BindView(R.id.sendPriceContent_text)
        TextView sendPriceContent_text;
        @BindView(R.id.sendPriceContent_text1)
        TextView sendPriceContent_text1;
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
        @BindView(R.id.last_red)
        TextView last_red;
        @BindView(R.id.last_Linear)
        LinearLayout last_Linear;
        @BindView(R.id.siteList_last)
        TextView siteList_last;
        @BindView(R.id.cityAndDistrict_last)
        TextView cityAndDistrict_last;
        @BindView(R.id.cityAndDistrict)
        TextView cityAndDistrict;
        @BindView(R.id.tv_car_name)
        TextView tv_car_name;
        @BindView(R.id.father_linear)
        LinearLayout father_linear;
        @BindView(R.id.sendRadiusContent_text)
        TextView sendRadiusContent_text;
        @BindView(R.id.receiveRadiusContent_Text)
        TextView receiveRadiusContent_Text;

        /**
         * Binding happens once per inflated row; the holder keeps these references for as long as
         * it lives in the view's tag.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
