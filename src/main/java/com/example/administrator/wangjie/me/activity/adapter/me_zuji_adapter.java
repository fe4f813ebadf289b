/*
 * Backs a list of browsed goods. Pages of beans arrive through notifyDataChanged, which replaces
 * or appends to activityInfos, and getView binds each row from that list by position. Each
 * recycled row keeps its views in a ViewHolder tag, and its picture is loaded by Glide into the
 * cached ImageView.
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
import com.example.administrator.wangjie.me.activity.bean.me_zuji_bean;
import com.shizhefei.mvc.IDataAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的足迹：每行一件看过的宝贝的图片、名称、价格和浏览时间
 */
public class me_zuji_adapter extends BaseAdapter implements IDataAdapter<List<me_zuji_bean>> {
    /**
     * Kept so that getView can start its Glide requests with it.
     */
    private Context context;
    private List<me_zuji_bean> activityInfos = new ArrayList<>();
    private LayoutInflater inflater;

    public me_zuji_adapter(Context context) {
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
        if (view == null) {
            // Only new rows are inflated and have their four views looked up; recycled rows reuse
            // the holder from their tag.
            view = inflater.inflate(R.layout.me_zuji_list, null);
            holder = new ViewHolder();
            holder.name = (TextView) view.findViewById(R.id.name);
            holder.image = (ImageView) view.findViewById(R.id.image);
            holder.money = (TextView) view.findViewById(R.id.price);
            holder.time = (TextView) view.findViewById(R.id.time);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        me_zuji_bean infor = (me_zuji_bean) getItem(i);
        holder.name.setText(infor.getName());
        holder.money.setText(infor.getPrice());
        holder.time.setText(infor.getCreateDate());
        // Loading into the recycled ImageView replaces any earlier request for that view, so a
        // reused row shows the new item's picture. R.drawable.moren is shown if loading fails,
        // DiskCacheStrategy.ALL keeps both the original and the resized image on disk, and
        // centerCrop fills the view and crops the overflow.
        Glide.with(context)
                .load(infor.getImage())
                .error(R.drawable.moren)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .centerCrop()
                .into(holder.image);
        return view;
    }

    @Override
    public void notifyDataChanged(List<me_zuji_bean> me_zuji_beans, boolean isRefresh) {
        // Refresh clears the old rows before adding, so a refresh with 5 records leaves 5 rows;
        // without it, a next page of 5 after 5 gives 10.
        if (isRefresh) {
            activityInfos.clear();
        }
        activityInfos.addAll(me_zuji_beans);
        notifyDataSetChanged();
    }

    @Override
    public List<me_zuji_bean> getData() {
        return activityInfos;
    }

    static class ViewHolder {
        TextView name;
        ImageView image;
        TextView money;
        TextView time;
    }
}
