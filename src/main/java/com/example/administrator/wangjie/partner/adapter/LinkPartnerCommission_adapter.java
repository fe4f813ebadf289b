/*
 * Holds the member rows fed in by the MVC helper's notifyDataChanged and draws them as list rows.
 * Each new page is appended, unless the call is a refresh, which first empties the list. getView
 * fills each new or recycled row from the member at its position and loads the avatar through
 * Glide, cropped to a circle. It then installs a fresh click listener that reports the position to
 * whichever listener is registered at the moment of the tap.
 */
package com.example.administrator.wangjie.partner.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.partner.bean.LinkPartnerCommissionBean;
import com.shizhefei.mvc.IDataAdapter;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

/**
 * List adapter for commission member rows: avatar, name and the member's commission; a tap hands
 * the row position to the listener.
 */
public class LinkPartnerCommission_adapter extends BaseAdapter implements IDataAdapter<List<LinkPartnerCommissionBean.MemberListBean>> {
    private Context context;
    private LayoutInflater inflater;
    /**
     * Starts empty, so getCount returns 0 until the first notifyDataChanged. getData returns this
     * same list object, not a copy.
     */
    private List<LinkPartnerCommissionBean.MemberListBean> listInfo = new ArrayList<>();
    /**
     * Null until setListItemClickListener is called; while it is null, taps on rows do nothing.
     */
    private ListItemClickListener itemClickListener = null;

    public LinkPartnerCommission_adapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public void notifyDataChanged(List<LinkPartnerCommissionBean.MemberListBean> data, boolean isRefresh) {
        // With 10 rows shown, a refresh carrying 5 items leaves 5 rows, while a plain page of 5
        // gives 15. data must not be null, because addAll throws on null.
        if (isRefresh) {
            listInfo.clear();
        }
        listInfo.addAll(data);
        this.notifyDataSetChanged();
    }

    @Override
    public List<LinkPartnerCommissionBean.MemberListBean> getData() {
        return listInfo;
    }

    public interface ListItemClickListener {
        public void onListItemClick(int position);
    }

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
    public long getItemId(int position) {
        // Ids are just positions, so they shift whenever rows are cleared or inserted.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A recycled convertView is reused as given, and every field is set again below, so
        // nothing from the row's previous item stays on screen.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.linkpartnercommission_layout_item, null);
        }
        LinkPartnerCommissionBean.MemberListBean info_new = listInfo.get(position);
        ((TextView) convertView.findViewById(R.id.name)).setText(info_new.getName());
        ((TextView) convertView.findViewById(R.id.commissionFee)).setText(info_new.getCommissionFee());
        // A failed load shows initial_head instead. DiskCacheStrategy.ALL caches both the
        // downloaded image and the circle-cropped result.
        Glide.with(context)
                .load(info_new.getImage())
                .error(R.mipmap.initial_head)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .bitmapTransform(new CropCircleTransformation(context))
                .into((ImageView) convertView.findViewById(R.id.image));
        // The listener is replaced on every bind and captures this call's position, so a recycled
        // row reports its current position, not an old one.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is checked at tap time, so a listener set after the rows were drawn
                // still receives taps.
                if (itemClickListener != null) {
                    itemClickListener.onListItemClick(position);
                }
            }
        });
        return convertView;
    }
}
