/*
 * Shows the user's collection list in a pull-to-refresh list driven by MVCHelper. initData
 * installs a load-view factory on MVCHelper. It then pairs the bound PullToRefreshListView with a
 * me_collect_data source and a me_collect_adapter, so the helper moves data from the source into
 * the adapter. refresh() starts the first load, and the back button finishes the activity.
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
import com.example.administrator.wangjie.me.activity.adapter.me_collect_adapter;
import com.example.administrator.wangjie.me.activity.bean.me_collect_bean;
import com.example.administrator.wangjie.me.activity.data.me_collect_data;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.shizhefei.mvc.MVCHelper;
import com.shizhefei.mvc.MVCPullrefshHelper;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.rest.Request;

import java.util.List;

public class collect_Activity extends AppCompatActivity {

    private static final String TAG = "6161";
    private MyLoadViewFactory myLoadViewFactory = new MyLoadViewFactory();
    private MVCHelper<List<me_collect_bean>> mvcHelper = null;
    @BindView(R.id.pfl_my_account)
    PullToRefreshListView pfl_red_ui;
    @BindView(R.id.fanhui)
    ImageButton fanhui;
    private me_collect_adapter adapter;
    private Request<String> request;
    private me_collect_data source;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collect_);
        ButterKnife.bind(this);
        NoHttp.initialize(this);
        initData();
        fanhui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                collect_Activity.this.finish();
            }
        });

    }

    /**
     * 从我的收藏获取收藏列表
     */
    private void initData() {
        // Configured and passed to MVCHelper's static setter before the helper below is created.
        myLoadViewFactory.setShowEmptyType(2);
        MVCHelper.setLoadViewFractory(myLoadViewFactory);

        // Without the list view no helper is built, so source and adapter stay null and nothing
        // loads.
        if (pfl_red_ui != null) {
            mvcHelper = new MVCPullrefshHelper<List<me_collect_bean>>(pfl_red_ui);
            //设置数据源
            source = new me_collect_data(this);
            mvcHelper.setDataSource(source);
            //设置适配器
            adapter = new me_collect_adapter(this);
            mvcHelper.setAdapter(adapter);
            // Starts the first load as soon as the screen is created.
            mvcHelper.refresh();
        }
    }
}
