/*
 * Shows the deposit detail entries in a pull-to-refresh list under a fixed title, and the back
 * button closes the screen. MVCPullrefshHelper loads the rows from Pledge_detail_data and shows
 * them through Pledge_detail_adapter. Each row is a me_waller_wx_list_bean. Loading starts once at
 * creation.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_My;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.BaseWjActivity;
import com.example.administrator.wangjie.common.factory.MyLoadViewFactory;
import com.example.administrator.wangjie.me.activity.bean.me_waller_wx_list_bean;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_My.adapter.Pledge_detail_adapter;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_My.data.Pledge_detail_data;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.shizhefei.mvc.MVCHelper;
import com.shizhefei.mvc.MVCNormalHelper;
import com.shizhefei.mvc.MVCPullrefshHelper;

import java.util.List;

public class Pledge_detailActivity extends BaseWjActivity {

    @BindView(R.id.pfl_me_waller_list)
    PullToRefreshListView pfl_me_waller_list;
    @BindView(R.id.wjy_bar_title)
    TextView wjy_bar_title;
    /**
     * Stays null if the list view was not bound, since the helper is only built inside the null
     * check in initView.
     */
    private MVCHelper<List<me_waller_wx_list_bean>> mvcHelper = null;
    private MyLoadViewFactory myLoadViewFactory = new MyLoadViewFactory();
    private Pledge_detail_adapter adapter;
    private Pledge_detail_data source;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_pledge_detail;
    }

    @Override
    protected void initViewBase(Bundle savedInstanceState) {
        initView();
    }

    private void initView() {
        wjy_bar_title.setText("保证金明细");
        // The empty-view type and factory are set on the class before the helper is constructed
        // below.
        myLoadViewFactory.setShowEmptyType(6);
        MVCNormalHelper.setLoadViewFractory(myLoadViewFactory);
        // If the list view is missing, no helper or data source is created and the screen shows
        // only the title.
        if (pfl_me_waller_list != null) {
            mvcHelper = new MVCPullrefshHelper<List<me_waller_wx_list_bean>>(pfl_me_waller_list);
            source = new Pledge_detail_data(this);
            mvcHelper.setDataSource(source);
            adapter = new Pledge_detail_adapter(this);
            mvcHelper.setAdapter(adapter);
            // This is the only place this activity starts a load. Unlike a resume hook, nothing
            // reloads the list when the user comes back to the screen.
            mvcHelper.refresh();
        }
    }

    @OnClick(R.id.back)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }
}
