/*
 * Shows two message tabs in a ViewPager with a TabLayout and two red-dot images. onCreateView
 * binds the views, registers with EventBus, reads the "type_indent" extra from the host activity
 * and builds the pager with initData_new. Sticky EventBus events can switch the visible page and
 * show or hide the dots, and the registration is removed again in onDestroy.
 */
package com.example.administrator.wangjie.news;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.administrator.wangjie.MyApplication;
import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.util.DataUtil;
import com.example.administrator.wangjie.common.widget.MyToast;
import com.example.administrator.wangjie.indent.adapter.TabsFragmentAdapter;
import com.example.administrator.wangjie.newPages.bean.RoleTypeEvent;
import com.example.administrator.wangjie.news.bean.eventbus.getpoint_eventbus;
import com.example.administrator.wangjie.news.bean.eventbus.newsTabFragment_eventbus;
import com.example.administrator.wangjie.operating_record.OperatingRecord;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.rest.Request;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//消息模块
public class message_ui extends Fragment {

    @BindView(R.id.easy_sliding_tabs1)
    TabLayout easySlidingTabs1;
    @BindView(R.id.easy_vp1)
    ViewPager easyVp1;
    private TabsFragmentAdapter adapter;
    /**
     * Serves as the tab labels through the adapter, and the selected page's index picks the title
     * written to the operation record.
     */
    public static final String titles[] = new String[]{"平台消息", "订单提醒"};
    private Request<String> request;
    /**
     * Read from the host intent in onCreateView and used only once, by initData_new, to pick the
     * start page; setNum changes it later without moving the pager.
     */
    private String num;
    private static final String TAG = "6161";
    @BindView(R.id.matchOrder_image)
    ImageView matchOrder_image;
    @BindView(R.id.remind_image)
    ImageView remind_image;
    /**
     * Only used to pass the getInstance fragments to the adapter's constructor, then set to null.
     */
    private List<Fragment> fragments ;
    private TextView iv_tab_red;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.message_ui, null);
        ButterKnife.bind(this, view);
        NoHttp.initialize(getContext());
        // Registration happens before initData_new; sticky events already posted are delivered
        // while registering.
        EventBus.getDefault().register(this);

        // Depends on the fragment being attached, because getActivity() is dereferenced directly.
        num = getActivity().getIntent().getStringExtra("type_indent");

        initData_new();

        return view;
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(RoleTypeEvent event){

    }

    //粘性切换viewpager
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void add_shops(newsTabFragment_eventbus eventbean) {
        Log.i(TAG, "add_shops: 父切换" );

        // The page number arrives as a string; a non-numeric value makes parseInt throw.
        if (!DataUtil.isEmpty(eventbean.getViewPagerNUM())) {
                easyVp1.setCurrentItem(Integer.parseInt(eventbean.getViewPagerNUM()));
        }

    }


    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getpoint(getpoint_eventbus eventbean) {
        // A dot is shown only when the value is exactly "1"; null, empty or anything else hides
        // it. INVISIBLE keeps its layout space.
        if (!DataUtil.isEmpty(eventbean.getMatchOrder()) &&"1".equals(eventbean.getMatchOrder())) {
            matchOrder_image.setVisibility(View.VISIBLE);

        } else {
            matchOrder_image.setVisibility(View.INVISIBLE);

        }
        if (!DataUtil.isEmpty(eventbean.getRemind()) &&"1".equals(eventbean.getRemind())) {
            remind_image.setVisibility(View.VISIBLE);
        } else {
            remind_image.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * newAdapter
     */
    private void initData_new(){
        // The adapter gets the getInstance fragments through its constructor and new instances
        // through setPagerItems.
        fragments = new LinkedList<Fragment>();
        receivingOrder_ui receivingOrder = receivingOrder_ui.getInstance();
        remind_ui remind = remind_ui.getInstance();
        system_ui.getInstance();

        List<Fragment> mPagerItems = new ArrayList<>();
        fragments.add(receivingOrder);
        fragments.add(remind);

        mPagerItems.add(new receivingOrder_ui());
        mPagerItems.add(new remind_ui());
        adapter = new TabsFragmentAdapter(getChildFragmentManager(), titles, fragments);
        fragments=null;
        adapter.setPagerItems(mPagerItems);
        easyVp1.setAdapter(adapter);
        // With two items the limit is 2, so both pages stay alive when the user swipes.
        easyVp1.setOffscreenPageLimit(mPagerItems.size());
        easyVp1.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Writes the title of the newly selected tab, for example titles[1] when the
                // second page is selected.
                OperatingRecord.initOperatingRecord(MyApplication.getContext()).putData("message-d1", titles[position]);
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }


        });
        easySlidingTabs1.setupWithViewPager(easyVp1);
        // A non-empty num is parsed with Integer.valueOf, so a non-numeric value throws; values
        // outside 0 to 2 leave the pager on its first page.
        if (!"".equals(num) && num != null) {
            int i = Integer.valueOf(num);
            switch (i) {
                case 0: //平台消息
                    easyVp1.setCurrentItem(0);
                    break;
                case 1: //订单提醒
                    easyVp1.setCurrentItem(1);
                    break;
                case 2: // 系统通知
                    easyVp1.setCurrentItem(2);
                    break;
            }
        } else {
            easyVp1.setCurrentItem(0);
        }
    }

    public ViewPager getEasyVp1() {
        return easyVp1;
    }
    public void sysNotice(String message){

        MyToast.getToast(getContext());
        MyToast.systemNotice(message);
    }

    public TabsFragmentAdapter getAdapter() {
        return adapter;
    }
    public void setNum(String num) {
        this.num = num;
    }
}
