/*
 * Shows a paged list of courier orders near the user's coordinates and also fetches message
 * counts, which it passes on to other screens as a sticky EventBus event. onCreateView builds the
 * view once, wires the recycler to the shared list and calls initData. initData queues the order
 * request (what 2) and then the message request (what 3); one listener handles both replies by
 * their what value. Refresh triggers (resume, tab event, refresh event) set flag_down to 0 and
 * loadCount to 1 so the reply replaces the list. Scroll-down events set flag_down to 1 and raise
 * loadCount so the reply appends the next page.
 */
package com.example.administrator.wangjie.newPages.home;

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

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.adapter.BaseRecyclerAdapter;
import com.example.administrator.wangjie.common.SharedPreferencesUtil;
import com.example.administrator.wangjie.common.util.DataUtil;
import com.example.administrator.wangjie.common.util.GsonControl;
import com.example.administrator.wangjie.common.widget.MyToast;
import com.example.administrator.wangjie.home.commmon.CustomViewPager;
import com.example.administrator.wangjie.home.commmon.lacksPermission_Utils;
import com.example.administrator.wangjie.home.fragment.RecyclerView_common.ExpertBaseAdapter;
import com.example.administrator.wangjie.home.fragment.bean.home_wjyBean;
import com.example.administrator.wangjie.home.fragment.homepage_bean.event_bus.home_tablayout_event;
import com.example.administrator.wangjie.home.fragment.homepage_bean.event_bus.scrollDown_event;
import com.example.administrator.wangjie.news.bean.eventbus.getpoint_eventbus;
import com.example.administrator.wangjie.news.bean.getpoint_bean;
import com.example.administrator.wangjie.nohttp.CallServer;
import com.example.administrator.wangjie.nohttp.HttpListener;
import com.example.administrator.wangjie.wjy_two.bean.RefreshDataEvent;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.addresser_indent.adapter.HodeCourierOrderLisetAdapter;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.addresser_indent.bean.addresser_indentList_bean;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_indent.courier_indenttwoActivity;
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

public class HomeOrderFragment extends Fragment {

    private static final String TAG = "6161";
    private Context mContext;
    /**
     * Incremented on each scroll-down event and reset to 1 on a fresh load; the list request
     * sends it as pageNumber.
     */
    int loadCount = 1;
    /**
     * Sent as pageSize; every load asks for one page of up to 50 orders.
     */
    int pageItemCount = 50;
    private View mView;
    /**
     * Reused by both request builders, so after initData returns it holds the message request, not
     * the order-list request.
     */
    private Request<String> request;
    RecyclerView mRecyclerView;
    ExpertBaseAdapter mAdapter;
    private home_wjyBean bean;

    BaseRecyclerAdapter<addresser_indentList_bean> baseRecyclerAdapter;

    private CustomViewPager vp;
    private int fragment_ID; //碎片ID

