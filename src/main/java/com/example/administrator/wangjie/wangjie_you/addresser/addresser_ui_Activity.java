/*
 * Screen with two swipeable tabs, each backed by a fragment, plus a back button and a button that
 * opens zhuizong_Activity. onCreate binds the views with ButterKnife before initTitle uses them.
 */
package com.example.administrator.wangjie.wangjie_you.addresser;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.me.activity.common.service.CustomViewPage;
import com.example.administrator.wangjie.wangjie_you.addresser.fragment.kuaijian_addresser;
import com.example.administrator.wangjie.wangjie_you.addresser.fragment.wuliu_addresser;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;

/**
 * 所有快递
 */
public class addresser_ui_Activity extends AppCompatActivity {



    @BindView(R.id.tablayout)
    SlidingTabLayout tablayout;
    @BindView(R.id.view_pager)
    CustomViewPage viewPager;


    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Titles pair with fragments by index, so their order must match the order in which initTitle
     * adds fragments.
     */
    private String[] mTitles = {"快件", "物流"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addresser_ui_);
        ButterKnife.bind(this);
        initTitle();
    }

    private void initTitle() {

        kuaijian_addresser kuaiJian_userFragment = new kuaijian_addresser();
        wuliu_addresser wuLiu_userFragment = new wuliu_addresser();

        fragments.add(kuaiJian_userFragment);
        fragments.add(wuLiu_userFragment);
        // The tab layout takes the pager, titles, activity and fragment list together and wires
        // the tabs to the pages.
        tablayout.setViewPager(viewPager, mTitles, addresser_ui_Activity.this, fragments);
    }

    /**
     * ButterKnife routes clicks on both ids here; R.id.fanhui closes this screen.
     */
    @OnClick({R.id.fanhui, R.id.gogo})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fanhui:
                finish();
                break;
            case R.id.gogo:
                startActivity(new Intent(addresser_ui_Activity.this, zhuizong_Activity.class));
                break;
            default:
                break;
        }
    }
}
