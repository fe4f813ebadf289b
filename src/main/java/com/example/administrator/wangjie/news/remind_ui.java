/*
 * Shows a swipe-to-refresh list of reminder messages and, when one is tapped, opens the order
 * detail screen that matches it. The list comes from MVCHelper with remind_data as the data source
 * and remind_adapter as the adapter. A tap stores the message in orderInfo, marks it read on
 * screen and, if it was unread, on the server (what 0). It then asks the server for the order
 * status (what 3), and a code of "0" leads to toDataView. All requests share the request field and
 * one httpListener, which tells replies apart by the what code; unread counts (what 2) go out as a
 * sticky getpoint_eventbus.
 */
package com.example.administrator.wangjie.news;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.security.biometrics.service.util.StringUtil;
import com.example.administrator.wangjie.MyApplication;
import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.SharedPreferencesUtil;
import com.example.administrator.wangjie.common.factory.MyLoadViewFactory;
import com.example.administrator.wangjie.common.util.DataUtil;
import com.example.administrator.wangjie.common.util.GsonControl;
import com.example.administrator.wangjie.common.widget.MyToast;
import com.example.administrator.wangjie.login.Activity.Activity.loginActivity;
import com.example.administrator.wangjie.newPages.bean.RoleTypeEvent;
import com.example.administrator.wangjie.news.adapter.remind_adapter;
import com.example.administrator.wangjie.news.bean.eventbus.getpoint_eventbus;
import com.example.administrator.wangjie.news.bean.eventbus.newsTabFragment_eventbus;
import com.example.administrator.wangjie.news.bean.getpoint_bean;
import com.example.administrator.wangjie.news.bean.remind_bean;
import com.example.administrator.wangjie.news.data.remind_data;
import com.example.administrator.wangjie.nohttp.CallServer;
import com.example.administrator.wangjie.nohttp.HttpListener;
import com.example.administrator.wangjie.operating_record.OperatingRecord;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.addresser_indent.addresser_indentTwo;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_indent.courier_indenttwoActivity;
import com.shizhefei.mvc.MVCHelper;
import com.shizhefei.mvc.MVCSwipeRefreshHelper;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.CacheMode;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.List;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class remind_ui extends Fragment {
    private Request<String> request;
    private MVCHelper<List<remind_bean>> mvcHelper = null;
    private MyLoadViewFactory myLoadViewFactory = new MyLoadViewFactory();
    private remind_adapter adapter;
    /**
     * Static, so every getInstance caller after the first gets this same fragment object for the
     * life of the process.
     */
    private static remind_ui instance;
    /**
     * The most recently tapped message; toDataView reads it only when the status reply arrives, so
     * a second tap before that reply changes which message is opened.
     */
    private remind_bean orderInfo;
    private View self;
    private int curItem = 0;
    private static final String TAG = "6161";

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.ListView_ui)
    ListView ListView_ui;

    public remind_ui() {

    }

    /**
     * Creates the fragment lazily on first call and returns that one object afterwards.
     */
    public static remind_ui getInstance() {
        if (instance == null) {
            instance = new remind_ui();
        }
        return instance;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null root, so the view starts with no parent and the layout root's
        // params are not resolved against container.
        self = inflater.inflate(R.layout.system_ui, null);
        ButterKnife.bind(this, self);
        // Registration happens on every onCreateView call but unregister only in onDestroy. The
        // shared instance from getInstance can therefore reach this line again while it is still
        // registered, so it registers only when not already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The else branch builds the list and requests the counts; a view that already has a
        // parent is only detached so it can be returned again.
        if (self.getParent() != null) {
            ((ViewGroup) self.getParent()).removeView(self);
        } else {
            initView();
            initData_msg();
        }
        return self;
    }


    @Override
    public void onResume() {
        super.onResume();
        // An empty ACCOUNTID is read as logged out. The event is posted sticky so subscribers that
        // register later still receive the "0" value.
        String ACCOUNTID = SharedPreferencesUtil.get(getContext(), "ACCOUNTID", "");
        if (DataUtil.isEmpty(ACCOUNTID + "")) {
            EventBus.getDefault().postSticky(new newsTabFragment_eventbus("0"));
        }
    }


    /**
     * Called by the pager when visibility changes. Each time the page becomes visible it opens
     * login if no account is stored, then refreshes the list 500 ms later whether or not login was
     * opened.
     */
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (isVisibleToUser) {
            String ACCOUNTID = SharedPreferencesUtil.get(getContext(), "ACCOUNTID", "");
            if (DataUtil.isEmpty(ACCOUNTID + "")) {
                Intent intent = new Intent(getContext(), loginActivity.class);
                startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(getActivity()).toBundle());
            }
            // The delayed refresh is skipped if initView has not run within 500 ms; mvcHelper is
            // null until then.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mvcHelper != null) {
                        mvcHelper.refresh();
                    }
                    Log.i(TAG, "onResume: 进入刷新的系统消息");
                }
            }, 500);
        }
    }


    /**
     * Delivered on the main thread, so the refresh touches the list views safely; it reloads the
     * list on every RoleTypeEvent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(RoleTypeEvent roleTypeEvent) {
        mvcHelper.refresh();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreateView, so the fragment stops getting events once
        // destroyed.
        EventBus.getDefault().unregister(this);
    }

    private void initView() {
        // MVCHelper.setLoadViewFractory is a static setter, so this factory, with its empty-view
        // type set first, also applies to helpers created after it.
        myLoadViewFactory.setShowEmptyType(6);
        MVCHelper.setLoadViewFractory(myLoadViewFactory);
        // The data source and adapter must be set before the first refresh below, which loads data
        // through remind_data into remind_adapter.
        mvcHelper = new MVCSwipeRefreshHelper<List<remind_bean>>(swipeRefreshLayout);
        mvcHelper.setDataSource(new remind_data(getContext()));
        adapter = new remind_adapter(getContext());
        mvcHelper.setAdapter(adapter);
        mvcHelper.refresh();
        adapter.setListItemClickListener(new remind_adapter.ListItemClickListener() {
            @Override
            public void onListItemClick(int position) {
                // position indexes the adapter's current data, which is also updated in place a
                // few lines down.
                orderInfo = (remind_bean) adapter.getItem(position);

                // Logs the tapped message id under the key "message-d1".
                OperatingRecord.initOperatingRecord(MyApplication.getContext()).putData("message-d1", orderInfo.getId());

                curItem = position;
                // Only an unread message ("0") sends the read request. The local flag is set to
                // "1" either way, so the row redraws as read at once.
                if ("0".equals(orderInfo.getReadFlag())) {
                    initData_isRead(orderInfo.getId());
                }
                if (adapter.getData() != null) {
                    adapter.getData().get(position).setReadFlag("1");
                    adapter.notifyDataSetChanged(ListView_ui, position);
                }

                // Sent on every tap; the reply, handled as what 3, decides whether a detail screen
                // opens.
                checkOrderStatus(orderInfo.getId());

            }
        });

    }


    /**
     * userType "1" opens addresser_indentTwo and "2" opens courier_indenttwoActivity, both with
     * orderId and orderNo. An empty or other value does nothing.
     */
    private void toDataView() {
        if (DataUtil.isEmpty(orderInfo.getUserType()))
            return;
        switch (orderInfo.getUserType()) {
            case "1":
                Intent infoIntent = new Intent(getContext(), addresser_indentTwo.class);
                infoIntent.putExtra("orderId", orderInfo.getOrderId());
                infoIntent.putExtra("orderNo", orderInfo.getOrderNo());
                startActivityForResult(infoIntent, 123);
                break;
            case "2":
                Intent intent = new Intent(getContext(), courier_indenttwoActivity.class);
                intent.putExtra("orderId", orderInfo.getOrderId());
                intent.putExtra("orderNo", orderInfo.getOrderNo());
                startActivityForResult(intent, 123);
                break;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 123, used by both detail screens, is handled. The result code is
        // ignored, so the counts reload however the detail screen closes.
        switch (requestCode) {
            case 123:
                initData_msg();
                break;
        }
    }


    // 将消息标记为已读
    private void initData_isRead(String id) {
        if (isNetworkAvailable(getActivity())) {
            // Network-only cache mode means the read mark is always sent to the server, never
            // answered from cache.
            request = NoHttp.createStringRequest("https://api.courier.example/br/message/read", RequestMethod.POST);
            request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
            if (request != null) {
                request.addHeader("Authorization", "" + SharedPreferencesUtil.get(getContext(), "token", ""));
                request.addHeader("wjyId", "" + SharedPreferencesUtil.get(getContext(), "loginId", ""));
                request.addHeader("osType", "2");
                request.addHeader("roleType", "" + SharedPreferencesUtil.get(getContext(), "ROLETYPE", ""));
                //关于更新阅读消息的参数
                request.add("messageId", id);
                // what 0 routes the reply to the read-marking case in httpListener.
                CallServer.getRequestInstance().add(getContext(), 0, request, httpListener, true, false);


            }
        } else {
            MyToast.show("请检查网络");
        }
    }

    // 查询消息对应订单的状态
    private void checkOrderStatus(String id) {
        if (isNetworkAvailable(getActivity())) {
            request = NoHttp.createStringRequest("https://api.courier.example/br/message/checkOrderStatus", RequestMethod.POST);
            request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
            if (request != null) {
                request.addHeader("Authorization", "" + SharedPreferencesUtil.get(getContext(), "token", ""));
                request.addHeader("wjyId", "" + SharedPreferencesUtil.get(getContext(), "loginId", ""));
                request.addHeader("osType", "2");
                request.addHeader("roleType", "" + SharedPreferencesUtil.get(getContext(), "ROLETYPE", ""));
                request.add("messageId", id);
                // what 3 routes the reply to the status case, which may call toDataView.
                CallServer.getRequestInstance().add(getContext(), 3, request, httpListener, true, false);
            }
        } else {
            MyToast.show("请检查网络");
        }
    }

    // 获取各类消息的数量
    private void initData_msg() {
        // Unlike the other two requests there is no connectivity check here, so an offline call
        // ends in onFailed.
        request = NoHttp.createStringRequest("https://api.courier.example/br/message/getPoint", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (request != null) {
            request.addHeader("Authorization", "" + SharedPreferencesUtil.get(getContext(), "token", ""));
            request.addHeader("wjyId", "" + SharedPreferencesUtil.get(getContext(), "loginId", ""));
            request.addHeader("osType", "2");
            request.addHeader("roleType", "" + SharedPreferencesUtil.get(getContext(), "ROLETYPE", ""));
            // what 2 routes the reply to the count case, which posts getpoint_eventbus.
            CallServer.getRequestInstance().add(getContext(), 2, request, httpListener, true, false);
        }
    }


    /**
     * Shared by all three requests; the what argument passed to CallServer selects the case.
     */
    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {
            Log.i(TAG, "onSucceed: " + response);
            // Replies whose status is not 200, and HEAD replies, are dropped without any message.
            if (response.getHeaders().getResponseCode() == 200) {
                // 请求成功。
                if (RequestMethod.HEAD != response.request().getRequestMethod()) {
                    // Stays null if the body is not valid JSON. Each case then checks for null and
                    // only logs.
                    JSONObject objects = null;
                    try {
                        objects = new JSONObject(response.get());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    switch (what) {
                        case 0:
                            try {
                                // The counts reload as soon as any read reply arrives, whatever
                                // its code, so the unread badge follows the server.
                                initData_msg();
                                if (objects != null && objects.getString("code").equals("0")) {
                                    Log.i("6161", "刷新了一个未读");
                                } else if (objects != null) {
                                    MyToast.show(objects.getString("message"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                        case 2:// 消息数量
                            try {
                                if (objects != null && objects.getString("code").equals("0")) {
                                    // The result string is parsed into getpoint_bean and posted
                                    // sticky, so a badge view created later still gets the last
                                    // counts.
                                    getpoint_bean remind = GsonControl.getPerson(objects.getString("result"), getpoint_bean.class);
                                    if (remind != null) {
                                        EventBus.getDefault().postSticky(new getpoint_eventbus(remind.getMatchOrder(),
                                                remind.getRemind(), remind.getTotal()));
                                    }
                                } else if (objects != null) {
                                    MyToast.show(objects.getString("message"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                        case 3:
                            try {
                                // A code of "0" opens the detail screen for orderInfo. Otherwise a
                                // non-empty message is shown as a long toast. A missing "code" or
                                // "message" key throws a JSONException, which is caught below.
                                if (objects != null && objects.getString("code").equals("0")) {
                                    toDataView();
                                } else {
                                    if (objects != null && !StringUtil.isEmpty(objects.getString("message"))) {
                                        MyToast.show_long(objects.getString("message"));
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                    }
                }
            }
        }

        // Used for failures of all three requests alike, so the user sees the same toast whichever
        // call failed.
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            MyToast.show("登录错误，请重试");
        }
    };

    /**
     * Returns a number from 0 to 999999 as text without zero padding, for example 42 becomes "42".
     */
    public String random() {
        Random ran = new Random();
        return String.valueOf(ran.nextInt(1000000)).toString();
    }

    /**
     * Returns true as soon as any network reports CONNECTED, and logs each network's state and
     * type to standard output on the way. It uses the application context, so the activity must
     * not be null.
     */
    public boolean isNetworkAvailable(Activity activity) {
        Context context = activity.getApplicationContext();
        // 获取手机所有连接管理对象（包括对wi-fi,net等连接的管理）
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return false;
        } else {
            // 获取NetworkInfo对象
            NetworkInfo[] networkInfo = connectivityManager.getAllNetworkInfo();
            // A null or empty network list falls through to false.
            if (networkInfo != null && networkInfo.length > 0) {
                for (int i = 0; i < networkInfo.length; i++) {
                    System.out.println(i + "===状态===" + networkInfo[i].getState());
                    System.out.println(i + "===类型===" + networkInfo[i].getTypeName());
                    // 判断当前网络状态是否为连接状态
                    if (networkInfo[i].getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

}
