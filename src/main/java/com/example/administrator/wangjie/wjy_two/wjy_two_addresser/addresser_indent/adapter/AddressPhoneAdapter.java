/*
 * Binds addresser rows whose detail depends on an order status fixed at construction. For status 6
 * to 8 it shows the full name and a phone icon that opens the call dialog with the addresser's
 * mobile. Otherwise it hides the icon and masks the name. The address is always shown.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_addresser.addresser_indent.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.adapter.CommonAdapter;
import com.example.administrator.wangjie.common.adapter.base.ViewHolder;
import com.example.administrator.wangjie.wjy_two.common.CallUpActivityDialog;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.bean.AddresserBean;

import java.util.List;

public class AddressPhoneAdapter extends CommonAdapter<AddresserBean> {
    /**
     * Order status from the constructor; it applies to every row of this adapter.
     */
    int status ;

    public AddressPhoneAdapter(Context context, int layoutID, List<AddresserBean> dataList, int status) {
        super(context, layoutID, dataList);
        this.status = status;
    }


    @Override
    protected void convert(final ViewHolder holder, final AddresserBean addresserBean, final int position) {
        holder.setText(R.id.tv_address, addresserBean.getAddress());
        ImageView ivPhone = (ImageView) holder.getView(R.id.iv_phone);
        // The bounds are 6 inclusive and 9 exclusive, so 6, 7 and 8 unmask, while 5 and 9 do not.
        if (status >= 6 && status < 9) {
            holder.setText(R.id.name, addresserBean.getName());
            ivPhone.setVisibility(View.VISIBLE);
            final String mobile = addresserBean.getMobile();
            // A fresh listener replaces the old one on each bind, so a recycled row dials the
            // number of the bean it now shows.
            ivPhone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, CallUpActivityDialog.class);
                    intent.putExtra(CallUpActivityDialog.MOBILE_KEY, mobile);
                    mContext.startActivity(intent);
                }
            });
        } else {
            ivPhone.setVisibility(View.GONE);
            // Keeps only the first character of the name, if there is one, plus "**".
            String name = addresserBean.getName();
            holder.setText(R.id.name, name.substring(0, Math.min(1, name.length())) + "**");
        }
    }


}
