/*
 * A grid adapter that builds a bare ImageView per cell and loads the bean's image into it through
 * Glide. Failures show the moren placeholder.
 */
package com.example.administrator.wangjie.wangjie_you.addresser.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.wangjie_you.courier.bean.indent_rollImages_bean;

import java.util.List;

/**
 * 订单详情的物品图片：one picture per grid cell.
 */
public class details_rollimage_adapter extends BaseAdapter {
    private Context context;
    private List<indent_rollImages_bean> listInfo;

    public details_rollimage_adapter(Context context, List<indent_rollImages_bean> listInfo) {
        this.context = context;
        this.listInfo = listInfo;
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled cell is reused only when it is an ImageView. Loading again into it through
        // Glide replaces any earlier request on that view, so old images do not flash into new
        // positions.
        ImageView imageView = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(context);
        Glide.with(context).load(listInfo.get(position).getImage())
                .error(R.drawable.moren).diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop().into(imageView);
        return imageView;
    }
}
