/*
 * Feeds a list of qwj_state_bean items to an AdapterView, one image per row. getCount and getItem
 * read the list handed to the constructor, and getView inflates or reuses a row and then has Glide
 * load the bean's image into it. The list is kept by reference, so callers change it and then call
 * notifyDataSetChanged to redraw.
 */
package com.example.administrator.wangjie.quwangjie.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.quwangjie.bean.qwj_state_bean;

import java.util.List;

public class qwj_state_adapter extends BaseAdapter {
    /**
     * Must be non-null, since getCount calls size() on it directly; rows index into it by
     * position.
     */
    private List<qwj_state_bean> listInfo;
    LayoutInflater inflater = null;
    private Context context;

    public qwj_state_adapter( Context context, List<qwj_state_bean> listInfo) {
        this.context = context;
        this.listInfo = listInfo;
        inflater = LayoutInflater.from(context);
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
        // The position doubles as the id, so an id follows a slot in the list rather than a
        // particular item.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder hold;
        // A recycled row is reused only when it carries a holder tag; otherwise a fresh
        // qwj_state_item row is inflated and its ImageView looked up once, so later binds skip
        // findViewById.
        if (view == null || view.getTag() == null) {
            view = inflater.inflate(R.layout.qwj_state_item,null);
            hold = new ViewHolder();
            hold.imageView = (ImageView)view.findViewById(R.id.image);
            view.setTag(hold);
        }else {
            hold = (ViewHolder)view.getTag();
        }
        qwj_state_bean bean = listInfo.get(i);
        // Each bind starts a new Glide request on the row's ImageView, which takes the place of
        // any load still pending for a recycled row. A failed load shows the moren drawable, all
        // cached variants go to disk, and the image is center-cropped.
        Glide.with(context)
                .load(bean.getImage())
                .error(context.getResources().getDrawable(R.drawable.moren))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .centerCrop()
                .into(hold.imageView);

        return view;
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
    }

    public class ViewHolder{
        ImageView imageView;
    }
}
