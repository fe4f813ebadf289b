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

import com.example.administrator.wangjie.MyApplication;
import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.SharedPreferencesUtil;
import com.example.administrator.wangjie.common.factory.MyLoadViewFactory;
import com.example.administrator.wangjie.common.util.DataUtil;
import com.example.administrator.wangjie.common.util.GsonControl;
import com.example.administrator.wangjie.common.widget.MyToast;
import com.example.administrator.wangjie.login.Activity.Activity.loginActivity;
import com.example.administrator.wangjie.newPages.bean.RoleTypeEvent;
import com.example.administrator.wangjie.news.adapter.system_ui_adapter;
import com.example.administrator.wangjie.news.bean.eventbus.getpoint_eventbus;
import com.example.administrator.wangjie.news.bean.eventbus.newsTabFragment_eventbus;
import com.example.administrator.wangjie.news.bean.getpoint_bean;
import com.example.administrator.wangjie.news.bean.system_list_bean;
import com.example.administrator.wangjie.news.data.system_ui_data;
import com.example.administrator.wangjie.nohttp.CallServer;
import com.example.administrator.wangjie.nohttp.HttpListener;
import com.example.administrator.wangjie.operating_record.OperatingRecord;
import com.shizhefei.mvc.MVCHelper;
import com.shizhefei.mvc.MVCSwipeRefreshHelper;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.CacheMode;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.RequestQueue;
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

/**
 * 系统消息
 */
