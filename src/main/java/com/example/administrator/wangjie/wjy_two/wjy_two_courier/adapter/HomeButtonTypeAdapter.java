/*
 * Binds each HomeIconBean to a grid cell: it loads the image with Glide, shows the name, and shows
 * the CertificationNoFlag badge with 未添加. The badge appears only for type 8 when the sender flag
 * is "1", or for type 7 when the receive flag is "1". The flags come from setStateData and are
 * read at each bind, so new values show only after the cells are bound again.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_courier.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.adapter.CommonAdapter;
import com.example.administrator.wangjie.common.adapter.base.ViewHolder;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.bean.HomeIconBean;

import java.util.List;

public class HomeButtonTypeAdapter extends CommonAdapter<HomeIconBean> {
    /**
     * Both are null until setStateData runs. Null matches neither "1" check, so no badge shows.
     */
    String senderAddressNoFlag, receiveAddressNoFlag;

    public HomeButtonTypeAdapter(Context context, int layoutId, List<HomeIconBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, HomeIconBean homeIconBean, int position) {
        Glide.with(mContext).load(homeIconBean.getImage()).into((ImageView) holder.getView(R.id.iv_button_image));
        holder.setText(R.id.tv_type_text, homeIconBean.getName());
        // 7. 收货地址管理
        // 8. 发货地址管理
        if ("8".equals(homeIconBean.getType()) && "1".equals(senderAddressNoFlag)) {
            holder.setText(R.id.CertificationNoFlag, "未添加");
            holder.setVisible(R.id.CertificationNoFlag, true);
        } else if ("7".equals(homeIconBean.getType()) && "1".equals(receiveAddressNoFlag)) {
            holder.setText(R.id.CertificationNoFlag, "未添加");
            holder.setVisible(R.id.CertificationNoFlag, true);
        } else {
            // The badge is hidden explicitly because cells are reused. Otherwise a badge shown for
            // one item could stay visible on another.
            holder.setVisible(R.id.CertificationNoFlag, false);
        }
    }

    public void setStateData(String senderAddressNoFlag, String receiveAddressNoFlag) {
        this.senderAddressNoFlag = senderAddressNoFlag;
        this.receiveAddressNoFlag = receiveAddressNoFlag;
    }
}
