/*
 * Shows a caller-supplied list of home_recommendShops as near_my_gridview_list cells. Each cell
 * gets the entry's image via Glide, its description in the price view, its name in shop_name and
 * its product name in title. Cells are recycled through a ViewHolder cached as the view tag. The
 * list is held by reference, so the caller's later changes appear after a redraw.
 */
package com.example.administrator.wangjie.home.adapter;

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
import com.example.administrator.wangjie.home.bean.home_recommendShops;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class home_dianpu_gridView_adapter extends BaseAdapter {
    private Context context;
    List<home_recommendShops> listInfo;
    LayoutInflater inflater = null;

    public home_dianpu_gridView_adapter(Context context, List<home_recommendShops> listInfo) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.listInfo = listInfo;
    }

    public int getCount() {
        return listInfo.size();
    }

    public Object getItem(int position) {
        return listInfo.get(position);
    }

    public long getItemId(int pos) {
        return pos;
    }

    public View getView(int pos, View v, ViewGroup viewgroup) {
        ViewHolder holder;
        // An untagged view is inflated afresh instead of being cast, so the holder cast below only
        // meets cells this adapter created.
        if (v == null || v.getTag() == null) {
            v = inflater.inflate(R.layout.near_my_gridview_list, null);

            holder = new home_dianpu_gridView_adapter.ViewHolder();
            holder.image = (ImageView) v.findViewById(R.id.image);
            holder.title = (TextView) v.findViewById(R.id.title);
            holder.price = (TextView) v.findViewById(R.id.price);
            holder.shop_name = (TextView) v.findViewById(R.id.shop_name);

            v.setTag(holder);

        } else {
            holder = (home_dianpu_gridView_adapter.ViewHolder) v.getTag();
        }
        final home_recommendShops appInfo = listInfo.get(pos);
        // A null entry is skipped, leaving the recycled cell with the previous entry's image and
        // text.
        if (appInfo != null) {
            // moren shows while loading. The rounded-corner transformation uses radius 0, so
            // corners stay square, and dontAnimate comes after crossFade, so no fade is played.
            Glide.with(context).load(appInfo.getImage())
                    .placeholder(R.drawable.moren)
                    .bitmapTransform(new RoundedCornersTransformation(context, 0, 0, RoundedCornersTransformation.CornerType.ALL))
                    .diskCacheStrategy(DiskCacheStrategy.ALL).crossFade().dontAnimate().into(holder.image);
            // The price view receives getDesc, the entry's description text.
            holder.price.setText(appInfo.getDesc());
            holder.shop_name.setText(appInfo.getName());
            holder.title.setText(appInfo.getProductName());
        }

        return v;
    }

    public class ViewHolder {
        TextView price;
        /**
         * 商品名
         */
        TextView title;
        TextView shop_name;

        /**
         * 图片
         */
        ImageView image;
    }
}
