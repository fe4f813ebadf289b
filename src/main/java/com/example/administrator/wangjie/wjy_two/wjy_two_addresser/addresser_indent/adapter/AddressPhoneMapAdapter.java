/*
 * Binds addresser rows like the phone-only variant but adds a map icon, and it takes the order
 * status through setStatus rather than the constructor. For status 6 to 8 it shows the name, a
 * partly masked phone number and two icons. One icon opens the call dialog with the mobile and the
 * other opens the map dialog with the whole bean. Other statuses hide both icons and mask the
 * name.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_addresser.addresser_indent.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.view.View;

import com.alibaba.security.biometrics.service.util.StringUtil;
import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.adapter.CommonAdapter;
import com.example.administrator.wangjie.common.adapter.base.ViewHolder;
import com.example.administrator.wangjie.wjy_two.common.CallUpActivityDialog;
import com.example.administrator.wangjie.wjy_two.common.MapActivityDialog;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.bean.AddresserBean;

import java.util.List;

public class AddressPhoneMapAdapter extends CommonAdapter<AddresserBean> {

    /**
     * Stays 0 until setStatus is called, and 0 falls in the masked branch. setStatus does not
     * notify the list, so rows already bound keep their old form until they are bound again.
     */
    int status ;

    public AddressPhoneMapAdapter(Context context, int layoutID, List<AddresserBean> dataList) {
        super(context, layoutID, dataList);
    }



    @Override
    protected void convert(final ViewHolder holder, final AddresserBean addresserBean, final int position) {
        holder.setText(R.id.tv_address, addresserBean.getAddress());

        if (status >= 6 && status < 9) {
            holder.setText(R.id.name, addresserBean.getName());
            // The full number is written first and replaced only when it is longer than 7
            // characters, so a short or empty number stays as given; 12345678901 becomes
            // 1******8901.
            holder.setText(R.id.tv_phone, addresserBean.getMobile());
            if(!StringUtil.isEmpty(addresserBean.getMobile())&&addresserBean.getMobile().length()>7){
                holder.setText(R.id.tv_phone,addresserBean.getMobile().substring(0,1)+"******"+addresserBean.getMobile().substring(addresserBean.getMobile().length()-4,addresserBean.getMobile().length()));

            }

            holder.setVisible(R.id.iv_phone, true);
            holder.setVisible(R.id.iv_map, true);
            // The call dialog receives the unmasked number captured here, not the masked text on
            // screen.
            final String mobile = addresserBean.getMobile();
            holder.getView(R.id.iv_phone).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, CallUpActivityDialog.class);
                    intent.putExtra(CallUpActivityDialog.MOBILE_KEY, mobile);
                    mContext.startActivity(intent);
                }
            });
            holder.getView(R.id.iv_map).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(mContext, MapActivityDialog.class);
                    // The whole bean is passed to the map dialog under ADDRESSER_KEY, so
                    // AddresserBean must be placeable in an Intent extra; it goes as the Parcelable
                    // that the dialog reads.
                    intent.putExtra(MapActivityDialog.ADDRESSER_KEY, (Parcelable) addresserBean);
                    mContext.startActivity(intent);

                }
            });
        } else {
            holder.setVisible(R.id.iv_phone, false);
            holder.setVisible(R.id.iv_map, false);
            // Shows the first character of the name, if there is one, followed by "**".
            holder.setText(R.id.name, addresserBean.getName().substring(0, Math.min(1, addresserBean.getName().length())) + "**");
        }
    }

    /**
     * Only stores the value; convert reads it on the next bind.
     */
    public void setStatus(int status) {
        this.status = status;
    }
}
