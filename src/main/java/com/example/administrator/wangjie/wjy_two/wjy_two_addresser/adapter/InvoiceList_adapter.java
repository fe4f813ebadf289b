/*
 * Shows the company invoice title list, with each row showing a bean's name and tax number plus
 * delete and edit buttons. Rows are not removed here: a tap only reports the row position to the
 * ListItemClickListener, and the caller looks up the item with getItem or getData. Data arrives
 * through notifyDataChanged from the IDataAdapter contract, which either replaces the list or
 * appends to it, and setRefresh empties the list.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_addresser.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.bean.getMakeInvoice_list_bean;
import com.shizhefei.mvc.IDataAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 企业开票抬头列表：每行抬头名称和税号，点删除或编辑
 */
public class InvoiceList_adapter extends BaseAdapter implements IDataAdapter<List<getMakeInvoice_list_bean>> {
    /**
     * The adapter creates and owns this list. getData hands out the same object, so a caller that
     * changes it must call notifyDataSetChanged itself.
     */
    private List<getMakeInvoice_list_bean> list = new ArrayList<>();
    private LayoutInflater inflater;
    /**
     * Stays null until setListItemClickListener is called, and taps do nothing while it is null.
     */
    private ListItemClickListener itemClickListener = null;

    public InvoiceList_adapter(Context context) {
        this.inflater = LayoutInflater.from(context);
    }

    public void setListItemClickListener(ListItemClickListener l) {
        itemClickListener = l;
    }

    /**
     * 删除后清空列表，等待重新加载
     */
    public void setRefresh() {
        list.clear();
        notifyDataSetChanged();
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
        // The id is simply the position, so ids are not stable when the list is reloaded or an
        // item is removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Recycled rows keep their old listeners, but both listeners are replaced below on
            // every bind, so the captured position always matches the row being shown.
            convertView = inflater.inflate(R.layout.invoicelist_item, null);
        }
        getMakeInvoice_list_bean bean = list.get(position);
        ((TextView) convertView.findViewById(R.id.name_text)).setText(bean.getName());
        ((TextView) convertView.findViewById(R.id.taxNumber_text)).setText(bean.getTaxNumber());
        convertView.findViewById(R.id.delete_text).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onListItemClick(position);
                }
            }
        });
        convertView.findViewById(R.id.edit_text).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onPayItemClick(position);
                }
            }
        });
        return convertView;
    }

    @Override
    public void notifyDataChanged(List<getMakeInvoice_list_bean> data, boolean isRefresh) {
        // isRefresh true replaces the contents, while false appends a page. For example, 10 rows
        // plus a page of 10 gives 20.
        if (isRefresh) {
            list.clear();
        }
        list.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public List<getMakeInvoice_list_bean> getData() {
        return list;
    }

    /**
     * Positions index the adapter's current list. After setRefresh empties the list, a position
     * from an earlier tap no longer refers to a valid item.
     */
    public interface ListItemClickListener {
        //删除
        void onListItemClick(int position);

        //编辑
        void onPayItemClick(int position);
    }
}
