/*
 * Shows hall orders matching an order number sent as a seek_orderNo_eventbus event, in a
 * swipe-to-refresh list. The first event calls initView with the number. initView checks the
 * fine-location permission and builds an MVCHelper from a seek_hallOrder_data source, given lat,
 * lng and the number, and a hall_order_adapter, given the permission flag. Later events pass lat,
 * lng and the new number to setData and refresh. onResume only logs, so reloads come from new
 * events or from the tab becoming visible. Tapping a row opens indentDetailsActivity, and the
 * return from it clears that row's unread count.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_indent.seek_indent.fragment;

import android.Manifest;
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
import com.example.administrator.wangjie.home.commmon.lacksPermission_Utils;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_indent.adapter.hall_order_adapter;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_indent.bean.courierIndent_bean;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_indent.indentDetailsActivity;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_indent.seek_indent.bean.seek_orderNo_eventbus;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_indent.seek_indent.data.seek_hallOrder_data;
import com.shizhefei.mvc.MVCHelper;
import com.shizhefei.mvc.MVCSwipeRefreshHelper;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class seek_hall_order_fragment extends Fragment{

    private static final String TAG = "6161";
    private View self;
    private hall_order_adapter addresser_indent_list_adapter;
    private courierIndent_bean bean;

    /**
     * 0 until initView has built the list, then 1; the event handler picks between building and
     * updating with it.
     */
    private int flag = 0;           //请求类型标志位
    /**
     * The order number comes straight from the first event and is only handed to the data source;
     * it is not kept in a field.
     */
    private void initView(String orderNo) {
        //权限 判读 有没有授予定位的权限
        if (lacksPermission_Utils.lacksPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION)) {
            FlagPermission = 0;
        } else {
            //授权成功
            FlagPermission = 1;
        }

        //缺省页
        myLoadViewFactory.setShowEmptyType(7);
        MVCHelper.setLoadViewFractory(myLoadViewFactory);

        mvcHelper = new MVCSwipeRefreshHelper<List<courierIndent_bean>>(swipeRefreshLayout);
        // Receives lat, lng and the number; dataType is not passed to the data source, only to the
        // adapter.
        addresser_indent_list_data = new seek_hallOrder_data(getContext(),lat,lng,orderNo);
        mvcHelper.setDataSource(addresser_indent_list_data);
        // The adapter gets the permission flag computed just above.
        addresser_indent_list_adapter = new hall_order_adapter(getContext(), dataType, "", FlagPermission);
        mvcHelper.setAdapter(addresser_indent_list_adapter);
        // First load for the number this method was given.
        mvcHelper.refresh();
        // Later events update this data source instead of building another helper.
        flag = 1;

        addresser_indent_list_adapter.setListItemClickListener(new hall_order_adapter.ListItemClickListener() {
            @Override
            public void onListItemClick(int position) {
                // Position indexes the adapter's current rows.
                bean = addresser_indent_list_adapter.getItem(position);
//                定单详情
                Intent intent = new Intent(getContext(), indentDetailsActivity.class);
                intent.putExtra("orderId", bean.getId());
                intent.putExtra("orderNo", bean.getOrderNo());
                // Extras carry the id, the number, the fixed "yes" under "intent_type" and the
                // row's distance; no data type is sent.
                intent.putExtra("intent_type", "yes");
                intent.putExtra("distance", bean.getDistance());
                startActivityForResult(intent,123);
                // Saved so onActivityResult can find the row that was opened.
                curItem = position;
            }
        });


    }

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Null until the first search event; the visibility refresh checks it before posting.
     */
    private MVCHelper<List<courierIndent_bean>> mvcHelper = null;
    private MyLoadViewFactory myLoadViewFactory = new MyLoadViewFactory();
    private seek_hallOrder_data addresser_indent_list_data;
    private int curItem = 0;
    /**
     * Given only to the adapter here.
     */
    private String dataType = "1";
    /**
     * 1 when the fine-location permission is held at initView time, otherwise 0.
     */
    private int FlagPermission = 0;
    /**
     * Set only by the two-argument constructor; both go to the data source at creation and again
     * on each setData.
     */
    private String lat,lng;

    public seek_hall_order_fragment() {
    }

    public seek_hall_order_fragment(String lat, String lng) {
        this.lat = lat;
        this.lng = lng;
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A null root means no layout params from container are applied to the inflated view.
        self = inflater.inflate(R.layout.wjy_hall_fragment, null);
        // Registered once per instance even when the view is built again; onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        ButterKnife.bind(this, self);
        // Detaches the view from any parent it still has; the same view is returned either way.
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
        Log.i(TAG, "onDestroy: 退出");
        // The fragment keeps receiving search events until this runs, even while its view is
        // destroyed.
        EventBus.getDefault().unregister(this);

    }

    @Override
    public void onResume() {
        // No refresh here, so returning to this fragment does not reload the list.
        super.onResume();
        Log.i(TAG, "onResume: 1111");

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) { // 进入到这个Fragment时候
            if (mvcHelper != null) {
                // Reloads 500 ms after the tab becomes visible, but only once a search has built
                // the helper.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Log.i(TAG, "onResume: 2222");
                        mvcHelper.refresh();
                    }
                }, 500);
            }
        }
    }

    //响应EventBus发送来的事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void daka_button_shop_Event(seek_orderNo_eventbus orderNo_eventbus) {
        // Example: a search for A builds the list for A; a later search for B calls setData(lat,
        // lng, B) and refreshes.
        if (flag == 0) {

            initView(orderNo_eventbus.getOrderNo());
        } else if (flag == 1) {

            addresser_indent_list_data.setData(lat,lng,orderNo_eventbus.getOrderNo());
            mvcHelper.refresh();
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any return from the detail screen opened with code 123 resets that row's unread count to
        // "0", whatever the result code; a tab built again after a turn has no list before its
        // first search, so no row to reset.
        if (requestCode==123 && addresser_indent_list_adapter != null){
            Log.i("616161", "onActivityResult: 只是未读数的变化");
            // curItem is looked up in the current rows, so a reload while the detail screen was
            // open can point at a different order.
            addresser_indent_list_adapter.getItem(curItem).setNewsNumber("0");
            addresser_indent_list_adapter.notifyDataSetChanged();
        }
    }
}
