/*
 * Binds address slots for choosing loading (type 1) or unloading addresses: row 0 has an add
 * button, and later rows have a delete button. A slot shows a prompt until its bean has an id,
 * then shows name, phone and address instead. Add grows the list only while isExt is true, which
 * getExt refreshes while row 0 binds or which setExt sets. Taps on either address area reach the
 * listener stored by setOnItemClickListener.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_addresser.adapter;

import android.content.Context;
import android.view.View;

import com.alibaba.security.biometrics.service.util.StringUtil;
import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.adapter.CommonAdapter;
import com.example.administrator.wangjie.common.adapter.MultiItemTypeAdapter;
import com.example.administrator.wangjie.common.adapter.base.ViewHolder;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.bean.wjy_sitelist_bean;

import java.util.List;

public class AddAddressAdapter extends CommonAdapter<wjy_sitelist_bean> {
    public AddAddressAdapter(Context context, int layoutId, List<wjy_sitelist_bean> datas, int type) {
        super(context, layoutId, datas);
        this.type = type;

    }

    public boolean isExt = false;

    int type;

    @Override
    protected void convert(final ViewHolder holder, wjy_sitelist_bean s, final int position) {

        holder.setText(R.id.tv_add_address, type == 1 ? "请选择装货地址" : "请选择卸货地址");

        if (position != 0) {
            holder.setImageResource(R.id.iv_add_address, R.mipmap.icon_address_del);
            holder.setVisible(R.id.v_button_lin, true);
        } else {
            // getExt is called here, so binding row 0 also updates isExt from the current list
            // before its add icon is picked.
            holder.setImageResource(R.id.iv_add_address, getExt() ? R.mipmap.icon_address_add_2 : R.mipmap.icon_address_add);
            holder.setVisible(R.id.v_button_lin, false);
        }

        holder.setOnClickListener(R.id.iv_add_address, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (position != 0) {
                    // Uses the position captured at bind time; notifyDataSetChanged below rebinds
                    // all rows so every captured position matches the list again.
                    mDatas.remove(position);
                } else {
                    // Add does nothing until isExt is true.
                    if (!isExt) return;
                    mDatas.add(new wjy_sitelist_bean());
                }
                notifyDataSetChanged();
            }
        });

        holder.setOnClickListener(R.id.cl_show_address, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, holder, position);
                }
            }
        });

        holder.setOnClickListener(R.id.cl_add_address, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, holder, position);
                }
            }
        });

        // A null item still gets the click handlers set above, but its visibility and text are not
        // updated.
        if (s == null) return;
        holder.setVisible(R.id.cl_add_address, StringUtil.isEmpty(s.getId()));
        holder.setVisible(R.id.cl_show_address, !StringUtil.isEmpty(s.getId()));
        holder.setText(R.id.tv_name, s.getName());
        holder.setText(R.id.tv_phone, s.getMobile());
        holder.setText(R.id.tv_address, s.getAddress());

    }

    public void setExt(boolean val) {
        isExt = val;
    }

    /**
     * Each item overwrites isExt, so only the last one counts: ids ["7", ""] give false and ["",
     * "7"] give true; an empty list returns the previous value.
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
