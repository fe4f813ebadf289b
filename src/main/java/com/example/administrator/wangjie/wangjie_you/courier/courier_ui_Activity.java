/*
 * Hosts two swipeable tabs over a CustomViewPage: an ordet_courier page and a me_courier page.
 * onCreate inflates and binds the views, then initTitle builds both fragments and gives them, with
 * mTitles, to SlidingTabLayout.setViewPager.
 */
package com.example.administrator.wangjie.wangjie_you.courier;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.me.activity.common.service.CustomViewPage;
import com.example.administrator.wangjie.wangjie_you.courier.fragment.me_courier;
import com.example.administrator.wangjie.wangjie_you.courier.fragment.ordet_courier;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;

//我是自寄人
public class courier_ui_Activity extends AppCompatActivity {
    private static final String TAG = "6161";
    @BindView(R.id.tablayout)
    SlidingTabLayout tablayout;
    @BindView(R.id.view_pager)
    CustomViewPage viewPager;

    private ArrayList<Fragment> fragments = new ArrayList<>();

    private String indent_id;

    //选项卡 标题
    private String[] mTitles = {"接单", "我是自邮人"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_courier_ui_);
        ButterKnife.bind(this);
        initTitle();
    }

    private void initTitle() {
        ordet_courier fragment_jinxing = new ordet_courier();
        me_courier fragment_daixiadan = new me_courier();

        // Fragments are added in the same order as mTitles, so title i labels fragment i.
        fragments.add(fragment_jinxing);
        fragments.add(fragment_daixiadan);

        // Needs ButterKnife.bind to have run first, because tablayout and viewPager are bound
        // fields.
        tablayout.setViewPager(viewPager, mTitles, this, fragments);
    }


}
