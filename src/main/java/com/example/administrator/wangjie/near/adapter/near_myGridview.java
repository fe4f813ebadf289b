/*
 * Grid adapter that shows one rounded, center-cropped image for each near_bean_rollImages entry,
 * loading each URL with Glide. The list passed in is used as given, so its size sets the cell
 * count. Cells reuse a ViewHolder kept in the view tag.
 */
package com.example.administrator.wangjie.near.adapter;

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
import com.example.administrator.wangjie.near.bean.near_bean_rollImages;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class near_myGridview extends BaseAdapter {
    private Context context;
    LayoutInflater inflater = null;
    /**
     * Must not be null, since getCount calls size on it.
     */
    List<near_bean_rollImages> listInfo;

    public near_myGridview(Context context, List<near_bean_rollImages> listInfo) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.listInfo=listInfo;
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
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // A recycled view is reused only if it carries a holder tag; otherwise a fresh cell is
        // inflated and tagged.
        if (view != null && view.getTag() != null) {
            holder = (ViewHolder) view.getTag();
        } else {
            // Inflated with no parent, so the layout root's own layout params are not applied by
            // the grid.
            view = inflater.inflate(R.layout.near_my_gridview_list, null);
            holder = new ViewHolder();
            holder.image=(ImageView) view.findViewById(R.id.image);
            view.setTag(holder);
        }
        near_bean_rollImages info_new = listInfo.get(i);

        if (info_new!=null){
            // The image is cropped to fill first, then all corners are rounded with radius 10 and
            // no margin. A failed load shows the moren drawable, and both source and result are
            // disk cached.
            Glide.with(context).load(info_new.getUrl()).error(R.drawable.moren).diskCacheStrategy(DiskCacheStrategy.ALL).bitmapTransform(new CenterCrop(context), new RoundedCornersTransformation(context, 10, 0, RoundedCornersTransformation.CornerType.ALL)).into(holder.image);
        }

        return view;

    }


    /**
     * Caches the single image view so recycled cells skip findViewById.
     */
    public class ViewHolder{
        ImageView image ;
    }
}
