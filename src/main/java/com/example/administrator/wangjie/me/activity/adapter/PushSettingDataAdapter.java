/*
 * Lists the push options as rows, each with a name and a Switch. Each row's on state is read from
 * its bean's status, and a tap writes the toggled status back into the same bean before the
 * registered listener is told which position changed. The constructor's list is stored, not
 * copied, so the adapter and its owner share the same beans.
 */
package com.example.administrator.wangjie.me.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Switch;
import android.widget.TextView;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.me.activity.bean.PushSetPageDataBeam;

import java.util.List;

/**
 * 推送开关列表：每行一个开关名称和开关（status "1" 为开），点击开关时先切换本行的状态，再把位置交给监听
 */
public class PushSettingDataAdapter extends BaseAdapter {
    private List<PushSetPageDataBeam.FieldListBean> listInfo;
    private LayoutInflater inflater;
    private ListItemClickListener itemClickListener = null;

    public PushSettingDataAdapter(Context context, List<PushSetPageDataBeam.FieldListBean> listInfo) {
        this.listInfo = listInfo;
        inflater = LayoutInflater.from(context);
    }

    public interface ListItemClickListener {
        void onListItemClick(int position);
    }

    public void setListItemClickListener(ListItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    public int getCount() {
        // listInfo must not be null, since size is called on it directly.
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
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.push_setting_item, null);
        }
        TextView name = (TextView) convertView.findViewById(R.id.name);
        Switch switchButton = (Switch) convertView.findViewById(R.id.switch_button);
        final PushSetPageDataBeam.FieldListBean item = listInfo.get(position);
        name.setText(item.getName());
        // Only the exact text "1" turns the switch on; "0", null or any other value shows it off.
        switchButton.setChecked("1".equals(item.getStatus()));
        // The listener is set again on every getView, so a recycled row acts on its current item
        // and position, not the ones it was first drawn for.
        switchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips "1" to "0" and any other value to "1", so the bean matches the switch when
                // the row is drawn again.
                item.setStatus("1".equals(item.getStatus()) ? "0" : "1");
                if (itemClickListener != null) {
                    itemClickListener.onListItemClick(position);
                }
            }
        });
        return convertView;
    }
}
