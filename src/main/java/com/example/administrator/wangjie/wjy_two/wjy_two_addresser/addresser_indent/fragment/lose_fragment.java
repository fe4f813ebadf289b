/*
 * Shows a pull-to-refresh list of orders loaded with data type "8", and opens an order's detail
 * screen when a row is tapped. onCreateView binds the views, then initView connects an
 * MVCSwipeRefreshHelper to the swipe layout, an addresser_indent_list_data source and an
 * addresser_indent_list_adapter. No refresh can run before initView has run. Reloads come from the
 * helper's own pull gesture, from a refresh 500 ms after the fragment becomes visible, and from a
 * RefreshDataEvent received over EventBus.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_addresser.addresser_indent.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.addresser_indent.data.addresser_indent_list_data;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.shizhefei.mvc.MVCHelper;
import com.shizhefei.mvc.MVCSwipeRefreshHelper;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class lose_fragment extends Fragment {
    private static final String TAG = "6161";
    /**
     * ButterKnife.bind fills this in onCreateView. initView then hands it to the
     * MVCSwipeRefreshHelper, so binding must come first or the helper gets null.
     */
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    //单实例
    private static lose_fragment instance;

    /**
     * The first call creates a single shared instance and every later call returns that same
     * object. Its fields therefore carry over between uses.
     */
    public static lose_fragment getInstance() {
        if (instance == null) {
            instance = new lose_fragment();
        }
        return instance;
    }

    private View self;
    private PullToRefreshListView pullToRefreshListView;

    /**
     * Stays null until initView runs, and both refresh paths in this class check for that first.
     */
    private MVCHelper<List<addresser_indentList_bean>> mvcHelper = null;

    /**
     * {{设置加载控件}}
     */
    private MyLoadViewFactory myLoadViewFactory = new MyLoadViewFactory();
    private addresser_indent_list_adapter addresser_indent_list_adapter;
    private addresser_indentList_bean bean;
    private addresser_indent_list_data addresser_indent_list_data;
    /**
     * Passed unchanged to the addresser_indent_list_data constructor in initView.
     * un_collect_fragment and unorder_fragment pass "5" and "4" here.
     */
    private String dataType = "8";
    private int curItem = 0;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent because the framework attaches the returned view. The
        // @BindView fields are filled from it before initView reads them.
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

    private void initView() {
        //初始化刷新框加载提示内容
        myLoadViewFactory.setShowEmptyType(7);
        // A static call, so the factory is set on MVCHelper as a whole rather than on one helper.
        // It is set before the helper below is constructed.
        MVCHelper.setLoadViewFractory(myLoadViewFactory);

        mvcHelper = new MVCSwipeRefreshHelper(swipeRefreshLayout);
        //设置数据源
        mvcHelper.setDataSource(new addresser_indent_list_data(getContext(), dataType));
        addresser_indent_list_adapter = new addresser_indent_list_adapter(getContext());

        //设置适配器
        mvcHelper.setAdapter(addresser_indent_list_adapter);

        // A tap reads the row's item and starts addresser_indentTwo with its id as "orderId" and
        // its order number as "orderNo". It then stores the position and records the id under
        // "my-send-order-d3". startActivity is used here, so no result returns to this fragment.
        addresser_indent_list_adapter.setListItemClickListener(new addresser_indent_list_adapter.ListItemClickListener() {
            @Override
            public void onListItemClick(int position) {
                //打开订单详情
                bean = addresser_indent_list_adapter.getItem(position);
                Intent intent = new Intent(getContext(), addresser_indentTwo.class);
                intent.putExtra("orderId", bean.getId());
                intent.putExtra("orderNo", bean.getOrderNo());
                startActivity(intent);
                curItem = position;

                //设置操作记录
                OperatingRecord.initOperatingRecord(MyApplication.getContext()).putData("my-send-order-d3", bean.getId());

            }
        });
    }

    //接收刷新事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void userEventBus(RefreshDataEvent refreshDataEvent) {
        // ThreadMode.MAIN delivers this on the main thread. A null event, an event with
        // isRefresh() false, or a null mvcHelper each leave the list as it is.
        if (refreshDataEvent != null) {
            if (refreshDataEvent.isRefresh()) {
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
        // Undoes the register call from onCreateView. The adapter check covers a fragment
        // destroyed before initView created the adapter.
        EventBus.getDefault().unregister(this);
        if (addresser_indent_list_adapter != null) {
            addresser_indent_list_adapter.cancelAllTimers();
        }
    }
}
