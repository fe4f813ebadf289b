/*
 * Shows courier orders of data type "9" in a swipe-to-refresh list. onCreateView binds the views,
 * builds the helper, data source and adapter in initView, then registers with EventBus. Reloads
 * come from resumes after the first, from becoming visible, and from RefreshDataEvent events whose
 * isRefresh is true. Tapping a row opens courier_indenttwoActivity under request code 123. On
 * return, the tapped order's unread count is cleared, and result 888 also posts a sticky
 * courier_tab_fragmetn_eventbus("7"). onDestroy unregisters and stops the adapter's timers.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_indentTwo;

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

public class allIndent_fragment extends Fragment {
    private CourierOrderListAdapter addresser_indent_list_adapter;
    private PullToRefreshListView pullToRefreshListView;
    private MVCHelper<List<addresser_indentList_bean>> mvcHelper = null;
    private MyLoadViewFactory myLoadViewFactory = new MyLoadViewFactory();
    /**
     * Stays "9" for every instance, because the three-argument constructor does not assign its
     * dataType argument to this field; it is passed to the data source, the adapter and the detail
     * screen.
     */
    private String dataType = "9";
    private String lat, lng;
    private courierIndent_data addresser_indent_list_data;
    /**
     * The order opened last; onActivityResult clears its count through this reference.
     */
    private addresser_indentList_bean bean;
    /**
     * Set on each tap, though onActivityResult works through bean rather than this position.
     */
    private int curItem = 0;

    public allIndent_fragment() {
    }

    public allIndent_fragment(String lat, String lng, String dataType) {
        this.lat = lat;
        this.lng = lng;

    }

    private static final String TAG = "6161";

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    private View self;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        self = inflater.inflate(R.layout.wjy_hall_fragment, null);
        // Binding must come before initView, which hands swipeRefreshLayout to the helper.
        ButterKnife.bind(this, self);

        // When the new view already has a parent, it is detached and returned without running
        // initView or registering with EventBus.
        if (self.getParent() != null) {
            ((ViewGroup) self.getParent()).removeView(self);
            return self;
        }

        pullToRefreshListView = (PullToRefreshListView) self.findViewById(R.id.pfl_indent_list);

        initView();

        // The check keeps a rebuilt view from registering the same instance twice; onDestroy
        // unregisters it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);//一开始就注册
        }
        return self;
    }

    @Override
    public void onResume() {
        super.onResume();

        // isOne starts false, so the first onResume after creation skips the refresh and every
        // later resume reloads.
        if (isOne) mvcHelper.refresh();//刷新
        isOne = true;
    }

    boolean isOne = false;


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // The adapter exists only after initView, so the null check covers a fragment whose view
        // never built the list.
        if (addresser_indent_list_adapter != null) {
            addresser_indent_list_adapter.cancelAllTimers();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The delayed refresh is skipped if initView has not run within 500 ms; mvcHelper is
        // null until then.
        if (isVisibleToUser) {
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

    private void initView() {

        Log.i("616161", "initview\u5f85\u63fd\u4ef6");
        // The empty-view type and the static load-view factory are set before the helper is
        // created, so the new helper picks them up.
        myLoadViewFactory.setShowEmptyType(7);
        MVCHelper.setLoadViewFractory(myLoadViewFactory);

        mvcHelper = new MVCSwipeRefreshHelper<>(swipeRefreshLayout);
        // Unlike the search list, this data source takes no order number, and initView itself
        // never calls refresh.
        addresser_indent_list_data = new courierIndent_data(getContext(), dataType, lat, lng);
        mvcHelper.setDataSource(addresser_indent_list_data);
        addresser_indent_list_adapter = new CourierOrderListAdapter(getContext(), dataType);
        mvcHelper.setAdapter(addresser_indent_list_adapter);

        addresser_indent_list_adapter.setListItemClickListener(new CourierOrderListAdapter.ListItemClickListener() {
            @Override
            public void onListItemClick(int position) {
                bean = addresser_indent_list_adapter.getItem(position);
                Intent intent = new Intent(getContext(), courier_indenttwoActivity.class);
                intent.putExtra("orderId", bean.getId());
                intent.putExtra("orderNo", bean.getOrderNo());
                intent.putExtra("type_indent", dataType);
                // 123 is the request code matched in onActivityResult.
                startActivityForResult(intent, 123);
                curItem = position;
            }
        });
    }

    /**
     * Runs on the main thread; a null event or one with isRefresh false does nothing, and so does
     * any event arriving before initView has created the helper.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void userEventBus(RefreshDataEvent refreshDataEvent) {
        if (refreshDataEvent != null) {
            if (refreshDataEvent.isRefresh()) {
                if (mvcHelper == null) return;
                mvcHelper.refresh();//刷新
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 123) {
            Log.i("616161", "onActivityResult: \u53ea\u662f\u672a\u8bfb\u6570\u7684\u53d8\u5316");
            if (resultCode == 888) {
                Log.i("616161", "\u8fd4\u56de\u5230\u64a4\u5355\u4e86");
                // Posted sticky, so a subscriber that registers later still receives the last
                // event of this type.
                EventBus.getDefault().postSticky(new courier_tab_fragmetn_eventbus("7"));
            }

            // The count is cleared on bean, the order opened last, even if the list was reloaded
            // while the detail screen was open.
            if (bean != null) {
                bean.setNewsNumber(0);
            }
            addresser_indent_list_adapter.notifyDataSetChanged();
        }
    }

}
