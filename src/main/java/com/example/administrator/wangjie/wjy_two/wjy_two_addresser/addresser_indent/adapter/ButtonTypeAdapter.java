/*
 * Lists an order's action buttons, one row per BottonTypeBean, using each bean's value as the
 * button label. The caller attaches click handling through the adapter's item click listener.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_addresser.addresser_indent.adapter;

import android.content.Context;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.adapter.CommonAdapter;
import com.example.administrator.wangjie.common.adapter.base.ViewHolder;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.addresser_indent.bean.BottonTypeBean;

import java.util.List;

public class ButtonTypeAdapter extends CommonAdapter<BottonTypeBean> {
    public ButtonTypeAdapter(Context context, int layoutID, List<BottonTypeBean> dataList) {
        super(context, layoutID, dataList);
    }


    @Override
    protected void convert(ViewHolder holder, BottonTypeBean bottonTypeBean, int position) {
        holder.setText(R.id.tv_type, bottonTypeBean.getValue());

    }
}
