/*
 * Shows a pull-to-refresh list of near_ui_bean items with a four-entry sort spinner, loaded
 * through an MVCHelper backed by a shop_fragment_data source. onCreateView reads the category id,
 * city id and search name from the arguments; initData wires the spinner, builds helper, source
 * and adapter, and hooks image clicks. Sort picks and commodity_ui_refresh_event search names are
 * written into the same source and followed by a refresh, and onResume reloads again. When the
 * adapter reports an image click, picList is rebuilt from that item and photoview_Activity opens
 * with the item's main image URL.
 */
package com.example.administrator.wangjie.home.fragment;

import android.content.Intent;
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
import com.example.administrator.wangjie.home.bean.eventbus_bean.commodity_ui_refresh_event;
import com.example.administrator.wangjie.home.data.shop_fragment_data;
import com.example.administrator.wangjie.home.photoview_Activity;
import com.example.administrator.wangjie.near.adapter.near_ui_adapter;
import com.example.administrator.wangjie.near.bean.near_bean_rollImages;
import com.example.administrator.wangjie.near.bean.near_ui_bean;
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
 * @desc 作用：经销商的fragment
 */


public class shop_fragment extends Fragment {

    private static final String TAG = "6161";
    @BindView(R.id.pfl_shangjia_ui)
    PullToRefreshListView pflActivityList;

    @BindView(R.id.spinner)
    Spinner spinner;
    private near_ui_adapter adapter;

    private MVCHelper<List<near_ui_bean>> mvcHelper = null;//*框架类

    private MyLoadViewFactory myLoadViewFactory = new MyLoadViewFactory();//*关联MVcHelper

    private View view;

    private TextView myTextView;

    private shop_fragment_data source;//*数据源

    /**
     * Holds the item from the most recent image click; because the field shares its type's name,
     * near_ui_bean in an expression inside this class means this field.
     */
    private near_ui_bean near_ui_bean;

    /**
     * sort stays null until the spinner's first selection; the rest come from the arguments, and
     * name is also replaced by search events.
     */
    private String  city_id,sort,firstCatId,name;

    private List<Map<String, Object>> dataList;

    private SimpleAdapter xitong_adapter;

    /**
     * Reused across clicks: each click starts from an empty list and adds the main image, then up
     * to three roll image URLs.
     */
    private ArrayList<String> picList = new ArrayList<String>();//**图片列表




    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated without a parent, so the root is not attached and takes no layout params from
        // container.
        view = inflater.inflate(R.layout.commodity_fragment_ui, null);

        NoHttp.initialize(getContext());

        ButterKnife.bind(this, view);

        // Guards against EventBus throwing on a second registration when the view is recreated;
        // onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        myTextView = view.findViewById(R.id.textView);

        // Arguments are required; with no bundle getArguments returns null and the getString calls
        // throw.
        Bundle bundle = getArguments();

        firstCatId = bundle.getString("firstCatId");

        city_id = bundle.getString("city_id");

        name =  bundle.getString("name");//* 搜索界面的数据

        initData();




