/*
 * Fills a list of status entries, one row each, with the entry's value as text and a radio button
 * marking the one selected row. The constructor's third argument sets the starting selection.
 * Tapping a row's container stores that row's position and passes it to the listener, if one is
 * set. Each row view keeps a ViewHolder in its tag, so a recycled view skips the findViewById
 * lookups.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_courier.MyExpert.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.MyExpert.bean.AddExpertStatusList_bean;

import java.util.List;

/***
 *  状态数据
 */
public class statuseSet_statusList_adapter extends BaseAdapter {

    LayoutInflater inflater = null;
    List<AddExpertStatusList_bean> listInfo;
    /**
     * Position of the selected row; -1 matches no row, because positions start at 0.
     */
    private int selectID = -1;
    private Context context;
    private int key;

    /**
     * 接口回调自调方法  用于显示被选中项
     */
    private OnMyCheckChangedListener mCheckChange;

    public statuseSet_statusList_adapter(Context context, List<AddExpertStatusList_bean> listInfo, int key) {
        this.context = context;
        this.selectID = key;
        inflater = LayoutInflater.from(context);
        this.listInfo = listInfo;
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
        ViewHolder holder = null;
        // Inflates a new row when there is no view to reuse, or when the recycled view carries no
        // holder in its tag.
        if ((convertView == null) || (convertView.getTag() == null)) {
            convertView = inflater.inflate(R.layout.stauserset_statuslist_item, null);
            holder = new ViewHolder();
            holder.text_name = (TextView) convertView.findViewById(R.id.text_name);


            holder.image_ispay = (RadioButton) convertView.findViewById(R.id.image_ispay);
            holder.ispay_Relative = (RelativeLayout) convertView.findViewById(R.id.ispay_Relative);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        AddExpertStatusList_bean list_bean = listInfo.get(position);
        // A null entry leaves a recycled row showing the text and radio state it already had.
        if (list_bean != null) {
            holder.text_name.setText(list_bean.getValue());
            if ("1".equals(list_bean.getSetTime())) {
                holder.image_ispay.setChecked(true);
            } else {
                holder.image_ispay.setChecked(false);
            }

            // Only records the position and reports it; this adapter does not redraw the list
            // itself.
            holder.ispay_Relative.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectID = position;
                    if (mCheckChange != null) {
                        mCheckChange.setSelectID(selectID);
                    }
                }
            });

            // Runs after the setTime check, so the radio state shown comes only from selectID:
            // with selectID 2, row 2 is checked and every other row is unchecked.
            if (selectID == position) {
                holder.image_ispay.setChecked(true);
            } else {
                holder.image_ispay.setChecked(false);
            }
        }

        return convertView;
    }

    /**
     * 这里应该向子Activity或者子Fragment提供一个接口(就是一个函数)，函数的参数是选中项的位置下标，
     */
    public interface OnMyCheckChangedListener {
        void setSelectID(int mSelectID);
    }

    /**
     * 外面调用，设置回调函数  初始化RadioGroup的显示选中项
     */
    public void setOncheckChanged(OnMyCheckChangedListener l) {
        this.mCheckChange = l;
    }

    /**
     * Takes effect the next time rows are bound in getView.
     */
    public void setSelectID(int id) {
        selectID = id;
    }

    public class ViewHolder {
        TextView text_name;
        RadioButton image_ispay;
        RelativeLayout ispay_Relative;
    }
}
