/*
 * Shows a pull-to-refresh product list for the city id from the arguments, loaded through an
 * MVCHelper over a zhangshangjie_data source built with the fixed value "1". onCreateView binds
 * views, registers for EventBus, reads and logs cityid, then initData sets up helper, source and
 * adapter and starts the first load. A home_city_id_event later writes a new city id into the same
 * source and reloads the list.
 */
package com.example.administrator.wangjie.home.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.factory.MyLoadViewFactory;
import com.example.administrator.wangjie.home.adapter.commodity_fragment_adapter;
import com.example.administrator.wangjie.home.bean.eventbus_bean.home_city_id_event;
import com.example.administrator.wangjie.home.bean.shangpin_bean;
import com.example.administrator.wangjie.home.data.zhangshangjie_data;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.shizhefei.mvc.MVCHelper;
import com.shizhefei.mvc.MVCPullrefshHelper;
import com.yanzhenjie.nohttp.NoHttp;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @desc 作用：上架展示界面
 */
public class showcase_fragment extends Fragment {
    private static final String TAG = "6161";

    @BindView(R.id.pfl_shangjia_ui)
    PullToRefreshListView pflActivityList;

    @BindView(R.id.houtui)
    ImageButton houtui;

    /**
     * Read from the "cityid" argument key and replaced by each city event.
     */
    private String cityid;//*接收首页的城市id

    private MVCHelper<List<shangpin_bean>> mvcHelper = null;

    private MyLoadViewFactory myLoadViewFactory = new MyLoadViewFactory();

    private commodity_fragment_adapter adapter;

    private View view;

    private zhangshangjie_data source;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.activity_home_zhangshangjie_, null);

        //*初始化网络请求
        NoHttp.initialize(getContext());

        ButterKnife.bind(this, view);

        // Guards against the EventBus exception on a second registration when the view is
        // recreated; onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);//*注册
        }

        // Requires an arguments bundle; getArguments returns null otherwise and this line throws.
        cityid = getArguments().getString("cityid");

        Log.i(TAG, "onCreateView: 城市的id是"+cityid);

        initData();

        return view;
    } //*可以返回view 也可以在别的地方获取fragment的控件 需要在这里返回view  onDestroyView（）是与悬挂在它上面的view有关，当fragment的视图从视图树被清除时执行，销毁fragment视图资源

    @Override
    public void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);

    }

    /**
     * Runs on the main thread and needs source and mvcHelper, which initData sets only when the
     * list view was bound.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void cityEventBus(home_city_id_event userEvent) {

        //** 获取城市的id
        cityid = userEvent.getCity_id();

        source.setData(cityid);

        mvcHelper.refresh();

    }

    private void initData() {


        myLoadViewFactory.setShowEmptyType(6);

        // Static setter called before the helper below is created.
        MVCHelper.setLoadViewFractory(myLoadViewFactory);

        if (pflActivityList != null) {

            mvcHelper = new MVCPullrefshHelper<>(pflActivityList);

            Log.i(TAG, "initData: zheli");

            // Same source class as new_putaway, differing only by the constant "1" in place of
            // "2".
            source = new zhangshangjie_data(getContext(),cityid,"1");//*获取数据源

            mvcHelper.setDataSource(source);//*添加数据源

            adapter = new commodity_fragment_adapter(getContext());//*添加适配器

            mvcHelper.setAdapter(adapter);

            mvcHelper.refresh();

            Log.i(TAG, "initData: 进入到");



        }else {

            // Reached when pflActivityList is null: helper and source then stay null, and the log
            // text matches the earlier one in the other branch.
            Log.i(TAG, "initData: zheli");

        }


    }


}
