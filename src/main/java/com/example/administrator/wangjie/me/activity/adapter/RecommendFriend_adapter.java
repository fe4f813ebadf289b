/*
 * A ListView adapter that shows each recommendThemeList_bean's name in a text_common row with its
 * right-hand image made visible. Row views are recycled, and their TextView and ImageView are
 * cached in a ViewHolder stored as the view's tag, so findViewById runs only when a row is first
 * inflated.
 */
package com.example.administrator.wangjie.me.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.me.activity.bean.recommendThemeList_bean;

import java.util.List;

public class RecommendFriend_adapter extends BaseAdapter {
    /**
     * The list passed to the constructor is used directly, not copied, so changes made by the
     * caller show up after the adapter is notified.
     */
    List<recommendThemeList_bean> listInfo;
    LayoutInflater inflater = null;
    private Context context;
    public RecommendFriend_adapter(Context context, List<recommendThemeList_bean> listInfo) {
        this.context = context;
        inflater = LayoutInflater.from(context);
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

        // The position doubles as the item id, so ids are not stable if the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        RecommendFriend_adapter.ViewHolder holder;
        // A recycled view without a tag is inflated again, so getTag never yields a null holder.
        if (convertView == null || convertView.getTag() == null) {
            convertView = inflater.inflate(R.layout.text_common, null);
            holder = new RecommendFriend_adapter.ViewHolder();
            holder.textCommon = (TextView) convertView.findViewById(R.id.text_com);
            holder.rightImage = (ImageView) convertView.findViewById(R.id.rightImage);
            convertView.setTag(holder);
        } else {
            holder = (RecommendFriend_adapter.ViewHolder) convertView.getTag();
        }
        recommendThemeList_bean doctor_bean = listInfo.get(position);
        // A null entry leaves the row's earlier text as it was, which on a recycled row means
        // another item's name.
        if (doctor_bean!=null){
            holder.textCommon.setText(doctor_bean.getName());
            holder.rightImage.setVisibility(View.VISIBLE);
        }

        return convertView;
    }

    public class ViewHolder {
        TextView textCommon;
        ImageView rightImage;
    }

}
