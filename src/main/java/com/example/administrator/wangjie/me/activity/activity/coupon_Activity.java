/*
 * Shows the user's coupons as two swipeable tabs. onCreate binds the pager and tab strip, then
 * initTitle creates one fragment per tab and hands fragments and titles to SlidingTabLayout, which
 * builds the pages and links the tabs to them.
 */
package com.example.administrator.wangjie.me.activity.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.me.activity.common.service.CustomViewPage;
import com.example.administrator.wangjie.me.activity.fragment.coupon_all_activity;
import com.example.administrator.wangjie.me.activity.fragment.coupon_null_activity;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;

public class coupon_Activity extends AppCompatActivity {

    @BindView(R.id.view_pager)
    CustomViewPage viewPager;
    @BindView(R.id.tablayout)
    SlidingTabLayout tablayout;

    private ArrayList<Fragment> fragments = new ArrayList<Fragment>();
    /**
     * Titles pair with fragments by index: index 0 goes with coupon_all_activity and index 1 with
     * coupon_null_activity.
     */
    private String[] mTitles = {"未使用","使用记录"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupon_);
        ButterKnife.bind(this);
        initTitle();
    }

    private void initTitle() {

        coupon_all_activity coupon_all_activity = new coupon_all_activity();
        coupon_null_activity coupon_null_activity = new coupon_null_activity();

        fragments.add(coupon_all_activity);
        fragments.add(coupon_null_activity);

        // The pager gets one page per fragment and the strip one tab per title, so the two lists
        // must keep the same length and order.
        tablayout.setViewPager(viewPager, mTitles, coupon_Activity.this, fragments);

    }
}
