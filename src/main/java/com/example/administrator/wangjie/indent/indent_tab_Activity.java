/*
 * Shows orders as six swipeable tabs, each a fragment under a TabLayout. onCreate binds the views
 * with ButterKnife, reads the "type_indent" extra and calls initData_new. That method builds the
 * fragment list and TabsFragmentAdapter, links the tabs to the pager, then opens the tab the extra
 * names. A reload callback swaps in fresh fragment instances. Other code can reach the adapter
 * through getAdapter and show messages through sysNotice.
 */
package com.example.administrator.wangjie.indent;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.widget.MyToast;
import com.example.administrator.wangjie.indent.adapter.TabsFragmentAdapter;
import com.example.administrator.wangjie.indent.fragment.AcceptGoodsFragment;
import com.example.administrator.wangjie.indent.fragment.AllGoodsFragment;
import com.example.administrator.wangjie.indent.fragment.PayGoodsFragment;
import com.example.administrator.wangjie.indent.fragment.RefundGoodsFragment;
import com.example.administrator.wangjie.indent.fragment.SendGoodsFragment;
import com.example.administrator.wangjie.indent.fragment.estimateGoodsFragment;
import com.yanzhenjie.nohttp.rest.Request;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class indent_tab_Activity extends AppCompatActivity {

    /**
     * The titles are in the same order as the fragments added in initData_new, all first and
     * refund last.
     */
    public static final String[]titles = {"全部","待支付","待发货","待收货","待评价","退款/售后"};
    private String num;
    private Request<String> request;
    private TabsFragmentAdapter adapter;
    private static final String TAG="6161";
    private List<Fragment> fragments;
    @BindView(R.id.easy_sliding_tabs1)
    TabLayout easy_sliding_tabs1;
    @BindView(R.id.easy_vp1)        ViewPager easy_vp1;
    @BindView(R.id.fanhui)
    ImageButton fanhui;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_indent_tab_);
        // Must run after setContentView so the bound views exist, and before fanhui is used below.
        ButterKnife.bind(this);
        // This is null when the extra is missing, which initData_new turns into tab 0.
        num = getIntent().getStringExtra("type_indent");
        initData_new();
        fanhui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               finish();
            }
        });

    }
    private  void initData_new(){
        fragments=new LinkedList<>();
        // The first pages come from getInstance, while onReload below builds its pages with new,
        // so reloaded pages are fresh objects.
        AllGoodsFragment all=AllGoodsFragment.getInstance();
        PayGoodsFragment Pay=PayGoodsFragment.getInstance();
        SendGoodsFragment send=SendGoodsFragment.getInstance();
        AcceptGoodsFragment accept=AcceptGoodsFragment.getInstance();
        estimateGoodsFragment estimate=estimateGoodsFragment.getInstance();
        RefundGoodsFragment refund=RefundGoodsFragment.getInstance();
        fragments.add(all);fragments.add(Pay);fragments.add(send);fragments.add(accept);fragments.add(estimate);fragments.add(refund);
        adapter=new TabsFragmentAdapter(getSupportFragmentManager(),titles,fragments);

        adapter.setOnReloadListener(new TabsFragmentAdapter.OnReloadListener() {
            @Override
            public void onReload() {
                // The fragments field is set to null and only the new list goes to the adapter, so
                // the field no longer holds the pages on screen after a reload.
                fragments =null;
                List<Fragment>fragmentList=new ArrayList<>();
                fragmentList.add(new AllGoodsFragment());
                fragmentList.add(new PayGoodsFragment());
                fragmentList.add(new SendGoodsFragment());
                fragmentList.add(new AcceptGoodsFragment());
                fragmentList.add(new estimateGoodsFragment());
                fragmentList.add(new RefundGoodsFragment());
                adapter.setPagerItems(fragmentList);
            }
        });
        easy_vp1.setAdapter(adapter);
        // With six pages, a limit of 6 keeps every page's fragment alive once it is created, so
        // switching tabs does not rebuild them.
        easy_vp1.setOffscreenPageLimit(6);
        easy_vp1.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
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
        // This runs after setAdapter, so the tabs are built from the adapter's pages.
        easy_sliding_tabs1.setupWithViewPager(easy_vp1);
        // "".equals(null) is false, so a null num reaches the second check; missing or empty
        // values both become "0".
        if("".equals(num)|| num ==null){
            num= "0";
        }
        // num must be a decimal integer string. For example "2" opens the third tab (待发货), while a
        // value outside 0 to 5 matches no case and leaves the pager on its first page.
        switch (Integer.valueOf(num)) {
            case 0:
                easy_vp1.setCurrentItem(0);
                break;
            case 1:
                easy_vp1.setCurrentItem(1);
                break;
            case 2:
                easy_vp1.setCurrentItem(2);
                break;
            case 3:
                easy_vp1.setCurrentItem(3);
                break;
            case 4:
                easy_vp1.setCurrentItem(4);
                break;
            case 5:
                easy_vp1.setCurrentItem(5);
                break;
        }
    }
    /**系统消息Toast*/
    public void sysNotice(String content) {
        // The toast helper gets this activity first, then shows content as a system notice.
        MyToast.getToast(this);
        MyToast.systemNotice(content);
    }
    /**获取viewPager的adapter*/
    public TabsFragmentAdapter getAdapter(){
        // This stays null until onCreate has run initData_new.
        return adapter;
    }
}
