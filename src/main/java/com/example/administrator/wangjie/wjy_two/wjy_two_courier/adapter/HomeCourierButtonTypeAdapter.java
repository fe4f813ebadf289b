/*
 * Binds courier home buttons with an image from Glide and a name. The badge reads 未认证 for type 8
 * or type 7 when the matching flag is "0". For type 6 it reads 可接N单, built from
 * courierCanReceiveNumber, whenever courierCanReceiveNumberShow is non-empty. All four values come
 * from setStateData and are checked in a fixed order, so each item takes exactly one branch.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_courier.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.alibaba.security.biometrics.service.util.StringUtil;
import com.bumptech.glide.Glide;
import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.adapter.CommonAdapter;
import com.example.administrator.wangjie.common.adapter.base.ViewHolder;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.bean.HomeIconBean;

import java.util.List;

public class HomeCourierButtonTypeAdapter extends CommonAdapter<HomeIconBean> {
    /**
     * All four are null until setStateData runs. A null flag matches neither "0" check.
     */
    String senderAddressNoFlag,
            receiveAddressNoFlag,
            courierCanReceiveNumber,//可接总单量
            courierCanReceiveNumberShow;//是否展示可接多少单

    public HomeCourierButtonTypeAdapter(Context context, int layoutId, List<HomeIconBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, HomeIconBean homeIconBean, int position) {
        Glide.with(mContext).load(homeIconBean.getImage()).into((ImageView) holder.getView(R.id.iv_button_image));
        holder.setText(R.id.tv_type_text, homeIconBean.getName());
        // Type and flag must both match. A type 8 item whose flag is not "0" falls through and,
        // not being 6 or 7, ends hidden.
        if ("8".equals(homeIconBean.getType()) && "0".equals(senderAddressNoFlag)) {
            holder.setText(R.id.CertificationNoFlag, "未认证");
            holder.setVisible(R.id.CertificationNoFlag, true);
        } else if ("7".equals(homeIconBean.getType()) && "0".equals(receiveAddressNoFlag)) {
            holder.setText(R.id.CertificationNoFlag, "未认证");
            holder.setVisible(R.id.CertificationNoFlag, true);
        } else if ("6".equals(homeIconBean.getType())) {
            // The show value only gates visibility and its content is never compared. With show
            // "1" and number "5" the text becomes 可接5单.
            if (StringUtil.isEmpty(courierCanReceiveNumberShow)) {
                holder.setVisible(R.id.CertificationNoFlag, false);
            } else {
                holder.setText(R.id.CertificationNoFlag, "可接" + courierCanReceiveNumber + "单");
                holder.setVisible(R.id.CertificationNoFlag, true);
            }
        } else {
            // Hiding in every other case keeps a reused cell from keeping an earlier badge.
            holder.setVisible(R.id.CertificationNoFlag, false);
        }
    }

    public void setStateData(String senderAddressNoFlag, String receiveAddressNoFlag, String courierCanReceiveNumber, String courierCanReceiveNumberShow) {
        this.senderAddressNoFlag = senderAddressNoFlag;
        this.receiveAddressNoFlag = receiveAddressNoFlag;
        this.courierCanReceiveNumber = courierCanReceiveNumber;
        this.courierCanReceiveNumberShow = courierCanReceiveNumberShow;
    }
}
