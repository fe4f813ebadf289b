/*
 * Lists monthly ranking entries from RankingAwardBean, one row per entry, reading the caller's
 * list by reference. getView recycles rows through ViewHolder tags and fills three texts. It shows
 * an image only when thirdValue is present and colours the whole row by secondValue. Rows have no
 * click handling.
 */
package com.example.administrator.wangjie.partner.adapter;

import android.content.Context;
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
import com.example.administrator.wangjie.common.util.DataUtil;
import com.example.administrator.wangjie.partner.bean.RankingAwardBean;

import java.util.List;

public class monthRankingAdapter extends BaseAdapter {
    private Context context;
    /**
     * Caller's list, not copied; it must be non-null because getCount calls size on it.
     */
    private List<RankingAwardBean.MonthRankingListBean> DataList;
    private LayoutInflater inflater;

    public monthRankingAdapter(Context context, List<RankingAwardBean.MonthRankingListBean> data) {
        this.context = context;
        DataList = data;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return DataList.size();
    }

    @Override
    public Object getItem(int position) {
        return DataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.monthranking_layout_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        RankingAwardBean.MonthRankingListBean info_new = (RankingAwardBean.MonthRankingListBean) getItem(position);
        holder.firstFieldName.setText(info_new.getFirstFieldName());
        holder.secondFieldName.setText(info_new.getSecondFieldName());
        holder.value.setText(info_new.getValue());

        // When DataUtil.isEmpty reports no thirdValue, the image is hidden. Otherwise Glide loads
        // it with full disk caching and the view is made visible again, which a recycled row
        // hidden earlier needs.
        if (DataUtil.isEmpty(info_new.getThirdValue())) {
            holder.thirdValue.setVisibility(View.GONE);
        } else {
            Glide.with(context)
                    .load(info_new.getThirdValue())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(holder.thirdValue);
            holder.thirdValue.setVisibility(View.VISIBLE);
        }

        // Only a secondValue of exactly "0" gives the plain look: grey texts on a white
        // background. Any other value, null included, gives green_wj texts on a blue_df7
        // background. Each branch sets all four properties, so recycled rows never keep an old
        // colour.
        if ("0".equals(info_new.getSecondValue())) {
            holder.firstFieldName.setTextColor(context.getResources().getColor(R.color.text_666));
            holder.secondFieldName.setTextColor(context.getResources().getColor(R.color.text_333));
            holder.value.setTextColor(context.getResources().getColor(R.color.text_666));
            holder.Relative.setBackgroundResource(R.color.white);
        } else {
            holder.firstFieldName.setTextColor(context.getResources().getColor(R.color.green_wj));
            holder.secondFieldName.setTextColor(context.getResources().getColor(R.color.green_wj));
            holder.value.setTextColor(context.getResources().getColor(R.color.green_wj));
            holder.Relative.setBackgroundResource(R.color.blue_df7);
        }
        return convertView;
    }

    /**
     * Field names must match those assigned by the monthRankingAdapter binding class that
     * ButterKnife.bind uses.
     */
    static class ViewHolder {
        @BindView(R.id.firstFieldName)
        TextView firstFieldName;
        @BindView(R.id.secondFieldName)
        TextView secondFieldName;
        @BindView(R.id.value)
        TextView value;
        @BindView(R.id.thirdValue)
        ImageView thirdValue;
        @BindView(R.id.Relative)
        RelativeLayout Relative;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


}
