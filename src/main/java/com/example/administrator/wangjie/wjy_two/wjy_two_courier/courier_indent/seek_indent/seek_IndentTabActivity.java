/*
 * Screen for searching a courier's orders by order number. It reads lat and lng from the launching
 * Intent and builds a ViewPager whose one fragment is a seek_hall_order_fragment made from those
 * coordinates, then links the pager to a TabLayout. The search button in the bar posts the trimmed
 * order number as a seek_orderNo_eventbus on the default EventBus, so any subscriber receives it
 * instead of this activity calling the fragment. The adapter can rebuild its items on reload, and
 * initView picks the starting tab from num.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_indent.seek_indent;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.BaseWjActivity;
import com.example.administrator.wangjie.common.util.DataUtil;
import com.example.administrator.wangjie.common.widget.MyToast;
import com.example.administrator.wangjie.indent.adapter.TabsFragmentAdapter;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_indent.seek_indent.bean.seek_orderNo_eventbus;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_indent.seek_indent.fragment.seek_hall_order_fragment;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class seek_IndentTabActivity extends BaseWjActivity {

    private String lng,lat;
    private List<Fragment> fragments;
    private TabsFragmentAdapter adapter;
    /**
     * Tab captions passed to the adapter together with the fragment list.
     */
    public static final String[] titles = new String[]{"直运大厅", "待揽件", "配送中","已完成", "已失效",};
    @BindView(R.id.easy_sliding_tabs1)
    TabLayout easySlidingTabs1;
    @BindView(R.id.easy_vp1)
    ViewPager easyVp1;
    @BindView(R.id.wjy_bar_right_text)
    TextView wjy_bar_right_text;
    @BindView(R.id.wjy_bar_title_editText)
    EditText wjy_bar_title_editText;
    private String num;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_seek__indent_tab;
    }

    @Override
    protected void initViewBase(Bundle savedInstanceState) {
        Intent intent = getIntent();
        // Missing extras give null coordinates. They are read before initView because the fragment
        // is built from them.
        lat = intent.getStringExtra("lat");
        lng = intent.getStringExtra("lng");
        initView();
    }

    @OnClick({R.id.back, R.id.wjy_bar_right_text})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.wjy_bar_right_text:
                // An empty box shows a prompt toast and posts nothing.
                if (DataUtil.isEmpty(wjy_bar_title_editText.getText().toString())) {
                    MyToast.show("请输入订单号");
                    return;
                }
                // The text is trimmed only here, after the emptiness check.
                EventBus.getDefault().post(new seek_orderNo_eventbus(wjy_bar_title_editText.getText().toString().trim()));
                break;

        }
    }

    private void initView() {
        wjy_bar_title_editText.setVisibility(View.VISIBLE);
        wjy_bar_right_text.setText("搜索");
        fragments = new LinkedList<>();
        // The fragment gets the coordinates from the launching Intent.
        seek_hall_order_fragment hall_order_fragment = new seek_hall_order_fragment(lat,lng);
        fragments.add(hall_order_fragment);


        adapter = new TabsFragmentAdapter(getSupportFragmentManager(), titles, fragments);
        // On reload, a new fragment with the same lat and lng replaces the adapter's items. The
        // local list shadows the field with the same name.
        adapter.setOnReloadListener(new TabsFragmentAdapter.OnReloadListener() {
            @Override
            public void onReload() {
                fragments = null;
                List<Fragment> fragments = new ArrayList<Fragment>();

                seek_hall_order_fragment hall_order_fragment = new seek_hall_order_fragment(lat,lng);
                fragments.add(hall_order_fragment);
                adapter.setPagerItems(fragments);
            }
        });
        easyVp1.setAdapter(adapter);
        // Keeps up to five pages on each side of the current one alive instead of recreating them.
        easyVp1.setOffscreenPageLimit(5);
        easyVp1.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });


        // Runs after the pager has its adapter, so the tabs can take their captions from it.
        easySlidingTabs1.setupWithViewPager(easyVp1);

        // Null or empty num opens the first tab. Otherwise num must parse as an integer, or
        // Integer.valueOf throws NumberFormatException, and values outside 0 to 5 leave the
        // current item unchanged.
        if(num==null||"".equals(num)){
            easyVp1.setCurrentItem(0);
        }else {
            switch (Integer.valueOf(num)){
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
            }
        }

    }


    /**
     * getToast is given this activity before systemNotice shows str.
     */
    public void sysNotice(String str) {

        MyToast.getToast(this);
        MyToast.systemNotice(str);
    }

    /**
     * Gives other code access to the adapter that holds the pager's fragments and reload listener.
     */
    public TabsFragmentAdapter getAdapter() {
        return adapter;
    }

}
