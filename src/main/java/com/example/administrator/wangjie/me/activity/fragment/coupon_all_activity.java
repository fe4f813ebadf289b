/*
 * A Fragment that inflates the shared empty-coupon layout without attaching it to the container,
 * then sets its text to the no-usable-coupons message; it keeps no state.
 */
package com.example.administrator.wangjie.me.activity.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.administrator.wangjie.R;

/**
 * 优惠券 "未使用" 页：暂无可用的优惠券时的缺省页面
 */
public class coupon_all_activity extends Fragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.coupon_null_fragment, container, false);
        ((TextView) view.findViewById(R.id.coupon_null_text)).setText("暂无可用的优惠券");
        return view;
    }
}
