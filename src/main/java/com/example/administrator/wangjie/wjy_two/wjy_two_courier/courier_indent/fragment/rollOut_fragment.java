/*
 * Shows a pull-to-refresh list of courier orders for data type "7". initView wires an MVC helper
 * to the swipe layout, to a courierIndent_data source built with the lat and lng given to the
 * constructor, and to a CourierOrderListAdapter, then loads the list. The list reloads on resume,
 * about 500 ms after the page becomes visible, and whenever a RefreshDataEvent asking for a
 * refresh arrives through EventBus. Tapping an order opens courier_indenttwoActivity and remembers
 * the position, and the next refresh end scrolls back near it. onDestroy releases the EventBus
 * registration and the adapter's timers.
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
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.factory.MyLoadViewFactory;
import com.example.administrator.wangjie.wjy_two.bean.RefreshDataEvent;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.addresser_indent.bean.addresser_indentList_bean;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_indent.adapter.CourierOrderListAdapter;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_indent.courier_indenttwoActivity;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_indent.data.courierIndent_data;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.shizhefei.mvc.IDataAdapter;
import com.shizhefei.mvc.MVCHelper;
import com.shizhefei.mvc.MVCSwipeRefreshHelper;
import com.shizhefei.mvc.OnRefreshStateChangeListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class rollOut_fragment extends Fragment {
    private View self;
    private PullToRefreshListView pullToRefreshListView;
    private MVCHelper<List<addresser_indentList_bean>> mvcHelper = null;
    private addresser_indentList_bean bean;
    private CourierOrderListAdapter addresser_indent_list_adapter;
    private MyLoadViewFactory myLoadViewFactory = new MyLoadViewFactory();
    private static final String TAG = "6161";
    /**
     * Passed unchanged to the data source, the adapter and the detail activity's type_indent
     * extra, so all three use the same list type.
     */
    private String dataType = "7";
    /**
     * Position of the last tapped order. 0 means nothing to restore, so a tap on the first row is
     * never scrolled back to.
     */
    private int curItem = 0;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    private String lat,lng;
    /**
     * The no-argument constructor leaves lat and lng null, and those nulls reach
     * courierIndent_data in initView.
     */
    public rollOut_fragment(String lat,String lng) {
        this.lat = lat;
        this.lng = lng;
    }

    public rollOut_fragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        self = inflater.inflate(R.layout.wjy_hall_fragment, null);
        // Registered once per instance even when the view is built again; onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Binding must come before initView, which hands swipeRefreshLayout to the helper.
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
        if (addresser_indent_list_adapter!=null){
            // The adapter does not exist if initView never ran, hence the null check before its
            // timers are stopped.
            addresser_indent_list_adapter.cancelAllTimers();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.i(TAG, "onResume: 1111");
        // mvcHelper is built in initView during onCreateView, which runs before onResume, so it is
        // set by this point. The state listener is replaced on every resume, so only one is ever
        // active.
        mvcHelper.refresh();
        mvcHelper.setOnStateChangeListener(new OnRefreshStateChangeListener<List<addresser_indentList_bean>>() {
            @Override
            public void onStartRefresh(IDataAdapter<List<addresser_indentList_bean>> adapter) {
                Log.i(TAG, "onStartRefresh: 刷新开始");
            }

            @Override
            public void onEndRefresh(IDataAdapter<List<addresser_indentList_bean>> adapter, List<addresser_indentList_bean> result) {
                Log.i(TAG, "onEndRefresh: 刷新结束");
                // The 500 ms delay lets the list lay out the new rows before jumping. For a tap at
                // position 4, curItem is 4, the selection goes to 5, and curItem resets to 0 so
                // later refreshes keep their scroll position.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (curItem != 0) {
                            ListView listView = pullToRefreshListView.getRefreshableView();
                            listView.setSelection(curItem + 1);
                            curItem = 0;
                        }
                    }
                }, 500);
            }
        });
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
        // The empty-view type and factory are set on the static MVCHelper before the helper is
        // built. The data source and adapter are attached before the first refresh so that it has
        // both a source to load from and a target to fill.
        myLoadViewFactory.setShowEmptyType(7);
        MVCHelper.setLoadViewFractory(myLoadViewFactory);
        mvcHelper = new MVCSwipeRefreshHelper<List<addresser_indentList_bean>>(swipeRefreshLayout);
        mvcHelper.setDataSource(new courierIndent_data(getContext(), dataType,lat,lng));
        addresser_indent_list_adapter = new CourierOrderListAdapter(getContext(), dataType);
        mvcHelper.setAdapter(addresser_indent_list_adapter);
        mvcHelper.refresh();
        // A click reads the bean at that position from the adapter and sends its id and order
        // number to the detail activity. curItem is recorded after the launch for onEndRefresh to
        // use.
        addresser_indent_list_adapter.setListItemClickListener(new CourierOrderListAdapter.ListItemClickListener() {
            @Override
            public void onListItemClick(int position) {
                bean = addresser_indent_list_adapter.getItem(position);
                Intent intent = new Intent(getContext(), courier_indenttwoActivity.class);
                intent.putExtra("orderId", bean.getId());
                intent.putExtra("orderNo", bean.getOrderNo());
                intent.putExtra("type_indent", dataType);
                startActivity(intent);
                curItem = position;
            }
        });
    }

    /**
     * Delivered on the main thread. Events whose isRefresh is false, and events that arrive before
     * initView has built the helper, are ignored.
     */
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
}
