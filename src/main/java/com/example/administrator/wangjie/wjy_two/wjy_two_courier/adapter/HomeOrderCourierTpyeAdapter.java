/*
 * Binds home order tiles. Each tile loads its background image with Glide. Only the type "1" tile
 * shows a count line, upSpecialLineNumber followed by 条在线, and only while a login id is stored in
 * SharedPreferences. Every other case hides that block.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_courier.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.alibaba.security.biometrics.service.util.StringUtil;
import com.bumptech.glide.Glide;
import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.SharedPreferencesUtil;
import com.example.administrator.wangjie.common.adapter.CommonAdapter;
import com.example.administrator.wangjie.common.adapter.base.ViewHolder;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.bean.HomeIconBean;

import java.util.List;

public class HomeOrderCourierTpyeAdapter extends CommonAdapter<HomeIconBean> {
    /**
     * Set through setUpSpecialLineNumber and read at each bind, so a new value appears only after
     * the cells are bound again.
     */
    String upSpecialLineNumber;
    public HomeOrderCourierTpyeAdapter(Context context, int layoutId, List<HomeIconBean> datas) {
        super(context, layoutId, datas);
    }
    @Override
    protected void convert(ViewHolder holder, HomeIconBean homeIconBean, int position) {
        Glide.with(mContext).load(homeIconBean.getImage()).into((ImageView) holder.getView(R.id.iv_bg_icon));
        // Login state is read from SharedPreferences at every bind rather than being cached in the
        // adapter.
        if (!StringUtil.isEmpty(SharedPreferencesUtil.get(mContext, "loginId", ""))) {
            if ("1".equals(homeIconBean.getType())) {
                holder.setVisible(R.id.upSpecialLineNumberRelative, true);
                // For example, a value of "3" gives 3条在线.
                holder.setText(R.id.upSpecialLineNumber_text,upSpecialLineNumber+"条在线");
            }else {
                holder.setVisible(R.id.upSpecialLineNumberRelative, false);
            }
        }else {
            // Hidden for every tile when no login id is stored, whatever the tile type.
            holder.setVisible(R.id.upSpecialLineNumberRelative, false);
        }
    }

    public void setUpSpecialLineNumber(String upSpecialLineNumber){
        this.upSpecialLineNumber=upSpecialLineNumber;
    }
}
