/*
 * Binds a list of addresses showing city/district and detail text, coloured by one flag fixed at
 * construction for every row alike. alreadyBrowseFlag 1 greys both lines with text_999; any other
 * value shows the city in orange_wj and the detail in text_333.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_addresser.adapter;

import android.content.Context;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.adapter.CommonAdapter;
import com.example.administrator.wangjie.common.adapter.base.ViewHolder;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.bean.AddresserBean;

import java.util.List;

public class AddressOrderAdapter extends CommonAdapter<AddresserBean> {
    public AddressOrderAdapter(Context context, int layoutId, List<AddresserBean> datas,int alreadyBrowseFlag) {
        super(context, layoutId, datas);
        this.alreadyBrowseFlag =alreadyBrowseFlag;

    }
    int alreadyBrowseFlag;
    @Override
    protected void convert(final ViewHolder holder, AddresserBean s, final int position) {

        holder.setText(R.id.senderCityAndDistrictName, s.getCityAndDistrict());
        holder.setText(R.id.senderAddress, s.getDetail());

        // Both colours are set in each branch so a recycled row never keeps the colours of the
        // other state.
        if (alreadyBrowseFlag ==1){

            holder.setTextColor(R.id.senderCityAndDistrictName,  mContext.getResources().getColor(R.color.text_999));
            holder.setTextColor(R.id.senderAddress,  mContext.getResources().getColor(R.color.text_999));

        }else {
            holder.setTextColor(R.id.senderCityAndDistrictName,  mContext.getResources().getColor(R.color.orange_wj));
            holder.setTextColor(R.id.senderAddress,  mContext.getResources().getColor(R.color.text_333));
        }

    }
}
