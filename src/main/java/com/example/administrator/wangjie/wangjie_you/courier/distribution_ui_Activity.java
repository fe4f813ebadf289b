/*
 * Shows delivery orders split into two tabs, unfinished and finished, over a CustomViewPage.
 * onCreate inflates and binds the views and wires the back button. initView then creates
 * un_distribution_fragment and ok_distribution_fragment and gives them, with mTitles, to
 * SlidingTabLayout.setViewPager.
 */
package com.example.administrator.wangjie.wangjie_you.courier;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.me.activity.common.service.CustomViewPage;
import com.example.administrator.wangjie.wangjie_you.courier.fragment.ok_distribution_fragment;
import com.example.administrator.wangjie.wangjie_you.courier.fragment.un_distribution_fragment;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;

//自寄配送
public class distribution_ui_Activity extends AppCompatActivity {
    private static final String TAG = "6161";
    @BindView(R.id.fanhui)
    ImageButton fanhui;
    @BindView(R.id.tablayout)
    SlidingTabLayout tablayout;
    @BindView(R.id.view_pager)
    CustomViewPage viewPager;

    private ArrayList<Fragment> fragments = new ArrayList<>();

    private String indent_id;

    //选项卡 标题
    private String[] mTitles = {"未完成配送", "已完成配送"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_distribution_ui_);
        ButterKnife.bind(this);
        //返回按钮点击事件
        fanhui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        initView();
    }


    private void initView() {
        //进行中
        un_distribution_fragment fragment_jinxing = new un_distribution_fragment();
        ok_distribution_fragment fragment_daixiadan = new ok_distribution_fragment();

        // The add order must follow mTitles, so the unfinished fragment sits under the first title
        // and the finished one under the second.
        fragments.add(fragment_jinxing);
        fragments.add(fragment_daixiadan);

        // Must follow ButterKnife.bind in onCreate, since tablayout and viewPager are bound
        // fields.
        tablayout.setViewPager(viewPager, mTitles, this, fragments);
    }
}
