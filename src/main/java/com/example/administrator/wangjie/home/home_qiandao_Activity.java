/*
 * Shows the user's points page: the current score, whether today's sign-in is done, and a paged
 * list of score records. Three POST requests share the request field and one listener that tells
 * them apart by the what code: 0 loads the sign-in configuration, 1 signs in, and 2 loads a page
 * of records. onResume fires 0 and a page-one 2; a successful sign-in fires both again. numbpage
 * is the page being asked for and page the last page that came back non-empty, so load-more asks
 * for page + 1, while refresh, resume and sign-in ask for page 1.
 */
package com.example.administrator.wangjie.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.BaseWjActivity;
import com.example.administrator.wangjie.common.SharedPreferencesUtil;
import com.example.administrator.wangjie.common.factory.MyLoadViewFactory;
import com.example.administrator.wangjie.common.util.DataUtil;
import com.example.administrator.wangjie.common.util.GsonControl;
import com.example.administrator.wangjie.common.widget.MyToast;
import com.example.administrator.wangjie.home.adapter.home_qiandao_adapter;
import com.example.administrator.wangjie.home.bean.home_qiandao_bean;
import com.example.administrator.wangjie.home.bean.home_qiandao_bean_list;
import com.example.administrator.wangjie.home.bean.home_qiandao_bean_page_list;
import com.example.administrator.wangjie.newPages.home.CreditsExchangeActivity;
import com.example.administrator.wangjie.nohttp.CallServer;
import com.example.administrator.wangjie.nohttp.HttpListener;
import com.example.administrator.wangjie.shiyan.yaoqianshu_shiyanActivity;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.shizhefei.mvc.MVCHelper;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.CacheMode;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *   签到
 */
public class home_qiandao_Activity extends BaseWjActivity {
    private static final String TAG = "6161";

