/*
 * Shows the sites of an expert line in a ListView, one addexpertsite_item row per ExpertSite_bean.
 * Each row shows a 1-based index, the district name joined to the detail address, and a delete
 * icon. The list comes in through the constructor and is held by reference, so changes the caller
 * makes to it appear after notifyDataSetChanged. A delete tap only reports the position to the
 * ListItemClickListener.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_courier.MyExpert.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.MyExpert.site.bean.ExpertSite_bean;

import java.util.List;

public class addExpertSite_adapter extends BaseAdapter {
    private static final String TAG = "6161";
    private Context context;
    LayoutInflater inflater = null;
    List<ExpertSite_bean> listInfo;
    private ListItemClickListener itemClickListener = null;

    public addExpertSite_adapter(Context context, List<ExpertSite_bean> listInfo) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.listInfo = listInfo;
    }

    public void setListItemClickListener(ListItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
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
        ViewHolder holder = null;
        // A recycled view is reused only if it carries a tag. Otherwise a new row is inflated and
        // its child views are looked up once and cached in a new ViewHolder.
        if (convertView != null && convertView.getTag() != null) {
            // 如果convertView不为null，则直接取缓存在convertView里面的ViewHolder（带有各个控件的引用）
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = inflater.inflate(R.layout.addexpertsite_item, null);
            holder = new ViewHolder();
            holder.position_text = (TextView) convertView.findViewById(R.id.position_text);
            holder.site_text = (TextView) convertView.findViewById(R.id.site_text);
            holder.delete_image = (ImageView) convertView.findViewById(R.id.delete_image);


            // 设置tag
            convertView.setTag(holder);
            /*
             * 如果convertView为null，则表示第一次显示该条目 需要创建一个ViewHolder对象
             *
             */
        }

        // 给条目填充数据
        ExpertSite_bean site_bean = listInfo.get(position);
        // Java evaluates this left to right, so the int addition runs before the string
        // conversion: position 0 shows "1", not "01".
        holder.position_text.setText(position+1+"");
        // The two parts are joined with no separator. For example, a district name followed by the
        // detail address forms one run of text.
        holder.site_text.setText(site_bean.getDistrictName()+site_bean.getDetail());

        // 给条目上的删除添加事件
        holder.delete_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null){
                    itemClickListener.onDelete(position);
                }
            }
        });
        return convertView;
    }
    /*
     * 声明全局变量（所有的控件对象）
     */

    public class ViewHolder {
        TextView position_text,site_text;
        ImageView delete_image;
    }

    /**
     * The only callback is delete. Removing the site from the list and refreshing the view are
     * left to the implementer.
     */
    public interface ListItemClickListener{
        void onDelete(int position);
    }
}
