/*
 * Lists child categories by name; tapping a row opens commodity_ui_new_Activity with that name and
 * the city_id fixed at construction. The adapter reads the caller's list directly. Row views are
 * found once and kept in a ViewHolder stored as the view's tag.
 */
package com.example.administrator.wangjie.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.home.bean.home_all_listview_children_bean;
import com.example.administrator.wangjie.home.commodity_ui_new_Activity;

import java.util.List;

public class seek_all_list_adapter extends BaseAdapter {
    LayoutInflater inflater = null;
    private Context context;
    /**
     * The caller's list is stored as given rather than copied, so the caller's changes appear
     * after notifyDataSetChanged.
     */
    List<home_all_listview_children_bean> listInfo;
    private String city_id;
    public seek_all_list_adapter(Context context, List<home_all_listview_children_bean> listInfo,String city_id) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.listInfo = listInfo;
        this.city_id = city_id;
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
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        ViewHolder holder = null;
        // A recycled view without a tag is treated as new and inflated again, so every returned
        // view carries a holder.
        if (convertView != null && convertView.getTag() != null) {
            holder = (ViewHolder) convertView.getTag();

        } else {

            convertView = inflater.inflate(R.layout.home_all_item, null);
            holder = new ViewHolder();
            holder.textView =  (TextView) convertView.findViewById(R.id.gridview_text);
            holder.imageView = (ImageView) convertView.findViewById(R.id.gridview_image);
            holder.relat = (RelativeLayout) convertView.findViewById(R.id.relat);

            convertView.setTag(holder);
        }
        final home_all_listview_children_bean appInfo =listInfo.get(i);
        holder.textView.setText(appInfo.getName());
        // A new listener replaces the old one on every bind, so a recycled row opens the category
        // it shows now.
        holder.relat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(context, commodity_ui_new_Activity.class);
                intent.putExtra("name",appInfo.getName());
                // Every row sends the same city_id: the value given to the constructor.
                intent.putExtra("city_id",city_id);
                context.startActivity(intent);
            }
        });
        return convertView;
    }

    public class ViewHolder {
        TextView textView;
    ImageView imageView;
    RelativeLayout relat;

    }
}
