/*
 * Shows a pull-to-refresh list of me_waller_wx_list_bean items. onCreate sets the layout, binds
 * views, initializes NoHttp and then builds the list: a MVCPullrefshHelper is given a data source
 * and an adapter and told to refresh, which starts the first load. The fanhui button closes the
 * screen.
 */
package com.example.administrator.wangjie.me.activity.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.factory.MyLoadViewFactory;
import com.example.administrator.wangjie.me.activity.adapter.me_waller_wx_adapter;
import com.example.administrator.wangjie.me.activity.bean.me_waller_wx_list_bean;
import com.example.administrator.wangjie.me.activity.data.me_waller_wx_data;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.shizhefei.mvc.MVCHelper;
import com.shizhefei.mvc.MVCNormalHelper;
import com.shizhefei.mvc.MVCPullrefshHelper;
import com.yanzhenjie.nohttp.NoHttp;

import java.util.List;

public class me_wx_waller_Activity extends AppCompatActivity  {

    /**
     * Filled by ButterKnife.bind in onCreate; initView_wx reads it, so binding has to happen
     * first.
     */
    @BindView(R.id.pfl_me_waller_list_wx)
     PullToRefreshListView pfl_me_waller_list_wx;  //微信
    private me_waller_wx_data source_wx;
    private me_waller_wx_adapter adapter_wx;
    //钱包
    private MVCHelper<List<me_waller_wx_list_bean>>mvcHelper_wx=null;
    private MyLoadViewFactory myLoadViewFactory_wx=new MyLoadViewFactory();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_me_wx_waller_);
        // Has to run before initView_wx, because that method checks and uses the bound list view.
        ButterKnife.bind(this);
        // NoHttp is initialized before the data source below is created and refreshed.
        NoHttp.initialize(this);
        initView_wx();

    }


    private void initView_wx() {
        // The empty type is set before the factory is registered through the static
        // setLoadViewFractory call, so the helper created below uses this setting.
        myLoadViewFactory_wx.setShowEmptyType(7);
        MVCNormalHelper.setLoadViewFractory(myLoadViewFactory_wx);
        // When the list view is absent, no helper, source or adapter is created and nothing loads.
        if (pfl_me_waller_list_wx != null) {

            mvcHelper_wx = new MVCPullrefshHelper<List<me_waller_wx_list_bean>>(pfl_me_waller_list_wx);
            source_wx = new me_waller_wx_data(this);
            mvcHelper_wx.setDataSource(source_wx); // 设置数据来源
            adapter_wx = new me_waller_wx_adapter(this);
            mvcHelper_wx.setAdapter(adapter_wx); // 设置适配器
            // refresh starts the first load; later loads come from the pull-to-refresh gesture on
            // the same list.
            mvcHelper_wx.refresh(); // 加载数据
        }

    }

    /**
     * Bound to fanhui only, so the switch has a single real case; any other id falls through and
     * does nothing.
     */
    @OnClick(R.id.fanhui)
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.fanhui:
                finish();
                break;
            default:
                break;
        }
    }
}
