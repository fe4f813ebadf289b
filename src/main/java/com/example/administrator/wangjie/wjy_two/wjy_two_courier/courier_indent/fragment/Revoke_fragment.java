/*
 * Lists courier orders of status type "8" with swipe to refresh, using an MVCHelper that joins a
 * courierIndent_data source with a CourierOrderListAdapter. The list is reloaded on every
 * onResume, 500 ms after the fragment becomes visible, and whenever a RefreshDataEvent with
 * isRefresh() true arrives on EventBus. Tapping an order opens courier_indenttwoActivity with its
 * id, number and status type and remembers the position in curItem. When the next refresh ends,
 * the list is scrolled back near that row.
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

public class Revoke_fragment extends Fragment{

    private static final String TAG = "6161";

    private View self;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;//刷新view
    private PullToRefreshListView pullToRefreshListView;//滑动刷新listview
    private CourierOrderListAdapter addresser_indent_list_adapter;//adapters
    private courierIndent_data addresser_indent_list_data;//数据源
    private MVCHelper<List<addresser_indentList_bean>> mvcHelper = null;//mvc主函数
    private MyLoadViewFactory myLoadViewFactory = new MyLoadViewFactory();//自定义加载view，空数据也显示

    /**
     * Passed to both the data source and the adapter, and sent to the detail screen as
     * type_indent.
     */
    private String dataType="8";//订单状态类型
    private addresser_indentList_bean bean;//Bean实体类
    /**
     * 0 means nothing to restore, so a tap on the first row (position 0) is not scrolled back to
     * after refresh.
     */
    private int curItem=0;//回到刷新之前的位置

    private String lng;//经度
    private String lat;//纬度

    /**
     * lat and lng are lost if the system recreates the fragment through the empty constructor.
     */
    public Revoke_fragment() {
    }

    public Revoke_fragment(String lat, String lng) {
        this.lat = lat;
        this.lng = lng;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        self = inflater.inflate(R.layout.wjy_hall_fragment, null);
        // Binding must happen before initView, which builds the refresh helper around
        // swipeRefreshLayout.
        ButterKnife.bind(this,self);
        if (self != null) {
            ViewGroup parent = (ViewGroup) self.getParent();
            if (parent != null) {
                parent.removeView(self);
                return self;
            }
            pullToRefreshListView = (PullToRefreshListView)self.findViewById(R.id.pfl_indent_list);
            initView();
            // Guarded because EventBus throws if the same subscriber registers twice.
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);//EventBus注册
            }
        }
        return self;
    }
    @Override
    public void onResume() {
        super.onResume();
        Log.i(TAG, "onResume: 1111");
        // Relies on initView having created mvcHelper in onCreateView.
        mvcHelper.refresh();
        mvcHelper.setOnStateChangeListener(new OnRefreshStateChangeListener<List<addresser_indentList_bean>>() {
            @Override
            public void onStartRefresh(IDataAdapter<List<addresser_indentList_bean>> adapter) {

                Log.i(TAG, "onStartRefresh: 刷新开始");
            }

            @Override
            public void onEndRefresh(IDataAdapter<List<addresser_indentList_bean>> adapter, List<addresser_indentList_bean> result) {
                Log.i(TAG, "onEndRefresh: 刷新结束");

                // Example: after tapping position 3 and returning, a refresh runs. 500 ms after it
                // ends, setSelection(4) is called and curItem goes back to 0. The selection is
                // always one past the adapter position.
                new Handler().postDelayed(new Runnable() {

                    @Override
                    public void run() {

                        if (curItem!=0) {
                            pullToRefreshListView.getRefreshableView().setSelection(curItem+1);
                            curItem=0;
                        }

                    }
                }, 500);
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The delayed refresh is skipped if initView has not run within 500 ms; mvcHelper is
        // null until then.
        if (isVisibleToUser) {
            //在fragment可见时加载数据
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

    /*EventBus刷新*/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void userEventBus(RefreshDataEvent refreshDataEvent){
        if (refreshDataEvent!=null){
            if (refreshDataEvent.isRefresh()){
                if (mvcHelper == null) {
                    return;
                }
                mvcHelper.refresh();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);//解除EventBus注册
        // Stops the adapter's timers when the fragment is destroyed; the null check covers the
        // case where initView never ran.
        if (addresser_indent_list_adapter!=null) {
            addresser_indent_list_adapter.cancelAllTimers();//清除所有计时器
        }
    }

    private void initView(){

        // The factory is configured and set through a static call on MVCHelper before the helper
        // below is created.
        myLoadViewFactory.setShowEmptyType(7);//空数据传递参数
        MVCHelper.setLoadViewFractory(myLoadViewFactory);//设置加载空数据view

        mvcHelper = new MVCSwipeRefreshHelper<>(swipeRefreshLayout);
        // The same dataType drives both the data source query and the adapter's rows, so the two
        // stay on one status.
        addresser_indent_list_data = new courierIndent_data(getContext(),dataType,lat,lng);//传递状态
        mvcHelper.setDataSource(addresser_indent_list_data);//设置数据源
        addresser_indent_list_adapter = new CourierOrderListAdapter(getContext(),dataType);//传递状态
        mvcHelper.setAdapter(addresser_indent_list_adapter);//设置Adapters
        mvcHelper.refresh();//自动刷新一次

        addresser_indent_list_adapter.setListItemClickListener(new CourierOrderListAdapter.ListItemClickListener() {
            @Override
            public void onListItemClick(int position) {
                // The adapter's item at the tapped position supplies the id and order number for
                // the detail screen.
                bean = addresser_indent_list_adapter.getItem(position);
                Intent intent = new Intent(getContext(), courier_indenttwoActivity.class);
                intent.putExtra("orderId",bean.getId());//传递订单id
                intent.putExtra("orderNo",bean.getOrderNo());//传递订单编号
                intent.putExtra("type_indent",dataType);//传递订单状态
                startActivity(intent);
                // Read by the onEndRefresh callback set in onResume to scroll back once the list
                // reloads.
                curItem=position;

            }
        });
    }

}
