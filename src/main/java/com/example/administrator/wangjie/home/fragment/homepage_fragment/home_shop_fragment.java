/*
 * Loads recommended shops for a city from the server and shows them as a two-column staggered
 * grid, or an empty-state layout when there are none. The view is built once, on the first
 * onCreateView call, which also registers with EventBus and starts the first load for the
 * constructor's city ID. Later home_tablayout_shop_event posts call initData again with a new city
 * ID. Each load sends a signed POST through CallServer, and httpListener turns the reply into a
 * list for init_view.
 */
package com.example.administrator.wangjie.home.fragment.homepage_fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.SharedPreferencesUtil;
import com.example.administrator.wangjie.common.util.DataUtil;
import com.example.administrator.wangjie.common.widget.MyToast;
import com.example.administrator.wangjie.home.bean.home_recommendShops;
import com.example.administrator.wangjie.home.commmon.CustomViewPager;
import com.example.administrator.wangjie.home.fragment.RecyclerView_common.BaseAdapter;
import com.example.administrator.wangjie.home.fragment.RecyclerView_common.SpaceItemDecoration;
import com.example.administrator.wangjie.home.fragment.RecyclerView_common.Utils;
import com.example.administrator.wangjie.home.fragment.homepage_adapter.home_shop_adapter;
import com.example.administrator.wangjie.home.fragment.homepage_bean.event_bus.home_tablayout_shop_event;
import com.example.administrator.wangjie.md5Over.MD5signeasy;
import com.example.administrator.wangjie.nohttp.CallServer;
import com.example.administrator.wangjie.nohttp.HttpListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.CacheMode;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.RequestQueue;
import com.yanzhenjie.nohttp.rest.Response;

