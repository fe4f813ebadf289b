/*
 * Lists plain strings, one per row, in an item layout with a single text view. getView reuses a
 * row view when it carries a ViewHolder tag; otherwise it inflates a row and caches its text view
 * in the tag. It then sets the text to the string at that position. The list given to the
 * constructor is stored as is, so the caller changes it and then calls notifyDataSetChanged to
 * redraw.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_addresser.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.home.PopupWindow.PopupWindowBottm;
import com.example.administrator.wangjie.home.bean.commodity_xiangqing_bean;

import java.util.List;

public class addresser_goodsType_adapter extends BaseAdapter {
    LayoutInflater inflater = null;
    private List<String> listInfo;
    private Context context;
    private int selectPosition = 0;
    private commodity_xiangqing_bean comxqb;
    private TextView money;
    private TextView num;
    private TextView huodong;
    private PopupWindowBottm popupWindowBottm;

    public addresser_goodsType_adapter(Context context, List<String> listInfo) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.listInfo = listInfo;
        this.money = money;
        this.num = num;
        this.huodong = huodong;
        this.popupWindowBottm = popupWindowBottm;
    }

    public int getPosition() {
        return selectPosition;
    }

    @Override
    public int getCount() {
        // listInfo is read directly, so the constructor must receive a non-null list.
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
        ViewHolder viewHolder = null;
        // A recycled view without a tag is treated like a missing one and replaced by a newly
        // inflated row, so the cast only runs on views this adapter has tagged.
        if (convertView != null && convertView.getTag() != null) {
            viewHolder = (ViewHolder) convertView.getTag();
        } else {
            convertView = inflater.inflate(R.layout.add_user_job_dialog_item, null);
            viewHolder = new ViewHolder();
            viewHolder.name = (TextView) convertView.findViewById(R.id.textview);
            convertView.setTag(viewHolder);
        }
        viewHolder.name.setText(listInfo.get(position));
        return convertView;
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
    }

    public class ViewHolder {
        TextView name;
    }
}
