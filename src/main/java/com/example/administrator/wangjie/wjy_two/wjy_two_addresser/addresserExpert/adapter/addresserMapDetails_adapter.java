/*
 * Lists the stops of a route preview, one row per site. Each row is numbered from 1 and labelled
 * as origin, intermediate stop or destination by its position. The adapter keeps the caller's list
 * directly, so getCount and getView reflect later changes to it once the widget redraws. Each
 * row's delete icon carries a listener that reports the position to
 * ListItemClickListener.onDelete, but getView hides that icon.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_addresser.addresserExpert.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.addresserExpert.bean.ExpertPreview_Map_siteListBean;

import java.util.List;

public class addresserMapDetails_adapter extends BaseAdapter {
    /**
     * Caller-owned list, kept by reference rather than copied; it must not be null, since getCount
     * reads its size.
     */
    List<ExpertPreview_Map_siteListBean> listInfo;
    private static final String TAG = "6161";
    private Context context;
    LayoutInflater inflater = null;
    private ListItemClickListener itemClickListener = null;

    public addresserMapDetails_adapter(Context context, List<ExpertPreview_Map_siteListBean> listInfo) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.listInfo = listInfo;
    }

    public void setListItemClickListener(ListItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface ListItemClickListener {
        public void onDelete(int index);

    }

    @Override
    public int getCount() {
        return listInfo.size();
    }

    @Override
    public Object getItem(int i) {
        return listInfo.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder tag;
        // A recycled view without a holder tag is treated like no view at all, and a new row is
        // inflated.
        if (convertView == null || convertView.getTag() == null) {
            convertView = inflater.inflate(R.layout.addressermapdetails_layout, null);
            tag = new ViewHolder();
            tag.site_text = (TextView) convertView.findViewById(R.id.site_text);
            tag.textsfz = (TextView) convertView.findViewById(R.id.textsfz);
            tag.textTag = (TextView) convertView.findViewById(R.id.text_tag);
            tag.delete_image = (ImageView) convertView.findViewById(R.id.delete_image);
            convertView.setTag(tag);
        } else {
            tag = (ViewHolder) convertView.getTag();
        }

        ExpertPreview_Map_siteListBean info_bean = listInfo.get(position);
        // Positions are shown 1-based: position 0 shows "1", and position 2 shows "3".
        tag.textTag.setText(position + 1 + "");

        // First stop is the origin, last one the destination, the rest are intermediate stops
        if (listInfo.size() == 1) {
            tag.textsfz.setText("始发站：");
        } else if (listInfo.size() == 2) {
            if (position == 0) {
                tag.textsfz.setText("始发站：");
            } else {
                tag.textsfz.setText("终点站：");
            }
        } else {
            // For three or more sites, four for example, positions 0 to 3 get origin, stop, stop
            // and destination. The two-site branch above gives the same labels this general rule
            // would.
            if (position == 0) {
                tag.textsfz.setText("始发站：");
            } else if (position + 1 == listInfo.size()) {
                tag.textsfz.setText("终点站：");
            } else {
                tag.textsfz.setText("途经站：");
            }
        }

        // City, district and detail are joined with no separator between them.
        tag.site_text.setText(info_bean.getCityName() + info_bean.getDistrictName() + info_bean.getDetail());
        // Hidden on every bind, so the delete listener below cannot fire from these rows unless
        // the icon is made visible by other code.
        tag.delete_image.setVisibility(View.GONE);
        tag.delete_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onDelete(position);
                }
            }
        });
        return convertView;
    }

    public class ViewHolder {
        TextView site_text, textTag,textsfz, position_text;
        ImageView delete_image;
    }
}