    @BindView(R.id.chiyoujifen_num) TextView chiyoujifen_num;
    @BindView(R.id.qiandao_type) TextView qiandao_type;
    @BindView(R.id.wjy_bar_title) TextView wjy_bar_title;
    @BindView(R.id.smartRefreshLayout)  SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)  RecyclerView recyclerView;

    /**
     * Holds the last sign-in configuration parsed from a what-0 reply; it is replaced on each
     * successful reply.
     */
    private home_qiandao_bean home_qiandao_bean = new home_qiandao_bean();
    /**
     * Each request builder overwrites this field, so it only points at the most recently built
     * request; replies are routed by the what code, not by this reference.
     */
    private Request<String> request;
    /**
     * Page number sent with the next list request; it may run ahead of page until a non-empty
     * reply confirms it.
     */
    private int numbpage = 1 ;
    private MVCHelper<List<home_qiandao_bean_list>> mvcHelper = null;
    private MyLoadViewFactory myLoadViewFactory = new MyLoadViewFactory();
    // 当前加载了多少页数据，默认已经加载了第一页数据
    int page = 1;
    // 每页大小
    private final int pageItemCount = 10 ;



    @Override
    protected void initViewBase(Bundle savedInstanceState) {
        // Views must be bound before anything below touches them, or the fields are still null.
        ButterKnife.bind(this);
        // NoHttp is initialized before the first request is created in getPageData.
        NoHttp.initialize(this);
        wjy_bar_title.setText("我的积分");
        // The adapter and list are set up before the first list request, because the what-2
        // handler calls notifyDataSetChanged on qiandao_adapterr.
        initView_Recycler();
        initView();
        getPageData();

    }

    /**
     *  上拉加载和下啦刷新
     */
    private void initView() {
            smartRefreshLayout.setRefreshHeader(new MaterialHeader(this).setShowBezierWave(true));
            smartRefreshLayout.setPrimaryColorsId(R.color.f7_wjy, android.R.color.white);

        // Load-more asks for the page after the last confirmed one, e.g. page 2 asks for 3; if
        // page 3 comes back empty, page stays 2 and the next load-more asks for 3 again.
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                numbpage = page +1 ;
                getPageData();
                // The footer is closed after a fixed 500 ms delay whether or not the reply has
                // arrived; the list updates later in the listener.
                refreshLayout.finishLoadMore(500);
            }
        }).setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout)
            {
               // Refresh always restarts from page 1, which makes the what-2 handler replace the
               // list instead of appending.
               numbpage = 1 ;
                getPageData();
                refreshLayout.finishRefresh(500);
            }
        });

    }

    /**
     * Builds the list request with the stored token, login id and role as headers plus the paging
     * values, and queues it with what 2.
     */
    private void  getPageData() {
        request = NoHttp.createStringRequest("https://api.shop.example/br/score/listWithPage", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        HashMap<String, String> map = new HashMap<String, String>();
        if (request != null) {
            // Concatenating with "" turns the stored value into a string; a missing key gives an
            // empty header.
            request.addHeader("Authorization", "" + SharedPreferencesUtil.get(this, "token", ""));
            request.addHeader("wjyId", "" + SharedPreferencesUtil.get(this, "loginId", ""));
            request.addHeader("osType", "2");
            request.addHeader("roleType", "" + SharedPreferencesUtil.get(this, "ROLETYPE", ""));
            // Page size is fixed at pageItemCount, 10, and pageNumber is read from numbpage at the
            // moment of the call.
            request.add("pageSize", pageItemCount);
            request.add("pageNumber", numbpage);
            DataUtil.requestDateContrl(map, request);
            // what = 2 sends the reply to the page-list branch of httpListener.
            CallServer.getRequestInstance().add(this, 2, request, httpListener, true, false);
        }
    }

    /**
     * Returns a decimal string of a random number from 0 to 999999.
     */
    public String random() {
        return String.valueOf(new Random().nextInt(1000000)).toString();
    }

    /**
     *  获取签到配置页面
     */
    private void initData() {
        // Same headers as the list request but no paging values; what = 0 sends the reply to the
        // configuration branch.
        request = NoHttp.createStringRequest("https://api.shop.example/br/score/getSignInPageData", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        NoHttp.newRequestQueue();
        HashMap<String, String> map = new HashMap<String, String>();
        if (request != null) {
            request.addHeader("Authorization", "" + SharedPreferencesUtil.get(this, "token", ""));
            request.addHeader("wjyId", "" + SharedPreferencesUtil.get(this, "loginId", ""));
            request.addHeader("osType", "2");
            request.addHeader("roleType", "" + SharedPreferencesUtil.get(this, "ROLETYPE", ""));
            DataUtil.requestDateContrl(map, request);
            CallServer.getRequestInstance().add(this, 0, request, httpListener, true, false);
        }
    }


    /**
     * adapter
     */
    home_qiandao_adapter qiandao_adapterr;
    /**
     * The adapter is given this same list instance, so the reply handler clears and fills it in
     * place; the field is never reassigned.
     */
    List<home_qiandao_bean_list> list = new ArrayList<>();
    private void initView_Recycler() {
        qiandao_adapterr = new home_qiandao_adapter(this,list, R.layout.item_home_qiandao);
        // The RecyclerView does not take part in nested scrolling, leaving scroll gestures to its
        // parent layout.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(qiandao_adapterr);
    }


    /**
     * All four buttons share this handler and are told apart by view id.
     */
    @OnClick({R.id.BU_yaoqianshu, R.id.BU_qiandao,R.id.back,R.id.button})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button:
                startActivity(new Intent(this, CreditsExchangeActivity.class));

                break;
            case R.id.BU_qiandao:
                initData_qiandao();
                break;
            case R.id.BU_yaoqianshu:
                startActivity(new Intent(this, yaoqianshu_shiyanActivity.class));
                break;
            case R.id.back:
                finish();
                break;
                default:
                break;
        }
    }

    /**
     *   sign 获取签到
     */
    private void initData_qiandao() {
        // Sign-in request; what = 1 sends the reply to the branch that reloads configuration and
        // list on success.
        request = NoHttp.createStringRequest("https://api.shop.example/br/score/signIn", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        NoHttp.newRequestQueue();
        HashMap<String, String> map = new HashMap<String, String>();
        if (request != null) {
            request.addHeader("Authorization", "" + SharedPreferencesUtil.get(this, "token", ""));
            request.addHeader("wjyId", "" + SharedPreferencesUtil.get(this, "loginId", ""));
            request.addHeader("osType", "2");
            request.addHeader("roleType", "" + SharedPreferencesUtil.get(this, "ROLETYPE", ""));
            DataUtil.requestDateContrl(map, request);
            CallServer.getRequestInstance().add(this, 1, request, httpListener, true, false);
        }
    }

    /**
     * Single listener for all three requests; the what code chooses the branch.
     */
    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) throws JSONException {
            Log.i(TAG, "onSucceed: " + response);
            // Only HTTP 200 replies are parsed; any other code is dropped without a message.
            if (response.getHeaders().getResponseCode() == 200) {
                // HEAD replies carry no body, so they are not parsed.
                if (RequestMethod.HEAD != response.request().getRequestMethod()) {

                    JSONObject object = null;
                    // If the body is not valid JSON, object stays null and every branch below does
                    // nothing.
                    try {
                        object = new JSONObject(response.get());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    switch (what) {
                        case 0: // 获取签到配置
                            try {
                                // A code of "0" counts as success; any other code shows the
                                // server's message.
                                if (object != null && object.getString("code").equals("0")) {
                                    home_qiandao_bean = GsonControl.getPerson(object.getString("result"),home_qiandao_bean.class);
                                    if (home_qiandao_bean != null){
                                        chiyoujifen_num.setText(home_qiandao_bean.getScoreNumber()+"");
                                        // alreadySignIn 0 shows the sign-in label; any other value
                                        // shows the signed-in label.
                                        if(home_qiandao_bean.getAlreadySignIn() == 0){
                                            qiandao_type.setText("签到");
                                        }else {
                                            qiandao_type.setText("已签到");
                                        }
                                    }
                                } else if (object != null) {
                                    // The message is shown only when the reply parsed as JSON.
                                    MyToast.show(object.getString("message"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                        case 1: // 签到
                            try {
                                if (object != null && object.getString("code").equals("0")) {
                                    // After a successful sign-in the configuration is requested
                                    // again so the score and label change.
                                    initData();
                                    // numbpage is reset here, so the list reloads from page 1.
                                    numbpage = 1;
                                    getPageData();
                                } else if (object != null) {
                                    MyToast.show(object.getString("message"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                        case 2: // 签到页面list
                            try {
                                if (object != null && object.getString("code").equals("0")) {
                                    home_qiandao_bean_page_list list_bean = GsonControl.getPerson(object.getString("result"),home_qiandao_bean_page_list.class);
                                    List<home_qiandao_bean_list> list_ss = list_bean.getList();
                                    // An empty or missing page returns before page is updated, so
                                    // page keeps the last non-empty page number.
                                    if (list_ss == null || list_ss.size() == 0){
                                        return;
                                    }
                                    // page advances only here, after a non-empty page has arrived.
                                    page = numbpage;
                                    // Page 1 replaces the list and later pages append, e.g. two
                                    // full pages give 20 rows.
                                    if(numbpage == 1){
                                        list.clear();
                                        list.addAll(list_ss);
                                    } else {
                                        list.addAll(list_ss);
                                    }
                                    qiandao_adapterr.notifyDataSetChanged();
                                } else if (object != null) {
                                    MyToast.show(object.getString("message"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }break;
                        default:
                            break;
                    }
                }
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Failures are only logged; the list, score and label keep their previous values.
            Log.e(TAG, "onFailed: " + exception);
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // Configuration and page one reload each time the activity comes back to the foreground,
        // such as after the screens started from onClick.
        initData();
        numbpage = 1;
        getPageData();
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_home_qiandao_;
    }
}
