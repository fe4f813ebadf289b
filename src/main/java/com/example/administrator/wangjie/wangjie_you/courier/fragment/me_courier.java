/*
 * Shows the courier's own menu as a support Fragment and turns taps on four entries into screen
 * launches. onCreateView inflates the layout and binds it, which wires the ids in the @OnClick
 * list to onClick. onClick then starts the activity that matches the tapped view's id.
 */
package com.example.administrator.wangjie.wangjie_you.courier.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.wangjie_you.courier.distribution_ui_Activity;
import com.example.administrator.wangjie.wangjie_you.courier.site.common_site_Activity;
import com.example.administrator.wangjie.wangjie_you.wangjieyou_pay.wjy_baozhengjin_Activity;
import com.example.administrator.wangjie.wangjie_you.wangjieyou_pay.wjy_jiaoyijilu_Activity;

/**
 * 我是自邮人：the courier's own page, opening the deliveries, the usual sites, the deposit and the
 * transactions.
 */
public class me_courier extends Fragment {
    private View view;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With a null parent, the root's layout_width and layout_height attributes are ignored;
        // the fragment manager attaches the returned view itself.
        view = inflater.inflate(R.layout.me_courier_fragment, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @OnClick({R.id.peisong, R.id.zhandian, R.id.baozhengjin, R.id.jiaoyijilu})
    public void onClick(View v) {
        // An id outside the four cases falls through and does nothing. A new entry needs both an
        // id in the @OnClick list and a case here.
        switch (v.getId()) {
            case R.id.peisong://自寄配送
                startActivity(new Intent(getContext(), distribution_ui_Activity.class));
                break;
            case R.id.zhandian://常用站点
                startActivity(new Intent(getContext(), common_site_Activity.class));
                break;
            case R.id.baozhengjin://保证金
                startActivity(new Intent(getContext(), wjy_baozhengjin_Activity.class));
                break;
            case R.id.jiaoyijilu://交易记录
                startActivity(new Intent(getContext(), wjy_jiaoyijilu_Activity.class));
                break;
        }
    }
}
