/*
 * An adapter over area beans that writes each bean's name into tv_name of the row layout given as
 * layoutId.
 */
package com.example.administrator.wangjie.wangjie_you.addresser.adapter;

import android.content.Context;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.adapter.CommonAdapter;
import com.example.administrator.wangjie.common.adapter.base.ViewHolder;
import com.example.administrator.wangjie.wangjie_you.addresser.bean.ResultBean;

import java.util.List;

/**
 * 可选的省、市或区：one row per area.
 */
public class AddressListAdapter extends CommonAdapter<ResultBean> {

    public AddressListAdapter(Context context, int layoutId, List<ResultBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, ResultBean bean, int position) {
        // Only the name is shown; the rest of the bean stays available to click handlers through
        // the list.
        holder.setText(R.id.tv_name, bean.getName());
    }
}
