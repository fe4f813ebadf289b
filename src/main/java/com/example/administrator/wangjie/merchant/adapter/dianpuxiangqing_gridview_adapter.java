/*
 * Supplies a grid with one rounded, center-cropped image per entry of a caller-owned bean list.
 * The constructor keeps the list and a layout inflater. getCount, getItem and getItemId read that
 * list by position. getView builds or reuses a cell, keeps its ImageView in a ViewHolder stored as
 * the view's tag, and passes the bean's URL to Glide.
 */
package com.example.administrator.wangjie.merchant.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.merchant.bean.dianpuxiangqing_gridview_bean;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class dianpuxiangqing_gridview_adapter extends BaseAdapter {
    private Context context ;
    LayoutInflater inflater = null;
    List<dianpuxiangqing_gridview_bean> listInfo;
    public  dianpuxiangqing_gridview_adapter(Context context,List<dianpuxiangqing_gridview_bean>listInfo){
        this.context=context;
        this.inflater = LayoutInflater.from(context);
        this.listInfo=listInfo;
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

        ViewHolder viewHolder =null;
        // A recycled view without a tag is treated like a new one, so the cast in the else branch
        // only runs on views this adapter has tagged.
        if(convertView==null||convertView.getTag()==null){

            convertView= inflater.inflate(R.layout.near_my_gridview_list, null);
            viewHolder = new ViewHolder();
            viewHolder.image = (ImageView) convertView.findViewById(R.id.image);

            convertView.setTag(viewHolder);
        }else {
            viewHolder= (ViewHolder) convertView.getTag();
        }

        dianpuxiangqing_gridview_bean gridview_bean=listInfo.get(position);
        if(gridview_bean!=null){
            // The crop runs before the 10-pixel rounding with margin 0, so the corners are cut
            // from the cropped image. A failed load shows R.drawable.moren, and both the source
            // and the transformed images go to the disk cache.
            Glide.with(context).load(gridview_bean.getUrl()).error(R.drawable.moren).diskCacheStrategy(DiskCacheStrategy.ALL).bitmapTransform(new CenterCrop(context), new RoundedCornersTransformation(context,10,0,RoundedCornersTransformation.CornerType.ALL)).into(viewHolder.image);

        }

        return convertView;
    }
    public class ViewHolder {
        ImageView image;
    }
}
