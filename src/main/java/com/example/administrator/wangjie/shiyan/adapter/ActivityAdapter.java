/*
 * Adapts a list of ActivityInfo items to a list view and receives pages of them through
 * IDataAdapter. notifyDataChanged fills or extends the single backing list and triggers a redraw,
 * after which getCount, getItem and getView read that same list by position. Each row keeps its
 * ViewHolder in its tag so that recycled rows skip the view lookups.
 */
package com.example.administrator.wangjie.shiyan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.shiyan.bean.ActivityInfo;
import com.shizhefei.mvc.IDataAdapter;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class ActivityAdapter extends BaseAdapter implements IDataAdapter<List<ActivityInfo>> {


    private Context context;
    private LayoutInflater inflater;
    /**
     * The single backing list for all rows: a refresh clears it and later pages are appended to
     * it.
     */
    private List<ActivityInfo> activityInfos = new ArrayList<>();


    public ActivityAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return activityInfos.size();
    }

    @Override
    public ActivityInfo getItem(int position) {
        return activityInfos.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A new row is inflated from item_shangpin and its four views are looked up once into the
        // holder; a recycled row gets its holder back from the tag.
        if (convertView == null) {
            holder = new ViewHolder(convertView);
            convertView = View.inflate(parent.getContext(), R.layout.item_shangpin, null);
            holder.name=(TextView)convertView.findViewById(R.id.dianming);
            holder.price=(TextView)convertView.findViewById(R.id.jiage);
            holder.shopName=(TextView)convertView.findViewById(R.id.zuidahongbao);
            holder.image=(ImageView)convertView.findViewById(R.id.tubiao);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Every field is set on each call because a recycled row still shows the item it held
        // before.
        holder.name.setText(activityInfos.get(position).name);
        holder.price.setText(activityInfos.get(position).price);
        holder.shopName.setText(activityInfos.get(position).shopName);
     Picasso.   with(parent.getContext()).load(activityInfos.get(position).image).into(holder.image);



        return convertView;
    }



    @Override
    public void notifyDataChanged(List<ActivityInfo> data, boolean isRefresh) {
        // With 10 rows shown, a refresh page of 10 leaves 10 rows, while a non-refresh page of 10
        // gives 20.
        if (isRefresh) {
            activityInfos.clear();
        }
        activityInfos.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public List<ActivityInfo> getData() {
        return activityInfos;
    }
    static class ViewHolder {

        TextView name;

        TextView price;

        TextView shopName;

        ImageView image;



        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
