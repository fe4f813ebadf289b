/*
 * Shows a column of description images, one ImageView row per home_descImages_bean. getView reuses
 * rows through a ViewHolder stored as the view tag. It loads each bean's URL with Glide, scaled
 * with fitCenter and cached on disk, and falls back to R.drawable.moren when loading fails. Beans
 * with a null or empty URL get no load at all.
 */
package com.example.administrator.wangjie.home.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.home.bean.home_descImages_bean;

import java.util.List;

public class descImages_adapter extends BaseAdapter {
    private Context context;
    LayoutInflater inflater = null;
    /**
     * Kept as passed and read on every getCount and getView, so a null list throws on the first
     * getCount.
     */
    List <home_descImages_bean> listInfo;
    public descImages_adapter(Context context, List<home_descImages_bean> listInfo) {
        this.context = context;
        this.listInfo = listInfo;
        this.inflater = LayoutInflater.from(context);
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A recycled view without a tag is inflated again instead of being cast to ViewHolder.
        if (convertView==null || convertView.getTag()==null){
            convertView = inflater.inflate(R.layout.image_layout ,null);
            viewHolder = new ViewHolder();
            viewHolder.imageView=(ImageView) convertView.findViewById(R.id.image);
            convertView.setTag(viewHolder);
        }else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        final home_descImages_bean descImages_bean = listInfo.get(position);
        // With no URL nothing is loaded, so a recycled row keeps whatever image it showed before.
        if (descImages_bean.getUrl() != null && !descImages_bean.getUrl().isEmpty()) {
            Log.i("6161", "getView:进入到descImages_bean");
            Glide.with(context)
                    .load(descImages_bean.getUrl())
                    .error(context.getResources().getDrawable(R.drawable.moren))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .fitCenter()
                    .into(viewHolder.imageView);

        }
        return convertView;
    }
    public class ViewHolder {
        ImageView imageView;
    }
}
