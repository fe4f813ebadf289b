package com.example.administrator.wangjie.news;

import android.app.Activity;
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
import com.example.administrator.wangjie.newPages.bean.RoleTypeEvent;
import com.example.administrator.wangjie.news.adapter.receivingOrder_adapter;
import com.example.administrator.wangjie.news.bean.eventbus.getpoint_eventbus;
import com.example.administrator.wangjie.news.bean.eventbus.newsTabFragment_eventbus;
import com.example.administrator.wangjie.news.bean.getpoint_bean;
import com.example.administrator.wangjie.news.bean.remind_bean;
import com.example.administrator.wangjie.news.bean.system_list_bean;
import com.example.administrator.wangjie.news.data.receivingOrder_data;
import com.example.administrator.wangjie.nohttp.CallServer;
import com.example.administrator.wangjie.nohttp.HttpListener;
import com.example.administrator.wangjie.operating_record.OperatingRecord;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_indent.indentDetailsActivity;
import com.shizhefei.mvc.MVCHelper;
import com.shizhefei.mvc.MVCSwipeRefreshHelper;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.CacheMode;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class receivingOrder_ui extends Fragment {
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.ListView_ui)
    ListView ListView_ui;


    private static final String TAG = "6161";
    private View self;
    private MVCHelper<List<remind_bean>> mvcHelper = null;
    private receivingOrder_adapter adapter;
    private receivingOrder_data system_ui_data;
    private Request<String> request;
    private MyLoadViewFactory myLoadViewFactory = new MyLoadViewFactory();
    private int curItem = 0;
    private String orderIdStr,orderNoStr;

