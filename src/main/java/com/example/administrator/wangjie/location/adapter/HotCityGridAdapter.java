/*
 * Grid adapter that shows a fixed list of nine hot city names, one per inflated item layout. The
 * constructor fills the list, getCount and getItem read from it, and getView binds each name to a
 * row, reusing recycled rows through a view holder kept in the row's tag.
 */
package com.example.administrator.wangjie.location.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.administrator.wangjie.R;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * 热门城市适配器
 *
 */

public class HotCityGridAdapter extends BaseAdapter {

    private Context mContext;

    private List<String> mCities;

    public HotCityGridAdapter(Context context) {
        mContext = context;
        mCities = new ArrayList<String>();
        //9个热门城市
        mCities.add("北京");
        mCities.add("上海");
        mCities.add("广州");
        mCities.add("深圳");
        mCities.add("杭州");
        mCities.add("南京");
        mCities.add("天津");
        mCities.add("武汉");
        mCities.add("重庆");
    }

    @Override
    public int getCount() {
        return null == mCities ? 0 : mCities.size();
    }

    @Override
    public String getItem(int position) {
        // The null check only guards, since the constructor always creates the list and nothing
        // resets it; a position outside 0 to 8 still throws from List.get.
        return null == mCities ? null : mCities.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        HotCityViewHolder holder = null;
        // A new row is inflated with attachToRoot false so the grid can add it itself, and it gets
        // a holder that caches its name TextView. A recycled row takes that holder back from its
        // tag, which avoids calling findViewById again.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_hot_city_gridview, parent, false);
            holder = new HotCityViewHolder();
            holder.name = (TextView) convertView.findViewById(R.id.tv_hot_city_name);
            convertView.setTag(holder);
        } else {
            holder = (HotCityViewHolder) convertView.getTag();
        }
        holder.name.setText(mCities.get(position));
        return convertView;
    }

    public static class HotCityViewHolder {
        TextView name;
    }

}
