/*
 * Sets up the second-level merchant screen: it loads the layout, initializes NoHttp, binds the
 * list and back button, reads cityid from the launching intent, and makes the back button finish
 * the activity. No list data or adapter is connected in onCreate.
 */
package com.example.administrator.wangjie.home;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.factory.MyLoadViewFactory;
import com.example.administrator.wangjie.home.adapter.commodity_fragment_adapter;
import com.example.administrator.wangjie.home.bean.shangpin_bean;
import com.example.administrator.wangjie.home.data.zhangshangjie_data;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.shizhefei.mvc.MVCHelper;
import com.yanzhenjie.nohttp.NoHttp;

import java.util.List;

/**
 * 二级页面 » 招商界面
 */
public class home_zhangshangjie_Activity extends AppCompatActivity {

    private MVCHelper<List<shangpin_bean>> mvcHelper = null;
    private MyLoadViewFactory myLoadViewFactory = new MyLoadViewFactory();
    @BindView(R.id.pfl_shangjia_ui)
    PullToRefreshListView pflActivityList;
    private zhangshangjie_data source;
    private commodity_fragment_adapter adapter;
    private String sort;
    private String name;
    private View view;
    @BindView(R.id.houtui)
    ImageButton houtui;
    private String cityid;
    private String firstCatId;//商户一级id

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_zhangshangjie_);
        // NoHttp is initialized before any request can be created from this screen.
        NoHttp.initialize(this);
        ButterKnife.bind(this);
        // cityid is null when the intent carries no such extra.
        cityid = getIntent().getStringExtra("cityid");
        // The back button is wired by hand here, not through a click binding.
        houtui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