public class system_ui extends Fragment {
    /**
     * Root view is cached in a field so onCreateView can hand back the same view if it is still
     * attached to a parent.
     */
    private View self;
    private MVCHelper<List<system_list_bean>> mvcHelper = null;
    private MyLoadViewFactory myLoadViewFactory = new MyLoadViewFactory();
    //列表控件及数据适配器
    private system_ui_adapter system_ui_adapter;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.ListView_ui)
    ListView ListView_ui;
    /**
     * Lazily created single shared fragment; getInstance is not synchronized, so it relies on
     * being called on the main thread.
     */
    private static system_ui instance;
    public static system_ui getInstance() {
        if (instance == null) {
            instance = new system_ui();
        }
        return instance;
    }
    private system_list_bean orderInfo;
    private int curItem = 0;//点击的位置
    private system_ui_data system_ui_data;
    private Request<String> request;//创建请求
    private static final String TAG = "6161";
    private String messageId;
    /**
     * One listener serves both requests; the "what" value picks the branch: 1 is the mark-read
     * reply, 2 is the point-count reply.
     */
    private HttpListener<String> httpListener = new HttpListener<String>() {//创建成功监听者
        @Override
        public void onSucceed(int what, Response<String> response) {
            JSONObject workbenchResult = null;
            Log.i(TAG, "onSucceed: "+response);
            if (response.getHeaders().getResponseCode() == 200) {//请求成功
                // HEAD replies carry no body, so JSON parsing is only attempted for other methods.
                if (RequestMethod.HEAD != response.request().getRequestMethod()) {
                    try {
                        workbenchResult = new JSONObject(response.get());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // If the body was not valid JSON, workbenchResult stays null here and no
                    // message is shown.
                    switch (what) {
                        case 1:
                            try {
                                // After a message is marked read the point counts are fetched
                                // again, whatever code the server returned.
                                initData_msg();
                                if(workbenchResult!=null&&!workbenchResult.getString("code").equals("0")){
                                    MyToast.show(workbenchResult.getString("message"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                        case 2://获取点数--上部
                            try {
                                if(workbenchResult!=null&&workbenchResult.getString("code").equals("0")){
                                    getpoint_bean getpoint_bean = GsonControl.getPerson(workbenchResult.getString("result"), getpoint_bean.class);
                                    if(getpoint_bean!=null){
                                        //点数更新
                                        getpoint_eventbus getpoint_eventbus=new getpoint_eventbus(getpoint_bean.getMatchOrder(),getpoint_bean.getRemind(),getpoint_bean.getTotal());
                                        // Sticky post, so a subscriber that registers later still
                                        // receives the latest counts.
                                        EventBus.getDefault().postSticky(getpoint_eventbus);
                                    }
                                }else if(workbenchResult!=null){
                                    MyToast.show(workbenchResult.getString("message"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                        default:
                            break;
                    }
                }
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode,
                             long networkMillis) {
            MyToast.show("登录错误，请重试");
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        self = inflater.inflate(R.layout.system_ui, null);
        ButterKnife.bind(this,self);
        // Registered on every view creation but unregistered only in onDestroy; EventBus throws if
        // the same subscriber registers twice.
        EventBus.getDefault().register(this);  //订阅事件
        ViewGroup parent = (ViewGroup) self.getParent();
        // A reused cached view must be detached from its old parent before it is returned;
        // initView is skipped in that path, so the existing mvcHelper is kept.
        if (parent != null) {
            parent.removeView(self);
            return self;
        }
        initView();
        return self;
    }
    @Override
    public void onResume() {
        super.onResume();
        initData_msg();
        // An empty ACCOUNTID means not logged in; the sticky "0" event is posted for the news tab
        // listener.
        if (DataUtil.isEmpty(SharedPreferencesUtil.get(getContext(), "ACCOUNTID", "") + "")) {
            newsTabFragment_eventbus newsTabFragment_eventbus=new newsTabFragment_eventbus("0");
            EventBus.getDefault().postSticky(newsTabFragment_eventbus);
        } else {
            Log.i(TAG, "onResume: 系统消息");
        }
    }
    /**
     * eventbus，切换身份以后的回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(RoleTypeEvent roleTypeEvent){
        // Assumes initView has already created mvcHelper, or this throws NullPointerException.
        mvcHelper.refresh();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this); //必须要 销毁订阅Event
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (DataUtil.isEmpty(SharedPreferencesUtil.get(getContext(), "ACCOUNTID", "") + "")) {
                // Not logged in: opens the login screen, but the refresh below is still scheduled.
                Intent intent2 = new Intent(getContext(), loginActivity.class);
                startActivity(intent2, ActivityOptions.makeSceneTransitionAnimation(getActivity()).toBundle());
            }

            // The delayed refresh is skipped if initView has not run within 500 ms; mvcHelper is
            // null until then.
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



    private void initView() {
        // Empty-view style 5 of MyLoadViewFactory; the factory is set statically, so it applies to
        // every MVCHelper made after this.
        myLoadViewFactory.setShowEmptyType(5);
        MVCHelper.setLoadViewFractory(myLoadViewFactory);
        mvcHelper = new MVCSwipeRefreshHelper<>(swipeRefreshLayout);

        // 设置数据源
        mvcHelper.setDataSource(new system_ui_data(getContext()," "," "));
        // 设置适配器
        system_ui_adapter = new system_ui_adapter(getContext());
        mvcHelper.setAdapter(system_ui_adapter);
        // 第一次加载数据
        mvcHelper.refresh();
        // The row is marked read locally right away, without waiting for the server reply, and
        // only that row is redrawn.
        system_ui_adapter.setListItemClickListener(new system_ui_adapter.ListItemClickListener() {
            @Override
            public void onListItemClick(String messageId, int position) {
                Log.i(TAG, "onListItemClick: 点击咨询");
                OperatingRecord operatingRecord= OperatingRecord.initOperatingRecord(MyApplication.getContext());
                operatingRecord.putData("message-d1",messageId);
                curItem = position;//标记一下当前项
                system_ui.this.messageId = messageId;
                initData_isRead(messageId);
                if (system_ui_adapter.getData() != null) {
                    // position is expected to be within the adapter's current data list.
                    system_ui_adapter.getData().get(position).setReadFlag("1");
                    //使用局部刷新
                    system_ui_adapter.notifyDataSetChanged(ListView_ui, position);
                }

            }
        });

    }

    private  void  initData_isRead(String messageId){
        // Without a connection no request is sent and the row is still marked read locally by the
        // caller.
        if (isNetworkAvailable(getActivity())) {
            request = NoHttp.createStringRequest("https://rest.service.example/br/message/read", RequestMethod.POST);
        } else {
            MyToast.show("请检查网络");
            return;
        }
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        Map<String, Object> params = new HashMap<>();
        if (request != null) {
            request.addHeader("Authorization", SharedPreferencesUtil.get(getContext(), "token", "") + "");
            request.addHeader("wjyId", SharedPreferencesUtil.get(getContext(), "loginId", "") + "");
            request.addHeader("osType","2");
            // Same headers as the point request; both read the token, login id and role from
            // SharedPreferences on each call.
            request.addHeader("roleType",SharedPreferencesUtil.get(getContext(), "ROLETYPE", ""));
            request.add("messageId",messageId);
            // Request code 1 routes the reply to the mark-read branch of httpListener.
            CallServer.getRequestInstance().add(getContext(), 1, request, httpListener, true, false);
        }
    }
    //刷系统消息状态
    private  void  initData_msg(){
        //消息--获取点数
        request = NoHttp.createStringRequest("https://rest.service.example/br/message/getPoint", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        RequestQueue requestQueue = NoHttp.newRequestQueue();
        Map<String, Object> params = new HashMap<>();
        if (request != null) {
            request.addHeader("Authorization", SharedPreferencesUtil.get(getContext(), "token", "") + "");
            request.addHeader("wjyId", SharedPreferencesUtil.get(getContext(), "loginId", "") + "");
            request.addHeader("osType","2");
            request.addHeader("roleType",SharedPreferencesUtil.get(getContext(), "ROLETYPE", ""));
            // Request code 2 routes the reply to the point-count branch.
            CallServer.getRequestInstance().add(getContext(), 2, request, httpListener, true, false);
        }

    }
    /**
     * 监听从其它页面返回到数据[返回的时候刷新京度]
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // 123 is the request code that triggers a list refresh on return.
            case 123:
                mvcHelper.refresh();//当前可刷新数据
                system_ui_adapter.notifyDataSetChanged(ListView_ui, curItem);
                break;
        }
    }

    /**
     * 生成随机数，0--999999
     *
     * @return
     */
    public String random() {
        int max = 1000000;
        Random random = new Random();
        // nextInt(1000000) gives 0 to 999999, so the string has 1 to 6 digits with no zero
        // padding, e.g. 42 gives "42".
        int random_x = random.nextInt(max);
        return String.valueOf(random_x).toString();
    }

    //    判断网络是否连接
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
            // Returns true as soon as any network reports CONNECTED; false when there are none or
            // all are down.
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
