/*
 * Shows each home icon bean as a single image: convert loads the value from getImage into the
 * iv_bg_icon view with Glide, which fetches it asynchronously. No text or click handling is bound
 * here, and each row depends only on its own bean.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_addresser.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.adapter.CommonAdapter;
import com.example.administrator.wangjie.common.adapter.base.ViewHolder;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.bean.HomeIconBean;

import java.util.List;

public class HomeOrderTpyeAdapter extends CommonAdapter<HomeIconBean> {
    public HomeOrderTpyeAdapter(Context context, int layoutId, List<HomeIconBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, HomeIconBean homeIconBean,
                           int position) {
        ImageView iv_home_icon = holder.getView(R.id.iv_bg_icon);
        Glide.with(mContext).load(homeIconBean.getImage()).into(iv_home_icon);
    }
}
