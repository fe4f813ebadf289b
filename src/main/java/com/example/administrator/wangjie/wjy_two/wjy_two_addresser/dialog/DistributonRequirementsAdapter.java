/*
 * Renders each requirement option as a text cell showing its name. When the bean's state is true,
 * the cell gets green text and the wjy3shaixuanok background; otherwise it gets the f5f5f5_4ra
 * background and text_333 colour.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_addresser.dialog;

import android.content.Context;
import android.widget.TextView;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.adapter.CommonAdapter;
import com.example.administrator.wangjie.common.adapter.base.ViewHolder;

import java.util.List;

public class DistributonRequirementsAdapter extends CommonAdapter<DistributionTypeBean> {
    public DistributonRequirementsAdapter(Context context, int layoutId, List<DistributionTypeBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, final DistributionTypeBean bean, final int position) {
        final TextView textView = (TextView) holder.getView(R.id.name);
        textView.setText(bean.getName());
        // Both branches set the text colour and the background because cells are reused; skipping
        // either would leave a recycled cell showing another item's style.
        if (bean.isState()) {
            textView.setTextColor(mContext.getResources().getColor(R.color.green));
            textView.setBackgroundResource(R.mipmap.wjy3shaixuanok);
        } else {
            textView.setBackgroundResource(R.drawable.f5f5f5_4ra);
            textView.setTextColor(mContext.getResources().getColor(R.color.text_333));
        }
    }
}
