/*
 * Lists the sender's own orders in eight status pages, shown in a ViewPager that is linked to a
 * TabLayout. initView builds one fragment for each entry in titles, in the same order, and hands
 * both to TabsFragmentAdapter. The starting page comes from the "type_indent" Intent extra, and
 * later sticky tab_fragment events from EventBus can move the pager. Page selections and the
 * closing of the screen are recorded through OperatingRecord. EventBus registration in
 * initViewBase is paired with unregistering in onDestroy.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_addresser.addresser_indent;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.wangjie.MyApplication;
import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.BaseWjActivity;
import com.example.administrator.wangjie.common.util.DataUtil;
import com.example.administrator.wangjie.common.widget.MyToast;
import com.example.administrator.wangjie.indent.adapter.TabsFragmentAdapter;
import com.example.administrator.wangjie.operating_record.OperatingRecord;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.addresser_indent.bean.eventbus.tab_fragment;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.addresser_indent.fragment.accomplish_fragment;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.addresser_indent.fragment.all_fragment;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.addresser_indent.fragment.delivery_fragment;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.addresser_indent.fragment.lose_fragment;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.addresser_indent.fragment.un_collect_fragment;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.addresser_indent.fragment.unorder_fragment;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.addresser_indent.fragment.unpay_fragment;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.addresser_indent.fragment.unrelease_fragment;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class addresser_tab_indentActivity extends BaseWjActivity {
    private TabsFragmentAdapter adapter;
    private List<Fragment> fragments;

    @BindView(R.id.wjy_bar_title)
    TextView wjy_bar_title;
    @BindView(R.id.wjy_bar_right_text)
    TextView wjy_bar_right_text;
    @BindView(R.id.wjy_fj_tab)
    ImageView wjy_fj_tab;
    @BindView(R.id.easy_sliding_tabs1)
    TabLayout easySlidingTabs1;
    @BindView(R.id.easy_vp1)
    ViewPager easyVp1;
    /**
     * Index i here names fragment i in initView and in onReload, and onPageSelected records
     * titles[position]; a new tab must go into all three places in the same position.
     */
    public static final String[] titles = new String[]{
            "全部", "待支付", "待发布", "待接单", "待揽件", "配送中", "已完成", "已失效"};
    private static final String TAG = "6161";
    /**
     * Starting page index as a decimal string taken from the "type_indent" extra.
     */
    private String num;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_addresser_tab_indent;
    }

    @Override
    protected void initViewBase(Bundle savedInstanceState) {
        // The subscriber is sticky, so an event posted before this screen opened is still
        // delivered once registration happens.
        EventBus.getDefault().register(this);
        Intent intent = getIntent();
        num = intent.getStringExtra("type_indent");
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops EventBus from calling add_shops on a destroyed activity; the
        // "my-send-order-d1" key is then recorded.
        EventBus.getDefault().unregister(this);
        OperatingRecord.initOperatingRecord(MyApplication.getContext()).putData("my-send-order-d1");
    }

    @OnClick({R.id.back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            default:
                break;
        }
    }

    //切换订单状态页
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void add_shops(tab_fragment eventbean) {
        Log.i(TAG, "add_shops: 父切换");
        if (!DataUtil.isEmpty(eventbean.getViewPagerNUM())) {
            easyVp1.setCurrentItem(Integer.parseInt(eventbean.getViewPagerNUM()));
        }
    }

    private void initView() {
        wjy_bar_title.setText("我的发件");
        wjy_fj_tab.setVisibility(View.VISIBLE);
        fragments = new LinkedList<>();
        Fragment oneFragment = new all_fragment();
        Fragment twoFragment = new unpay_fragment();
        Fragment threeFragment = new unrelease_fragment();
        Fragment fourFragment = new unorder_fragment();
        Fragment fiveFragment = new un_collect_fragment();
        Fragment sixFragment = new delivery_fragment();
        Fragment sevenFragment = new accomplish_fragment();
        Fragment eightFragment = new lose_fragment();

        fragments.add(oneFragment);
        fragments.add(twoFragment);
        fragments.add(threeFragment);
        fragments.add(fourFragment);
        fragments.add(fiveFragment);
        fragments.add(sixFragment);
        fragments.add(sevenFragment);
        fragments.add(eightFragment);

        // Adapter receives the titles array and the fragment list together, so their orders must
        // match.
        adapter = new TabsFragmentAdapter(getSupportFragmentManager(), titles, fragments);
        // 重新加载时重建全部页面
        adapter.setOnReloadListener(new TabsFragmentAdapter.OnReloadListener() {
            @Override
            public void onReload() {
                fragments = null;
                List<Fragment> fragments = new ArrayList<>();
                fragments.add(new all_fragment());
                fragments.add(new unpay_fragment());
                fragments.add(new unrelease_fragment());
                fragments.add(new unorder_fragment());
                fragments.add(new un_collect_fragment());
                fragments.add(new delivery_fragment());
                fragments.add(new accomplish_fragment());
                fragments.add(new lose_fragment());
                adapter.setPagerItems(fragments);
            }
        });

        easyVp1.setAdapter(adapter);
        // A limit of 8 keeps every other page alive, so pages are not destroyed and rebuilt while
        // swiping.
        easyVp1.setOffscreenPageLimit(8);
        easyVp1.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Records the selected page's title, so position 2 records "待发布".
                OperatingRecord.initOperatingRecord(MyApplication.getContext()).putData(
                        "my-send-order-d2", titles[position]);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        easySlidingTabs1.setupWithViewPager(easyVp1);
        // Integer.valueOf throws for text that is not a number. Digits 0 to 8 select the page with
        // that index, so "4" opens the fifth page, and any other number leaves the pager on its
        // current page.
        if (!"".equals(num) && num != null) {
            switch (Integer.valueOf(num)) {
                case 0:
                    easyVp1.setCurrentItem(0);
                    break;
                case 1:
                    easyVp1.setCurrentItem(1);
                    break;
                case 2:
                    easyVp1.setCurrentItem(2);
                    break;
                case 3:
                    easyVp1.setCurrentItem(3);
                    break;
                case 4:
                    easyVp1.setCurrentItem(4);
                    break;
                case 5:
                    easyVp1.setCurrentItem(5);
                    break;
                case 6:
                    easyVp1.setCurrentItem(6);
                    break;
                case 7:
                    easyVp1.setCurrentItem(7);
                    break;
                case 8:
                    easyVp1.setCurrentItem(8);
                    break;
                default:
                    break;
            }
        } else {
            // If the extra is missing or empty, the first page ("全部") opens.
            easyVp1.setCurrentItem(0);
        }

    }

    /**
     * MyToast gets this activity through getToast before systemNotice shows the content.
     */
    public void sysNotice(String content) {
        MyToast.getToast(this);
        MyToast.systemNotice(content);
    }

    /**
     * Gives callers such as the page fragments the adapter, which setPagerItems uses on reload.
     */
    public TabsFragmentAdapter getAdapter() {
        return adapter;
    }
}