import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class home_shop_fragment extends Fragment {
    private static final String TAG = "6161";
    RecyclerView recyclerView;
    BaseAdapter mAdapter;
    int loadCount = 1;
    int pageItemCount = 10;
    private int space;
    private CustomViewPager vp;
    private View mView;
    private int fragment_ID;
    private Context mContext;
    private Request<String> request;
    // Made once for the fragment by the first load; the requests go through CallServer's queue.
    private RequestQueue requestQueue;
    private String strcityid;
    private String lng;
    private String lat;
    private LinearLayout empty_layout;
    RelativeLayout Relative_notice_all;

    /**
     * Takes the hosting pager, the slot index under which this page's view is registered with it,
     * and the city ID used for the first load.
     */
    public home_shop_fragment(CustomViewPager vp, int fragment_ID,String strcityid) {
        this.vp = vp;
        this.fragment_ID = fragment_ID;
        this.strcityid=strcityid;
    }


    /**
     * 第一次加载时 view为空，进行初始化
     * 再次加载时 view不为空，从原父布局移除后直接setObjectForPosition就行
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // mView is kept across calls, so inflation, view lookup, EventBus registration and the
        // first request all happen once; onDestroy undoes the registration.
        if (mView == null) {
            mContext = getActivity();
            EventBus.getDefault().register(this);//第一次进行注册
            mView = View.inflate(mContext, R.layout.home_wjy_layout, null);
            recyclerView = (RecyclerView) mView.findViewById(R.id.recyclerView);
            Relative_notice_all= (RelativeLayout) mView.findViewById(R.id.Relative_notice_all);
            empty_layout= (LinearLayout) mView.findViewById(R.id.empty_layout);
            initData(strcityid);
        } else {
            // A kept view can still be attached to the container from the last call, and Android
            // throws IllegalStateException when a child that already has a parent is added again,
            // so it is detached first.
            ViewGroup viewGroup = (ViewGroup) mView.getParent();
            if (viewGroup != null) {
                viewGroup.removeView(mView);
            }
        }
        // Runs on both branches, so the pager is handed the current view for this slot every time
        // the fragment's view is requested.
        vp.setObjectForPosition(mView, fragment_ID);

        return mView;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Reloads for the event's city ID; the strcityid field keeps the constructor's value, and only
     * the outgoing request uses the new ID.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void tab_home(home_tablayout_shop_event event) {
        Log.i(TAG, "tab_home: 获取的城市ID" + event.getCity_id());
        initData(event.getCity_id());
    }


    /**
     * 对布局的初始化
     */
    private void init_view(List<home_recommendShops> home_recommendShopsList) {
        Log.i(TAG, "init_view: 进入日街日铺推荐8888888888888" +  home_recommendShopsList);
        // A null list, such as the one Gson returns for an empty string, takes the same branch as
        // an empty list and shows the empty layout.
        if (home_recommendShopsList != null && !home_recommendShopsList.isEmpty()){
            Log.i(TAG, "init_view: 进入日街日铺推荐");
            empty_layout.setVisibility(View.GONE);
            Relative_notice_all.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
            StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, OrientationHelper.VERTICAL);
            space = Utils.px2dip(mContext, 50);
            recyclerView.setLayoutManager(layoutManager);
            // A new adapter is built on every successful load, so each reply replaces the shown
            // list instead of adding to it.
            adapter = new home_shop_adapter(getContext(), home_recommendShopsList);
            recyclerView.setNestedScrollingEnabled(false);

            //我们先判断有无分割线，避免多次添加情况
            if (recyclerView.getItemDecorationCount() == 0) {
                recyclerView.addItemDecoration(new SpaceItemDecoration(20, 2));
            }
            recyclerView.setAdapter(adapter);
        }else {
            empty_layout.setVisibility(View.VISIBLE);
            Relative_notice_all.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
        }

    }

    private home_shop_adapter adapter;

    /**
     * 生成随机数
     */
    public String random() {
        Random random = new Random();
        return String.valueOf(random.nextInt(1000000)).toString();
    }

    /**
     * 请求初始化数据
     * @param strcityid 城市ID
     */
    private void initData(String strcityid) {
        // A new request object is built for each call; ONLY_REQUEST_NETWORK means the reply never
        // comes from NoHttp's cache.
        request = NoHttp.createStringRequest("https://test.api-server.example/sunday/mobile/index/memberTwo", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (requestQueue == null) {
            requestQueue = NoHttp.newRequestQueue();
        }
        Map<String, String> map = new HashMap<>();
        if (null != request) {

            // Falls back to an empty string when no ACCOUNTID is stored, so the header is always
            // sent.
            request.addHeader("accountId", "" + SharedPreferencesUtil.get(getContext(), "ACCOUNTID", ""));
            map.put("type", "1");
            request.add("cityId", strcityid);
            map.put("nonce", random());
            // When Sort is called, the map holds only type and nonce, so nonce must be put first
            // and sign is not part of its own input; cityId and operationSystem go straight onto
            // the request and are not in the map Sort sees.
            map.put("sign", MD5signeasy.Sort(map));
            request.add("operationSystem", "1");
            // The map's entries, sign included, are never added to the request directly here; they
            // reach it only through this call.
            DataUtil.requestDateContrl(map, request);
            // The 0 passed here is the what value that httpListener's case 0 handles.
            CallServer.getRequestInstance().add(getContext(), 0, request, httpListener, true, false);
        }
    }

    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) throws JSONException {
            Log.i(TAG, "onSucceed: " + response);
            int responseCode = response.getHeaders().getResponseCode();// 服务器响应码
            // Replies with any status other than 200 are dropped without changing the view.
            if (responseCode == HttpURLConnection.HTTP_OK) {
                if (RequestMethod.HEAD == response.request().getRequestMethod()) {
                    return;
                }
                // If the body is not valid JSON, jsonObject stays null; both branches below test
                // for null, so nothing is shown or toasted.
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(response.get());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                switch (what) {
                    case 0:
                        try {
                            if (null != jsonObject && jsonObject.getString("code").equals("0")) {
                                Gson gson = new Gson();
                                Type type = new TypeToken<ArrayList<home_recommendShops>>() {
                                }.getType();
                                // Reads result.recommendShops. If result is missing, optString
                                // gives "", and new JSONObject("") throws a JSONException, which
                                // the catch below logs; if recommendShops is missing, Gson gets
                                // "", returns null, and init_view shows the empty layout.
                                List<home_recommendShops> home_recommendShopsList = gson.fromJson(
                                        new JSONObject(jsonObject.optString("result")).optString("recommendShops"), type);
                                init_view(home_recommendShopsList);
                            } else if (null != jsonObject) {
                                // Any code other than "0" shows the server's message to the user;
                                // the list on screen stays as it was.
                                MyToast.show(jsonObject.getString("message"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        break;

                }
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Network failures are only logged, so the grid or empty layout from the previous load
            // stays visible.
            Log.e(TAG, "onFailed: " + exception);
        }
    };
}
