/*
 * Shows a pull-to-refresh list of recommended experts for a sender, opens a special-line details
 * screen for the tapped item and records that choice. The flow matches the all-expert tab:
 * onCreateView inflates the layout, registers with EventBus, binds the views and builds the list
 * in initView. The list reloads when it is built, 500 ms after the tab becomes visible, and on
 * each ScreeningLine_eventBus event. Both fragments subscribe to that same event type, so one
 * posted event refilters every registered instance of either tab.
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

import com.example.administrator.wangjie.MyApplication;
import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.factory.MyLoadViewFactory;
import com.example.administrator.wangjie.operating_record.OperatingRecord;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.addresserExpert.SpecialAddresserMapDetailsActivity;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.addresserExpert.adapter.addresserExpertList_adapter;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.addresserExpert.bean.ScreeningLine_eventBus;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.addresserExpert.data.addresserExpertList_data;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.MyExpert.bean.ExpertList_bean;
import com.shizhefei.mvc.MVCHelper;
import com.shizhefei.mvc.MVCSwipeRefreshHelper;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class recommendExpert_fragment extends Fragment {
    private static final  String TAG = "6161";
    private View self;
    private ExpertList_bean bean;
    /**
     * Both values are "1" here, unlike the all-expert tab's "0", and they go unchanged into the
     * data source constructor in initView.
     */
    private String matchFlag = "1" ;
    private String getConfig = "1" ;
    /**
     * Stays null until initView runs; the visibility handler checks it before it schedules a
     * refresh.
     */
    private MVCHelper<List<ExpertList_bean>> mvcHelper = null;
    private MyLoadViewFactory myLoadViewFactory = new MyLoadViewFactory();
    private   int curItem = 0;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    private addresserExpertList_adapter addresser_indent_list_adapter;
    private addresserExpertList_data   addresser_indent_list_data;
    private String dataType = "1";
    private int FlagPermission = 0;
    /**
     * Given only through the constructor and forwarded unchanged on every item click.
     */
    private String senderAddressId;
    private String receiverAddressId;
    /**
     * The system re-creates the tab through this constructor, with the empty address ids that its
     * screen gives.
     */
    public recommendExpert_fragment() {
        this("", "");
    }

    public recommendExpert_fragment(String senderAddressId, String receiverAddressId){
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
        // The list is built only when the inflated view has no parent; otherwise the view is just
        // detached from its old parent.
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
                // A visible tab reloads 500 ms later on the looper of the calling thread. The null
                // check above skips this when the tab is shown before onCreateView has built the
                // helper.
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
        myLoadViewFactory.setShowEmptyType(11);
        // This static setter applies the factory to helpers constructed after it, so it must come
        // before the MVCSwipeRefreshHelper line.
        MVCHelper.setLoadViewFractory(myLoadViewFactory);//设置显示的四种状态转换视图
        // Uses the layout that ButterKnife.bind filled in just before initView was called.
        mvcHelper = new MVCSwipeRefreshHelper<>(swipeRefreshLayout);
        addresser_indent_list_data = new addresserExpertList_data(getContext(), getConfig, matchFlag,"");
        mvcHelper.setDataSource(addresser_indent_list_data);//设置数据
        addresser_indent_list_adapter = new addresserExpertList_adapter(getContext());
        mvcHelper.setAdapter(addresser_indent_list_adapter);
        // Loads the first page as soon as the list is built, before any filter event has arrived.
        mvcHelper.refresh();

        addresser_indent_list_adapter.setListItemClickListener(new addresserExpertList_adapter.ListItemClickListener() {
            @Override
            public void onListItemClick(int position) {
                // The adapter supplies the item at the clicked position. Its id is sent to the
                // details screen and also to the operation record.
                bean = addresser_indent_list_adapter.getItem(position);
                Intent intent = new Intent(getContext(), SpecialAddresserMapDetailsActivity.class);
                intent.putExtra("senderAddressId",senderAddressId);
                intent.putExtra("receiverAddressId",receiverAddressId);
                intent.putExtra("specialLineId",bean.getId());
                startActivity(intent);
                //推荐寄件人的寻找专线确认寄件埋点
                OperatingRecord.initOperatingRecord(MyApplication.getContext()).putData("find-special-line-d3",bean.getId());
            }
        });

    }
    /**
     * Delivered on the main thread. It copies the filter values and the selected address bean from
     * the event into the data source, then refreshes the list so it reloads with them. It needs
     * initView to have run, because both the data source and the helper are created there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ScreeningLine_eventBus (ScreeningLine_eventBus event) {
        addresser_indent_list_data.setData( event.getSendList(),  event.getMinsendPriceStr(), event.getMaxsendPriceStr(),
                event.getMinimumStr(),  event.getMaximumStr(), event.getMinimum_kgStr(),
                event.getMaximum_kgStr(), event.getMinimum_VStr(), event.getMaximum_VStr(), event.getMinimum_pieceStr(),
                event.getMaximum_pieceStr(), event.getMinheightStr(), event.getMaxheightStr(),  event.getMinreceiveRadiusStr(),
                event.getMaxreceiveRadiusStr(),  event.getMinsendRadiusStr(),  event.getMaxsendRadiusStr(), event.getMinWidthaVs(),
                event.getMaxiWidthVs(),  event.getSelectAddressBean());
        mvcHelper.refresh();
    }
}
