/*
 * Shows the same address slots as the add-address list in display-only form: each row shows the
 * bean's address text in the add layout, with the detail layout hidden and no click handlers set
 * in convert. Row 0 gets the add icon, chosen by getExt, and later rows get the delete icon with a
 * divider.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_addresser.adapter;

import android.content.Context;

import com.alibaba.security.biometrics.service.util.StringUtil;
import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.adapter.CommonAdapter;
import com.example.administrator.wangjie.common.adapter.MultiItemTypeAdapter;
import com.example.administrator.wangjie.common.adapter.base.ViewHolder;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.bean.wjy_sitelist_bean;

import java.util.List;

public class SimulateAddAddressAdapter extends CommonAdapter<wjy_sitelist_bean> {
    public SimulateAddAddressAdapter(Context context, int layoutId, List<wjy_sitelist_bean> datas, int type) {
        super(context, layoutId, datas);
        this.type = type;

    }

    public boolean isExt = false;

    int type;

    @Override
    protected void convert(final ViewHolder holder, wjy_sitelist_bean s, final int position) {

        holder.setText(R.id.tv_add_address, s.getAddress());
        holder.setTextColor(R.id.tv_add_address, mContext.getResources().getColor(R.color.text_333));
        // Both layouts' visibility is forced on every bind so a recycled row never shows the
        // detail layout.
        holder.setVisible(R.id.cl_add_address, true);
        holder.setVisible(R.id.cl_show_address, false);

        if (position != 0) {
            holder.setImageResource(R.id.iv_add_address, R.mipmap.icon_address_del);
            holder.setVisible(R.id.v_button_lin, true);
        } else {
            holder.setImageResource(R.id.iv_add_address, getExt() ? R.mipmap.icon_address_add_2 : R.mipmap.icon_address_add);
            holder.setVisible(R.id.v_button_lin, false);
        }

    }

    public void setExt(boolean val) {
        isExt = val;
    }

    /**
     * As in the add-address list, the loop keeps only the last item's result: true if that item is
     * non-null with a non-empty id, and an empty list returns the previous value.
     */
    public boolean getExt() {

        for (wjy_sitelist_bean s : mDatas) {
            if (s == null || StringUtil.isEmpty(s.getId())) {
                isExt = false;
            } else {
                isExt = true;
            }
        }

        return isExt;
    }

    @Override
    public void setOnItemClickListener(MultiItemTypeAdapter.OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }
}
