/*
 * Binds each AddresserBean to a list row: it masks the name, shows the address, and wires phone
 * and map icons that open dialog activities with the row's mobile number or the whole bean.
 * CommonAdapter calls convert for each row it shows, so all of this is redone whenever a row is
 * reused.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_indent.adapter;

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

//地址适配器
public class AddressDataAdapter extends CommonAdapter<AddresserBean> {

    public AddressDataAdapter(Context context, int layoutId,
                              List<AddresserBean> datas){
        super(context,layoutId,datas);
    }

    @Override
    protected void convert(ViewHolder holder,final AddresserBean addresserBean,final int position) {
        // The phone text and both icons are hidden on every bind, so the click listeners set below
        // are attached but cannot be tapped while the views stay hidden.
        holder.setVisible(R.id.tv_phone,false);
        holder.setVisible(R.id.iv_phone,false);
        holder.setVisible(R.id.iv_map,false);

        //姓名
        if(!StringUtil.isEmpty(addresserBean.getName())) {
            // Only the first character is kept, e.g. the name Abc shows as A**; the emptiness
            // check keeps substring from failing on an empty name.
            holder.setText(R.id.name, addresserBean.getName().substring(0, 1) + "**");
        }
        //地址
        holder.setText(R.id.tv_address,addresserBean.getAddress());
        //电话
        String mobile = addresserBean.getMobile();
        holder.getView(R.id.iv_phone).setOnClickListener(new View.OnClickListener() {//电话
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, CallUpActivityDialog.class);
                intent.putExtra(CallUpActivityDialog.MOBILE_KEY,mobile);
                mContext.startActivity(intent);
            }
        });


        holder.getView(R.id.iv_map).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(mContext, MapActivityDialog.class);
                // The bean goes in as a Parcelable extra, so the map dialog gets the whole address
                // record and not just the address text.
                intent.putExtra(MapActivityDialog.ADDRESSER_KEY,(Parcelable) addresserBean);
                mContext.startActivity(intent);
            }
        });



    }
}
