/*
 * Shows a pull-to-refresh list of me_zuji_bean items. onCreate sets the layout, binds the list and
 * the fanhui button, initializes NoHttp, and then calls initData. initData registers a load-view
 * factory, then connects a MVCPullrefshHelper to a me_zuji_data source and a me_zuji_adapter and
 * refreshes it to load the first page. Unlike the wallet screen, the back button's listener is set
 * directly in onCreate rather than through an annotation.
 */
package com.example.administrator.wangjie.me.activity.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.factory.MyLoadViewFactory;
import com.example.administrator.wangjie.me.activity.adapter.me_zuji_adapter;
import com.example.administrator.wangjie.me.activity.bean.me_zuji_bean;
import com.example.administrator.wangjie.me.activity.data.me_zuji_data;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.shizhefei.mvc.MVCHelper;
import com.shizhefei.mvc.MVCPullrefshHelper;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.rest.Request;

import java.util.List;

/**
 * 我的足迹
 */
public class me_zuji_Activity extends AppCompatActivity {
    private static final String TAG = "6161";
    private me_zuji_data source;
    private me_zuji_adapter adapter;
    private MyLoadViewFactory myLoadViewFactory =new MyLoadViewFactory();
    /**
     * Stays null until initData creates it, and stays null if the list view is missing.
     */
    private MVCHelper<List<me_zuji_bean>>mvcHelper=null;
    //下拉刷新
    @BindView(R.id.pfl_my_account)
     PullToRefreshListView pfl_red_ui;
    @BindView(R.id.fanhui)
     ImageButton fanhui;
    private Request<String> request;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_me_zuji_);
        // Has to come before initData and before the fanhui listener, since both use fields that
        // this call fills.
        ButterKnife.bind(this);   //控件注解
        NoHttp.initialize(this);  //网络初始化
        initData();
        // Set after binding; fanhui would still be null before ButterKnife.bind.
        fanhui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                me_zuji_Activity.this.finish();
            }
        });

    }

    //加载足迹列表
    private void initData() {
        // The empty type is set on the factory before it is registered, so the helper created
        // below picks up type 2.
        myLoadViewFactory.setShowEmptyType(2);
        // Registered through a static call, so it has to happen before the helper is created.
        MVCHelper.setLoadViewFractory(myLoadViewFactory);
        // When the list view is absent, no helper, source or adapter is created and nothing is
        // loaded.
        if (pfl_red_ui != null) {
            mvcHelper = new MVCPullrefshHelper<List<me_zuji_bean>>(pfl_red_ui);
            source = new me_zuji_data(me_zuji_Activity.this);
            mvcHelper.setDataSource(source); // 设置数据来源
            adapter = new me_zuji_adapter(me_zuji_Activity.this);
            mvcHelper.setAdapter(adapter); // 设置适配器
            // refresh starts the first load; later loads come from pulling on the same list.
            mvcHelper.refresh(); // 加载数据
        }
    }


}
