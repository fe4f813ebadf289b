/*
 * Shows a swipe-to-refresh list of news items. MVCSwipeRefreshHelper drives the refresh: it asks
 * informationList_more_data for items and hands them to informationList_more_adapter. Tapping a
 * row opens courierRuleActivity with that item's URL, a fixed title and its id.
 */
package com.example.administrator.wangjie.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.BaseWjActivity;
import com.example.administrator.wangjie.common.factory.MyLoadViewFactory;
import com.example.administrator.wangjie.home.adapter.informationList_more_adapter;
import com.example.administrator.wangjie.home.bean.informationList_bean;
import com.example.administrator.wangjie.home.data.informationList_more_data;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_My.courierRuleActivity;
import com.shizhefei.mvc.MVCHelper;
import com.shizhefei.mvc.MVCSwipeRefreshHelper;
import com.yanzhenjie.nohttp.rest.Request;

import java.util.List;

/**
 *  资讯 更多
 */
public class informationList_moreActivity extends BaseWjActivity {
    private static final String TAG = "6161";
    private MVCHelper<List<informationList_bean>>  mvcHelper = null;
    private MyLoadViewFactory myLoadViewFactory = new MyLoadViewFactory();
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.wjy_bar_title)
    TextView wjy_bar_title;
    @BindView(R.id.ListView_ui)
    ListView ListView_ui;

    private informationList_more_data list_data;
    private informationList_more_adapter list_adapter;
    private Request<String> request;
    private informationList_bean  informationList_bean;


    @Override
    protected void initViewBase(Bundle savedInstanceState) {
        initView();
    }
    private void initView() {
        wjy_bar_title.setText("旺街邮资讯");
        // The empty-view type is set before the factory is registered, and the factory is
        // registered before the helper is built, so the helper picks it up.
        myLoadViewFactory.setShowEmptyType(6);
        MVCHelper.setLoadViewFractory(myLoadViewFactory);
        // The helper owns the swipe layout and triggers loads from the pull gesture.
        mvcHelper = new MVCSwipeRefreshHelper<>(swipeRefreshLayout); //下拉刷新
        list_data = new informationList_more_data(this);
        mvcHelper.setDataSource(list_data);
        list_adapter = new informationList_more_adapter(this); // 适配器
        mvcHelper.setAdapter(list_adapter);
        // The first load starts only after both data source and adapter are attached.
        mvcHelper.refresh();
        list_adapter.setListItemClickListener(new informationList_more_adapter.ListItemClickListener() {
            @Override
            public void onListItemClick(int position) {
                // 跳转到资讯详情
                informationList_bean = (informationList_bean) list_adapter.getItem(position);
               // The detail screen gets the item's URL as post, a fixed name and the item's id.
               startActivity(new Intent(informationList_moreActivity.this,courierRuleActivity.class)
                       .putExtra("post",informationList_bean.getUrl())
                       .putExtra("name","资讯")
                       .putExtra("id",informationList_bean.getId()));
            }
        });
    }
    @OnClick(R.id.back)
    public void onClick(View view) {
        switch (view.getId()) {
            // The back button just closes the screen.
            case R.id.back: finish(); break;
        }
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_information_list_more;
    }
}
