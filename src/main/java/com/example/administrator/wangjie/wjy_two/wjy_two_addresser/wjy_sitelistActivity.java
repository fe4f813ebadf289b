/*
 * Shows a two-tab pager of address-book lists for choosing a loading or unloading address. The
 * "type" extra picks the bar title, the starting tab and the suffix of the operation record
 * written on back. The "position" extra and the optional "addressId" bean are passed to both page
 * fragments. The admin button flips a flag between 1 and 2 and posts each new value as a
 * wjy_sitelist_eventBus on the default EventBus.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_addresser;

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
import com.example.administrator.wangjie.common.factory.MyLoadViewFactory;
import com.example.administrator.wangjie.common.widget.MyToast;
import com.example.administrator.wangjie.indent.adapter.TabsFragmentAdapter;
import com.example.administrator.wangjie.operating_record.OperatingRecord;
import com.example.administrator.wangjie.wjy_two.bean.AddressIdListBean;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.adapter.wjy_sitelist_adapter;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.bean.eventBus.wjy_sitelist_eventBus;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.bean.wjy_sitelist_bean;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.data.wjy_sitelist_data;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.fragment.wjyRecipientsSitelistFragment;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.fragment.wjySendSitelistFragment;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.shizhefei.mvc.MVCHelper;
import com.yanzhenjie.nohttp.rest.Request;

import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class wjy_sitelistActivity extends BaseWjActivity {

    /**
     * Tab titles, one per page, in the same order as the fragments list; the array length also
     * sets the pager's offscreen page limit.
     */
    public static final String[] titles = {"装货地址簿", "卸货地址簿"};
    private static final String TAG = "6161";
    private Request<String> request;
    @BindView(R.id.wjy_bar_admin)
    ImageView wjy_bar_admin;
    @BindView(R.id.wjy_bar_title)
    TextView wjy_bar_title;
    @BindView(R.id.easy_sliding_tabs1)
    TabLayout easySlidingTabs1;
    @BindView(R.id.easy_vp1)
    ViewPager easyVp1;
    private wjy_sitelist_bean wjy_sitelist_bean;
    private String type;
    private int position;
    private TabsFragmentAdapter adapter;
    private AddressIdListBean addressIdListBean;
    private List<Fragment> fragments;
    private wjy_sitelist_data wjy_sitelist_data;
    @BindView(R.id.wjy_fj_tab)
    ImageView wjy_fj_tab;
    private wjy_sitelist_adapter wjy_sitelist_adapter;
    @BindView(R.id.pfl_listview)
    PullToRefreshListView pfl_red_ui;
    private MyLoadViewFactory myLoadViewFactory = new MyLoadViewFactory();
    private MVCHelper<List<wjy_sitelist_bean>> mvcHelper = null;
    private String num;
    /**
     * Holds the edit-mode value last posted by the admin button; it starts at 1, so the first tap
     * posts 2.
     */
    private int flag = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wjy_sitelist;
    }

    @Override
    protected void initViewBase(Bundle savedInstanceState) {
        // type and num both come from the same "type" extra: type fixes the title, the fragment
        // arguments and the record key, while num can be replaced later through setNum. position
        // falls back to 0 when absent, and addressIdListBean stays null when no "addressId" parcel
        // was passed.
        Intent intent = getIntent();
        type = intent.getStringExtra("type");
        position = intent.getIntExtra("position", 0);
        num = getIntent().getStringExtra("type");
        addressIdListBean = getIntent().getParcelableExtra("addressId");

        initView(type);
    }

    private void initView(String type) {
        // Only the exact string "1" gives the first title; null, "2" or any other value gives the
        // second.
        if ("1".equals(type)) {
            wjy_bar_title.setText("选择装货地址");
        } else {
            wjy_bar_title.setText("选择卸货地址");
        }
        wjy_fj_tab.setVisibility(View.VISIBLE);
        wjy_bar_admin.setVisibility(View.VISIBLE);
        fragments = new LinkedList<>();
        // Both pages get the same type and position but their own id from the bean: the first page
        // gets the sender address id and the second the shipping address id. With no bean, both
        // get null.
        Fragment myindentMainFragment = new wjySendSitelistFragment(type, position, addressIdListBean == null ? null : addressIdListBean.getSenderAddressId());
        Fragment myindentMainFragment1 = new wjyRecipientsSitelistFragment(type, position, addressIdListBean == null ? null : addressIdListBean.getShippingAddressId());
        fragments.add(myindentMainFragment);
        fragments.add(myindentMainFragment1);
        adapter = new TabsFragmentAdapter(getSupportFragmentManager(), titles, fragments);
        easyVp1.setAdapter(adapter);
        // With only two pages, a limit of 2 keeps both fragments alive while the user switches
        // tabs.
        easyVp1.setOffscreenPageLimit(titles.length);
        easyVp1.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        easySlidingTabs1.setupWithViewPager(easyVp1);
        // Picks the starting tab: "1" opens page 0 and "2" opens page 1. Any other number leaves
        // the pager where it is, and null or empty opens page 0.
        if (!"".equals(num) && num != null) {
            switch (Integer.valueOf(num)) {
                case 1:
                    easyVp1.setCurrentItem(0);
                    break;
                case 2:
                    easyVp1.setCurrentItem(1);
                    break;
            }
        } else {
            easyVp1.setCurrentItem(0);
        }
    }

    public ViewPager getEasyVp1() {
        return this.easyVp1;
    }

    /**
     * Passes this activity to MyToast through getToast before systemNotice shows the text, keeping
     * that call order.
     */
    public void sysNotice(String address) {
        MyToast.getToast(this);
        MyToast.systemNotice(address);
    }

    public TabsFragmentAdapter getAdapter() {
        return adapter;
    }

    /**
     * Only stores the value; the starting tab was chosen once in initView, so a later call does
     * not move the pager.
     */
    public void setNum(String num) {
        this.num = num;
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.i(TAG, "onResume: 进入");
    }

    @OnClick({R.id.back, R.id.wjy_bar_admin})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                // Writes an operation record keyed by type before closing. For example, type "1"
                // gives the key "address-d1-1".
                OperatingRecord.initOperatingRecord(MyApplication.getContext()).putData("address-d1" + "-" + type);
                finish();
                break;
            case R.id.wjy_bar_admin:
                // toggle the list's edit mode between 1 and 2
                switch (flag) {
                    // Each tap posts the new flag value, so 2 is posted on odd taps and 1 on even
                    // taps.
                    case 1:
                        flag = 2;
                        EventBus.getDefault().post(new wjy_sitelist_eventBus(2));
                        break;
                    case 2:
                        flag = 1;
                        EventBus.getDefault().post(new wjy_sitelist_eventBus(1));
                        break;
                }
                break;
        }
    }
}