/*Instance*/
    private static receivingOrder_ui instance;
    /**
     * Lazily creates one shared instance on the first call and returns it on every later call.
     */
    public static receivingOrder_ui getInstance(){
        if (instance==null){
            instance = new receivingOrder_ui();
        }
        return instance;
    }

    private system_list_bean orderInfo;

    public receivingOrder_ui() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null root, so layout params from the container are not applied here.
        self = inflater.inflate(R.layout.system_ui, null);
        ButterKnife.bind(this,self);
        // Registered here and unregistered in onDestroy. The two calls must stay paired across the
        // fragment's life, so a recreated view does not register again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // A view that already has a parent is detached and returned without re-running initView or
        // the first message load.
        if (self.getParent() != null) {
            ((ViewGroup)self.getParent()).removeView(self);
            return self;
        } else {
            initView();
            initData_msg();
        }
        return self;
    }

    @Override
    public void onResume() {
        super.onResume();
       // Counters are re-fetched every time the fragment resumes.
       initData_msg();

        // With no stored account id, a sticky "0" event is posted so listeners show no count even
        // before they subscribe.
        if (DataUtil.isEmpty(""+ SharedPreferencesUtil.get(getContext(), "ACCOUNTID", ""))){
            EventBus.getDefault().postSticky(new newsTabFragment_eventbus("0"));
        }else {
            Log.i(TAG, "onResume: 系统消息");
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // The list refresh runs 500 ms after the fragment becomes visible, posted to the
            // looper of the calling thread.
            new Handler().postDelayed(new Runnable() {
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
     * Delivered on the main thread, so the refresh can touch views. A role change reloads the
     * list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(RoleTypeEvent roleTypeEvent){
        mvcHelper.refresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    /*initView*/
    private void initView() {
        // Empty-data layout type 6 is set on the factory before it is installed globally, so the
        // helper created next picks up that layout.
        myLoadViewFactory.setShowEmptyType(6);//设置空数据显示层布局类型
        MVCHelper.setLoadViewFractory(myLoadViewFactory);
        // The helper owns the swipe gesture, loading and empty views; everything after this
        // assumes mvcHelper is non-null.
        mvcHelper = new MVCSwipeRefreshHelper<>(swipeRefreshLayout);
        mvcHelper.setDataSource(new receivingOrder_data(getContext()));
        adapter = new receivingOrder_adapter(getContext());
        mvcHelper.setAdapter(adapter);
        // The first load runs as soon as the view is built, before any visibility callback.
        mvcHelper.refresh();
        //-----------item点击监听--------------------
        adapter.setListItemClickListener(new receivingOrder_adapter.ListItemClickListener() {
            @Override
            public void onListItemClick(String messageId, String orderId, String orderNo, int position,String readFlag) {
                // The clicked message id is recorded before any branching, so every tap is logged
                // whether or not a request follows.
                OperatingRecord.initOperatingRecord(MyApplication.getContext()).putData("message-d1",messageId);
                        // The order id and number are kept in fields because the order-status
                        // reply (what 0) arrives later and opens the detail screen with them. A
                        // second tap before that reply overwrites them.
                        orderIdStr = orderId;
                        orderNoStr = orderNo;
                        curItem = position;

                        // The row is marked read locally at once, without waiting for the server,
                        // and only that row is redrawn.
                        if (adapter.getData() != null) {
                            adapter.getData().get(position).setReadFlag("1");
                            adapter.notifyDataSetChanged(ListView_ui, position);
                        }

                // An empty or "0" order id means the message has no order. Such a message is only
                // reported as read when its flag is still "0", so tapping an already-read one
                // sends nothing.
                if (DataUtil.isEmpty(orderId)||"0".equals(orderId)){
                    if ("0".equals(readFlag)){
                        MyToast.show("已读");
                        initData_isReadNo(messageId);
                    }
                }else {
                    // A message tied to an order first asks the server for the order status. The
                    // detail screen opens from the reply, not from here.
                    initData_isRead(messageId);
                }

            }
        });
    }

    private void initData_isReadNo(String messageId) {
        if (isNetworkAvailable(getActivity())) {
            request = NoHttp.createStringRequest("https://api.courier-app.example/br/message/read",
                    RequestMethod.POST);
            request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
            Map<String, Object> params = new HashMap<>();

            if (request != null) {
                request.addHeader("Authorization", ""+ SharedPreferencesUtil.get(getContext(), "token", ""));
                request.addHeader("wjyId", ""+ SharedPreferencesUtil.get(getContext(), "loginId", ""));
                request.addHeader("roleType", SharedPreferencesUtil.get(getContext(), "ROLETYPE", ""));
                request.addHeader("osType", "2");
                request.addHeader("osType", "2");
                request.add("messageId", messageId);

                // what = 1 routes the reply to the mark-read branch of httpListener.
                CallServer.getRequestInstance().add(getContext(), 1, request, httpListener, true, false);
            }
        } else {
            MyToast.show("请检查网络");
        }
    }

    private void initData_isRead(String messageId) {
        if (isNetworkAvailable(getActivity())) {
            request = NoHttp.createStringRequest("https://api.courier-app.example/br/message/checkOrderStatus",
                    RequestMethod.POST);
            request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
            Map<String, Object> params = new HashMap<>();

            if (request != null) {
                request.addHeader("Authorization", ""+ SharedPreferencesUtil.get(getContext(), "token", ""));
                request.addHeader("wjyId", ""+ SharedPreferencesUtil.get(getContext(), "loginId", ""));
                request.addHeader("osType", "2");
                request.addHeader("roleType", SharedPreferencesUtil.get(getContext(), "ROLETYPE", ""));
                request.add("messageId", messageId);

                // what = 0 routes the reply to the order-status branch, which can start the detail
                // activity.
                CallServer.getRequestInstance().add(getContext(), 0, request, httpListener, true, false);
            }
        } else {
            MyToast.show("请检查网络");
        }
    }

    /*获取消息*/
    private void initData_msg() {
        // This request runs without a connectivity check, unlike the two message requests.
        request = NoHttp.createStringRequest("https://api.courier-app.example/br/message/getPoint",
                RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        Map<String, Object> params = new HashMap<>();

        if (request != null) {
            request.addHeader("Authorization", ""+ SharedPreferencesUtil.get(getContext(), "token", ""));
            request.addHeader("wjyId", ""+ SharedPreferencesUtil.get(getContext(), "loginId", ""));
            request.addHeader("roleType", SharedPreferencesUtil.get(getContext(), "ROLETYPE", ""));
            request.addHeader("osType", "2");

            // what = 2 routes the reply to the counter branch. Both other branches call this
            // method again, so counts refresh after every read or status check.
            CallServer.getRequestInstance().add(getContext(), 2, request, httpListener, true, false);
        }
    }



    /*请求结果*/
    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {
            Log.i(TAG, "onSucceed: "+response);
            // Only HTTP 200 replies that are not HEAD requests are parsed. If the body is not
            // valid JSON, jsonObject stays null and every branch below does nothing.
            if (response.getHeaders().getResponseCode() == 200) {
                if (RequestMethod.HEAD != response.request().getRequestMethod()) {
                    JSONObject jsonObject = null;
                    try {
                        jsonObject = new JSONObject(response.get());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    switch (what) {
                        case 0:
                            try {
                                // Counts are refreshed before the code is checked, so they update
                                // even when the server rejects the status check.
                                initData_msg();

                                // Code "0" opens the order detail with the ids saved at click
                                // time. Request code 123 makes onActivityResult refresh the counts
                                // on return.
                                if (jsonObject != null && jsonObject.getString("code").equals("0")){
                                    Intent intent = new Intent(getContext(), indentDetailsActivity.class);
                                    intent.putExtra("orderId",orderIdStr);
                                    intent.putExtra("orderNo",orderNoStr);
                                    intent.putExtra("intent_type","no");
                                    startActivityForResult(intent,123);
                                }else {
                                    // On a non-"0" code, a toast is shown only when the server
                                    // sent a non-empty message.
                                    if (jsonObject != null && !StringUtil.isEmpty(jsonObject.getString("message"))){
                                        MyToast.show_long(jsonObject.getString("message"));
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                        case 1:
                                try {
                                    initData_msg();
                                    // For mark-read, a toast appears only on failure; success
                                    // stays silent apart from the refresh.
                                    if (jsonObject != null && !jsonObject.getString("code").equals("0")) {
                                        MyToast.show(jsonObject.getString("message"));
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            break;
                        case 2:
                                try {
                                    if (jsonObject != null && jsonObject.getString("code").equals("0")) {

                                        // The counters are posted as a sticky event, so
                                        // subscribers that register later still get the latest
                                        // match-order, remind and total values.
                                        getpoint_bean bean = GsonControl.getPerson(jsonObject.getString("result"), getpoint_bean.class);
                                        if (bean != null) {
                                            EventBus.getDefault().postSticky(new getpoint_eventbus(bean.getMatchOrder(),bean.getRemind(),bean.getTotal()));
                                        }
                                    }else if (jsonObject != null) {
                                        MyToast.show(jsonObject.getString("message"));
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            break;
                    }
                }
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode,
                             long networkMillis) {
            // Every request id shares this one failure toast, including the background counter
            // fetch.
            MyToast.show("登录错误，请重试");
        }
    };


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 123 matches the request code used when opening the order detail above.
        if (requestCode==123){
            Log.i(TAG, "onActivityResult: 平台消息变化的");
            initData_msg();
        }
    }

    /**
     * 返回0~999999的随机数
     *
     * @return 随机数
     */
    public String random() {
        // nextInt(1000000) gives 0 to 999999 inclusive, for example "0" or "999999". The result is
        // not zero-padded.
        return String.valueOf(new Random().nextInt(1000000)).toString();
    }

    /**
     * Returns true if any network reports CONNECTED, whatever its type. It returns false when the
     * connectivity service is missing or no network is connected. activity must be non-null.
     */
    public boolean isNetworkAvailable(Activity activity) {
        Context context = activity.getApplicationContext();
        // 获取手机所有连接管理对象（包括对wi-fi,net等连接的管理）
        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return false;
        } else {
            // 获取NetworkInfo对象
            NetworkInfo[] networkInfo = connectivityManager.getAllNetworkInfo();

            if (networkInfo != null && networkInfo.length > 0) {
                for (int i = 0; i < networkInfo.length; i++) {
                    // Every network's state and type is printed to stdout on each check, up to the
                    // first connected one.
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
