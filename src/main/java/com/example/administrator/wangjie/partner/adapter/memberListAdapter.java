/*
 * Shows the fixed member list handed in at construction, one two-column row per entry, with the
 * right-side image hidden. There is no append or refresh method, and the list is kept by
 * reference, so a caller that changes the list must then call notifyDataSetChanged to redraw it.
 */
package com.example.administrator.wangjie.partner.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.partner.bean.WjPartnerBean;

import java.util.List;

/**
 * Adapter for the partner page's member list; each row shows a field name and its value.
 */
public class memberListAdapter extends BaseAdapter {
    /**
     * The same list object the caller passed in, not a copy. If it is null, getCount throws.
     */
    private List<WjPartnerBean.MemberListBean> DataList;
    private LayoutInflater inflater;

    public memberListAdapter(Context context, List<WjPartnerBean.MemberListBean> data) {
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
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.monthlist_layout_item, null);
        }
        // getItem returns Object, so the result is cast back to the member type.
        WjPartnerBean.MemberListBean info_new = (WjPartnerBean.MemberListBean) getItem(position);
        ((TextView) convertView.findViewById(R.id.leftText)).setText(info_new.getFirstFieldName());
        ((TextView) convertView.findViewById(R.id.rightText)).setText(info_new.getValue());
        // INVISIBLE keeps the image's space in the layout, unlike GONE, so the right-hand text
        // keeps the same position in every row.
        convertView.findViewById(R.id.rightImage).setVisibility(View.INVISIBLE);
        return convertView;
    }
}
