/*
 * Feeds a list view with client rows built from WJYClientBean.ListBean items. Data arrives through
 * notifyDataChanged from the IDataAdapter contract, which either replaces or extends listInfo and
 * then redraws. getView recycles rows through ViewHolder tags and fills the name, days, avatar and
 * disconnected marker. It then picks which fee pair and flag to show from the type string given at
 * construction. Taps on a row's Relative layout are passed by position to an optional
 * ListItemClickListener.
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
import com.example.administrator.wangjie.partner.bean.WJYClientBean;
import com.shizhefei.mvc.IDataAdapter;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

public class WJYClient_adapter extends BaseAdapter implements IDataAdapter<List<WJYClientBean.ListBean>> {
    private Context context;
    LayoutInflater inflater = null;
    /**
     * Only store for rows, starting empty. getData returns this same list object rather than a
     * copy.
     */
    private List<WJYClientBean.ListBean> listInfo = new ArrayList<>();
    private ListItemClickListener itemClickListener = null;

    /**
     * Chooses the fee layout in getView: "4" and "3" each have their own branch, and any other
     * value only hides the super flag.
     */
    private String type;

    public WJYClient_adapter(Context context, String type) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.type = type;
    }

    @Override
    public void notifyDataChanged(List<WJYClientBean.ListBean> data, boolean isRefresh) {
        // isRefresh true replaces the current rows, and false appends to them. For example, 20
        // rows held plus 10 new ones gives getCount 20 after a refresh, or 30 after an append.
        if (isRefresh) {
            listInfo.clear();
        }
        // data must not be null, because addAll throws NullPointerException on a null collection.
        listInfo.addAll(data);
        this.notifyDataSetChanged();
    }

    @Override
    public List<WJYClientBean.ListBean> getData() {
        return listInfo;
    }

    public interface ListItemClickListener {
        public void onListItemClick(int position);
    }

    /**
     * Null is accepted; the row click handler checks for it and then does nothing.
     */
    public void setListItemClickListener(ListItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getCount() {
        return listInfo.size();
    }

    @Override
    public Object getItem(int position) {
        return listInfo.get(position);
    }

    @Override
    public View getView(final int position , View convertView , ViewGroup parent) {
        ViewHolder holder = null;
        // A row is inflated only when no recycled view is offered. Storing the holder as the tag
        // lets later reuse skip the view lookups.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.wjyclient_layout_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }
        final WJYClientBean.ListBean info_new = (WJYClientBean.ListBean) getItem(position);
        holder.name.setText(listInfo.get(position).getName());
        holder.noPerformanceDay.setText(listInfo.get(position).getNoPerformanceDay());

        // Avatar is loaded asynchronously, falls back to initial_head on error, is cached on disk
        // in every form, and is cropped to a circle.
        Glide.with(context)
                .load(listInfo.get(position).getImage())
                .error(R.mipmap.initial_head)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .fitCenter()
                .bitmapTransform(new CropCircleTransformation(context))
                .into(holder.image);


        // linkStatus 1 shows the disconnected marker and any other value hides it. Both cases are
        // set because a recycled row keeps whatever visibility it last had.
        if (1 == listInfo.get(position).getLinkStatus()) {
            holder.disconnectedImage.setVisibility(View.VISIBLE);
        } else {
            holder.disconnectedImage.setVisibility(View.GONE);
        }

        // For type "4", the two fee slots show the help and your performance fields, and the super
        // flag follows superFlag == 1. For type "3", they show month and total order fees, and the
        // flag is always hidden.
        if ("4".equals(type)) {
            if (1 == listInfo.get(position).getSuperFlag()) {
                holder.superFlagText.setVisibility(View.VISIBLE);
            } else {
                holder.superFlagText.setVisibility(View.GONE);
            }

            holder.monthOrderFeeFieldName.setText(listInfo.get(position).getHelpPerformanceFeeFieldName());
            holder.monthOrderFee.setText(listInfo.get(position).getHelpPerformanceFee());

            holder.totalOrderFeeFieldName.setText(listInfo.get(position).getYouPerformanceFeeFieldName());
            holder.totalOrderFee.setText(listInfo.get(position).getYouPerformanceFee());
        } else if ("3".equals(type)) {
            holder.monthOrderFeeFieldName.setText(listInfo.get(position).getMonthOrderFeeFieldName());
            holder.monthOrderFee.setText(listInfo.get(position).getMonthOrderFee());

            holder.totalOrderFeeFieldName.setText(listInfo.get(position).getTotalOrderFeeFieldName());
            holder.totalOrderFee.setText(listInfo.get(position).getTotalOrderFee());

            holder.superFlagText.setVisibility(View.GONE);
        } else {
            holder.superFlagText.setVisibility(View.GONE);
        }

        // A fresh listener is set on every bind, so the captured position matches the item now
        // shown, replacing the one from the row's earlier use.
        holder.Relative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               if (itemClickListener != null){
                   itemClickListener.onListItemClick(position);
               }
            }
        });
        return convertView;
    }

    @Override
    public long getItemId(int position) {
        // Ids follow list order rather than item identity.
        return position;
    }

    /**
     * Field names must match the ones the binding class assigns, because ButterKnife.bind finds
     * that binding from this class.
     */
    static
    class ViewHolder {
        @BindView(R.id.image)
        ImageView image;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.noPerformanceDay)
        TextView noPerformanceDay;
        @BindView(R.id.monthOrderFeeFieldName)
        TextView monthOrderFeeFieldName;
        @BindView(R.id.monthOrderFee)
        TextView monthOrderFee;
        @BindView(R.id.totalOrderFeeFieldName)
        TextView totalOrderFeeFieldName;
        @BindView(R.id.totalOrderFee)
        TextView totalOrderFee;

        @BindView(R.id.superFlagText)
        TextView superFlagText;

        @BindView(R.id.disconnectedImage)
        ImageView disconnectedImage;

        @BindView(R.id.Relative)
        RelativeLayout Relative;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
