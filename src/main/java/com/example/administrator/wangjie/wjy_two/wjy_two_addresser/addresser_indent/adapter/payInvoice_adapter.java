/*
 * Lists invoicing choices, one row per getMakeInvoice_list_bean, each with a name and a radio
 * button, and keeps one selected position in selectID. Tapping a row's radio button records its
 * position and reports it to the OnMyCheckChangedListener. getView checks the button only on the
 * row whose position equals selectID, and the owner can also set the selection directly with
 * setSelectID.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_addresser.addresser_indent.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RadioButton;
import android.widget.TextView;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.bean.getMakeInvoice_list_bean;

import java.util.List;

/**
 * 开票方式
 */
public class payInvoice_adapter extends BaseAdapter {
    private Context context;
    List<getMakeInvoice_list_bean> listInfo;
    LayoutInflater inflater = null;
    private OnMyCheckChangedListener mCheckChange;

    /**
     * Starts at 0, so the first row shows as checked until another position is set.
     */
    private int selectID;

    public payInvoice_adapter(Context context, List<getMakeInvoice_list_bean> listInfo) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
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
        ViewHolder viewHolder;
        // A view without a holder tag is inflated afresh, the same as having no view to reuse.
        if (convertView == null || convertView.getTag() == null) {
            convertView = inflater.inflate(R.layout.payinvoice_item, null);
            viewHolder = new ViewHolder();
            viewHolder.text_name = (TextView) convertView.findViewById(R.id.text_name);
            viewHolder.image_ispay = (RadioButton) convertView.findViewById(R.id.image_ispay);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        getMakeInvoice_list_bean getInvoice_detailsBean = listInfo.get(position);
        // A null entry skips all binding, so a reused row keeps the text and checked state from
        // its previous position.
        if (getInvoice_detailsBean != null) {
            viewHolder.text_name.setText(getInvoice_detailsBean.getName());

            viewHolder.image_ispay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //记录当前选择的item项
                    selectID = position;
                    //通知外部当前选中的位置
                    if (mCheckChange != null) {
                        // The click only records and reports the position. Other rows change their
                        // checked state the next time getView runs for them, for example after
                        // notifyDataSetChanged.
                        mCheckChange.setSelectID(selectID);
                    }
                }
            });

            //判断button被选择情况,以实现点击的时候只有一个可以点击
            if (selectID == position) {
                viewHolder.image_ispay.setChecked(true);
            } else {
                viewHolder.image_ispay.setChecked(false);
            }

        }

        return convertView;
    }

    //定义接口设置button的点击与不点击
    public interface OnMyCheckChangedListener {
        public void setSelectID(int selectID);
    }

    //接受传递进来的接口
    public void setOncheckChanged(OnMyCheckChangedListener onCheckChanged) {
        mCheckChange = onCheckChanged;
    }

    //设置当前选中的位置
    public void setSelectID(int selectID) {
        // Changes what getView checks but does not redraw; the caller must refresh the list for
        // the change to show.
        this.selectID = selectID;
    }

    public class ViewHolder {
        TextView text_name;
        RadioButton image_ispay;

    }
}
