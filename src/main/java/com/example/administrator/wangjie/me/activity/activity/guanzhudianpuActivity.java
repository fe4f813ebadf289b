/*
 * Shows a pull-to-refresh list of followed shops. An MVCHelper joins the data source, which loads
 * the items, with the adapter that displays them. onCreate binds the views, initialises NoHttp,
 * builds the list and starts the first load. The back button finishes the activity.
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
import com.example.administrator.wangjie.me.activity.adapter.guanzhudianpu_adapter;
import com.example.administrator.wangjie.me.activity.bean.guanzhudianpu_bean;
import com.example.administrator.wangjie.me.activity.data.guanzhudianpu_data;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.shizhefei.mvc.MVCHelper;
import com.shizhefei.mvc.MVCPullrefshHelper;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.rest.Request;

import java.util.List;

public class guanzhudianpuActivity extends AppCompatActivity {


    private static final String TAG = "6161";
    @BindView(R.id.pfl_my_account)
    PullToRefreshListView pfl_red_ui;

    @BindView(R.id.fanhui)
    ImageButton fanhui;

    /**
     * Decides which loading, empty and error views the list helper shows; it is configured and
     * registered in initData.
     */
    private MyLoadViewFactory myLoadViewFactory = new MyLoadViewFactory();

    /**
     * Created only in initData, and only when the list view was bound.
     */
    private MVCHelper<List<guanzhudianpu_bean>> mvcHelper = null;
    private guanzhudianpu_adapter adapter;

    private guanzhudianpu_data source;
    private Request<String> request;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guanzhudianpu);
        // Binding must come before initData, which reads pfl_red_ui.
        ButterKnife.bind(this);
        NoHttp.initialize(this);

        initData();
        fanhui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initData() {
        // The factory is configured before it is handed to MVCHelper and before the helper below
        // is created.
        myLoadViewFactory.setShowEmptyType(2);
        MVCHelper.setLoadViewFractory(myLoadViewFactory);
        // If the list view is null nothing is loaded and no error is shown.
        if (pfl_red_ui != null) {
            mvcHelper = new MVCPullrefshHelper(pfl_red_ui);
            source = new guanzhudianpu_data(guanzhudianpuActivity.this);
            // Source and adapter must both be set before the refresh below starts loading.
            mvcHelper.setDataSource(source);
            adapter = new guanzhudianpu_adapter(guanzhudianpuActivity.this);
            mvcHelper.setAdapter(adapter);
            //自动刷新
            mvcHelper.refresh();
        }
    }
}
