/*
 * Shows the courier orders that match a searched order number in a swipe-to-refresh list. The list
 * is built only when the first seek_orderNo_eventbus event arrives: the handler stores the number
 * and calls initView, which wires MVCSwipeRefreshHelper to a seek_courierIndent_data source and a
 * courierIndent_adapter and loads once. Later events pass the new number to the same data source
 * through setData and refresh it. Tapping a row opens courier_indenttwoActivity under request code
 * 123 and remembers the row position. On return, that row's unread count is reset to "0".
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_indent.seek_indent.fragment;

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
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_indent.adapter.courierIndent_adapter;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_indent.bean.courierIndent_bean;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_indent.courier_indenttwoActivity;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_indent.seek_indent.bean.seek_orderNo_eventbus;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_indent.seek_indent.data.seek_courierIndent_data;
import com.shizhefei.mvc.MVCHelper;
import com.shizhefei.mvc.MVCSwipeRefreshHelper;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class seek_have_order_fragment extends Fragment {
    private courierIndent_adapter addresser_indent_list_adapter;
    private MVCHelper<List<courierIndent_bean>> mvcHelper = null;
    private MyLoadViewFactory myLoadViewFactory = new MyLoadViewFactory();
    /**
     * Passed to the data source, the adapter and the detail screen's "type_indent" extra, so all
     * three get the same type value.
     */
    private String dataType = "2";
    private String lat, lng;
    /**
     * 0 until the first search event has built the list, then 1; the event handler branches on it
     * so that initView runs only once per instance.
     */
    private int flag = 0;
    private seek_courierIndent_data addresser_indent_list_data;
    private courierIndent_bean bean;
    /**
     * Position of the last tapped row, read by onActivityResult to find the row whose count is
     * reset.
     */
    private int curItem = 0;
    private String orderNo;

    public seek_have_order_fragment() {
    }

    /**
     * The coordinates are only stored here and are handed to the data source when initView builds
     * it.
     */
    public seek_have_order_fragment(String lat, String lng) {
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
        // Registered once per instance even when the view is built again; onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);//一开始就注册
        }
        // Fills swipeRefreshLayout, which initView needs before it can create the helper.
        ButterKnife.bind(this, self);

        // A view can have only one parent, so it is detached from any parent before being
        // returned.
        if (self.getParent() != null) {
            ((ViewGroup) self.getParent()).removeView(self);
        }
        return self;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.i(TAG, "onResume: 1111");
        // mvcHelper stays null until the first search event, so a resume before any search loads
        // nothing.
        if (mvcHelper != null) mvcHelper.refresh();//刷新

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && mvcHelper != null) {
            // The refresh runs 500 ms later through a Handler on the calling thread.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    mvcHelper.refresh();
                }
            }, 500);
        }
    }

    private void initView() {
        Log.i("616161", "initview\u5f85\u63fd\u4ef6");
        // The empty-view type is set and the factory is installed on MVCHelper statically, before
        // the helper is created, so the new helper uses it.
        myLoadViewFactory.setShowEmptyType(7);
        MVCHelper.setLoadViewFractory(myLoadViewFactory);

        mvcHelper = new MVCSwipeRefreshHelper<>(swipeRefreshLayout);
        // orderNo holds the number from the first search event; later numbers are applied by
        // setData on the following events.
        addresser_indent_list_data = new seek_courierIndent_data(getContext(), dataType, lat, lng, orderNo);
        mvcHelper.setDataSource(addresser_indent_list_data);
        addresser_indent_list_adapter = new courierIndent_adapter(getContext(), dataType, "");
        mvcHelper.setAdapter(addresser_indent_list_adapter);

        mvcHelper.refresh();//一进来刷新一次
        // Set right after the first load so that later events take the setData branch instead of
        // building a second helper.
        flag = 1;
        addresser_indent_list_adapter.setListItemClickListener(new courierIndent_adapter.ListItemClickListener() {
            @Override
            public void onListItemClick(int position) {
                // The bean is read by position at tap time, so it matches the list as currently
                // shown.
                bean = addresser_indent_list_adapter.getItem(position);
                Intent intent = new Intent(getContext(), courier_indenttwoActivity.class);
                intent.putExtra("orderId", bean.getId());
                intent.putExtra("orderNo", bean.getOrderNo());
                intent.putExtra("type_indent", dataType);
                // 123 is the request code that onActivityResult checks for.
                startActivityForResult(intent, 123);
                curItem = position;
            }
        });
    }

    /**
     * Delivered on the main thread, so the handler can touch the list and helper directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void daka_button_shop_Event(seek_orderNo_eventbus event) {
        Log.i("616161", "daka_button_shop_Event: eventBUS\u5f85\u63fd\u4ef6");


        // Example: first event with number A sees flag 0, stores A and builds the data source with
        // it, setting flag to 1; a second event with B calls setData(B) and refreshes the same
        // source.
        if (flag == 0) {
            orderNo = event.getOrderNo();
            initView();
        } else if (flag == 1) {
            addresser_indent_list_data.setData(event.getOrderNo());
            mvcHelper.refresh();//刷新
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A tab built again after a turn has no list before its first search, so no row to reset.
        if (requestCode == 123 && addresser_indent_list_adapter != null) {
            Log.i("616161", "onActivityResult: \u53ea\u662f\u672a\u8bfb\u6570\u7684\u53d8\u5316");
            // Result 888 only adds a log line; the count is reset for every result code.
            if (resultCode == 888) {
                Log.i("616161", "\u8fd4\u56de\u5230\u64a4\u5355\u4e86");
            }

            // Marks the row at curItem as read and redraws the list so the badge disappears.
            addresser_indent_list_adapter.getItem(curItem).setNewsNumber("0");
            addresser_indent_list_adapter.notifyDataSetChanged();
        }
    }

}
