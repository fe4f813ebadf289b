/*
 * Shows a swipe-to-refresh list of addresser orders loaded with data type "3", with the same
 * behaviour as unpay_fragment. initView, called from onCreateView after the views are bound, joins
 * a data source, an adapter and an MVCSwipeRefreshHelper. The list reloads through that helper
 * when the tab becomes visible, on each resume after the first, on a RefreshDataEvent, and when
 * the detail screen opened from a row returns. onDestroy removes the EventBus registration and
 * stops the adapter's timers.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_addresser.addresser_indent.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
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

public class unrelease_fragment extends Fragment {

    /**
     * A single static instance is shared by every caller of getInstance.
     */
    private static unrelease_fragment instance;
    private View self;
    private PullToRefreshListView pullToRefreshListView;
    private addresser_indentList_bean bean;
    /**
     * Set to true at the end of the first onResume, so that resume skips the reload and later ones
     * perform it.
     */
    boolean isOne = false;
    private MVCHelper<List<addresser_indentList_bean>> mvcHelper = null;
    private MyLoadViewFactory myLoadViewFactory = new MyLoadViewFactory();
    /**
     * Given to addresser_indent_list_data in initView; unpay_fragment uses "2".
     */
    private String dataType = "3";
    private addresser_indent_list_adapter addresser_indent_list_adapter;
    private addresser_indent_list_data addresser_indent_list_data;
    private static final String TAG = "6161";
    /**
     * Row index saved on tap and read back in onActivityResult.
     */
    private int curItem = 0;


    /**
     * Builds the fragment only on the first call; every later call returns that same object.
     */
    public static unrelease_fragment getInstance() {
        if (instance == null) {
            instance = new unrelease_fragment();
        }
        return instance;
    }

    @BindView(R.id.ListView_ui)
    ListView ListView_ui;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A null root means this view has no parent yet; the framework adds it to the container
        // after this method returns.
        self = inflater.inflate(R.layout.wjy_hall_fragment, null);
        ButterKnife.bind(this, self);
        if (self.getParent() != null) {
            ((ViewGroup) (self.getParent())).removeView(self);
            return self;
        }
        pullToRefreshListView = (PullToRefreshListView) self.findViewById(R.id.pfl_indent_list);
        // Runs after ButterKnife.bind, since the helper created there needs swipeRefreshLayout.
        initView();
        // Checked first because EventBus throws on a second register of the same subscriber, which
        // the reused instance could trigger.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return self;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The delayed refresh is skipped if initView has not run within 500 ms; mvcHelper is
        // null until then.
        if (isVisibleToUser) {
            new Handler().postDelayed(new Runnable() {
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
        // Skipped on the first resume; each later resume reloads through the helper built in
        // initView.
        if (isOne) {
            mvcHelper.refresh();
        }
        isOne = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the registration from onCreateView; because it runs in onDestroy, events can
        // still arrive between the view being destroyed and this call.
        EventBus.getDefault().unregister(this);
        // Guards against the case where initView was never called and the adapter was never
        // created.
        if (addresser_indent_list_adapter != null)
            addresser_indent_list_adapter.cancelAllTimers();
    }

    private void initView() {

        myLoadViewFactory.setShowEmptyType(7);
        // A static setter, so the factory is shared by MVCHelper globally rather than being set
        // per helper.
        MVCHelper.setLoadViewFractory(myLoadViewFactory);
        // The helper drives the swipe layout's refresh indicator and fills the adapter from the
        // data source set next.
        mvcHelper = new MVCSwipeRefreshHelper<List<addresser_indentList_bean>>(swipeRefreshLayout);
        mvcHelper.setDataSource(new addresser_indent_list_data(getContext(), dataType));
        addresser_indent_list_adapter = new addresser_indent_list_adapter(getContext());
        mvcHelper.setAdapter(addresser_indent_list_adapter);

        addresser_indent_list_adapter.setListItemClickListener(new addresser_indent_list_adapter.ListItemClickListener() {
            @Override
            public void onListItemClick(int position) {
                // The tapped item is kept in the bean field and supplies the order id and number
                // sent to the detail screen.
                bean = addresser_indent_list_adapter.getItem(position);
                Intent intent = new Intent(getContext(), addresser_indentTwo.class);
                intent.putExtra("orderId", bean.getId());
                intent.putExtra("orderNo", bean.getOrderNo());
                // Request code 111 is matched in onActivityResult.
                startActivityForResult(intent, 111);
                curItem = position;
                // Records the opened order id under this key in the operating record.
                OperatingRecord.initOperatingRecord(MyApplication.getContext()).putData("my-send-order-d3", bean.getId());
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results from the detail screen opened by a row tap are handled.
        if (requestCode == 111) {
            Log.i("616161", "onActivityResult: 只是未读数的变化");
            // Codes 333 and 888 post sticky tab_fragment events with "2" and "7", so a subscriber
            // that registers later still receives the latest one. Other codes skip straight to the
            // reload.
            switch (resultCode) {
                case 333:
                    Log.i("616161", "返回到支付订单完成了");
                    EventBus.getDefault().postSticky(new tab_fragment("2"));
                    break;
                case 888:
                    Log.i("616161", "返回到撤单了");
                    EventBus.getDefault().postSticky(new tab_fragment("7"));
                    break;
            }
            // Reloads after every result for request 111, whatever the result code.
            mvcHelper.refresh();
            // Redraws only the row at curItem.
            addresser_indent_list_adapter.notifyDataSetChanged(ListView_ui, curItem);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void userEventBus(RefreshDataEvent refreshDataEvent) {
        // Ignores null events and events whose isRefresh is false.
        if (refreshDataEvent == null || !refreshDataEvent.isRefresh()) {
            return;
        }
        if (mvcHelper == null) {
            return;
        }
        mvcHelper.refresh();
    }
}
