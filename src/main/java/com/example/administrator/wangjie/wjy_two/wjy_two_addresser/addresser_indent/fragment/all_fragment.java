/*
 * Lists orders from a data source built with type "1" in a swipe-to-refresh list and opens
 * addresser_indentTwo for a tapped row. onCreateView binds the views, calls initView to connect an
 * MVCSwipeRefreshHelper with addresser_indent_list_data and addresser_indent_list_adapter, and
 * registers with EventBus; onDestroy unregisters and cancels the adapter's timers. The helper
 * refreshes 500 ms after the tab becomes visible, on each onResume after the first, on a
 * RefreshDataEvent whose isRefresh() is true, and when the detail screen returns under request
 * code 111. It also keeps scroll-tracking fields that are filled by a listener init_pull installs.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_addresser.addresser_indent.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.administrator.wangjie.MyApplication;
import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.factory.MyLoadViewFactory;
import com.example.administrator.wangjie.operating_record.OperatingRecord;
import com.example.administrator.wangjie.wjy_two.bean.RefreshDataEvent;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.addresser_indent.adapter.addresser_indent_list_adapter;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.addresser_indent.addresser_indentTwo;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.addresser_indent.bean.addresser_indentList_bean;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.addresser_indent.bean.eventbus.tab_fragment;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.addresser_indent.data.addresser_indent_list_data;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.shizhefei.mvc.MVCHelper;
import com.shizhefei.mvc.MVCSwipeRefreshHelper;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class all_fragment extends Fragment {
    private static final String TAG = "6161";
    private View self;

    @BindView(R.id.ListView_ui)
    ListView ListView_ui;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Stays null until initView builds it; the visibility hint and the EventBus subscriber test
     * for that before refreshing.
     */
    private MVCHelper<List<addresser_indentList_bean>> mvcHelper = null;
    /**
     * Set to empty type 7 in initView and handed to MVCHelper's static setter, which acts on the
     * class rather than on this helper.
     */
    private MyLoadViewFactory myLoadViewFactory = new MyLoadViewFactory();
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With a null parent the view is always detached here, so initView runs each time the view
        // is created, and register runs when this fragment is not yet registered.
        self = inflater.inflate(R.layout.wjy_hall_fragment, null);
        ButterKnife.bind(this, self);
        ViewGroup parent = (ViewGroup) self.getParent();
        if (parent != null) {
            parent.removeView(self);
        } else {

            initView();
            // A second register call for the same subscriber makes EventBus throw, so the check
            // keeps repeated view creation from failing.
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
        }
        return self;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Posting with a 500 ms delay lets the refresh run after the tab switch; a hint that
        // arrives before the view exists finds mvcHelper null and does nothing.
        if (isVisibleToUser) {
            //刷新数据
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
    /**
     * False until the first onResume ends, so only later resumes, such as a return from the detail
     * screen, refresh the list.
     */
    boolean isOne=false;
    private int refresh=0;
    /**
     * Row index saved by the click listener and passed back to the adapter in onActivityResult.
     */
    private int curItem = 0;

    @Override
    public void onResume() {
        super.onResume();
        if (isOne){
            mvcHelper.refresh();
        }
        isOne=true;
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the registration made in onCreateView; the adapter is null if initView never ran,
        // hence the check before cancelling its timers.
        EventBus.getDefault().unregister(this);
        if (addresser_indent_list_adapter != null) {
            addresser_indent_list_adapter.cancelAllTimers();
        }
    }

    /**
     * Handed unchanged to the data source constructor; the sibling fragments pass "7" and "6"
     * instead.
     */
    private String dataType = "1";

    /**
     * Relies on ButterKnife.bind having run first, since the helper wraps the bound
     * swipeRefreshLayout.
     */
    private void initView() {
        myLoadViewFactory.setShowEmptyType(7);
        MVCHelper.setLoadViewFractory(myLoadViewFactory);
        //初始化
        mvcHelper = new MVCSwipeRefreshHelper<List<addresser_indentList_bean>>(swipeRefreshLayout);
        // Unlike the sibling fragments, the data source is kept in a field as well as given to the
        // helper.
        addresser_indent_list_data = new addresser_indent_list_data(getContext(), dataType);
        mvcHelper.setDataSource(addresser_indent_list_data);
        addresser_indent_list_adapter = new addresser_indent_list_adapter(getContext());
        mvcHelper.setAdapter(addresser_indent_list_adapter);
        // Reads the tapped bean, opens addresser_indentTwo with its id and order number under
        // request code 111, stores the position in curItem and logs the id through
        // OperatingRecord.
        addresser_indent_list_adapter.setListItemClickListener(new addresser_indent_list_adapter.ListItemClickListener() {
            @Override
            public void onListItemClick(int position) {
                bean = addresser_indent_list_adapter.getItem(position);
                Intent intent = new Intent(getContext(), addresser_indentTwo.class);
                intent.putExtra("orderId", bean.getId());
                intent.putExtra("orderNo", bean.getOrderNo());
                startActivityForResult(intent, 111);
                curItem = position;
                //OperatingRecord - 公共调用
                OperatingRecord.initOperatingRecord(MyApplication.getContext()).putData("my-send-order-d3",bean.getId());
            }
        });
    }

    private addresser_indentList_bean bean;
    private addresser_indent_list_adapter addresser_indent_list_adapter;//适配器
    private addresser_indent_list_data addresser_indent_list_data;
    private PullToRefreshListView pullToRefreshListView;

    /**
     * Runs on the main thread; it returns without work for a null event, an event with isRefresh()
     * false, or a call made before mvcHelper exists.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void userEventBus(RefreshDataEvent refreshDataEvent) {
        if (refreshDataEvent == null) {
            return;
        }
        if (refreshDataEvent.isRefresh()) {
            if (mvcHelper == null) {
                return;
            }
            mvcHelper.refresh();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 111 is the one started by the click listener; result 333 posts sticky
        // tab_fragment("2"), 888 posts sticky tab_fragment("7"), and every result then refreshes
        // the list and tells the adapter about curItem.
        if (requestCode == 111) {
            //再刷新一下头部-并跳转到指定的Fragment
            Log.i("616161", "onActivityResult: 只是未读数的变化");
            if (resultCode == 333) {
                Log.i("616161", "返回到支付订单完成了");
                EventBus.getDefault().postSticky(new tab_fragment("2"));
            } else if (resultCode == 888) {//返回到撤单
                Log.i("616161", "返回到撤单了");
                EventBus.getDefault().postSticky(new tab_fragment("7"));
            }
            mvcHelper.refresh();
            addresser_indent_list_adapter.notifyDataSetChanged(ListView_ui, curItem);
        }
    }

    /**
     * Horizontal and vertical scroll offsets of the list, written only when scrolling stops.
     */
    private int scrolledX=0;
    private int scrolledY=0;
    /**
     * First visible row index, overwritten on every onScroll callback so it always holds the
     * latest value.
     */
    private int curItem_new = 0;

    /**
     * Installs a scroll listener on pullToRefreshListView, so that field must already point at the
     * list when this runs.
     */
    private void init_pull() {
        pullToRefreshListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int scrollState) {
                // State 0 is AbsListView's SCROLL_STATE_IDLE, so offsets are captured once the
                // list comes to rest, not during a fling.
                if (scrollState == 0) { // 当停止滚动时
                    scrolledX = absListView.getScrollX();
                    scrolledY = absListView.getScrollY();
                    Log.i(TAG, "onScrollStateChanged:xxx "+scrolledX);
                    Log.i(TAG, "onScrollStateChanged:yyy "+scrolledY);
                }
                Log.i("616161", "onScrollStateChanged:xxxwwww "+absListView.getScrollX());
                Log.i("616161", "onScrollStateChanged:yyywwww "+absListView.getScrollY());
                Log.e("616161", "onScrollStateChanged: "+absListView.getScrollY());
            }

            @Override
            public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // onScroll fires repeatedly while the list moves, so this keeps only the newest
                // first visible position.
                curItem_new = firstVisibleItem;
            }
        });
    }

    private void init_listFromTop() {
    }

}
