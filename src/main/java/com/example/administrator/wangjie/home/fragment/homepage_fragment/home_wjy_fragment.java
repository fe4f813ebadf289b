/*
 * Hosts a vertical list of courier orders on a pager page, with an empty-state layout for when a
 * reply brings none. The view is built once and registered with EventBus; tab re-taps
 * (home_tablayout_event at position 0) and scroll-down events (scrollDown_event) both lead to
 * initData. For a re-tap the paging state is reset first; for a scroll-down, while the page is
 * visible, the page counter is advanced. initData prepares a footer view and records whether
 * fine-location permission is held. httpListener builds the list from a what-1 reply, wrapping a
 * MyAdapter in LoadMoreAdapterWrapper and passing it that permission flag.
 */
package com.example.administrator.wangjie.home.fragment.homepage_fragment;

import android.Manifest;
import android.content.Context;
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
import com.example.administrator.wangjie.home.commmon.CustomViewPager;
import com.example.administrator.wangjie.home.commmon.lacksPermission_Utils;
import com.example.administrator.wangjie.home.fragment.RecyclerView_common.BaseAdapter;
import com.example.administrator.wangjie.home.fragment.RecyclerView_common.ILoadCallback;
import com.example.administrator.wangjie.home.fragment.RecyclerView_common.LoadMoreAdapterWrapper;
import com.example.administrator.wangjie.home.fragment.RecyclerView_common.MyAdapter;
import com.example.administrator.wangjie.home.fragment.RecyclerView_common.OnLoad;
import com.example.administrator.wangjie.home.fragment.RecyclerView_common.RecyclerViewSpacesItemDecoration;
import com.example.administrator.wangjie.home.fragment.bean.home_wjyBean;
import com.example.administrator.wangjie.home.fragment.homepage_bean.event_bus.home_tablayout_event;
import com.example.administrator.wangjie.home.fragment.homepage_bean.event_bus.scrollDown_event;
import com.example.administrator.wangjie.nohttp.HttpListener;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_indent.bean.courierIndent_bean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class home_wjy_fragment extends Fragment {
    private static final String TAG = "6161";
    RecyclerView mRecyclerView;
    BaseAdapter mAdapter;
    int loadCount = 1;
    int pageItemCount = 10;
    private CustomViewPager vp;
    private View mView;
    private int fragment_ID;
    private Context mContext;
    private Request<String> request;
    private home_wjyBean bean;
    private String lng;
    private String lat;
    private View linearLayoutAdd;
    /**
     * flag_down is 0 after a tab-refresh and 1 after a scroll-down load; FlagPermission is 1 when
     * fine location is granted and 0 when it is not.
     */
    private int getCount = 0;
    private int FlagPermission = 0;
    private int flag_down = 0;

    /**
     * 1 while the page is visible to the user and 2 otherwise; scroll-down events are handled only
     * while it is 1.
     */
    private int flag_Visible = 1;
    private LinearLayout empty_layout;

    /**
     * Latitude comes before longitude in the argument list; both are replaced by the values from
     * each position-0 tab event.
     */
    public home_wjy_fragment(CustomViewPager vp, int fragment_ID, String lat, String lng) {
        this.vp = vp;
        this.fragment_ID = fragment_ID;
        this.lng = lng;
        this.lat = lat;

    }

    /**
     * 第一次加载时 view为空，进行初始化
     * 再次加载时 view不为空，从原父布局移除后直接setObjectForPosition就行
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Unlike a load on creation, nothing is fetched here; data work starts only from the
        // EventBus handlers below.
        if (mView == null) {
            mContext = getActivity();
            mView = View.inflate(mContext, R.layout.home_wjy_layout, null);
            mRecyclerView = (RecyclerView) mView.findViewById(R.id.recyclerView);
            empty_layout= (LinearLayout) mView.findViewById(R.id.empty_layout);
            EventBus.getDefault().register(this);//第一次进行注册
        } else {
            ViewGroup viewGroup = (ViewGroup) mView.getParent();
            if (viewGroup != null) {
                viewGroup.removeView(mView);
            }
        }
        // Registers the view under slot 1 on both branches, independent of the fragment_ID passed
        // to the constructor.
        vp.setObjectForPosition(mView, 1);

        return mView;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void tab_home(home_tablayout_event event) {
        // Only a position-0 event refreshes; it resets paging to its start (loadCount 1, flag_down
        // 0) before reloading with the event's coordinates.
        if (event.getPosition() == 0) {
            Log.i(TAG, "再次点击tab刷新");
            lng = event.getLng();
            lat = event.getLat();
            flag_down=0;
            loadCount=1;
            initData();
            Log.i(TAG, "tab_home: 首页日街邮获取的经纬度" + lng + "和" + lat);
        }

    }



    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Keeps flag_Visible in step with the pager's visibility hint, so hidden pages ignore
        // scroll-down events.
        super.setUserVisibleHint(isVisibleToUser);
          if (isVisibleToUser){
              flag_Visible=1;
          }else {
              flag_Visible=2;
          }
    }

    /**
     * 向下滑动的实时监听
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void tab_home(scrollDown_event event) {
        // Both conditions must hold; for example, a scroll-down while visible after a tab refresh
        // moves loadCount from 1 to 2 and sets flag_down to 1.
        if (1 == event.getFlagDown() && flag_Visible==1) {
            Log.i("8181", "获取到了");
            loadCount++;
            flag_down = 1;
            initData();
        }


    }


    @Override
    public void onResume() {
        super.onResume();
        Log.i(TAG, "onResume: 邮单快配");
    }

    private void initData() {
        // A new footer view is inflated with no parent on every call, and its two texts are set
        // from string resources.
        linearLayoutAdd = LayoutInflater.from(getContext()).inflate(R.layout.footerview_layout, null);
        TextView helpName = (TextView) linearLayoutAdd.findViewById(R.id.helpName);
        TextView helpTagLine = (TextView) linearLayoutAdd.findViewById(R.id.helpTagLine);
        helpName.setText(R.string.Deliver_by_wanstreet_post);
        helpTagLine.setText(R.string.wjy_freer);
        // Re-checked on every call, so FlagPermission reflects the permission state at the most
        // recent initData.
        if (lacksPermission_Utils.lacksPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION)) {
            FlagPermission = 0;
        } else {
            FlagPermission = 1;
        }

    }


    private void initView() {

    }

    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) throws JSONException {
            Log.i(TAG, "onSucceed: 首页日街邮" + response);
            int responseCode = response.getHeaders().getResponseCode();// 服务器响应码
            // Only status 200 is handled; any other reply is dropped with no change to the view.
            if (responseCode == 200) {
                if (RequestMethod.HEAD == response.request().getRequestMethod()) {
                    return;
                }
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(response.get());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                switch (what) {
                    case 1:
                        try {
                            // For what 1 the result field itself is parsed as the array of orders,
                            // with no nested key.
                            if (null != jsonObject && jsonObject.getString("code").equals("0")) {
                                Gson gson = new Gson();
                                Type type = new TypeToken<ArrayList<courierIndent_bean>>() {
                                }.getType();
                                final List<courierIndent_bean> activityList = gson.fromJson(jsonObject.optString("result"), type);
                                if (activityList != null && !activityList.isEmpty()) {
                                    empty_layout.setVisibility(View.GONE);
                                    mRecyclerView.setVisibility(View.VISIBLE);
                                    // MyAdapter receives FlagPermission as it stands when the
                                    // reply arrives.
                                    final MyAdapter adapter = new MyAdapter(getContext(), FlagPermission);
                                    // 加载更多时延迟追加数据
                                    mAdapter = new LoadMoreAdapterWrapper(adapter, new OnLoad() {
                                        @Override
                                        public void load(int pagePosition, int pageSize, final ILoadCallback callback) {
                                            new Handler().postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    Log.e(TAG, "run: 邮单快配11111" + loadCount);
                                                    // Appends activityList, the list from this same
                                                    // reply, every time the wrapper asks, whatever page
                                                    // position it passes.
                                                    adapter.appendData(activityList);
                                                    // onSuccess and then onFailure are both invoked on
                                                    // each load; what each does is decided inside
                                                    // LoadMoreAdapterWrapper.
                                                    callback.onSuccess();
                                                    callback.onFailure();
                                                }
                                            }, 500);
                                        }
                                    });
                                    HashMap<String, Integer> map = new HashMap<>();
                                    map.put("bottom_decoration", 10);
                                    //我们先判断有无分割线，避免多次添加情况
                                    if (mRecyclerView.getItemDecorationCount() == 0) {
                                        mRecyclerView.addItemDecoration(new RecyclerViewSpacesItemDecoration(map));
                                    }
                                    mRecyclerView.setNestedScrollingEnabled(false);
                                    // The adapter is set before the layout manager.
                                    mRecyclerView.setAdapter(mAdapter);
                                    mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
                                } else {
                                    empty_layout.setVisibility(View.VISIBLE);
                                    mRecyclerView.setVisibility(View.GONE);
                                }
                            } else if (null != jsonObject) {
                                Log.i(TAG, "onSucceed: 首页日街邮订单的错误返回" + jsonObject.getString("message"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        break;
                    case 2:
                        try {
                            // A what-2 reply is only checked and logged; it never changes the
                            // list.
                            if (null == jsonObject || !jsonObject.getString("code").equals("0")) {
                                Log.i(TAG, "onSucceed: 首页日街邮订单的错误返回" + jsonObject.getString("message"));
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
            // Failures are only logged; the list or empty layout from the last good reply stays on
            // screen.
            Log.e(TAG, "onFailed: " + exception);
        }
    };
}
