/*
 * Shows a swipe-to-refresh list of courier orders for dataType "2", loaded by courierIndent_data
 * from the stored lat and lng. initView builds an MVCHelper that ties that data source and
 * CourierOrderListAdapter to the SwipeRefreshLayout. The list is refreshed on every resume after
 * the first, after the fragment becomes visible, and on two EventBus events. Tapping a row opens
 * the order detail screen for a result; on return, that row's unread count is zeroed, and result
 * 888 posts a sticky tab event. onDestroy unregisters from EventBus and cancels the adapter's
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
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_indent.bean.eventbus_bean.lat_lng_eventbus_bean;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_indent.courier_indenttwoActivity;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_indent.data.courierIndent_data;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.shizhefei.mvc.MVCHelper;
import com.shizhefei.mvc.MVCSwipeRefreshHelper;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class have_order_fragment extends Fragment {
    private View self;
    private CourierOrderListAdapter addresser_indent_list_adapter;
    private PullToRefreshListView pullToRefreshListView;
    private addresser_indentList_bean bean;//传递数据的bean
    private static final String TAG = "6161";
    /**
     * False until the first onResume, so the first resume only sets it and each later resume
     * refreshes the list.
     */
    boolean isOne = false;
    private MVCHelper<List<addresser_indentList_bean>> mvcHelper = null;
    private MyLoadViewFactory myLoadViewFactory = new MyLoadViewFactory();
    private courierIndent_data addresser_indent_list_data;
    /**
     * The same value goes to the data source, the adapter and the "type_indent" extra of the
     * detail screen.
     */
    private String dataType = "2";
    /**
     * Read by the data source only when initView creates it; later changes reach it only through
     * setData in the location event handler.
     */
    private String lat, lng;
    private int curItem = 0;

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    public have_order_fragment() {
    }

    /**
     * These coordinates are handed to courierIndent_data in initView; the no-argument constructor
     * leaves both null.
     */
    public have_order_fragment(String lat, String lng) {
        this.lat = lat;
        this.lng = lng;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        self = inflater.inflate(R.layout.wjy_hall_fragment, null);
        // Registered here and unregistered only in onDestroy, so the subscription lives across
        // view re-creation; onCreateView running twice without an onDestroy between skips the
        // second registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        ButterKnife.bind(this, self);
        // The list view and the helper are set up only when the inflated view has no parent;
        // otherwise the view is detached and the existing setup is kept.
        if (self.getParent() != null) {
            ((ViewGroup) self.getParent()).removeView(self);
        } else {
            pullToRefreshListView = (PullToRefreshListView) self.findViewById(R.id.pfl_indent_list);
            initView();
        }
        return self;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (addresser_indent_list_adapter != null) {
            addresser_indent_list_adapter.cancelAllTimers();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first call only flips isOne, so returning from another screen is what triggers the
        // refresh here.
        if (isOne) {
            mvcHelper.refresh();
        }
        isOne = true;

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // The refresh waits 500 ms, and this hint can arrive before onCreateView, while
            // mvcHelper is still null, so the callback uses the same null check as
            // userEventBus.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mvcHelper != null) {
                        mvcHelper.refresh();
                    }
                }
            },500);


        }
    }

    private void initView() {
        Log.i("616161", "initview待揽件");
        // The factory is configured and installed through the static setter before the helper is
        // constructed.
        myLoadViewFactory.setShowEmptyType(7);
        MVCHelper.setLoadViewFractory(myLoadViewFactory);
        mvcHelper = new MVCSwipeRefreshHelper<List<addresser_indentList_bean>>(swipeRefreshLayout);
        addresser_indent_list_data = new courierIndent_data(getContext(), dataType, lat, lng);
        mvcHelper.setDataSource(addresser_indent_list_data);
        addresser_indent_list_adapter = new CourierOrderListAdapter(getContext(), dataType);
        mvcHelper.setAdapter(addresser_indent_list_adapter);
        addresser_indent_list_adapter.setListItemClickListener(new CourierOrderListAdapter.ListItemClickListener() {
            @Override
            public void onListItemClick(int position) {
                // The clicked bean is kept so that onActivityResult can clear its unread count
                // when the detail screen returns.
                bean = addresser_indent_list_adapter.getItem(position);
                Intent intent = new Intent(getContext(), courier_indenttwoActivity.class);
                intent.putExtra("orderId", bean.getId());
                intent.putExtra("orderNo", bean.getOrderNo());
                intent.putExtra("type_indent", dataType);
                // Request code 123 is the only one onActivityResult acts on.
                startActivityForResult(intent, 123);
                curItem = position;
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void daka_button_shop_Event(lat_lng_eventbus_bean lat_lng_eventbus_bean) {
        Log.i("616161", "daka_button_shop_Event: eventBUS待揽件");
        lat = lat_lng_eventbus_bean.getLat();
        lng = lat_lng_eventbus_bean.getLng();
        if ("1".equals(lat_lng_eventbus_bean.getType())) {
            addresser_indent_list_data.setData(lat_lng_eventbus_bean.getLat(), lat_lng_eventbus_bean.getLng());
            mvcHelper.refresh();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void userEventBus(RefreshDataEvent refreshDataEvent) {
        if (refreshDataEvent != null && refreshDataEvent.isRefresh()) {
            if (mvcHelper == null) return;
            mvcHelper.refresh();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 123) {
            Log.i("616161", "onActivityResult: 只是未读数的变化");
            // A sticky post lets a subscriber that registers after this point still receive the
            // "7" tab event.
            if (resultCode == 888) {
                Log.i("616161", "返回到撤单了");
                EventBus.getDefault().postSticky(new courier_tab_fragmetn_eventbus("7"));
            }
            // The row opened last has its unread count cleared, even if a refresh changed the
            // list while the detail screen was open.
            if (bean != null) {
                bean.setNewsNumber(0);
            }
            // Redraws the list so the zeroed unread count shows at once.
            addresser_indent_list_adapter.notifyDataSetChanged();
        }
    }
}
