/*
 * Shows one order's detail screen as two swipeable tabs, order progress and order information,
 * both built from the "id" extra of the launching intent. initViewBase reads that id before
 * initView, because initView passes it to both page constructors. The pages sit in a ViewPager
 * linked to a TabLayout, so swiping and tapping stay in step. Page changes are only logged, while
 * re-tapping the current tab posts its position on the default EventBus. The back button finishes
 * the activity.
 */
package com.example.administrator.wangjie.home.MyReceive;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.BaseWjActivity;
import com.example.administrator.wangjie.home.MyReceive.fragment.MyReceivePlanFragment;
import com.example.administrator.wangjie.indent.adapter.TabsFragmentAdapter;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.addresser_indent.fragment.indentDetails;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_indent.bean.eventbus_bean.courier_tab_eventbus;
import com.yanzhenjie.nohttp.rest.Request;

import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/*
 * 配送订单--接收订单
 * */

public class MyReceive_TabActivity extends BaseWjActivity {

    /**
     * Tab labels in page order: index 0 pairs with the progress page and index 1 with the
     * information page, so this order must match the order in which fragments are added below.
     */
    public static final String[] titles = new String[]{"订单进度", "订单信息"};
    private static final String TAG = "6161";

    @BindView(R.id.easy_vp1)
    ViewPager easyVp1;
    @BindView(R.id.tabs)
    TabLayout mTabLayout;
    private List<Fragment> fragments; //定义一个fragment集合对象
    private TabsFragmentAdapter adapter; //Tab适配器

    /**
     * Order id from the intent extra "id"; it is null when the extra is absent, and that null is
     * then passed on to both pages.
     */
    private String id; //传来的id
    private String num;

    @BindView(R.id.wjy_bar_title)
    TextView wjy_bar_title;

    private Request<String> request;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_receive__tab;
    }

    @Override
    protected void initViewBase(Bundle savedInstanceState) {
        id = getIntent().getStringExtra("id");
        initView();
    }

    private void initView() {
        wjy_bar_title.setText("订单详情");

        //初始化碎片集合对象
        fragments = new LinkedList<>();
        //同步传值
        MyReceivePlanFragment orderPlanFragment = new MyReceivePlanFragment(id);
        indentDetails orderInformationFragment = new indentDetails(id,"MyReceive_Tab");

        //订单进度的碎片
        fragments.add(orderPlanFragment);
        //订单信息的碎片
        fragments.add(orderInformationFragment);

        //实例化adapter
        adapter = new TabsFragmentAdapter(getSupportFragmentManager(), titles, fragments);
        easyVp1.setAdapter(adapter);
        // With only two pages, a limit of 2 keeps every page of this pager retained instead of
        // destroyed when it goes off screen.
        easyVp1.setOffscreenPageLimit(2);


        // 为ViewPager设置一个监听器
        easyVp1.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            /**
             * 当页面在滑动的时候会调用此方法，在滑动被停止之前，此方法会一直得到调用。
             *
             * @param position 当前页面，及你点击滑动的页面
             * @param positionOffset 当前页面偏移的百分比
             * @param positionOffsetPixels 当前页面偏移的像素位置
             */
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                Log.i(TAG, "onPageScrolled: 这是" + position);

            }

            /**
             * 此方法是页面跳转完后得到调用，position是你当前选中的页面的Position（位置编号）。
             *
             * @param position
             */
            @Override
            public void onPageSelected(int position) {
                Log.i(TAG, "onPageSelected: 这是" + position);
            }


            /**
             * 此方法是在状态改变的时候调用，其中state这个参数有三种状态（0，1，2）。
             */
            @Override
            public void onPageScrollStateChanged(int state) {
                Log.i(TAG, "onPageScrollStateChanged: 这是" + state);
            }
        });
        //关联ViewPager和tab
        mTabLayout.setupWithViewPager(easyVp1);

        //切换tab事件
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                Log.i(TAG, "======我选中了====" + tab.getTag());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                Log.i(TAG, "======我未被选中====" + tab.getTag());


            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                Log.i(TAG, "======我再次被选中====" + tab.getTag());

                Log.i(TAG, "onTabReselected: " +tab.getPosition());
                // Only a re-tap of the tab that is already selected reaches here. Its position (0
                // for progress, 1 for information) is broadcast to whatever subscribes to this
                // event type.
                EventBus.getDefault().post(new courier_tab_eventbus(tab.getPosition()));
            }
        });

        // Selects the first page when num is null, empty or parses to 0. The short-circuit order
        // keeps null and empty values from reaching the parse, while a non-numeric num would make
        // Integer.valueOf throw NumberFormatException.
        if (num == null || "".equals(num) || Integer.valueOf(num) == 0) {
            easyVp1.setCurrentItem(0);  //默认Fragment-----为了确保默认值为0
        }

    }

    @OnClick({R.id.back})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;

        }
    }
}
