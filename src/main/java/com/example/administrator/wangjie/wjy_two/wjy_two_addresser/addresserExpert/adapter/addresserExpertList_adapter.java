/*
 * Supplies a list widget with expert listing rows, each showing a vehicle picture, price, weight,
 * volume and radius texts, and the first one or two pickup sites. Data arrives through
 * notifyDataChanged, which either replaces or extends the backing list and then asks the widget to
 * redraw. getCount, getItem and getView all read from that same list. getView reuses the
 * ViewHolder stored in a row's tag, rebinds every text from the item at that position, and routes
 * taps on the row container to the ListItemClickListener with the position.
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
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.MyExpert.bean.ExpertSiteList_bean;
import com.shizhefei.mvc.IDataAdapter;
import com.yanzhenjie.nohttp.rest.Request;

import java.util.ArrayList;
import java.util.List;

public class addresserExpertList_adapter extends BaseAdapter implements IDataAdapter<List<ExpertList_bean>> {
    private static final String TAG = "6161";
    /**
     * Backing list read by getCount, getItem, getView and getData; within this class it changes
     * only through notifyDataChanged.
     */
    private List<ExpertList_bean> activityInfos = new ArrayList<>();
    private ListItemClickListener itemClickListener = null;
    private LayoutInflater inflater;
    private Context context;
    private int flag;
    private Request<String> request;

    public addresserExpertList_adapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }


    public void setListItemClickListener(ListItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Receives the adapter position of a tapped row; nothing is called while no listener is set.
     */
    public interface ListItemClickListener {
        public void onListItemClick(int index);

    }

    @Override
    public int getCount() {
        return activityInfos.size();
    }

    @Override
    public ExpertList_bean getItem(int i) {
        return activityInfos.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is the position itself, so an item's id changes if a refresh moves it to another
        // position.
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // A fresh row is inflated only when the widget offers no recycled view; otherwise the
        // holder saved in the tag is reused. Every field below must therefore be reset on each
        // call, or the row keeps values from its previous item.
        if (view == null) {
            // Inflated with a null parent, so layout parameters from the list are not applied to
            // the row root.
            view = inflater.inflate(R.layout.addresserexperlist_item, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        final ExpertList_bean bean = getItem(i);
        // Only the first row shows the header view: position 0 makes it visible and position 1
        // hides it. Both branches are needed because a recycled row may come from either position.
        if (i == 0) {
            holder.headF5_View.setVisibility(View.VISIBLE);
        } else {
            holder.headF5_View.setVisibility(View.GONE);
        }
        if (bean != null) {
            // When the image path counts as empty the picture is hidden instead of loaded, so a
            // row without one takes no space for it.
            if (StringUtil.isEmpty(bean.getCarTypeShowImage())) {
                holder.carTypeShowImage.setVisibility(View.GONE);
            } else {
                holder.carTypeShowImage.setVisibility(View.VISIBLE);
                GlideImg.loadImage(bean.getCarTypeShowImage(), holder.carTypeShowImage);
            }
            holder.GoOrderText.setText("用车");
            holder.seeNumberContent_text.setText(bean.getSeeNumberContent());
            // sendPriceStr_text gets the price text while sendPriceContent_text gets its unit;
            // tv_car_name below repeats the send type also shown in sendType.
            holder.sendPriceStr_text.setText(bean.getSendPriceStr());
            holder.sendPriceContent_text.setText(bean.getSendPriceUnit());
            holder.sendType.setText(bean.getSendType());
            holder.goodsWeightMaxContent_text.setText(bean.getGoodsWeightMaxContent());
            holder.goodsVolumeContent_text.setText(bean.getGoodsVolumeContent());
            holder.sendRadiusContent_text.setText(bean.getSendRadiusContent());
            holder.receiveRadiusContent_Text.setText(bean.getReceiveRadiusContent());
            holder.tv_car_name.setText(bean.getSendType());
            // The first site always fills the first address rows, so the site list must hold at
            // least one entry here or get(0) throws.
            holder.cityAndDistrict.setText(bean.getSiteList().get(0).getCityAndDistrict());
            holder.siteList_one.setText(bean.getSiteList().get(0).getDetail());
            // With one site the second address rows are hidden. With two or more sites, the entry
            // at index 1 is shown as the last stop, so for a siteNumber of 3 the third site is not
            // displayed. A siteNumber below 1 also hides those rows.
            if (bean.getSiteNumber() == 1) {
                holder.last_red.setVisibility(View.GONE);
                holder.siteList_last.setVisibility(View.GONE);
                holder.siteRadius.setText("单点接单：");
                holder.last_Linear.setVisibility(View.GONE);
            } else if (bean.getSiteNumber() == 2) {
                holder.siteRadius.setText("多点接单：");
                holder.last_red.setVisibility(View.VISIBLE);
                holder.siteList_last.setVisibility(View.VISIBLE);
                holder.last_Linear.setVisibility(View.VISIBLE);
                holder.cityAndDistrict_last.setText(bean.getSiteList().get(1).getCityAndDistrict());
                holder.siteList_last.setText(bean.getSiteList().get(1).getDetail());
            } else if (bean.getSiteNumber() > 2) {
                holder.last_red.setVisibility(View.VISIBLE);
                holder.siteList_last.setVisibility(View.VISIBLE);
                holder.last_Linear.setVisibility(View.VISIBLE);
                holder.siteRadius.setText("多点接单：");
                holder.cityAndDistrict_last.setText(bean.getSiteList().get(1).getCityAndDistrict());
                holder.siteList_last.setText(bean.getSiteList().get(1).getDetail());
            } else {
                holder.last_red.setVisibility(View.GONE);
                holder.siteList_last.setVisibility(View.GONE);
                holder.last_Linear.setVisibility(View.GONE);

            }
        }

        // A new listener is set on every bind so that the captured position i matches the item now
        // shown in this recycled row. It is attached even when bean is null.
        holder.father_linear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onListItemClick(i);
                }
            }
        });
        return view;
    }

    @Override
    public void notifyDataChanged(List<ExpertList_bean> me_waller_list_beans, boolean isRefresh) {
        // A refresh empties the list first, so the new page replaces the old rows; otherwise the
        // page is appended. For example, 10 existing rows plus a page of 10 give 20.
        if (isRefresh) {
            activityInfos.clear();
        }
        activityInfos.addAll(me_waller_list_beans);
        this.notifyDataSetChanged();
    }

    @Override
    public List<ExpertList_bean> getData() {
        // Returns the live backing list rather than a copy, so changes made through it reach
        // getCount and getView without a redraw being requested.
        return activityInfos;
    }

    public void setRefresh() { }

    static class ViewHolder {
        @BindView(R.id.headF5_View)
        View headF5_View;
        @BindView(R.id.carTypeShowImage)
        ImageView carTypeShowImage;
        @BindView(R.id.seeNumberContent_text)
        TextView seeNumberContent_text;
        @BindView(R.id.sendPriceContent_text)
        TextView sendPriceContent_text;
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
        @BindView(R.id.siteRadius)
        TextView siteRadius;
        @BindView(R.id.GoOrderText)
        TextView GoOrderText;
        @BindView(R.id.cityAndDistrict_last)
        TextView cityAndDistrict_last;
        @BindView(R.id.cityAndDistrict)
        TextView cityAndDistrict;
        @BindView(R.id.sendPriceStr_text)
        TextView sendPriceStr_text;
        @BindView(R.id.tv_car_name)
        TextView tv_car_name;
        @BindView(R.id.sendRadiusContent_text)
        TextView sendRadiusContent_text;
        @BindView(R.id.receiveRadiusContent_Text)
        TextView receiveRadiusContent_Text;
        @BindView(R.id.father_linear)
        LinearLayout father_linear;

        /**
         * ButterKnife.bind fills the annotated fields from the row through the matching
         * ViewBinding class, which fails if a required id is missing.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
