/*
 * Fills each row of a contact list with a name and a masked phone number, using a status number
 * fixed at construction. Below status 9 the row shows the full name, the masked phone and a call
 * icon. Tapping the icon opens CallUpActivityDialog with the full number. From status 9 on the
 * phone and the icon are hidden and the name is cut to its first character.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_indent.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.security.biometrics.service.util.StringUtil;
import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.adapter.CommonAdapter;
import com.example.administrator.wangjie.common.adapter.base.ViewHolder;
import com.example.administrator.wangjie.wjy_two.common.CallUpActivityDialog;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.bean.AddresserBean;

import java.util.List;

public class CourierPhoneAdapter extends CommonAdapter<AddresserBean> {


    public CourierPhoneAdapter(Context context, int layoutId, List<AddresserBean> datas, int status) {
        super(context, layoutId, datas);
        this.status = status;
    }

    /**
     * Set once in the constructor and read for every row, so all rows of one adapter share the
     * same display choice.
     */
    int status;





    @Override
    protected void convert( final ViewHolder holder,  AddresserBean addresserBean,final int position) {

        // Keeps the first digit and the last four with six stars between, for example
        // "13812345678" shows as "1******5678". Numbers of seven characters or fewer, and empty
        // ones, do not set the text, so a recycled row keeps its old phone text.
        if(!StringUtil.isEmpty(addresserBean.getMobile()) && addresserBean.getMobile().length() > 7)
        {
            holder.setText(R.id.tv_phone,
                    addresserBean.getMobile().substring(0, 1) +
                    "******"
                            +
                            addresserBean.getMobile().substring(addresserBean.getMobile().length() - 4,
                                    addresserBean.getMobile().length()));
        }
        ImageView view = holder.getView(R.id.iv_phone);
        // Below status 9 the phone and call button are shown with the full name; from 9 on they
        // are hidden and the name is cut to its first character, if it has one.
        if(status < 9)
        {
            view.setVisibility(View.VISIBLE);
            holder.setVisible(R.id.tv_phone, true);
            holder.setText(R.id.name,  addresserBean.getName() );
            // The full, unmasked number is captured for the call screen, not the masked text
            // shown.
            final String mobile = addresserBean.getMobile();

            view.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    Intent intent = new Intent(mContext, CallUpActivityDialog.class );
                    intent.putExtra(CallUpActivityDialog.MOBILE_KEY, mobile);
                    mContext.startActivity(intent);
                }
            });

        }
        else
        {
            view.setVisibility(View.GONE);
            holder.setVisible(R.id.tv_phone, false);
            // "Alex" shows as "A**". When isEmpty reports the name empty, only "**" is shown.
            holder.setText(R.id.name, (StringUtil.isEmpty(addresserBean.getName()) ? "" : addresserBean.getName().substring(0, 1)) + "**" );
        }


    }

}
