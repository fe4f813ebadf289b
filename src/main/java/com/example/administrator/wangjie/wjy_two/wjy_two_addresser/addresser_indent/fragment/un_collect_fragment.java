/*
 * Shows a pull-to-refresh list of orders loaded with data type "5", and opens an order's detail
 * screen for a result when a row is tapped. initView, called from onCreateView after view binding,
 * connects an MVCSwipeRefreshHelper, an addresser_indent_list_data source and an
 * addresser_indent_list_adapter. The list reloads on the pull gesture, 500 ms after the fragment
 * becomes visible, on a RefreshDataEvent, on every resume after the first, and when the detail
 * screen returns. A returning detail screen can also post a sticky tab_fragment event over
 * EventBus, chosen by its result code.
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

public class un_collect_fragment extends Fragment {
    private static final String TAG = "6161";
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Read only in onActivityResult, where it is passed with curItem to the adapter's
     * notifyDataSetChanged.
     */
    @BindView(R.id.ListView_ui)
    ListView ListView_ui;

    //单实例
    private static un_collect_fragment instance;

    /**
     * Lazily creates one shared instance and returns it on every later call. Fields such as isOne
     * and curItem therefore persist across uses.
     */
    public static un_collect_fragment getInstance() {
        if (instance == null) {
            instance = new un_collect_fragment();
        }
        return instance;
    }

    private View self;
    private PullToRefreshListView pullToRefreshListView;
    /**
     * False until the first onResume; onResume uses it to decide whether to refresh.
     */
    boolean isOne=false;
    private MVCHelper<List<addresser_indentList_bean>> mvcHelper = null;

    /**
     * {{设置加载控件}}
     */
    private MyLoadViewFactory myLoadViewFactory = new MyLoadViewFactory();
    private addresser_indent_list_adapter addresser_indent_list_adapter;
    private addresser_indentList_bean bean;
    private addresser_indent_list_data addresser_indent_list_data;
    /**
     * Handed unchanged to the data source in initView. The sibling fragments use "8" and "4".
     */
    private String dataType = "5";
    private int curItem = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ButterKnife.bind must run before initView, because initView passes swipeRefreshLayout to
        // the helper.
        self = inflater.inflate(R.layout.wjy_hall_fragment, null);
        ButterKnife.bind(this, self);

        //判断当前的rootView是否已经依附于一个ViewGroup，如果是则将其从当前ViewGroup移除，再return rootView。
        if (self.getParent() != null) {
            ((ViewGroup) self.getParent()).removeView(self);
        } else {
            // Setup runs only when the root has no parent; EventBus registration is skipped when
            // this fragment is already registered from an earlier view.
            pullToRefreshListView = (PullToRefreshListView) self.findViewById(R.id.pfl_indent_list);
            initView();
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
        }
        return self;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // The delayed refresh is skipped if initView has not run within 500 ms; mvcHelper is
        // null until then.
        if (isVisibleToUser) {
            //当前Fragment是可见的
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
    public void onResume() {
        super.onResume();
        // The first onResume only sets isOne to true. Each later one, such as after returning from
        // the detail screen, calls refresh(). On an instance reused through getInstance, isOne is
        // already true, so even its first resume refreshes.
        if(isOne){
            mvcHelper.refresh();
        }
        isOne=true;

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (addresser_indent_list_adapter != null) {
            addresser_indent_list_adapter.cancelAllTimers();
        }
    }

    private void initView() {
        //初始化刷新框加载提示内容
        myLoadViewFactory.setShowEmptyType(7);
        // Set statically on MVCHelper, before the helper below is constructed.
        MVCHelper.setLoadViewFractory(myLoadViewFactory);

        mvcHelper = new MVCSwipeRefreshHelper(swipeRefreshLayout);
        //设置数据源
        mvcHelper.setDataSource(new addresser_indent_list_data(getContext(), dataType));
        addresser_indent_list_adapter = new addresser_indent_list_adapter(getContext());

        //设置适配器
        mvcHelper.setAdapter(addresser_indent_list_adapter);

        // A tap starts addresser_indentTwo with the item's id and order number, using request code
        // 111 so the result reaches onActivityResult. curItem records the tapped position for that
        // callback, and the id is logged under "my-send-order-d3".
        addresser_indent_list_adapter.setListItemClickListener(new addresser_indent_list_adapter.ListItemClickListener() {
            @Override
            public void onListItemClick(int position) {
                //打开订单详情
                bean = addresser_indent_list_adapter.getItem(position);
                Intent intent = new Intent(getContext(), addresser_indentTwo.class);
                intent.putExtra("orderId", bean.getId());
                intent.putExtra("orderNo", bean.getOrderNo());
                startActivityForResult(intent, 111);
                curItem = position;

                //设置操作记录
                OperatingRecord.initOperatingRecord(MyApplication.getContext()).putData("my-send-order-d3", bean.getId());

            }
        });
    }

    //接收刷新事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void userEventBus(RefreshDataEvent refreshDataEvent) {
        // Delivered on the main thread. It refreshes only for a non-null event whose isRefresh()
        // is true, and only once mvcHelper exists.
        if (refreshDataEvent != null) {
            if (refreshDataEvent.isRefresh()) {
                if (mvcHelper == null) {
                    return;
                }
                mvcHelper.refresh();
            }
        }
    }

    // 声明onActivityResult()，等待接受Activity返回的值
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 111, the one used when opening addresser_indentTwo, is handled. Result
        // 333 posts tab_fragment("2"), 888 posts tab_fragment("7"), and any other code posts
        // nothing.
        super.onActivityResult(requestCode, resultCode, data);
        //requestCode标示刚才的请求
        if (requestCode == 111) {
            Log.i("616161", "onActivityResult: 只是未读数的变化");
            if (resultCode == 333) {
                Log.i("616161", "返回到支付订单完成了");
                // postSticky keeps this event in EventBus, so a subscriber that registers later
                // still receives it.
                EventBus.getDefault().postSticky(new tab_fragment("2"));
            }else if(resultCode==888){
                Log.i("616161", "返回到撤单了");
                EventBus.getDefault().postSticky(new tab_fragment("7"));
            }
            // Runs for every result under request code 111. For example, tapping row 3 and
            // returning with 888 posts tab_fragment("7"), reloads the list, then updates row 3 in
            // ListView_ui.
            mvcHelper.refresh();
            addresser_indent_list_adapter.notifyDataSetChanged(ListView_ui, curItem);
        }
    }
}
