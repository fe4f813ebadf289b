/*
 * Shows a pull-to-refresh product list with a four-entry sort spinner, loaded through an MVCHelper
 * backed by a commodity_fragment_data source. onCreateView reads the category id, city id and
 * search name from the arguments, then initData wires the spinner and creates the helper, source
 * and adapter. Later changes go into the same source object and are followed by a refresh: a
 * spinner pick sets the sort index, and a commodity_ui_refresh_event sets a new search name.
 * onDestroy tears down the helper and the EventBus subscription.
 */
package com.example.administrator.wangjie.home.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.SimpleAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.factory.MyLoadViewFactory;
import com.example.administrator.wangjie.home.adapter.commodity_fragment_adapter;
import com.example.administrator.wangjie.home.bean.eventbus_bean.commodity_ui_refresh_event;
import com.example.administrator.wangjie.home.bean.shangpin_bean;
import com.example.administrator.wangjie.home.data.commodity_fragment_data;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.shizhefei.mvc.MVCHelper;
import com.shizhefei.mvc.MVCNormalHelper;
import com.shizhefei.mvc.MVCPullrefshHelper;
import com.yanzhenjie.nohttp.NoHttp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @desc 作用：首页顶部“商品”界面
 */

public class commodity_fragment extends Fragment {
    private static final String TAG = "6161";
    @BindView(R.id.pfl_shangjia_ui)
    PullToRefreshListView pflActivityList;

    @BindView(R.id.spinner)
    Spinner spinner;
    private commodity_fragment_adapter adapter;

    private MVCHelper<List<shangpin_bean>> mvcHelper = null;//*框架类

    private MyLoadViewFactory myLoadViewFactory = new MyLoadViewFactory();//*关联MVcHelper

    private View view;

    private TextView myTextView;

    private commodity_fragment_data source;//*数据源

    /**
     * sort stays null until the spinner first reports a selection; the other three come from the
     * arguments bundle, and name is also replaced by search events.
     */
    private String  city_id,sort,firstCatId,name;

    private List<Map<String, Object>> dataList;

    private SimpleAdapter xitong_adapter;



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated without a parent, so the returned root is not attached and gets no layout
        // params from container.
        view = inflater.inflate(R.layout.commodity_fragment_ui, null);

        NoHttp.initialize(getContext());

        // Fills the @BindView fields from view; initData uses spinner and pflActivityList, so it
        // must run after this.
        ButterKnife.bind(this, view);

        // EventBus throws if the same subscriber registers twice, and onCreateView can run again
        // on the same instance when its view is recreated; the matching unregister is in
        // onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        myTextView = view.findViewById(R.id.textView);

        // Arguments are required: with no bundle, getArguments returns null and the getString
        // calls below throw.
        Bundle bundle = getArguments();

        firstCatId = bundle.getString("firstCatId");

        city_id = bundle.getString("city_id");

        name =  bundle.getString("name");//* 搜索界面的数据

        initData();




        return view;
    }



    private void initData() {

        // dataList backs the spinner adapter and is filled by getData before the adapter is
        // created.
        dataList = new ArrayList<Map<String, Object>>();

        getData();

        //*适配器
        xitong_adapter = new SimpleAdapter(getContext(), dataList, R.layout.item_rv_test, new String[]{"text"}, new int[]{R.id.textView});

        //*设置下拉列表的风格
        xitong_adapter.setDropDownViewResource(R.layout.item_rv_test);

        //*将adapter 添加到spinner中
        spinner.setAdapter(xitong_adapter);

        // The listener reads source and mvcHelper, which are assigned only inside the null check
        // further down, so it depends on selections arriving after initData has finished.
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                // The position becomes the sort code: the third entry gives i = 2, so sort is "2";
                // the order of rows in getData therefore defines the codes.
                sort = String.valueOf(i);

                Log.i(TAG, "onItemSelected: "+sort);

                source.setData(sort);

                mvcHelper.refresh();

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });



        myLoadViewFactory.setShowEmptyType(6);

        // Static call on the helper class, made before the helper below is created.
        MVCNormalHelper.setLoadViewFractory(myLoadViewFactory);

        if (pflActivityList != null) {

            mvcHelper = new MVCPullrefshHelper<>(pflActivityList);

            // sort is still null here because only the spinner listener sets it, so the source is
            // constructed with a null sort.
            source = new commodity_fragment_data(getContext(),firstCatId,name,sort,city_id);//*获取数据源

            mvcHelper.setDataSource(source);//*添加数据源

            adapter = new commodity_fragment_adapter(getContext());//*添加适配器

            mvcHelper.setAdapter(adapter);

            // First load; later loads come from the spinner listener and the search event, each
            // after updating source.
            mvcHelper.refresh();

        }


    }


    /**
     * Delivered on the main thread, so it can touch the helper directly; it changes the search
     * name in the existing source instead of building a new one, then reloads.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void minus_shop_full_choose(commodity_ui_refresh_event userEvent) {

        //** 获取返回的数据
        name = userEvent.getRefresh();

        source.setnameData(name);

        mvcHelper.refresh();

        Log.i(TAG, "minus_shop_full_choose: 搜索获取的name"+ name);



    }




    @Override
    public void onDestroy() {
        super.onDestroy();

        // mvcHelper stays null when the list view was not bound, so the check keeps destory from
        // being called on null.
        if (mvcHelper!=null){

            mvcHelper.destory();

        }

        // Pairs with the register call in onCreateView; without it EventBus keeps a reference to
        // the destroyed fragment and keeps delivering events to it.
        EventBus.getDefault().unregister(this);
    }


    /**
     * Builds the four spinner rows, each a map whose single key "text" SimpleAdapter maps to
     * R.id.textView; list order sets the index reported as sort.
     */
    private void getData(){

        Map<String, Object> map = new HashMap<String, Object>();
        map.put("text", "综合排序");

        Map<String, Object> map2 = new HashMap<String, Object>();
        map2.put("text", "销量排序");

        Map<String, Object> map3 = new HashMap<String, Object>();
        map3.put("text", "价格排序");

        Map<String, Object> map4 = new HashMap<String, Object>();
        map4.put("text", "人气值");

        dataList.add(map);
        dataList.add(map2);
        dataList.add(map3);
        dataList.add(map4);

    }




}
