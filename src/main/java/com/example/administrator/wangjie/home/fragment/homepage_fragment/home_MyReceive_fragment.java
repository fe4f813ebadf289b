/*
 * Lists orders in a RecyclerView ten at a time, loading only in answer to bus events. A position-0
 * tab event resets paging and loads page 1. A scroll-down event loads the next page only while
 * this fragment is marked visible. Both paths go through initData, whose single request (what 1)
 * is answered by httpListener. There, loadCount and flag_down decide whether the list is replaced
 * or extended and whether an empty page shows the empty layout. The adapter reads the same list,
 * and tapping a row opens a receive screen for that item's id.
 */
package com.example.administrator.wangjie.home.fragment.homepage_fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.adapter.BaseRecyclerAdapter;
import com.example.administrator.wangjie.adapter.BaseRecyclerHolder;
import com.example.administrator.wangjie.common.SharedPreferencesUtil;
import com.example.administrator.wangjie.common.util.GsonControl;
import com.example.administrator.wangjie.home.MyReceive.MyReceive_TabActivity;
import com.example.administrator.wangjie.home.commmon.CustomViewPager;
import com.example.administrator.wangjie.home.commmon.lacksPermission_Utils;
import com.example.administrator.wangjie.home.fragment.RecyclerView_common.BaseAdapter;
import com.example.administrator.wangjie.home.fragment.RecyclerView_common.RecyclerViewSpacesItemDecoration;
import com.example.administrator.wangjie.home.fragment.bean.home_MyReceive_fragmentBean;
import com.example.administrator.wangjie.home.fragment.homepage_bean.event_bus.home_tablayout_event;
import com.example.administrator.wangjie.home.fragment.homepage_bean.event_bus.scrollDown_event;
import com.example.administrator.wangjie.nohttp.CallServer;
import com.example.administrator.wangjie.nohttp.HttpListener;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.addresser_indent.bean.addresser_indentList_bean;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.CacheMode;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class home_MyReceive_fragment extends Fragment {
    private static final String TAG = "6161";
    private Context mContext;
    private View mView;
    RecyclerView mRecyclerView;
    BaseAdapter mAdapter;
    BaseRecyclerAdapter<addresser_indentList_bean> baseRecyclerAdapter;
    private Request<String> request;
    /**
     * Page number sent as pageNumber; 1 means the answer replaces the rows, and higher values
     * append.
     */
    int loadCount = 1;
    /**
     * Ten rows per request, against fifty in homeExpert_fragment.
     */
    int pageItemCount = 10;
    private int getCount = 0;
    private int FlagPermission = 0;//0表示没有权限
    /**
     * Shared with the adapter, which binds each row from it.
     */
    List<addresser_indentList_bean> list = new ArrayList<addresser_indentList_bean>();
    private home_MyReceive_fragmentBean bean;
    private CustomViewPager vp;
    private int flag_down = 0;//用来区分是否是滑动到底部的加载还是其他 且其他需要请0
    /**
     * Starts at 2, unlike homeExpert_fragment, so scroll events are ignored until the first
     * visibility hint marks this page as shown.
     */
    private int flag_Visible = 2;//是否显示了界面了flag_Visible==1 显示了 ==2 没显示
    private LinearLayout empty_layout;//除了底部的固定View
    /**
     * Rebuilt by each initData call; the latest one is the footer a last page receives.
     */
    private View linearLayoutAdd;//本身底部View
    private String lat, lng;
    private int fragment_ID;//这个Fragment对应的tab显示的ID

    /**
     * The system re-creates the fragment through this constructor; onCreateView then takes the
     * pager from the container it is shown in, and the tab event brings the location.
     */
    public home_MyReceive_fragment() {
    }

    public home_MyReceive_fragment(CustomViewPager custom, int fragment_ID, String lat, String lng) {
        this.vp = custom;
        this.fragment_ID = fragment_ID;
        this.lat = lat;
        this.lng = lng;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Built and registered once per instance; no data is requested here, so rows first arrive
        // with a tab or scroll event.
        if (mView == null) {
            mContext = getActivity();
            mView = View.inflate(mContext, R.layout.home_wjy_layout, null);
            mRecyclerView = (RecyclerView) mView.findViewById(R.id.recyclerView);
            empty_layout = (LinearLayout) mView.findViewById(R.id.empty_layout);

            EventBus.getDefault().register(this);
            initView_Recycler();
        } else {
            // A kept view may still sit in its previous container, and a View with a parent cannot
            // be added again, so it is detached first.
            final ViewGroup parent = (ViewGroup) mView.getParent();
            if (parent != null) {
                parent.removeView(mView);
            }
        }
        if (vp == null) {
            vp = (CustomViewPager) container;
        }
        // Hands this view to the pager under slot 2 each time it is returned.
        vp.setObjectForPosition(mView, 2);
        return mView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void tab_home(home_tablayout_event event) {
        // This fragment also answers position 0, not its slot 2 or fragment_ID; resetting
        // loadCount and flag_down makes the answer replace the rows.
        if (event.getPosition() == 0) {
            Log.i(TAG, "再次点击tab刷新");
            // The location is stored, but initData does not send it.
            lng = event.getLng();
            lat = event.getLat();
            loadCount = 1;
            flag_down = 0;
            initData();
            Log.i(TAG, "tab_home: 首页旺街邮获取的经纬度" + lng + "和" + lat);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The flag set here is what the scroll handler checks before loading.
        if (isVisibleToUser) {
            flag_Visible = 1;
        } else {
            flag_Visible = 2;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void tab_home(scrollDown_event event) {
        if (1 == event.getFlagDown()) {
            if (flag_Visible == 1) {
                Log.i("8181", "获取到了");
                // The next page is requested at once, without homeExpert_fragment's 500 ms delay;
                // e.g. loadCount 3 becomes 4, and pageNumber 4 is sent.
                loadCount++;
                flag_down = 1;
                initData();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.i(TAG, "onResume: 邮单快配");
    }


    private void initData() {
        // A fresh footer view is made for each load, before the request is queued.
        linearLayoutAdd = LayoutInflater.from(getContext()).inflate(R.layout.footerview_layout, null);
        TextView helpName = linearLayoutAdd.findViewById(R.id.helpName);
        TextView helpTagLine = linearLayoutAdd.findViewById(R.id.helpTagLine);
        helpName.setText(R.string.Deliver_by_wanstreet_post);
        helpTagLine.setText(R.string.wjy_freer);
        if (lacksPermission_Utils.lacksPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION)) {
            FlagPermission = 0;
        } else {
            FlagPermission = 1;
        }
        // Unlike homeExpert_fragment, this request carries no location and always sends the stored
        // loginId as wjyId.
        request = NoHttp.createStringRequest("https://api.parcel.example/br/index/listMyReceive", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (null != request) {
            request.addHeader("Authorization", "" + SharedPreferencesUtil.get(getContext(), "token", "") + "");
            request.addHeader("wjyId", SharedPreferencesUtil.get(getContext(), "loginId", "") + "");
            request.addHeader("osType", "2");
            request.add("pageSize", pageItemCount);
            request.add("pageNumber", loadCount);
            // Queued with what 1, the only case httpListener handles.
            CallServer.getRequestInstance().add(getContext(), 1, request, httpListener, true, false);
        }
    }

    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) throws JSONException {
            Log.i("6161", "onSucceed: 首页旺街邮" + response);
            // what为请求标识，response为Rest响应对象
            // headers：Rest响应对象响应头对象中包含的headers
            if (response.getHeaders().getResponseCode() == 200 && RequestMethod.HEAD != response.request().getRequestMethod()) {
                JSONObject json = null;
                try {
                    json = new JSONObject(response.get());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                switch (what) {
                    case 1:
                        try {
                            if (json != null && json.getString("code").equals("0")) {
                                bean = GsonControl.getPerson(json.getString("result"), home_MyReceive_fragmentBean.class);
                                // The isEmpty check only skips clearing a list that is already
                                // empty; a later page, e.g. loadCount 2, is appended after the
                                // first ten rows.
                                if (loadCount == 1 && !list.isEmpty()) {
                                    Log.i("8181", "onSucceed: 这里是加载的去空数据");
                                    list.clear();
                                }
                                list.addAll(bean.getList());
                                baseRecyclerAdapter.notifyDataSetChanged();
                                if (!bean.getList().isEmpty()) {
                                    empty_layout.setVisibility(View.GONE);
                                    mRecyclerView.setVisibility(View.VISIBLE);
                                    // existNextPage 0 marks the last page, so the footer goes
                                    // below its rows.
                                    if (bean.getExistNextPage() == 0) {
                                        baseRecyclerAdapter.addFooterView(linearLayoutAdd);
                                    }
                                } else {
                                    //判断是否是加载更多的时候位空置为之前的即可 所以flag_down==0初始化的时候才可以添加
                                    if (flag_down == 0) {
                                        empty_layout.setVisibility(View.VISIBLE);
                                        mRecyclerView.setVisibility(View.GONE);
                                    }
                                }
                            } else if (json != null) {
                                // Reached only when the body parsed but reported an error code.
                                Log.i(TAG, "onSucceed: 首页旺街邮订单的错误返回" + json.getString("message"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        break;
                }
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode,
                             long networkMillis) {
            // Failures are only logged; a loadCount raised by a scroll is kept.
            Log.e(TAG, "onFailed: " + exception);
        }
    };

    /**
     * Sets up spacing, scrolling and the adapter; it attaches baseRecyclerAdapter, so that field
     * must already be built.
     */
    private void initView() {
        HashMap<String, Integer> data = new HashMap<String, Integer>();
        data.put("bottom_decoration", 15);
        // The count check keeps a single spacing decoration if setup runs again; the map passes 15
        // under bottom_decoration.
        if (mRecyclerView.getItemDecorationCount() == 0) {
            mRecyclerView.addItemDecoration(new RecyclerViewSpacesItemDecoration(data));
        }

        // With nested scrolling off, the RecyclerView does not hand scroll deltas to a
        // nested-scrolling parent.
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setAdapter(baseRecyclerAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
    }

    private void initView_Recycler() {
        // Binds rows from the shared list; convert puts the labelled order number and the status
        // text into each row.
        baseRecyclerAdapter = new BaseRecyclerAdapter<addresser_indentList_bean>(mContext, list, R.layout.addresser_indent_item) {
            @Override
            public void convert(BaseRecyclerHolder holder, final addresser_indentList_bean item, int position, boolean isScrolling, int checkFlag, int position_pitch) {
                holder.setText(R.id.orderNo, "订单编号：" + item.getOrderNo());
                holder.setText(R.id.statusStr, item.getStatusStr());
                // A new listener is set on every bind and captures that row's item, so a recycled
                // row opens the item it shows now.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, MyReceive_TabActivity.class);
                        intent.putExtra("id", item.getId());
                        startActivity(intent);
                    }
                });
            }
        };
        // Runs after the adapter is built, because initView attaches it.
        initView();
    }
}
