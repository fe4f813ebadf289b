/*
 * Lists the special lines the user has collected and opens a line's detail page on tap, recording
 * each opened line and the back tap through OperatingRecord. The list is built as soon as the page
 * is created. A swipe-refresh paging helper takes MyCollect_data as its source and
 * MyCollect_adapter as its view, and refresh starts the first load.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_addresser.addresserExpert;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.wangjie.MyApplication;
import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.BaseWjActivity;
import com.example.administrator.wangjie.common.factory.MyLoadViewFactory;
import com.example.administrator.wangjie.operating_record.OperatingRecord;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.addresserExpert.adapter.MyCollect_adapter;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.addresserExpert.data.MyCollect_data;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.MyExpert.bean.ExpertList_bean;
import com.shizhefei.mvc.MVCHelper;
import com.shizhefei.mvc.MVCSwipeRefreshHelper;

import java.util.List;

/**
 * 我的收藏页面
 */
public class MyCollectActivity extends BaseWjActivity {
    private static final String TAG = "6161";
    @BindView(R.id.wjy_bar_title)
    TextView wjy_bar_title;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    private MyCollect_adapter addresser_indent_list_adapter;
    private MyCollect_data addresser_indent_list_data;
    private MVCHelper<List<ExpertList_bean>> mvcHelper = null;
    private MyLoadViewFactory myLoadViewFactory = new MyLoadViewFactory();
    private int curItem = 0;
    private ExpertList_bean bean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_collect;
    }
    @Override
    protected void initViewBase(Bundle savedInstanceState) {
        // The list loads as soon as the page opens and needs no input, unlike the search page.
        initView();
    }

    private void initView() {
        wjy_bar_title.setText("专线收藏");
        myLoadViewFactory.setShowEmptyType(7);
        MVCHelper.setLoadViewFractory(myLoadViewFactory);
        this.mvcHelper = new MVCSwipeRefreshHelper<>(this.swipeRefreshLayout);
        this.addresser_indent_list_data = new MyCollect_data(this);
        this.mvcHelper.setDataSource(this.addresser_indent_list_data);
        this.addresser_indent_list_adapter = new MyCollect_adapter(this);
        this.mvcHelper.setAdapter(this.addresser_indent_list_adapter);
        this.mvcHelper.refresh();
        this.addresser_indent_list_adapter.setListItemClickListener(new MyCollect_adapter.ListItemClickListener() {
            @Override
            public void onListItemClick(int position) {
                // getItem is cast to ExpertList_bean, so the adapter's rows must be of that type.
                bean=(ExpertList_bean) MyCollectActivity.this.addresser_indent_list_adapter.getItem(position);
                Intent intent =new Intent(MyCollectActivity.this,addresserMapDetailsActivity.class);
                intent.putExtra("specialLineId",bean.getId());
                intent.putExtra("status",bean.getStatus());
                // Besides the line's status, intentType marks this launch as coming from the
                // collection list.
                intent.putExtra("intentType","MyCollect");
                startActivity(intent);
                // The visit is recorded after the detail page is started, tagged with the opened
                // line's id.
                OperatingRecord.initOperatingRecord(MyApplication.getContext()).putData("special-line-collect-d2", bean.getId()); //传入操作
            }
        });
    }

    @OnClick({R.id.back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                // The back tap is recorded before the page closes, with no line id.
                OperatingRecord.initOperatingRecord(MyApplication.getContext()).putData("special-line-collect-d1"); //传入操作
                finish();
                return;
        }
    }


}
