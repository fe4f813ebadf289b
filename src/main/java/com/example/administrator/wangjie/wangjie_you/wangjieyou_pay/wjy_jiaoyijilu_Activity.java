/*
 * Lists transaction records in a pull-to-refresh list. After binding, initView sets up an
 * MVCHelper with a custom load-view factory. It attaches wjy_jiaoyijilu_data as the source of
 * me_waller_list_bean lists and wjy_jiaoyijilu_adapter to display them, then triggers the first
 * load. The only other behaviour is the fanhui back button, which closes the screen.
 */
package com.example.administrator.wangjie.wangjie_you.wangjieyou_pay;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.factory.MyLoadViewFactory;
import com.example.administrator.wangjie.pay.bean.me_waller_list_bean;
import com.example.administrator.wangjie.wangjie_you.wangjieyou_pay.adapter.wjy_jiaoyijilu_adapter;
import com.example.administrator.wangjie.wangjie_you.wangjieyou_pay.data.wjy_jiaoyijilu_data;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.shizhefei.mvc.MVCHelper;
import com.shizhefei.mvc.MVCPullrefshHelper;

import java.util.List;

public class wjy_jiaoyijilu_Activity extends AppCompatActivity {

    @BindView(R.id.pfl_me_waller_list)
    PullToRefreshListView pfl_me_waller_list;
    private wjy_jiaoyijilu_data source;
    private MVCHelper<List<me_waller_list_bean>> mvcHelper=null;
    private wjy_jiaoyijilu_adapter adapter;
    private MyLoadViewFactory myLoadViewFactory=new MyLoadViewFactory();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wjy_jiaoyijilu_);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // Sets the factory's empty-state type before the factory is handed to MVCHelper.
        myLoadViewFactory.setShowEmptyType(5);
        // Set on MVCHelper as a static call rather than on this helper instance, and done before
        // mvcHelper is created.
        MVCHelper.setLoadViewFractory(myLoadViewFactory);
        if(pfl_me_waller_list!=null) {
            // MVCPullrefshHelper drives pull-to-refresh loading on the bound
            // PullToRefreshListView.
            mvcHelper = new MVCPullrefshHelper(pfl_me_waller_list);
            source = new wjy_jiaoyijilu_data(this);
            mvcHelper.setDataSource(source);
            adapter = new wjy_jiaoyijilu_adapter(this);
            mvcHelper.setAdapter(adapter);
            // Starts the first load. Without it the list stays empty until the user pulls to
            // refresh.
            mvcHelper.refresh();
        }
    }

    @OnClick(R.id.fanhui)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fanhui:
                finish();
                break;
        }
    }
}
