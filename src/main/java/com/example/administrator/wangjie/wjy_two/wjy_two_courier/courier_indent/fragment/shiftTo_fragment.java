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
 * List of courier orders of data type "6"; opening an item waits for a result so the unread count
 * and the "7" tab can be updated on return.
 */
public class shiftTo_fragment extends Fragment {
    private View self;
    private PullToRefreshListView pullToRefreshListView;
    private courierIndent_data addresser_indent_list_data;
    private MVCHelper<List<addresser_indentList_bean>> mvcHelper = null;
    private addresser_indentList_bean bean;
    private CourierOrderListAdapter addresser_indent_list_adapter;
    private MyLoadViewFactory myLoadViewFactory = new MyLoadViewFactory();
    private static final String TAG = "6161";
    private String dataType = "6";
    private int curItem = 0;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    private String lat, lng;

    public shiftTo_fragment() {
    }

    public shiftTo_fragment(String lat, String lng) {
        this.lat = lat;
        this.lng = lng;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        self = inflater.inflate(R.layout.wjy_hall_fragment, null);
        // Registered once per instance even when the view is built again; onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        ButterKnife.bind(this, self);
        if (self.getParent() != null) {
            ((ViewGroup) self.getParent()).removeView(self);
        } else {
            pullToRefreshListView = self.findViewById(R.id.pfl_indent_list);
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
        // Unlike the type "7" list, no scroll position is restored here; curItem is not read.
        mvcHelper.refresh();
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

    private void initView() {
        myLoadViewFactory.setShowEmptyType(7);
        MVCHelper.setLoadViewFractory(myLoadViewFactory);
        mvcHelper = new MVCSwipeRefreshHelper<List<addresser_indentList_bean>>(swipeRefreshLayout);
        mvcHelper.setDataSource(new courierIndent_data(getContext(), dataType, lat, lng));
        addresser_indent_list_adapter = new CourierOrderListAdapter(getContext(), dataType);
        mvcHelper.setAdapter(addresser_indent_list_adapter);
        mvcHelper.refresh();

        addresser_indent_list_adapter.setListItemClickListener(new CourierOrderListAdapter.ListItemClickListener() {
            @Override
            public void onListItemClick(int position) {
                bean = addresser_indent_list_adapter.getItem(position);
                Intent intent = new Intent(getContext(), courier_indenttwoActivity.class);
                intent.putExtra("orderId", bean.getId());
                intent.putExtra("orderNo", bean.getOrderNo());
                intent.putExtra("type_indent", dataType);
                // Request code 123 is matched in onActivityResult, which clears the unread count
                // on bean, the order opened, even if the list is refreshed meanwhile.
                startActivityForResult(intent, 123);
                curItem = position;
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void userEventBus(RefreshDataEvent refreshDataEvent) {
        if (refreshDataEvent != null) {
            if (refreshDataEvent.isRefresh()) {
                if (mvcHelper == null) {
                    return;
                }
                mvcHelper.refresh();
            }

        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any return from the detail screen with request 123 clears the unread count, whatever the
        // result code.
        if (requestCode==123){
            Log.i("616161", "onActivityResult: 只是未读数的变化");
            // Result 888 posts a sticky event carrying "7", so a tab subscriber registering later
            // still receives it.
            if (resultCode==888){
                Log.i("616161", "返回到撤单了");
                EventBus.getDefault().postSticky(new courier_tab_fragmetn_eventbus("7"));
            }
            // bean is the order opened, even if a refresh changed the list meanwhile.
            if (bean != null) {
                bean.setNewsNumber(0);
            }
            addresser_indent_list_adapter.notifyDataSetChanged();
        }
    }
}
