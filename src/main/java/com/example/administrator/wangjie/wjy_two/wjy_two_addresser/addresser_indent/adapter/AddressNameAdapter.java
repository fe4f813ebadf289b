/*
 * Binds addresser rows with name, address and phone and hides the phone and map icons. The mobile
 * number is shown in full or masked, depending on the isShow flag chosen at construction.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_addresser.addresser_indent.adapter;

import android.content.Context;

import com.alibaba.security.biometrics.service.util.StringUtil;
import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.adapter.CommonAdapter;
import com.example.administrator.wangjie.common.adapter.base.ViewHolder;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.bean.AddresserBean;

import java.util.List;

public class AddressNameAdapter extends CommonAdapter<AddresserBean> {
    /**
     * Set only by the four-argument constructor; the three-argument one leaves it false, so
     * numbers are shown unmasked.
     */
    boolean isShow;


    public AddressNameAdapter(Context context, int layoutID, List<AddresserBean> dataList, boolean isShow) {
        super(context, layoutID, dataList);
        this.isShow = isShow;
    }

    public AddressNameAdapter(Context context, int layoutID, List<AddresserBean> dataList) {
        super(context, layoutID, dataList);

    }

    /**
     * Both icons are hidden on every bind, so a recycled row never keeps them visible.
     */
    @Override
    protected void convert(final ViewHolder holder, AddresserBean addresserBean, final int position) {

        holder.setVisible(R.id.iv_phone, false);
        holder.setVisible(R.id.iv_map, false);
       // In masked mode, numbers that are empty or 7 characters or shorter are written as empty text.
       if(isShow){
           // A number over 7 characters keeps its first character and last four: 12345678901
           // becomes 1******8901, and 12345678 becomes 1******5678.
           if(!StringUtil.isEmpty(addresserBean.getMobile())&&addresserBean.getMobile().length()>7){
               holder.setText(R.id.tv_phone,addresserBean.getMobile().substring(0,1)+"******"+addresserBean.getMobile().substring(addresserBean.getMobile().length()-4,addresserBean.getMobile().length()));
           }else {
               holder.setText(R.id.tv_phone, "");
           }
       }else {

           holder.setText(R.id.tv_phone, addresserBean.getMobile());
       }
        holder.setText(R.id.name, addresserBean.getName());
        holder.setText(R.id.tv_address, addresserBean.getAddress());
    }


}
