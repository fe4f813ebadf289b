/*
 * Shows the user's reviews in a pull-to-refresh list. onCreate sets the layout and the back
 * button, then initData attaches me_pingjia_data as the data source and me_pingjia_adapter as the
 * adapter through an MVCHelper and starts the first load.
 */
package com.example.administrator.wangjie.me.activity.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageButton;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.factory.MyLoadViewFactory;
import com.example.administrator.wangjie.me.activity.adapter.me_pingjia_adapter;
import com.example.administrator.wangjie.me.activity.bean.me_pingjia_bean;
import com.example.administrator.wangjie.me.activity.data.me_pingjia_data;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.shizhefei.mvc.MVCHelper;
import com.shizhefei.mvc.MVCPullrefshHelper;

import java.util.List;

/**
 * 我的评价：下拉刷新的评价列表，由 me_pingjia_data 加载到 me_pingjia_adapter
 */
public class mepingjiaActivity extends AppCompatActivity {

    private MyLoadViewFactory myLoadViewFactory = new MyLoadViewFactory();
    private MVCHelper<List<me_pingjia_bean>> mvcHelper = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mepingjia);
        ImageButton fanhui = (ImageButton) findViewById(R.id.fanhui);
        fanhui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        initData();
    }

    //加载评价列表
    private void initData() {
        // The load view factory is configured and then registered on the MVCHelper class itself,
        // not on mvcHelper, before the helper is created.
        myLoadViewFactory.setShowEmptyType(2);
        MVCHelper.setLoadViewFractory(myLoadViewFactory);
        PullToRefreshListView pfl_pingjia = (PullToRefreshListView) findViewById(R.id.pfl_my_account);
        // The pull-to-refresh list with id pfl_my_account is handed to the helper, which loads
        // data into it.
        mvcHelper = new MVCPullrefshHelper<List<me_pingjia_bean>>(pfl_pingjia);
        mvcHelper.setDataSource(new me_pingjia_data(this));
        mvcHelper.setAdapter(new me_pingjia_adapter(this));
        // refresh starts the first load from the data source into the adapter, so both must be
        // attached before this call.
        mvcHelper.refresh();
    }
}
