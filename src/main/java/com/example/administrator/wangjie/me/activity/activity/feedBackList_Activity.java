/*
 * Lists the user's feedback entries with pull-to-refresh. initViewBase sets the title, installs
 * the load-view factory and then builds an MVCSwipeRefreshHelper on the swipe layout, with
 * feedBackList_data supplying the items and feedBackList_adapter showing them. The final refresh
 * call starts the first load; later loads come from the user pulling down. The back button only
 * finishes the activity.
 */
package com.example.administrator.wangjie.me.activity.activity;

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
import com.example.administrator.wangjie.home.bean.feedbackList_bean;
import com.example.administrator.wangjie.me.activity.adapter.feedBackList_adapter;
import com.example.administrator.wangjie.me.activity.data.feedBackList_data;
import com.shizhefei.mvc.MVCHelper;
import com.shizhefei.mvc.MVCSwipeRefreshHelper;

import java.util.List;

public class feedBackList_Activity extends BaseWjActivity {

    @BindView(R.id.ListView_ui)
    ListView ListView_ui;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.wjy_bar_title)
    TextView wjy_bar_title;
    private static final String TAG = "6161";
    private MyLoadViewFactory myLoadViewFactory = new MyLoadViewFactory();
    private MVCHelper<List<feedbackList_bean>> mvcHelper = null;
    private feedBackList_data addresser_indent_list_data;
    private feedBackList_adapter addresser_indent_list_adapter;
    private feedbackList_bean bean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feed_back_list_;
    }

    @Override
    protected void initViewBase(Bundle savedInstanceState) {
        initView();
    }

    private void initView() {
        wjy_bar_title.setText("我的反馈");
        // Sets the factory's empty-view type before the factory is installed below.
        myLoadViewFactory.setShowEmptyType(6);
        // Installed through the MVCHelper class rather than on one helper, and before the helper
        // below is built.
        MVCHelper.setLoadViewFractory(myLoadViewFactory);
        mvcHelper = new MVCSwipeRefreshHelper<List<feedbackList_bean>>(swipeRefreshLayout);
        addresser_indent_list_data = new feedBackList_data(feedBackList_Activity.this);
        mvcHelper.setDataSource(addresser_indent_list_data);
        addresser_indent_list_adapter = new feedBackList_adapter(feedBackList_Activity.this);
        mvcHelper.setAdapter(addresser_indent_list_adapter);
        // No data is requested until this call, so without it the list stays empty until the user
        // pulls down.
        mvcHelper.refresh();//开始加载
    }

    @OnClick({R.id.back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }
}
