/*
 * Shows a pull-to-refresh list of courier orders of type "4", loaded by courierIndent_data with
 * the location given to the constructor and drawn by CourierOrderListAdapter, with both wired
 * together through an MVCHelper in initView. The list refreshes half a second after the fragment
 * becomes visible, on every resume after the first, and whenever a RefreshDataEvent with isRefresh
 * true arrives on the main thread. Tapping a row opens courier_indenttwoActivity for a result;
 * when it returns, result 888 posts a sticky courier_tab_fragmetn_eventbus("7"), and the tapped
 * order's unread count is cleared. onDestroy unregisters from EventBus and cancels the adapter's
 * timers.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_indent.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.factory.MyLoadViewFactory;
import com.example.administrator.wangjie.wjy_two.bean.RefreshDataEvent;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.addresser_indent.bean.addresser_indentList_bean;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_indent.adapter.CourierOrderListAdapter;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_indent.bean.eventbus_bean.courier_tab_fragmetn_eventbus;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_indent.courier_indenttwoActivity;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_indent.data.courierIndent_data;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.shizhefei.mvc.MVCHelper;
import com.shizhefei.mvc.MVCSwipeRefreshHelper;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class courierAccomplish_fragment extends Fragment {
    private static final String TAG = "6161";
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    // 订单列表界面
    private PullToRefreshListView pullToRefreshListView;
    /**
     * 当前Fragment渲染的视图
     */
    private View self;
    /**
     * Stays false through the first onResume so that resume does not refresh, and is true from
     * then on.
     */
    boolean isOne = false;
    /**
     * Null until initView runs; the delayed refresh and the event handler check for null before
     * calling refresh.
     */
    private MVCHelper<List<addresser_indentList_bean>> mvcHelper = null;
    // 订单列表适配器
    private CourierOrderListAdapter addresser_indent_list_adapter;
    private MyLoadViewFactory myLoadViewFactory = new MyLoadViewFactory();
    private courierIndent_data addresser_indent_list_data;
    /**
     * The same type string goes to the data source, the adapter and the detail screen's
     * type_indent extra, so all three agree on which orders are listed.
     */
    private String dataType = "4";


    /**
     * Row index of the order last tapped, recorded just after the detail screen is launched.
     */
    private int  curItem = 0;
    // 点击条目携带数据
    private addresser_indentList_bean bean;
    /**
     * Passed unchanged into courierIndent_data in initView and null when the empty constructor was
     * used.
     */
    private String lat;
    private String lng;

    /**
     * Location comes only through this constructor, so it is lost if the system recreates this
     * fragment through the empty one after process death.
     */
    public courierAccomplish_fragment() {
    }

    public courierAccomplish_fragment(String lat, String lng) {
        this.lat = lat;
        this.lng = lng;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // 注解
        ButterKnife.bind(this, self = inflater.inflate(R.layout.wjy_hall_fragment, null));
        if (self.getParent() != null) {
            ((ViewGroup) self.getParent()).removeView(self);
        } else {
            // 订单列表界面
            pullToRefreshListView = self.findViewById(R.id.pfl_indent_list);
            initView();
            // Registered once per instance even when the view is built again; onDestroy unregisters.
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }

        }
        return self;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreateView so the bus stops holding this fragment.
        EventBus.getDefault().unregister(this);
        if (addresser_indent_list_adapter != null) {
            // Adapter is null if initView never ran, as when no view was created.
            addresser_indent_list_adapter.cancelAllTimers();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // The delayed refresh is skipped if initView has not run within 500 ms; mvcHelper is
            // null until then.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mvcHelper != null) {
                        mvcHelper.refresh();
                    }
                }
            }, 500);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Later resumes, such as coming back from another activity, reload the list so order
        // states stay current.
        if (isOne) {
            // 订单列表重新刷新一遍
            mvcHelper.refresh();
        }
        isOne = true;
    }

    private void initView() {
        // 订单列表
        myLoadViewFactory.setShowEmptyType(7);
        MVCHelper.setLoadViewFractory(myLoadViewFactory);
        // The helper drives swipeRefreshLayout, which ButterKnife bound in onCreateView, so
        // initView must run after the bind.
        mvcHelper = new MVCSwipeRefreshHelper<List<addresser_indentList_bean>>(swipeRefreshLayout);
        addresser_indent_list_data = new courierIndent_data(getContext(),dataType,lat,lng);
        mvcHelper.setDataSource(addresser_indent_list_data);
        addresser_indent_list_adapter = new CourierOrderListAdapter(getContext(),dataType);
        mvcHelper.setAdapter(addresser_indent_list_adapter);
        addresser_indent_list_adapter.setListItemClickListener(new CourierOrderListAdapter.ListItemClickListener() {
            @Override
            public void onListItemClick(int position) {
                // The row's bean is kept in a field so onActivityResult can change that same
                // object after the detail screen closes.
                bean = addresser_indent_list_adapter.getItem(position);
                Intent intent = new Intent(getContext(), courier_indenttwoActivity.class);
                intent.putExtra("orderId", bean.getId());
                intent.putExtra("orderNo", bean.getOrderNo());
                intent.putExtra("type_indent", dataType);
                // Request code 123 is matched in onActivityResult; bean, the order opened, is
                // updated when the detail screen returns.
                startActivityForResult(intent, 123);
                curItem = position;
            }
        });
    }

    // eventbus接收消息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void userEventBus(RefreshDataEvent refreshDataEvent) {
        // Null events, and events whose isRefresh is false, are ignored; an event arriving before
        // initView has run also does nothing.
        if (refreshDataEvent != null) {
            if (refreshDataEvent.isRefresh()) {
                if (mvcHelper==null){
                    return;
                }
                mvcHelper.refresh();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 123) {
            Log.i("616161", "onActivityResult: 只是未读数的变化");
            // Result 888 from the detail screen leads to a sticky event, so a subscriber
            // registering later still receives the "7" message.
            if (resultCode == 888) {
                Log.i("616161", "返回到撤单了");
                EventBus.getDefault().postSticky(new courier_tab_fragmetn_eventbus("7"));
            }
            // Clears the unread count for the order last opened whatever the result code, even if
            // the list was refreshed or shortened meanwhile.
            if (bean != null) {
                bean.setNewsNumber(0);
            }
             // Redraws the rows so the zeroed count shows without reloading from the data source.
             addresser_indent_list_adapter.notifyDataSetChanged();
        }
    }
}
