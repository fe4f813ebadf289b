/*
 * Backs a single-choice ListView of options, each row showing the bean's content with a
 * RadioButton. The selected row is tracked as a position in selectID, set from outside through
 * setSelectID or by tapping a radio button. A tap also reports the new position to the
 * OnMyCheckChangedListener. Row views are reused through the ViewHolder stored in each view's tag.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_addresser.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RadioButton;
import android.widget.TextView;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_indent.bean.listCourierRaisePriceTimeConfig_bean;

import java.util.List;

public class BidOrderAddresserDialog_adapter extends BaseAdapter {
    private Context context; //运行上下文
    private List<listCourierRaisePriceTimeConfig_bean> listInfo;

    /**
     * Starts at 0, so the first row shows as checked until setSelectID or a tap changes it.
     */
    private int selectID;  //被选中的ID

    public BidOrderAddresserDialog_adapter(Context context, List<listCourierRaisePriceTimeConfig_bean> listInfo) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.listInfo = listInfo;

    }

    LayoutInflater inflater = null;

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
        ViewHolder holderView = null;
        // A reused view without a tag is treated like a new one and re-inflated, so the holder
        // cast below always finds a holder.
        if (convertView == null || convertView.getTag() == null) {
            convertView = inflater.inflate(R.layout.payinvoice_item, null);
            holderView = new ViewHolder();
            holderView.text_name = (TextView) convertView.findViewById(R.id.text_name);
            holderView.image_ispay = (RadioButton) convertView.findViewById(R.id.image_ispay);
            convertView.setTag(holderView);
        } else {
            holderView = (ViewHolder) convertView.getTag();
        }
        listCourierRaisePriceTimeConfig_bean info = listInfo.get(position);
        if (info != null) {
            holderView.text_name.setText(info.getContent());
            holderView.image_ispay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only selectID changes here; other rows show their new checked state only
                    // after the list rebinds them, for example through notifyDataSetChanged called
                    // by the listener.
                    selectID = position;
                    if (mCheckChange != null) {
                        mCheckChange.setSelectID(selectID);
                    }
                }
            });
            // Checked state is set on every bind because the RadioButton may come from a recycled
            // row.
            if (selectID == position) {
                holderView.image_ispay.setChecked(true);
            } else {
                holderView.image_ispay.setChecked(false);
            }
        }
        return convertView;
    }

    public class ViewHolder {
        TextView text_name;
        RadioButton image_ispay;
    }

    private OnMyCheckChangedListener mCheckChange;

    public void setOncheckChanged(OnMyCheckChangedListener listener) {
        mCheckChange = listener;
    }

    public interface OnMyCheckChangedListener {
        void setSelectID(int selectID);
    }

    public void setSelectID(int selectID) {
        this.selectID = selectID;
    }
}
