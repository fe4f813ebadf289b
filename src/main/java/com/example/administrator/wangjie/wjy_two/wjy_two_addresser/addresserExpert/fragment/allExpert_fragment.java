/*
 * Shows a pull-to-refresh list of experts for a sender and opens a details screen for the tapped
 * line. onCreateView inflates the layout, subscribes the instance to EventBus, binds the views and
 * then builds the list in initView. The list reloads in three ways: once when it is built, 500 ms
 * after the tab becomes visible, and whenever a ScreeningLine_eventBus event delivers new filter
 * values. The two address ids come in through the constructor and are passed on with each click.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_addresser.addresserExpert.fragment;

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
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.addresserExpert.adapter.addresserExpertList_adapter;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.addresserExpert.addresserMapDetailsActivity;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.addresserExpert.bean.ScreeningLine_eventBus;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.addresserExpert.data.addresserExpertList_data;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.MyExpert.bean.ExpertList_bean;
import com.shizhefei.mvc.MVCHelper;
import com.shizhefei.mvc.MVCSwipeRefreshHelper;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class allExpert_fragment extends Fragment {
    private static final  String TAG = "6161";
    private View self;
    private ExpertList_bean bean;
    /**
     * matchFlag and getConfig are both "0" here and go unchanged into the list data source in
     * initView; the recommended-expert fragment passes "1" for both.
     */
    private String matchFlag = "0" ;
    private String getConfig = "0" ;
    /**
     * Stays null until initView runs, so setUserVisibleHint does nothing when the tab becomes
     * visible before its view exists.
     */
    private MVCHelper<List<ExpertList_bean>> mvcHelper = null;
    private MyLoadViewFactory myLoadViewFactory = new MyLoadViewFactory();
    private   int curItem = 0;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    private addresserExpertList_adapter addresser_indent_list_adapter;
    private  addresserExpertList_data   addresser_indent_list_data;
    private String dataType = "1";
    private int FlagPermission = 0;
    /**
     * Set only by the constructor and forwarded unchanged to the details screen on every item
     * click.
     */
    private String senderAddressId;
    private String receiverAddressId;
    /**
     * The system re-creates the tab through this constructor, with the empty address ids that its
     * screen gives.
     */
    public allExpert_fragment() {
        this("", "");
    }

    public   allExpert_fragment(String senderAddressId, String receiverAddressId){
        this.senderAddressId = senderAddressId;
        this.receiverAddressId = receiverAddressId;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        self= inflater.inflate(R.layout.wjy_hall_fragment,null);
        // Registered once per instance even when the view is built again; onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        ButterKnife.bind(this,self);
        // initView runs only when the inflated view has no parent; otherwise the view is detached
        // and returned without building the list again.
        if (self.getParent()!=null){
            ((ViewGroup) self.getParent()).removeView(self);
        }else {
            initView();
        }
        return self;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.i(TAG, "onDestroy: 退出");
        EventBus.getDefault().unregister(this);
    }
    @Override
    public void onResume() {
        super.onResume();
        Log.i(TAG, "onResume: 1111");
    }
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (mvcHelper!=null){
                // The Handler posts to the looper of the thread that changes visibility, and the
                // refresh runs 500 ms later; for example, switching to this tab reloads the list
                // half a second after the switch.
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
    private void initView() {
        // setLoadViewFractory is static, so this factory also affects any helper created
        // afterwards. It has to be set before the helper below is constructed.
        myLoadViewFactory.setShowEmptyType(11);
        MVCHelper.setLoadViewFractory(myLoadViewFactory);//设置显示的四种状态转换视图
        // Needs swipeRefreshLayout to be filled in already, which the ButterKnife.bind call in
        // onCreateView does before initView runs.
        mvcHelper = new MVCSwipeRefreshHelper<>(swipeRefreshLayout);
        addresser_indent_list_data = new addresserExpertList_data(getContext(), getConfig, matchFlag,"");
        mvcHelper.setDataSource(addresser_indent_list_data);//设置数据
        addresser_indent_list_adapter = new addresserExpertList_adapter(getContext());
        mvcHelper.setAdapter(addresser_indent_list_adapter);
        // Performs the first load. Later loads come from visibility changes and from filter
        // events.
        mvcHelper.refresh();

        addresser_indent_list_adapter.setListItemClickListener(new addresserExpertList_adapter.ListItemClickListener() {
            @Override
            public void onListItemClick(int position) {
                // The item is read from the adapter at click time, so it matches whatever list the
                // most recent refresh loaded.
                bean = addresser_indent_list_adapter.getItem(position);
                Intent intent = new Intent(getContext(), addresserMapDetailsActivity.class);
                intent.putExtra("senderAddressId",senderAddressId);
                intent.putExtra("receiverAddressId",receiverAddressId);
                intent.putExtra("specialLineId",bean.getId());
                startActivity(intent);

            }
        });

    }
    /**
     * Runs on the main thread and copies every filter value from the event, plus the selected
     * address bean, into the data source. The refresh then reloads the list with those filters. It
     * depends on initView having created the data source and the helper.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ScreeningLine_eventBus (ScreeningLine_eventBus event) {
        Log.i(TAG, "ScreeningLine_eventBus: "+event.getMinsendRadiusStr()+event.getMinsendPriceStr());
        addresser_indent_list_data.setData( event.getSendList(),  event.getMinsendPriceStr(), event.getMaxsendPriceStr(),
                event.getMinimumStr(),  event.getMaximumStr(), event.getMinimum_kgStr(),
                event.getMaximum_kgStr(), event.getMinimum_VStr(), event.getMaximum_VStr(), event.getMinimum_pieceStr(),
                event.getMaximum_pieceStr(), event.getMinheightStr(), event.getMaxheightStr(),  event.getMinreceiveRadiusStr(),
                event.getMaxreceiveRadiusStr(),  event.getMinsendRadiusStr(),  event.getMaxsendRadiusStr(), event.getMinWidthaVs(),
                event.getMaxiWidthVs(),  event.getSelectAddressBean());
        mvcHelper.refresh();
    }
}
