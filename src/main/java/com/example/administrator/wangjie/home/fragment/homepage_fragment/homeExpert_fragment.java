/*
 * Shows a paged list of orders in a RecyclerView and keeps it in step with bus events and the
 * fragment lifecycle. Each load goes through initData, which queues the page request (what 2) and
 * then the count request (what 3) on CallServer. Both answers come back to the one httpListener.
 * loadCount and flag_down are the shared paging state: a position-0 tab event, a RefreshDataEvent
 * and onResume start again at page 1, while a scroll-down event that arrives while this page is
 * visible asks for the next page. Page results fill the list the adapter reads, and the count
 * result is re-posted as a sticky bus event.
 */
package com.example.administrator.wangjie.home.fragment.homepage_fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.administrator.wangjie.MyApplication;
import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.adapter.BaseRecyclerAdapter;
import com.example.administrator.wangjie.common.SharedPreferencesUtil;
import com.example.administrator.wangjie.common.util.DataUtil;
import com.example.administrator.wangjie.common.util.GsonControl;
import com.example.administrator.wangjie.common.widget.MyToast;
import com.example.administrator.wangjie.home.commmon.CustomViewPager;
import com.example.administrator.wangjie.home.commmon.lacksPermission_Utils;
import com.example.administrator.wangjie.home.fragment.RecyclerView_common.ExpertBaseAdapter;
import com.example.administrator.wangjie.home.fragment.bean.homeExpertList_bean;
import com.example.administrator.wangjie.home.fragment.homepage_bean.event_bus.home_tablayout_event;
import com.example.administrator.wangjie.home.fragment.homepage_bean.event_bus.scrollDown_event;
import com.example.administrator.wangjie.news.bean.eventbus.getpoint_eventbus;
import com.example.administrator.wangjie.news.bean.getpoint_bean;
import com.example.administrator.wangjie.nohttp.CallServer;
import com.example.administrator.wangjie.nohttp.HttpListener;
import com.example.administrator.wangjie.operating_record.OperatingRecord;
import com.example.administrator.wangjie.wjy_two.bean.RefreshDataEvent;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.addresser_indent.adapter.HodeOrderLisetAdapter;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.addresser_indent.addresser_indentTwo;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.addresser_indent.bean.addresser_indentList_bean;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.CacheMode;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.RequestQueue;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class homeExpert_fragment extends Fragment {
    private static final String TAG = "6161";
    private Context mContext;
    private View mView;
    RecyclerView mRecyclerView;
    ExpertBaseAdapter mAdapter;
    BaseRecyclerAdapter<addresser_indentList_bean> baseRecyclerAdapter;
    private Request<String> request;
    // Made once for the fragment by the first message count fetch; the requests go through
    // CallServer's queue.
    private RequestQueue requestQueue;
    /**
     * Page number sent as pageNumber; 1 marks a fresh load whose answer replaces the list, and
     * higher values append to it.
     */
    int loadCount = 1;
    /**
     * Rows asked for per request, sent as pageSize.
     */
    int pageItemCount = 50;
    private int getCount = 0;
    private int FlagPermission = 0;//0表示没有权限
    /**
     * Backing list handed to the adapter and read by the click listener; only the list branch of
     * httpListener changes it.
     */
    private List<addresser_indentList_bean> list = new ArrayList<addresser_indentList_bean>();
    private homeExpertList_bean bean;
    private CustomViewPager vp;
    /**
     * Set to 1 by a scroll event and back to 0 only by the tab event; onResume and
     * RefreshDataEvent leave it as it is.
     */
    private int flag_down = 0;//用来区分是否是滑动到底部的加载还是其他 且其他需要请0
    private TextView scrollDownText;//手动滑动到底部
    /**
     * Starts at 1, so scroll events are answered even before any visibility hint arrives.
     */
    private int flag_Visible=1;//是否显示了界面了flag_Visible==1 显示了 ==2 没显示
    private LinearLayout empty_layout, bottom_layout;//除了底部的固定View
    /**
     * Rebuilt by every initData call, so the footer added for a last page is the one made by the
     * latest load.
     */
    private View linearLayoutAdd;//本身底部View
    /**
     * Sent as lng and lat with each page request; set by the constructor and replaced by each
     * position-0 tab event.
     */
    private String lat, lng;
    private int fragment_ID;//这个Fragment对应的tab显示的ID

    /**
     * The system re-creates the fragment through this constructor; onCreateView then takes the
     * pager from the container it is shown in, and the tab event brings the location.
     */
    public homeExpert_fragment() {
    }

    /**
     * Gives the pager, tab id and starting location directly; onCreateView then keeps this pager
     * instead of taking the container.
     */
    public homeExpert_fragment(CustomViewPager custom, int fragment_ID, String lat, String lng) {
        this.vp = custom;
        this.fragment_ID = fragment_ID;
        this.lat = lat;
        this.lng = lng;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is built once per instance, and EventBus registration happens only here, so
        // there is a single registration, which onDestroy removes.
        if (mView == null) {
            mContext = getActivity();
            mView = View.inflate(mContext, R.layout.home_expert_layout, null);
            mRecyclerView = (RecyclerView) mView.findViewById(R.id.recyclerView);
            empty_layout = (LinearLayout) mView.findViewById(R.id.empty_layout);
            scrollDownText = mView.findViewById(R.id.scrollDownText);

            EventBus.getDefault().register(this);
            initView_Recycler();
            initData();
        } else {
            // A kept view can still be attached to the previous container, and a View that has a
            // parent cannot be added again, so it is detached first.
            final ViewGroup parent = (ViewGroup) mView.getParent();
            if (parent != null) {
                parent.removeView(mView);
            }
        }

        if (vp == null) {
            vp = (CustomViewPager) container;
        }
        // Hands this view to the pager under slot 0 each time it is returned.
        vp.setObjectForPosition(mView, 0);
        return mView;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void tab_home(home_tablayout_event event) {
        //根据动态的position判断是否显示该页面的数据
        if (event.getPosition() == 0) {
            // Both fragments here react to position 0; this one also takes the new location and
            // resets paging, so the answer replaces the list and may show the empty layout.
            Log.i(TAG, "再次点击tab刷新首页旺街邮专线");
            lng = event.getLng();
            lat = event.getLat();
            flag_down = 0;
            loadCount = 1;
            initData();
            Log.i(TAG, "tab_home: 首页旺街邮获取的经纬度" + lng + "和" + lat);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void userEventBus(RefreshDataEvent refreshDataEvent) {
        // The event is checked for null before reading its refresh flag; a refresh starts again at page 1.
        if (refreshDataEvent != null && refreshDataEvent.isRefresh()) {
            loadCount = 1;
            initData();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // flag_Visible gates the scroll handler, so of the fragments receiving the shared scroll
        // event, only one whose flag is 1 loads more.
        if (isVisibleToUser) {
            flag_Visible = 1;
            Log.i("8181", "setUserVisibleHint: 切换到了当前的是首页专线页面222222222");
        } else {
            flag_Visible = 2;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void tab_home(scrollDown_event event) {
        if (1 == event.getFlagDown()) {
            if (flag_Visible == 1) {
                Log.i("8181", "获取到了首页旺街邮专线");
                // loadCount grows on each scroll and is sent as pageNumber, so the next page is
                // added below the list.
                loadCount++;
                flag_down = 1;
                // The subscriber runs on the main thread, so this Handler posts there and initData
                // runs 500 ms later; e.g. loadCount goes from 1 to 2 now, and pageNumber 2 is sent
                // after the delay.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        initData();
                        Log.i(TAG, "run: //首页旺街邮专线更多");
                    }
                }, 500);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every return to the foreground reloads page 1; on first show this follows the load
        // already started in onCreateView.
        loadCount = 1;
        initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // The adapter built in initView_Recycler is a HodeOrderLisetAdapter, so this cast holds;
        // its timers stop with the fragment.
        if (baseRecyclerAdapter != null) {
            ((HodeOrderLisetAdapter) baseRecyclerAdapter).cancelAllTimers();
        }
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
        request = NoHttp.createStringRequest("https://api.parcel.example/br/order/sender/listWithHandle", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (null != request) {
            request.addHeader("Authorization", "" + SharedPreferencesUtil.get(getContext(), "token", "") + "");
            // The stored ACCOUNTID only decides whether wjyId is "0" or the stored loginId.
            if (DataUtil.isEmpty(SharedPreferencesUtil.get(getContext(), "ACCOUNTID", "") + "")) {
                request.addHeader("wjyId", "0");
            } else {
                request.addHeader("wjyId", SharedPreferencesUtil.get(getContext(), "loginId", "") + "");
            }
            request.addHeader("osType", "2");
            request.addHeader("roleType", SharedPreferencesUtil.get(getContext(), "ROLETYPE", ""));
            request.add("pageSize", pageItemCount);
            request.add("pageNumber", loadCount);
            request.add("lng", lng);
            request.add("lat", lat);
            // Queued with what 2, which selects the list branch in httpListener; the request field
            // is then reused for the count request below.
            CallServer.getRequestInstance().add(getContext(), 2, request, httpListener, true, false);
        }
        // Every page load, including scroll loads, also asks for the counts again.
        initData_msg();
    }

    private void initData_msg() {
        request = NoHttp.createStringRequest("https://api.parcel.example/br/message/getPoint", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (requestQueue == null) {
            requestQueue = NoHttp.newRequestQueue();
        }
        new HashMap<String, String>();
        if (null != request) {
            request.addHeader("Authorization", "" + SharedPreferencesUtil.get(getContext(), "token", "") + "");
            request.addHeader("wjyId", SharedPreferencesUtil.get(getContext(), "loginId", "") + "");
            request.addHeader("osType", "2");
            // Queued with what 3 on the same listener as the page request.
            CallServer.getRequestInstance().add(getContext(), 3, request, httpListener, true, false);
        }

    }

    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) throws JSONException {
            Log.i("6161", "onSucceed: 首页旺街邮专线" + response);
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
                    case 2:
                        try {
                            if (json != null && json.getString("code").equals("0")) {
                                bean = GsonControl.getPerson(json.getString("result"), homeExpertList_bean.class);
                                //隐藏 上拉加载更多
                                scrollDownText.setVisibility(View.GONE);
                                // Only the first page clears the list; later pages are appended.
                                if (loadCount == 1) {
                                    list.clear();
                                }
                                list.addAll(bean.getList());
                                baseRecyclerAdapter.notifyDataSetChanged();
                                if (!bean.getList().isEmpty()) {
                                    empty_layout.setVisibility(View.GONE);
                                    mRecyclerView.setVisibility(View.VISIBLE);
                                    // existNextPage 0 marks the last page, so the footer is added
                                    // below its rows.
                                    if (bean.getExistNextPage() == 0) {
                                        baseRecyclerAdapter.addFooterView(linearLayoutAdd);
                                        Log.i("8181", "onSucceed: 最后一条信息");
                                    }
                                } else {
                                    //判断是否是加载更多的时候为空置为之前的即可 所以flag_down==0初始化的时候才可以添加
                                    if (flag_down == 0) {
                                        empty_layout.setVisibility(View.VISIBLE);
                                        mRecyclerView.setVisibility(View.GONE);
                                    }
                                }
                            } else if (json != null) {
                                Log.i(TAG, "onSucceed: 首页我的快件的错误返回" + json.getString("message"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        break;
                    case 3:
                        try {
                            if (json != null && json.getString("code").equals("0")) {
                                getpoint_bean info = GsonControl.getPerson(json.getString("result"), getpoint_bean.class);
                                if (info != null) {
                                    // Posted sticky, so a subscriber that registers later still
                                    // receives the latest counts.
                                    EventBus.getDefault().postSticky(new getpoint_eventbus(info.getMatchOrder(), info.getRemind(), info.getTotal()));
                                }
                            } else if (json != null) {
                                // An error code from the count request is shown to the user as a
                                // toast with the server's message.
                                MyToast.show(json.getString("message"));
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
            // Failures are only logged; loadCount keeps the value a scroll gave it, so the next
            // scroll asks for the page after that one.
            Log.e(TAG, "onFailed: " + exception);
        }
    };

    private void initView_Recycler() {
        //设置适配器
        baseRecyclerAdapter = new HodeOrderLisetAdapter(getContext(), list, R.layout.item_addresser_indent);
        // With nested scrolling off, the RecyclerView does not hand its scroll deltas to a
        // nested-scrolling parent.
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(baseRecyclerAdapter);
        baseRecyclerAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View view, int position) {
                // The size check skips positions that have no entry in the list.
                if (list.size() > position) {
                    addresser_indentList_bean orderInfor = list.get(position);
                    Intent it = new Intent(getContext(), addresser_indentTwo.class);
                    it.putExtra("orderId", orderInfor.getId());
                    it.putExtra("orderNo", orderInfor.getOrderNo());
                    // Opens the detail screen with request code 111, then records the tap under
                    // index-d6 with the order id.
                    startActivityForResult(it, 111);
                    OperatingRecord.initOperatingRecord(MyApplication.getContext()).putData("index-d6", orderInfor.getId());//点击到派件信息详情
                }

            }
        });
    }
}
