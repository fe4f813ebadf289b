/*
 * Feeds the favourites list. Pages of beans arrive through the IDataAdapter method
 * notifyDataChanged, which either replaces or extends the backing list and redraws. getView then
 * draws each bean through a cached ViewHolder and loads its image with Glide.
 */
package com.example.administrator.wangjie.me.activity.adapter;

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
import com.example.administrator.wangjie.me.activity.bean.me_collect_bean;
import com.shizhefei.mvc.IDataAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的收藏：每行一件宝贝的图片、名称和价格
 */
public class me_collect_adapter extends BaseAdapter implements IDataAdapter<List<me_collect_bean>> {
    private Context context;
    /**
     * Starts empty and is the only list the adapter draws; getData returns this same instance, not
     * a copy.
     */
    private List<me_collect_bean> activityInfos = new ArrayList<>();
    private LayoutInflater inflater;

    public me_collect_adapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return activityInfos.size();
    }

    @Override
    public Object getItem(int i) {
        return activityInfos.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // A new row is inflated and its views are looked up once; recycled rows reuse the holder
        // stored in their tag.
        if (view == null) {
            view = inflater.inflate(R.layout.me_collect_list, null);
            holder = new ViewHolder();
            holder.name = (TextView) view.findViewById(R.id.shangpinming2);
            holder.image = (ImageView) view.findViewById(R.id.shangpintu2);
            holder.money = (TextView) view.findViewById(R.id.money);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        me_collect_bean infor = (me_collect_bean) getItem(i);
        holder.name.setText(infor.getName());
        holder.money.setText(infor.getPrice());
        // If loading fails, the row shows the moren drawable; DiskCacheStrategy.ALL caches both
        // the source image and the cropped result.
        Glide.with(context)
                .load(infor.getImage())
                .error(R.drawable.moren)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .centerCrop()
                .into(holder.image);
        return view;
    }

    @Override
    public void notifyDataChanged(List<me_collect_bean> me_collect_beans, boolean isRefresh) {
        // A refresh replaces the list, while any other call appends: with 10 rows shown, a next
        // page of 10 gives 20 rows, but a refresh of 10 gives 10.
        if (isRefresh) {
            activityInfos.clear();
        }
        // A null list here throws, because addAll is called with it directly.
        activityInfos.addAll(me_collect_beans);
        notifyDataSetChanged();
    }

    @Override
    public List<me_collect_bean> getData() {
        return activityInfos;
    }

    static class ViewHolder {
        TextView name;
        ImageView image;
        TextView money;
    }
}
