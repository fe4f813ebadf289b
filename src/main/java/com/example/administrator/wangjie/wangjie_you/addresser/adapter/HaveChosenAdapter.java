/*
 * An adapter that lists the areas chosen so far, one row per level. The row whose position equals
 * showType is coloured red and the others dark grey.
 */
package com.example.administrator.wangjie.wangjie_you.addresser.adapter;

import android.content.Context;
import android.graphics.Color;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.adapter.CommonAdapter;
import com.example.administrator.wangjie.common.adapter.base.ViewHolder;
import com.example.administrator.wangjie.wangjie_you.addresser.bean.ResultBean;

import java.util.List;

/**
 * 已选的省市区：one row per level; the level being chosen (showType) is drawn in red.
 */
public class HaveChosenAdapter extends CommonAdapter<ResultBean> {
    private int showType;

    public HaveChosenAdapter(Context context, int layoutId, List<ResultBean> datas, int showType) {
        super(context, layoutId, datas);
        this.showType = showType;
    }

    public void setShowType(int showType) {
        // The new colour applies only when rows are bound again, so the caller has to refresh the
        // list after this.
        this.showType = showType;
    }

    @Override
    protected void convert(ViewHolder holder, ResultBean bean, int position) {
        holder.setText(R.id.tv_name, bean.getName());
        // With showType 1, only the second row is red. A showType of at least the row count leaves
        // every row grey.
        holder.setTextColor(R.id.tv_name, position == showType ? Color.parseColor("#FD4A2E") : Color.parseColor("#333333"));
    }
}
