/*
 * Shows the courier's orders of data type "5" in a swipe-to-refresh list, loading them through
 * courierIndent_data with the lat/lng given at construction. onCreateView inflates and binds the
 * layout, calls initView to build the MVCHelper, its data source and a CourierOrderListAdapter,
 * and registers with EventBus. The list reloads on every resume after the first, 500 ms after the
 * tab becomes visible, and on a RefreshDataEvent. Tapping a row opens courier_indenttwoActivity.
 * On return, the opened order's unread count is cleared, and result 888 also posts a sticky tab
 * event.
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

public class courierLose_fragment extends Fragment {

    /**
     * Created in initView; rows are read from it on tap, and its timers are cancelled in
     * onDestroy.
     */
    private CourierOrderListAdapter addresser_indent_list_adapter;
    private courierIndent_data addresser_indent_list_data;
    /**
     * Set on each row tap and held while the detail screen is open; stays null until the first
     * tap.
     */
    private addresser_indentList_bean bean;
    private PullToRefreshListView pullToRefreshListView;

    private static final String TAG = "6161";
    private View self;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * False until the first onResume finishes, so that first resume does not refresh.
     */
    boolean isOne = false;
    /**
     * Null until initView runs; the event handler and the delayed refresh both test for null
     * before using it.
     */
    private MVCHelper<List<addresser_indentList_bean>> mvcHelper = null;
    private MyLoadViewFactory myLoadViewFactory = new MyLoadViewFactory();
    /**
     * Order category passed to the data source, the adapter and the detail activity;
     * delivery_fragment runs the same code with "3".
     */
    private String dataType = "5";
    private int curItem = 0;
    private String lat;
    private String lng;


    /**
     * lat and lng go straight to the data source; they are lost if the system recreates the
     * fragment through the empty constructor after process death.
     */
    public courierLose_fragment() {
    }

    public courierLose_fragment(String lat, String lng) {
        this.lat = lat;
        this.lng = lng;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        self = inflater.inflate(R.layout.wjy_hall_fragment, null);
        // Binding has to come before initView, because initView hands swipeRefreshLayout to the
        // helper.
        ButterKnife.bind(this, self);
        if (self.getParent() != null) {
            ((ViewGroup) self.getParent()).removeView(self);
        } else {

            pullToRefreshListView = (PullToRefreshListView) self.findViewById(R.id.pfl_indent_list);
            initView();
            // Registered once per instance even when the view is built again; onDestroy unregisters.
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
        }
        return self;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Cancelling the adapter's timers here stops them running for rows of a destroyed screen.
        if (null != addresser_indent_list_adapter) {
            addresser_indent_list_adapter.cancelAllTimers();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first resume only sets the flag; each later one, such as coming back from the detail
        // activity, reloads the list.
        if (isOne) {
            mvcHelper.refresh();
        }
        isOne = true;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Each time the tab becomes visible, a reload is scheduled on the calling thread's looper,
        // and it can coincide with the onResume reload.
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
        //设置加载的布局
        myLoadViewFactory.setShowEmptyType(7);
        // The load-view factory is installed through a static call, so it is set before the helper
        // on the next line is constructed.
        MVCHelper.setLoadViewFractory(myLoadViewFactory);
        mvcHelper = new MVCSwipeRefreshHelper<>(swipeRefreshLayout);
        // The data source gets lat and lng as they are at this moment; later changes to the fields
        // do not reach it.
        mvcHelper.setDataSource(new courierIndent_data(getContext(), dataType, lat, lng));
        addresser_indent_list_adapter = new CourierOrderListAdapter(getContext(), dataType);
        mvcHelper.setAdapter(addresser_indent_list_adapter);
        addresser_indent_list_adapter.setListItemClickListener(new CourierOrderListAdapter.ListItemClickListener() {
            @Override
            public void onListItemClick(int position) {
                // The tapped row's order supplies the id and order number that the detail screen
                // receives.
                bean = addresser_indent_list_adapter.getItem(position);
                Intent intent = new Intent(getContext(), courier_indenttwoActivity.class);
                intent.putExtra("orderId", bean.getId());
                intent.putExtra("orderNo", bean.getOrderNo());
                intent.putExtra("type_indent", dataType);
                // Request code 123 is matched in onActivityResult; bean, the order opened, has
                // its unread count reset on return.
                startActivityForResult(intent, 123);
                curItem = position;
            }
        });

    }

    /**
     * 刷新数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void userEventBus(RefreshDataEvent refreshDataEvent) {
        // Events whose refresh flag is false are ignored, as are events that arrive before
        // initView has built the helper.
        if (refreshDataEvent != null && refreshDataEvent.isRefresh()) {
            if (mvcHelper == null) {
                return;
            }
            mvcHelper.refresh();
        }
    }

    /**
     * 每当此fragment开启的页面被关闭时就会执行
     */
    @Override
    public void onActivityResult(final int requestCode, final int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 123) {
            Log.i("616161", "onActivityResult: 只是未读数的变化");
            // Only result 888 also notifies the tab bar; the event is posted as sticky so a
            // subscriber that registers later still receives it.
            if (resultCode == 888) {
                Log.i("616161", "返回到撤单了");
                //设置刷新订单列表数据刷新通知消息数量
                EventBus.getDefault().postSticky(new courier_tab_fragmetn_eventbus("7"));
            }
           // Runs for any result on request 123, including cancel; bean is the opened order even
           // if the list was refreshed meanwhile.
           if (bean != null) {
               bean.setNewsNumber(0);
           }
           // Redraws the rows so the cleared unread count shows without a reload.
           addresser_indent_list_adapter.notifyDataSetChanged();
        }
    }
}
