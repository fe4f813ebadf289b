/*
 * Shows orders from a data source built with type "6" in a swipe-to-refresh list and opens
 * addresser_indentTwo for a tapped row. onCreateView binds the views, runs initView to connect an
 * MVCSwipeRefreshHelper with addresser_indent_list_data and addresser_indent_list_adapter, and
 * registers with EventBus, which onDestroy undoes while also cancelling the adapter's timers. The
 * list reloads 500 ms after the tab becomes visible, on each onResume after the first, on a
 * RefreshDataEvent with isRefresh() true, and when the detail screen returns under request code
 * 111.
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

public class delivery_fragment extends Fragment {
    private static final String TAG = "6161";
    private View self;

    @BindView(R.id.ListView_ui)
    ListView ListView_ui;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    private MVCHelper<List<addresser_indentList_bean>> mvcHelper = null;
    private MyLoadViewFactory myLoadViewFactory = new MyLoadViewFactory();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating with a null parent leaves self detached, so getParent() returns null and the
        // else branch does the setup every time onCreateView runs.
        self = inflater.inflate(R.layout.wjy_hall_fragment, null);
        ButterKnife.bind(this, self);
        ViewGroup parent = (ViewGroup) self.getParent();
        if (parent != null) {
            parent.removeView(self);
        } else {
            pullToRefreshListView = (PullToRefreshListView) self.findViewById(R.id.pfl_indent_list);
            initView();
            // EventBus throws when the same subscriber registers twice, which this check avoids on
            // repeated view creation.
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
        }
        return self;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The 500 ms delayed post runs on the calling thread's looper; if onCreateView has not
        // built mvcHelper yet, the null check skips the refresh.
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
     * The resume that follows creation leaves isOne false, so only later resumes refresh the list.
     */
    boolean isOne = false;

    @Override
    public void onResume() {
        super.onResume();
        if (isOne) {
            mvcHelper.refresh();
        }
        isOne = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in onCreateView; the adapter is null if the view was never
        // created, hence the guard.
        EventBus.getDefault().unregister(this);
        if (addresser_indent_list_adapter != null) {
            addresser_indent_list_adapter.cancelAllTimers();
        }
    }

    /**
     * Passed unchanged to addresser_indent_list_data and the only setting that tells this list
     * apart from all_fragment and accomplish_fragment.
     */
    private String dataType = "6";
    /**
     * Position of the last tapped row, handed to the adapter's notifyDataSetChanged together with
     * ListView_ui after the detail screen returns.
     */
    private int curItem = 0;


    /**
     * Needs the bound swipeRefreshLayout, so it runs only after ButterKnife.bind.
     */
    private void initView() {
        myLoadViewFactory.setShowEmptyType(7);
        MVCHelper.setLoadViewFractory(myLoadViewFactory);
        //初始化
        mvcHelper = new MVCSwipeRefreshHelper<List<addresser_indentList_bean>>(swipeRefreshLayout);
        mvcHelper.setDataSource(new addresser_indent_list_data(getContext(), dataType));
        addresser_indent_list_adapter = new addresser_indent_list_adapter(getContext());
        mvcHelper.setAdapter(addresser_indent_list_adapter);
        // Opens addresser_indentTwo with the bean's id and order number using request code 111,
        // which onActivityResult matches, then saves the position and logs the id via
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
     * Main-thread subscriber; it ignores null events, events whose isRefresh() is false, and any
     * event that arrives before mvcHelper exists.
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
        // Handles only request code 111; result 333 posts sticky tab_fragment("2"), 888 posts
        // sticky tab_fragment("7"), and any result, cancel included, refreshes the list and
        // updates the row at curItem.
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
