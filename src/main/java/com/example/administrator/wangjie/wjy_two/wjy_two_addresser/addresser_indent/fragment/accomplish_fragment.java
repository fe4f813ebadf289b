/*
 * Shows a swipe-to-refresh list of orders whose data source is built with type "7", and opens
 * addresser_indentTwo for a tapped row. onCreateView binds the views and calls initView, which
 * connects an MVCSwipeRefreshHelper to an addresser_indent_list_data source and an
 * addresser_indent_list_adapter. The helper is refreshed from four places: 500 ms after the tab
 * becomes visible, on each onResume after the first, on a RefreshDataEvent, and when the detail
 * screen returns. EventBus registration in onCreateView is paired with unregistration in
 * onDestroy, which also cancels the adapter's timers.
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

public class accomplish_fragment extends Fragment {
    private static final String TAG = "6161";
    /**
     * Stays false until the first onResume ends, so the resume that follows creation does not
     * refresh and every later resume, such as coming back from the detail screen, does.
     */
    boolean isOne=false;
    private View self;
    /**
     * Shared instance handed out by getInstance; nothing in this class sets it back to null.
     */
    private static accomplish_fragment instance = null;

    /**
     * Lazily creates the instance on the first call and returns that same object on every later
     * call.
     */
    public static accomplish_fragment getInstance() {
        if (instance == null) {
            instance = new accomplish_fragment();
        }
        return instance;
    }

    @BindView(R.id.ListView_ui)
    ListView ListView_ui;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Null until initView runs; the visibility hint and the EventBus subscriber can fire before
     * that, so both check it for null.
     */
    private MVCHelper<List<addresser_indentList_bean>> mvcHelper = null;
    /**
     * Configured in initView and passed to MVCHelper's static setter, so it is set on the helper
     * class rather than on this fragment's helper.
     */
    private MyLoadViewFactory myLoadViewFactory = new MyLoadViewFactory();


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so self has no parent here, the removeView branch is not
        // taken, and setup runs on every onCreateView; EventBus registration runs when not yet registered.
        self = inflater.inflate(R.layout.wjy_hall_fragment, null);
        ButterKnife.bind(this, self);
        ViewGroup parent = (ViewGroup) self.getParent();
        if (parent != null) {
            parent.removeView(self);
        } else {
            pullToRefreshListView = (PullToRefreshListView) self.findViewById(R.id.pfl_indent_list);
            initView();
            // EventBus throws if the same subscriber registers twice, so the isRegistered check
            // lets this line run on every view creation.
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
        }
        return self;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The refresh is posted 500 ms later on a Handler for the calling thread's looper, and the
        // null check covers a hint that arrives before onCreateView has built mvcHelper.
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

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreateView; the adapter check covers a fragment
        // destroyed before initView created it.
        EventBus.getDefault().unregister(this);
        if (addresser_indent_list_adapter != null) {
            addresser_indent_list_adapter.cancelAllTimers();
        }
    }

    /**
     * Passed unchanged to addresser_indent_list_data's constructor; it is the value that differs
     * between this fragment ("7"), all_fragment ("1") and delivery_fragment ("6").
     */
    private String dataType = "7";
    /**
     * Position of the last tapped row, set in the click listener and passed with ListView_ui to
     * the adapter's notifyDataSetChanged when the detail screen returns.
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

    /**
     * Must run after ButterKnife.bind, because the helper is built around the bound
     * swipeRefreshLayout.
     */
    private void initView() {
        myLoadViewFactory.setShowEmptyType(7);
        MVCHelper.setLoadViewFractory(myLoadViewFactory);
        //初始化
        mvcHelper = new MVCSwipeRefreshHelper<List<addresser_indentList_bean>>(swipeRefreshLayout);
        mvcHelper.setDataSource(new addresser_indent_list_data(getContext(), dataType));
        addresser_indent_list_adapter = new addresser_indent_list_adapter(getContext());
        mvcHelper.setAdapter(addresser_indent_list_adapter);
        // Starts addresser_indentTwo with the tapped bean's id and order number under request code
        // 111, the code onActivityResult checks, then remembers the position and records the id
        // with OperatingRecord.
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
     * Delivered on the main thread; null events, events whose isRefresh() is false, and events
     * that arrive before initView are ignored.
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
        // Only request code 111 from the click listener is handled; 333 and 888 post sticky
        // tab_fragment events, which EventBus also hands to subscribers that register later, and
        // any result, including a cancel, then reloads the list.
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

}