    /**
     * Shared by both requests; what 2 is the order page and what 3 is the message counts, so a new
     * request needs its own what value and case.
     */
    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) throws JSONException {
            Log.i(TAG, "onSucceed: 首页旺街邮专线"+response);
            // Non-200 replies and HEAD replies fall through with no user feedback.
            if (response.getHeaders().getResponseCode() == 200) {// 200代表执行成功。
                if (RequestMethod.HEAD == response.request().getRequestMethod()) {// 请求方法为HEAD时不会有响应Body。

                } else {
                    // If the body is not valid JSON, jsonObject stays null and both cases below
                    // skip their work without logging a server message.
                    org.json.JSONObject jsonObject = null;
                    try {
                        jsonObject = new org.json.JSONObject(response.get());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    switch (what) { // 根据这个what，即可区分请求。
                        case 2:
                            try {
                                if (jsonObject != null && jsonObject.getString("code").equals("0")) {//0表示返回成功
                                    bean = GsonControl.getPerson(jsonObject.getString("result"), home_wjyBean.class);
                                    // Any successful page, even an empty one, hides the scroll
                                    // hint.
                                    scrollDownText.setVisibility(View.GONE);
                                    // A fresh load replaces the whole list; a scroll-down load
                                    // appends the next page.
                                    if (flag_down == 0) {
                                        list.clear();
                                    }
                                    list.addAll(bean.getList());
                                    // The adapter was built on this same list instance, so
                                    // clearing or appending it and then notifying is what redraws
                                    // the rows.
                                    baseRecyclerAdapter.notifyDataSetChanged();
                                    if (!bean.getList().isEmpty()) {//没有空数据
                                        empty_layout.setVisibility(View.GONE);
                                        mRecyclerView.setVisibility(View.VISIBLE);
                                        //0表示下页没有更多,
                                        if (bean.getExistNextPage() == 0) {
                                            // existNextPage 0 marks the last page, and the footer
                                            // built in the most recent initData call is appended
                                            // as an end-of-list marker.
                                            baseRecyclerAdapter.addFooterView(linearLayoutAdd);
                                            Log.i("8181", "onSucceed: 最后一条信息");
                                        }
                                    } else {
                                        // An empty page after a scroll-down keeps the rows already
                                        // shown; only an empty fresh load switches to the empty
                                        // layout.
                                        if (flag_down == 0) {
                                            empty_layout.setVisibility(View.VISIBLE);
                                            mRecyclerView.setVisibility(View.GONE);
                                        }
                                    }
                                } else if (jsonObject != null) {
                                    Log.i(TAG, "onSucceed: 首页我的快件的错误返回" + jsonObject.getString("message"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                        case 3:
                            try {
                                if (jsonObject != null && jsonObject.getString("code").equals("0")) {//0表示返回成功
                                    getpoint_bean pointBean = GsonControl.getPerson(jsonObject.getString("result"), getpoint_bean.class);
                                    if (pointBean != null) {//刷新我订单的信息
                                        // Posted sticky so a subscriber that registers later still
                                        // receives the latest counts.
                                        EventBus.getDefault().postSticky(new getpoint_eventbus(pointBean.getMatchOrder(), pointBean.getRemind(), pointBean.getTotal()));
                                    }
                                } else if (jsonObject != null) {
                                    // Failed message-count replies show the server message to the
                                    // user, while failed order-list replies are only logged.
                                    MyToast.show(jsonObject.getString("message"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                    }
                }
            } else { //失败返回码

            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            Log.e(TAG, "onFailed: " + exception);
        }
    };
    private int getCount = 0;
    private int FlagPermission = 0;
    private String lat;
    private String lng;
    private TextView scrollDownText;
    /**
     * 0 means the next order reply replaces the list; 1 means it appends to it.
     */
    private int flag_down = 0;
    /**
     * 1 while this page is visible to the user, 2 otherwise; scroll-down loading runs only at 1.
     */
    private int flag_Visible = 1;

    /**
     * The framework re-creates the fragment through this constructor; onCreateView then takes the
     * pager from the container it is shown in, and the tab event brings the location.
     */
    public HomeOrderFragment() {
    }

    /**
     * Stores the pager and the coordinates that initData sends as lng and lat until a tab event
     * replaces them.
     */
    public HomeOrderFragment(CustomViewPager viewPager, int fragment_ID, String lat, String lng) {
        vp = viewPager;
        this.fragment_ID = fragment_ID;
        this.lat = lat;
        this.lng = lng;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            // The view is inflated and the EventBus registration made only on the first call,
            // which keeps register and the single unregister in onDestroy paired.
            if (mView == null) {//获取view动态创建
                mView = View.inflate(mContext = getActivity(), R.layout.home_expert_layout, null);
                mRecyclerView = mView.findViewById(R.id.recyclerView);
                empty_layout = mView.findViewById(R.id.empty_layout);
                scrollDownText = mView.findViewById(R.id.scrollDownText);
                EventBus.getDefault().register(this);
                initView_Recycler();
                initData();
            } else {//清除上一次绑定的view至新的碎片
                // A view can have only one parent, so the cached view is detached before it is
                // returned to a new container.
                ViewGroup parent = (ViewGroup) mView.getParent();
                if (parent != null) {
                    parent.removeView(mView);
                }
            }
            // With the no-argument constructor, the container passed here is cast to the pager.
            if (vp == null) {
                vp = (CustomViewPager) container;
            }
            // Registers the view with the pager at position 0.
            vp.setObjectForPosition(mView, 0);//绑定viewpager和碎片
            return mView;
        } catch (Exception e) {
            return super.getView();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void tab_home(home_tablayout_event tablayout_event) {
        // Only a tab event for position 0 refreshes this page, with fresh coordinates from the
        // event.
        if (tablayout_event.getPosition() == 0) {
            Log.i(TAG, "再次点击tab刷新首页旺街邮专线");
            lng = tablayout_event.getLng();
            lat = tablayout_event.getLat();
            flag_down = 0;
            loadCount = 1;
            initData();
            Log.i(TAG, "tab_home: 首页旺街邮获取的经纬度" + lng + "和" + lat);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            flag_Visible = 1;
            Log.i("8181", "setUserVisibleHint: 切换到了当前的是首页专线页面22222222");
        } else {
            flag_Visible = 2;
        }
    }


    /**
     * Example: after a fresh load loadCount is 1, so the first scroll-down while visible sets it
     * to 2 and, after 500 ms, requests pageNumber 2 and appends the results.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void tab_home(scrollDown_event event) {
        if (1 == event.getFlagDown()) {
            if (flag_Visible == 1) {
                Log.i("8181", "获取到了首页旺街邮专线");
                loadCount++;
                flag_down = 1;
                // The Handler is created on the main thread, because the subscriber runs in MAIN
                // mode, so the delayed initData also runs there.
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
        // Every resume, including a return from the order detail screen, reloads page 1 and
        // replaces the list.
        flag_down = 0;
        loadCount = 1;
        initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // The cast relies on initView_Recycler always creating a HodeCourierOrderLisetAdapter.
        if (baseRecyclerAdapter!=null){
            ((HodeCourierOrderLisetAdapter)baseRecyclerAdapter).cancelAllTimers();
        }
    }

    private List<addresser_indentList_bean> list =new ArrayList<>();
    private LinearLayout empty_layout;

    private void initData() {
        // The footer is inflated again on each call, so the footer view that onSucceed adds is
        // always the one from the latest call.
        linearLayoutAdd = LayoutInflater.from(getContext()).inflate(R.layout.footerview_layout, null);
        TextView helpName = linearLayoutAdd.findViewById(R.id.helpName);
        TextView helpTagLine = linearLayoutAdd.findViewById(R.id.helpTagLine);
        helpName.setText(R.string.Deliver_by_wanstreet_post);
        helpTagLine.setText(R.string.wjy_freer);

        // FlagPermission is 1 only when fine location permission is present.
        if (lacksPermission_Utils.lacksPermission(getContext(), "android.permission.ACCESS_FINE_LOCATION")) {
            FlagPermission = 0;
        } else {
            FlagPermission = 1;
        }

        request = NoHttp.createStringRequest("https://api.example/br/order/courier/listWithHandle", RequestMethod.POST);
        // Network only, so a repeated page request never returns a cached reply.
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (request != null) {
            request.addHeader("Authorization", "" + SharedPreferencesUtil.get(getContext(), "token", ""));
            // Guests are sent wjyId 0; once ACCOUNTID is set, the loginId value is sent instead.
            if (DataUtil.isEmpty("" + SharedPreferencesUtil.get(getContext(), "ACCOUNTID", ""))) {//登陆过没有
                request.addHeader("wjyId", "0");
            } else {
                request.addHeader("wjyId", "" + SharedPreferencesUtil.get(getContext(), "loginId", ""));
            }
            request.addHeader("osType", "2");
            request.addHeader("roleType", SharedPreferencesUtil.get(getContext(), "ROLETYPE", ""));
            request.add("pageSize", pageItemCount);
            // loadCount is read at send time, so a refresh or scroll-down must update it before
            // calling initData.
            request.add("pageNumber", loadCount);
            request.add("lng", lng);
            request.add("lat", lat);

            // what 2 sends this reply to the order-list case in httpListener.
            CallServer.getRequestInstance().add(getContext(), 2, request, httpListener, true, false);
        }
        // The message counts are refreshed on every list load, including scroll-down pages.
        initData_msg();//获取消息信息
    }

    /**
     * Unlike the list request, this one always sends the stored loginId without a guest fallback,
     * and uses what 3.
     */
    private void initData_msg() {
        request = NoHttp.createStringRequest("https://api.example/br/message/getPoint", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        new HashMap<>();
        if (request != null) {
            request.addHeader("Authorization", "" + SharedPreferencesUtil.get(getContext(), "token", ""));
            request.addHeader("wjyId", "" + SharedPreferencesUtil.get(getContext(), "loginId", ""));
            request.addHeader("osType", "2");
            CallServer.getRequestInstance().add(getContext(), 3, request, httpListener, true, false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void userEventBus(RefreshDataEvent refreshDateEvent) {
        // Only an event that asks for a refresh reloads page 1; other events of this type are
        // ignored.
        if (refreshDateEvent != null && refreshDateEvent.isRefresh()) {
            flag_down = 0;
            loadCount = 1;
            initData();
        }

    }

    private LinearLayout bottom_layout;
    private View linearLayoutAdd;

    private void initView_Recycler() {

        baseRecyclerAdapter = new HodeCourierOrderLisetAdapter(getContext(), list, R.layout.item_addresser_indent);

        // Turning off nested scrolling leaves scrolling to the containing page, which drives
        // paging through scroll-down events instead of the recycler itself.
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));//设置布局管理器
        mRecyclerView.setAdapter(baseRecyclerAdapter);

        baseRecyclerAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View view, int position) {
                // Clicks on positions the list does not hold, such as any row past the loaded
                // orders, are ignored.
                if (list.size() > position) {
                    // Opens the courier order detail screen with the order's id and number, using
                    // request code 123.
                    Intent intent = new Intent(getContext(), courier_indenttwoActivity.class);
                    intent.putExtra("orderId", list.get(position).getId());
                    intent.putExtra("orderNo", list.get(position).getOrderNo());
                    startActivityForResult(intent, 123);
                }
            }
        });
    }

}
