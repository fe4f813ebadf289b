/*
 * Shows the address book as rows of name, mobile and full address, in one of two modes. In mode 1
 * a row tap reports a selection. In mode 2 the admin_Linear bar is also shown, with edit, delete
 * and copy buttons. All taps go to one ListItemClickListener as a row position, and the caller
 * resolves the position through getItem or getData. notifyDataChanged loads data by replacing or
 * appending, and setData only switches the mode, so rows already on screen keep their old look
 * until the adapter redraws them.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_addresser.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.bean.wjy_sitelist_bean;
import com.shizhefei.mvc.IDataAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 地址簿列表：flag 1 为普通列表（点一行选中地址），2 为管理（每行显示编辑、删除、复制）
 */
public class wjy_sitelist_adapter extends BaseAdapter implements IDataAdapter<List<wjy_sitelist_bean>> {
    private List<wjy_sitelist_bean> list = new ArrayList<>();
    private LayoutInflater inflater;
    /**
     * The value 2 shows the admin bar, and any other value hides it. It can change later through
     * setData.
     */
    private int flag;
    private ListItemClickListener itemClickListener = null;

    public wjy_sitelist_adapter(Context context, int flag) {
        this.inflater = LayoutInflater.from(context);
        this.flag = flag;
    }

    public void setListItemClickListener(ListItemClickListener l) {
        itemClickListener = l;
    }

    /**
     * 1 普通，2 管理
     */
    public void setData(int flag) {
        // The list is not notified here, so the caller should call notifyDataSetChanged for
        // visible rows to switch modes.
        this.flag = flag;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.wjy_sitelist_item, null);
        }
        wjy_sitelist_bean bean = list.get(position);
        ((TextView) convertView.findViewById(R.id.name_text)).setText(bean.getName() + "  " + bean.getMobile());
        ((TextView) convertView.findViewById(R.id.address_text)).setText(bean.getProvinceName() + bean.getCityName() + bean.getDistrictName() + bean.getDetail());
        // GONE also removes the bar's space from the row, so rows in mode 1 are shorter.
        convertView.findViewById(R.id.admin_Linear).setVisibility(flag == 2 ? View.VISIBLE : View.GONE);
        // The whole-row tap works in both modes. The edit, delete and copy buttons sit inside the
        // row and take their own taps, so tapping one does not also fire onListItemClick.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onListItemClick(position);
                }
            }
        });
        // The button listeners are attached even in mode 1, but the bar is GONE there, so these
        // buttons cannot be tapped.
        convertView.findViewById(R.id.edit_text).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onEditItemClick(position);
                }
            }
        });
        convertView.findViewById(R.id.delete_text).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onDeleteItemClick(position);
                }
            }
        });
        convertView.findViewById(R.id.copy_text).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onCopyItemClick(position);
                }
            }
        });
        return convertView;
    }

    @Override
    public void notifyDataChanged(List<wjy_sitelist_bean> data, boolean isRefresh) {
        if (isRefresh) {
            list.clear();
        }
        // If isRefresh is false, new rows are added after the existing ones, and positions already
        // reported stay valid.
        list.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public List<wjy_sitelist_bean> getData() {
        return list;
    }

    /**
     * Each method receives the row position in the adapter's current list, and the caller maps it
     * to a wjy_sitelist_bean.
     */
    public interface ListItemClickListener {
        void onListItemClick(int position);

        void onEditItemClick(int position);

        void onDeleteItemClick(int position);

        void onCopyItemClick(int position);
    }
}
