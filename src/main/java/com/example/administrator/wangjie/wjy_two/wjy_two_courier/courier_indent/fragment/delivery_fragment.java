/*
 * Lists the courier's orders of data type "3" in a swipe-to-refresh list, loading them through
 * courierIndent_data with the lat/lng given at construction. onCreateView inflates and binds the
 * layout, calls initView to build the MVCHelper, its data source and a CourierOrderListAdapter,
 * and registers with EventBus. Reloads come from every resume after the first, from the tab
 * becoming visible (after 500 ms) and from RefreshDataEvent. A row tap opens
 * courier_indenttwoActivity; on return, the opened order's unread count is cleared, and result 888
 * also posts a sticky tab event.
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

/**
 * Description :
 * 派送中的fragment
 */
public class delivery_fragment extends Fragment {

    /**
     * Built in initView; it supplies the tapped order and is redrawn after the detail screen
     * returns.
     */
    private CourierOrderListAdapter addresser_indent_list_adapter;
    private courierIndent_data addresser_indent_list_data;
    /**
     * The order from the last row tap; null until a row is tapped.
     */
    private addresser_indentList_bean bean;
    private PullToRefreshListView pullToRefreshListView;
    /**
     * Lets the first onResume pass without a refresh; every later resume reloads.
     */
    boolean isOne = false;

    private static final String TAG = "6161";
    private View self;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Stays null until initView; the delayed refresh and the event handler both check for this.
     */
    private MVCHelper<List<addresser_indentList_bean>> mvcHelper = null;
    private MyLoadViewFactory myLoadViewFactory = new MyLoadViewFactory();
    /**
     * Category shared by the data source, the adapter and the intent extra type_indent.
     */
    private String dataType = "3";
    private int curItem = 0;
    private String lat;
    private String lng;

    /**
     * Same screen as courierLose_fragment but for data type "3"; lat and lng are lost if the system
     * recreates the fragment through the empty constructor.
     */
    public delivery_fragment() {
    }

    public delivery_fragment(String lat, String lng) {
        this.lat = lat;
        this.lng = lng;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        self = inflater.inflate(R.layout.wjy_hall_fragment, null);
        // Must precede initView, which passes the bound swipeRefreshLayout to the helper.
        ButterKnife.bind(this, self);
        if (self.getParent() != null) {
            ((ViewGroup) self.getParent()).removeView(self);
        } else {

            pullToRefreshListView = (PullToRefreshListView) self.findViewById(R.id.pfl_indent_list);
            initView();
            // Registered once per instance even when the view is rebuilt; onDestroy unregisters.
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
        }
        return self;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Stops the adapter's timers so they do not outlive the fragment.
        if (null != addresser_indent_list_adapter) {
            addresser_indent_list_adapter.cancelAllTimers();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Becoming visible schedules a reload half a second later; hiding the tab schedules
        // nothing.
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
        // Skips only the very first resume; returning from the detail activity resumes the
        // fragment and reloads the list.
        if (isOne) {
            mvcHelper.refresh();
        }
        isOne = true;
    }

    private void initView() {
        //设置加载的布局
        myLoadViewFactory.setShowEmptyType(7);
        // Set statically before the helper below is constructed.
        MVCHelper.setLoadViewFractory(myLoadViewFactory);
        mvcHelper = new MVCSwipeRefreshHelper<>(swipeRefreshLayout);
        // lat and lng are handed over by value at this point, so the data source keeps them even
        // if the fields change.
        mvcHelper.setDataSource(new courierIndent_data(getContext(), dataType, lat, lng));
        addresser_indent_list_adapter = new CourierOrderListAdapter(getContext(), dataType);
        mvcHelper.setAdapter(addresser_indent_list_adapter);
        addresser_indent_list_adapter.setListItemClickListener(new CourierOrderListAdapter.ListItemClickListener() {
            @Override
            public void onListItemClick(int position) {
                // The order at the tapped position provides the id and number sent to the detail
                // activity.
                bean = addresser_indent_list_adapter.getItem(position);
                Intent intent = new Intent(getContext(), courier_indenttwoActivity.class);
                intent.putExtra("orderId", bean.getId());
                intent.putExtra("orderNo", bean.getOrderNo());
                intent.putExtra("type_indent", dataType);
                // Request code 123 is the one onActivityResult checks before clearing the unread
                // count.
                startActivityForResult(intent, 123);
                curItem = position;
            }
        });
    }

    /**
     * 刷新数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void userEventBus(RefreshDataEvent refreshDataEvent) {
        // Only events with the refresh flag set trigger a reload, and only once the helper exists.
        if (refreshDataEvent != null && refreshDataEvent.isRefresh()) {
            if (mvcHelper == null) {

                return;
            }
            mvcHelper.refresh();
        }
    }

    /**
     * 每当此fragment开启的页面被关闭时就会执行
     */
    @Override
    public void onActivityResult(final int requestCode, final int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 123) {
            Log.i("616161", "onActivityResult: 只是未读数的变化");
            // Result 888 additionally posts a sticky event, which EventBus also delivers to
            // subscribers that register afterwards.
            if (resultCode == 888) {
                //设置刷新订单列表数据刷新通知消息数量
                EventBus.getDefault().postSticky(new courier_tab_fragmetn_eventbus("7"));
            }
            if (bean != null) {
                bean.setNewsNumber(0);
            }
            // The adapter is redrawn so the cleared count is visible at once, without fetching
            // data again.
            addresser_indent_list_adapter.notifyDataSetChanged();
        }
    }
}