        return view;
    }



    private void initData() {

        dataList = new ArrayList<Map<String, Object>>();

        getData();

        //*适配器
        xitong_adapter = new SimpleAdapter(getContext(), dataList, R.layout.item_rv_test, new String[]{"text"}, new int[]{R.id.textView});

        //*设置下拉列表的风格
        xitong_adapter.setDropDownViewResource(R.layout.item_rv_test);

        //*将adapter 添加到spinner中
        spinner.setAdapter(xitong_adapter);

        // The listener uses source and mvcHelper, which are assigned only inside the null check
        // below, so it depends on selections arriving after initData finishes.
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                // The position becomes the sort code: the fourth entry gives i = 3, so sort is
                // "3"; the row order in getData defines the codes.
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

        MVCNormalHelper.setLoadViewFractory(myLoadViewFactory);

        if (pflActivityList != null) {

            mvcHelper = new MVCPullrefshHelper<>(pflActivityList);

            // Argument order differs from commodity_fragment_data, with name before firstCatId;
            // sort is still null at this point.
            source = new shop_fragment_data(getContext(),name,firstCatId,sort,city_id);//*获取数据源

            mvcHelper.setDataSource(source);//*添加数据源

            adapter = new near_ui_adapter(getContext());//*添加适配器

            mvcHelper.setAdapter(adapter);

            mvcHelper.refresh();//*开始刷新


            // Registered after the adapter is attached; the callback receives a list position and
            // reads the item back from the adapter.
            adapter.setListItemClickListener(new near_ui_adapter.ListItemClickListener() {
                @Override
                public void onImageItemClick(int position) {//*点击事件

                    // getItem returns Object, so the cast is needed; the item is kept in the
                    // field.
                    near_ui_bean = (near_ui_bean) adapter.getItem(position);

                    // Both branches build the same list; the else branch first clears what an
                    // earlier click left. Example: an item with a main image and five roll images
                    // gives four entries, the main image and the first three roll URLs.
                    if (picList.isEmpty()){//*在没有数据的时候

                        if (near_ui_bean.getImage() != null) {
                            picList.add(near_ui_bean.getImage());
                        }
                        // getRollImages must not be null, since size() is called on it; each index
                        // is read only when the size exceeds it, so an item with one roll image
                        // adds just one URL.
                        if (near_ui_bean.getRollImages().size() > 0) {
                            picList.add(near_ui_bean.getRollImages().get(0).getUrl());
                        }
                        if (near_ui_bean.getRollImages().size() > 1) {
                            picList.add(near_ui_bean.getRollImages().get(1).getUrl());
                        }
                        if (near_ui_bean.getRollImages().size() > 2) {
                            picList.add(near_ui_bean.getRollImages().get(2).getUrl());
                        }

                    }else {

                        picList.clear();

                        if (near_ui_bean.getImage() != null) {
                            picList.add(near_ui_bean.getImage());
                        }
                        if (near_ui_bean.getRollImages().size() > 0) {
                            picList.add(near_ui_bean.getRollImages().get(0).getUrl());
                        }
                        if (near_ui_bean.getRollImages().size() > 1) {
                            picList.add(near_ui_bean.getRollImages().get(1).getUrl());
                        }
                        if (near_ui_bean.getRollImages().size() > 2) {
                            picList.add(near_ui_bean.getRollImages().get(2).getUrl());
                        }

                    }

                    // Only the main image URL goes to photoview_Activity, under the "url" extra,
                    // and it is null when the item has no main image.
                    Intent intent = new Intent(getContext(), photoview_Activity.class);

                    intent.putExtra("url",near_ui_bean.getImage());

                    startActivity(intent);




                }
            });


        }


    }


    /**
     * Runs on the main thread; replaces the search name in the existing source, then reloads from
     * the start.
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

        // mvcHelper stays null when the list view was not bound, so destory is skipped then.
        if (mvcHelper!=null){

            mvcHelper.destory();

        }

        EventBus.getDefault().unregister(this);
    }

    /**
     * onResume also runs right after the first onCreateView, so on first display the list is
     * loaded by initData and again here; mvcHelper is used without a check, so the list view must
     * have been bound.
     */
    @Override
    public void onResume() {
        super.onResume();

        mvcHelper.refresh();

    }

    /**
     * Builds the four spinner rows, each a map whose key "text" SimpleAdapter maps to
     * R.id.textView; list order sets the index sent as sort.
     */
    private void getData(){

        Map<String, Object> map = new HashMap<String, Object>();
        map.put("text", "综合排序");

        Map<String, Object> map2 = new HashMap<String, Object>();
        map2.put("text", "销量排序");

        Map<String, Object> map3 = new HashMap<String, Object>();
        map3.put("text", "慷慨值");

        Map<String, Object> map4 = new HashMap<String, Object>();
        map4.put("text", "人气值");

        dataList.add(map);
        dataList.add(map2);
        dataList.add(map3);
        dataList.add(map4);

    }




}
