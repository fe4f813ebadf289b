/*
 * Shows a list of strings, one row each, as the text of the button_item TextView. Row views are
 * reused through a ViewHolder kept in the view's tag.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_courier.MyExpert.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.administrator.wangjie.R;

import java.util.List;

/***
 *  周数据
 */
public class statuseSet_weekData_adapter extends BaseAdapter {

    private static final String TAG = "6161";
    LayoutInflater inflater = null;
    List<String> listInfo;
    private Context context;
    /**
     * Typed by addExpertSite_adapter's ListItemClickListener, not by the interface declared in
     * this class.
     */
    private addExpertSite_adapter.ListItemClickListener itemClickListener = null;


    public statuseSet_weekData_adapter(Context context, List<String> listInfo) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.listInfo = listInfo;
    }


    public interface ListItemClickListener {
        void onDelete(int position);
    }

    public void setListItemClickListener(addExpertSite_adapter.ListItemClickListener listItemClickListener) {
        this.itemClickListener = listItemClickListener;
    }


    @Override
    public int getCount() {
        return listInfo.size();
    }

    @Override
    public Object getItem(int index) {
        return listInfo.get(index);
    }

    @Override
    public long getItemId(int index) {
        return index;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated when nothing can be reused or the recycled view has no holder in
        // its tag.
        if ((convertView == null) || (convertView.getTag() == null)) {
            convertView = inflater.inflate(R.layout.statuseset_data_item, null);
            holder = new ViewHolder();

            holder.button_item = (TextView) convertView.findViewById(R.id.button_item);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Each string is shown exactly as stored; a null entry gives the view null text.
        String  s = listInfo.get(position);
        holder.button_item.setText(s);


        return convertView;
    }




    public class ViewHolder {
        TextView button_item;
    }
}
