/*
 * Shows courier orders of data type "3" that match a searched order number, in a swipe-to-refresh
 * list driven by seek_orderNo_eventbus events. The first event stores the number and runs
 * initView, which connects a seek_courierIndent_data source and a courierIndent_adapter through an
 * MVCHelper. Later events replace the number with setData and reload. Resume and becoming visible
 * also reload, but only after that first event has built the helper. Tapping a row records its
 * position and opens courier_indenttwoActivity under request code 123. When that screen returns,
 * onActivityResult sets the row's unread count to "0" and redraws the list.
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

public class seek_delivery_fragment extends Fragment{

    private static final String TAG = "6161";
    private View self;
    private courierIndent_bean bean;
    private String orderNo;

    /**
     * 0 before the first search event and 1 after initView; the event handler uses it to choose
     * between building the list and updating it.
     */
    private int flag = 0;           //请求类型标志位

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;


    /**
     * Position of the row last opened; onActivityResult uses it to find the row to reset.
     */
    private int curItem = 0;
    /**
     * Null until initView; each refresh made outside the event handler tests it first.
     */
    private MVCHelper<List<courierIndent_bean>> mvcHelper = null;
    private MyLoadViewFactory myLoadViewFactory = new MyLoadViewFactory();
    private seek_courierIndent_data addresser_indent_list_data;
    private courierIndent_adapter addresser_indent_list_adapter;
    /**
     * One value passed to the data source and the adapter and sent as "type_indent", keeping all
     * three on the same list type.
     */
    private String dataType = "3";
    /**
     * Only the two-argument constructor sets these; the no-argument one leaves them null for the
     * data source.
     */
    private String lat,lng;

    public seek_delivery_fragment() {
    }

    public seek_delivery_fragment(String lat, String lng) {
        this.lat = lat;
        this.lng = lng;
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating with a null root skips the container's layout params; the swipe layout is then
        // bound from this view.
        self = inflater.inflate(R.layout.wjy_hall_fragment, null);
        // Registered once per instance even when the view is built again; onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        ButterKnife.bind(this, self);
        // Both branches return the same view; this one detaches it first from a parent it is still
        // attached to.
        if (self.getParent() != null) {
            ViewGroup p = (ViewGroup) self.getParent();
            p.removeView(self);
            return self;
        }
        return self;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters only when the fragment is destroyed, so a fragment whose view is gone still
        // gets search events.
        EventBus.getDefault().unregister(this);

    }
    // 每次resume状态都刷新一次
    @Override
    public void onResume() {
        super.onResume();
        Log.i(TAG, "onResume: 1111");
        // Each resume reloads the built list for the last order number set.
        if (mvcHelper != null) {
            mvcHelper.refresh();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) { // 进入到这个Fragment时候
            if (mvcHelper != null) {
                // Posts a reload 500 ms after the tab becomes visible, on a Handler tied to the
                // calling thread's looper.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mvcHelper.refresh();
                    }
                }, 500);
            }
        }
    }

    ////添加数据
    private void initView() {

        //缺省页
        myLoadViewFactory.setShowEmptyType(7);
        // Sets the load-view factory statically on MVCHelper, not on this fragment's helper alone.
        MVCHelper.setLoadViewFractory(myLoadViewFactory);

        mvcHelper = new MVCSwipeRefreshHelper<List<courierIndent_bean>>(swipeRefreshLayout);
        // orderNo holds the number from the first search event; later numbers are applied by
        // setData on the following events.
        addresser_indent_list_data = new seek_courierIndent_data(getContext(), dataType, lat, lng, orderNo);
        mvcHelper.setDataSource(addresser_indent_list_data);
        addresser_indent_list_adapter = new courierIndent_adapter(getContext(), dataType, "");
        mvcHelper.setAdapter(addresser_indent_list_adapter);
        // First load, for the orderNo stored by the event handler just before.
        mvcHelper.refresh();

        // From now on events go through setData on this source instead of creating a new helper.
        flag = 1;

        addresser_indent_list_adapter.setListItemClickListener(new courierIndent_adapter.ListItemClickListener() {
            @Override
            public void onListItemClick(int position) {
                // The position indexes the rows the adapter currently holds.
                bean = addresser_indent_list_adapter.getItem(position);
//                定单详情
                Intent intent = new Intent(getContext(), courier_indenttwoActivity.class);
                intent.putExtra("orderId", bean.getId());
                intent.putExtra("orderNo", bean.getOrderNo());
                intent.putExtra("type_indent", dataType);
                startActivityForResult(intent, 123);

                // Recorded after the activity is started; this is the row onActivityResult
                // updates.
                curItem = position;
            }
        });


    }


    //响应EventBus发送来的事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void daka_button_shop_Event(seek_orderNo_eventbus eventBus_orderNo) {
        // Example: a search for A builds and loads the list; a later search for B calls setData
        // with B and refreshes the same helper.
        if (flag == 0) {

            orderNo = eventBus_orderNo.getOrderNo();
            initView();
        } else if (flag == 1) {

            addresser_indent_list_data.setData(eventBus_orderNo.getOrderNo());
            mvcHelper.refresh();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 123 matches the request code used when a row opens courier_indenttwoActivity; a tab built
        // again after a turn has no list before its first search, so no row to reset.
        if (requestCode==123 && addresser_indent_list_adapter != null){
            Log.i("616161", "onActivityResult: 只是未读数的变化");
            // 888 only adds a log line; the reset below runs for every result code.
            if (resultCode==888){
                Log.i("616161", "返回到撤单了");
            }
            // Looks up curItem in the current rows, so a reload between tap and return can leave a
            // different order at that position.
            addresser_indent_list_adapter.getItem(curItem).setNewsNumber("0");
            addresser_indent_list_adapter.notifyDataSetChanged();
        }
    }
}
