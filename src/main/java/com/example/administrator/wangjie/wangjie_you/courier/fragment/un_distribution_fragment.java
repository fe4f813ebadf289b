/*
 * Lists the courier's unfinished deliveries in a pull-to-refresh list managed by an MVCHelper.
 * onCreateView inflates and binds the layout, then initView sets the shared load-view factory,
 * builds the helper on pfl_red_ui, supplies un_distribution_fragment_data and
 * un_distribution_fragment_adapter, and loads the first page. onDestroy destroys the helper if it
 * was made.
 */
package com.example.administrator.wangjie.wangjie_you.courier.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.factory.MyLoadViewFactory;
import com.example.administrator.wangjie.wangjie_you.addresser.bean.zhuizong_ui_bean;
import com.example.administrator.wangjie.wangjie_you.courier.adapter.un_distribution_fragment_adapter;
import com.example.administrator.wangjie.wangjie_you.courier.data.un_distribution_fragment_data;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.shizhefei.mvc.MVCHelper;
import com.shizhefei.mvc.MVCNormalHelper;
import com.shizhefei.mvc.MVCPullrefshHelper;

import java.util.List;

/**
 * 未完成配送：the courier's orders still on the way.
 */
public class un_distribution_fragment extends Fragment {
    private View view;
    private MyLoadViewFactory myLoadViewFactory = new MyLoadViewFactory();
    /**
     * Remains null if initView never ran, so onDestroy checks for null first. The generic type
     * fixes the data as lists of zhuizong_ui_bean for both the source and the adapter.
     */
    private MVCHelper<List<zhuizong_ui_bean>> mvcHelper = null;
    @BindView(R.id.pfl_red_ui)
    PullToRefreshListView pfl_red_ui;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.un_distribution_fragment, null);
        // Has to precede initView, since the helper wraps pfl_red_ui and would receive null
        // without the bind.
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        // Static, so this factory is shared by every MVC helper created from here on, not just
        // this fragment's.
        MVCNormalHelper.setLoadViewFractory(myLoadViewFactory);
        //设置上下拉框架
        mvcHelper = new MVCPullrefshHelper<>(pfl_red_ui);
        //设置数据源
        mvcHelper.setDataSource(new un_distribution_fragment_data(getContext()));
        //设置数据显示
        mvcHelper.setAdapter(new un_distribution_fragment_adapter(getContext()));
        mvcHelper.refresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mvcHelper != null) {
            mvcHelper.destory();
        }
    }
}
