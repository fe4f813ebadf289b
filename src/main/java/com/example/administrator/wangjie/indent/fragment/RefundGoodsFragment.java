/*
 * Shows another tab of orders in a pull-to-refresh list backed by a RefundGoodsDataSource, and
 * handles its row actions: opening details, opening details for a result, opening the review
 * screen, and claiming an order's red packet. onCreateView registers the fragment on the default
 * EventBus and onDestroy unregisters it, so share events reach jingwei_str_Event only in between.
 * Row callbacks store the tapped order in orderInfo, and both the requests and their later replies
 * read that field. Requests go through CallServer with a what code, and the shared httpListener
 * uses it to choose between updating the adapter and showing a red-packet dialog.
 */
package com.example.administrator.wangjie.indent.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bigkoo.alertview.AlertView;
import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.SharedPreferencesUtil;
import com.example.administrator.wangjie.common.factory.MyLoadViewFactory;
import com.example.administrator.wangjie.common.util.DataUtil;
import com.example.administrator.wangjie.common.widget.MyToast;
import com.example.administrator.wangjie.indent.adapter.AllGoodsAdapter;
import com.example.administrator.wangjie.indent.data.RefundGoodsDataSource;
import com.example.administrator.wangjie.indent.dialog.red_image_dialog;
import com.example.administrator.wangjie.indent.dialog.red_image_new_dialog;
import com.example.administrator.wangjie.indent.indent_bean.indent_bean;
import com.example.administrator.wangjie.indent.indentxiangqingActivity;
import com.example.administrator.wangjie.md5Over.MD5signeasy;
import com.example.administrator.wangjie.me.activity.activity.pinglunActivity;
import com.example.administrator.wangjie.nohttp.CallServer;
import com.example.administrator.wangjie.nohttp.HttpListener;
import com.example.administrator.wangjie.wxapi.eventbus.share_if_eventbus;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.shizhefei.mvc.MVCHelper;
import com.shizhefei.mvc.MVCPullrefshHelper;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.CacheMode;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class RefundGoodsFragment extends Fragment  {
    private static final  String  TAG=    "6161";


    /**
     * Root view inflated in onCreateView and returned to the host each time.
     */
    private View self;
    private MVCHelper<List<indent_bean>> mvcHelper = null;
    private PullToRefreshListView pullToRefreshListView;
    private AllGoodsAdapter RefundGoodsAdapter;
    /**
     * Order from the most recent row tap. The packet, send and share replies read it when they
     * arrive, not when they were sent.
     */
    private  indent_bean orderInfo;
    private MyLoadViewFactory myLoadViewFactory = new MyLoadViewFactory();
    private AlertView alertView;
    /**
     * Most recently sent request. Each new send overwrites it, and onDestroy cancels whatever it
     * holds.
     */
    private Request<String> request;
    private Request<String> sureRequest;


    /**
     * Makes a new tab for each caller: a fragment belongs to the one screen that adds it, so none is
     * kept here for a later screen.
     */
    public static RefundGoodsFragment getInstance() {
        return new RefundGoodsFragment();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated with no parent. If the view already has one, it is detached and
        // returned without registering or running initView.
        self = inflater.inflate(R.layout.layout_indent_item, null);
        if (self.getParent() != null) {
            ((ViewGroup) self.getParent()).removeView(self);
            return self;
        }
        pullToRefreshListView = (PullToRefreshListView) self.findViewById(R.id.pfl_indent_list);
        // onCreateView can run more than once for the same instance, and EventBus rejects
        // registering a subscriber twice, so the check comes first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initView();
        return self;
    }


    @Override
    public void onResume() {
        super.onResume();
        //刷新数据
        mvcHelper.refresh();


    }
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser){
            // 需要延迟数据加载
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // This tab checks that mvcHelper exists before the delayed refresh, so a
                    // refresh that fires before initView is skipped.
                    if (mvcHelper != null) {
                        mvcHelper.refresh();
                    }
                }
            }, 500);
        }
    }

    /**
     * Runs on the main thread. Only the "share_ok" flag starts the share-reward request, only in
     * the tab shown, whose red-packet dialog the share came from (the other tabs stay alive and
     * hear it too), and only once a row was tapped (the reply reads orderInfo).
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void jingwei_str_Event(share_if_eventbus event_bus) {
        if ("share_ok".equals(event_bus.getIf_ok()) && orderInfo != null && getUserVisibleHint()) {
            Log.i(TAG, "jingwei_str_Event: 分享成功获取了好多元");
            init_share_if();
        }
    }
    private void initView() {
        //默认空样式
        myLoadViewFactory.setShowEmptyType(5);
        // The factory is set through a class-level call on MVCHelper, before the helper below is
        // built.
        MVCHelper.setLoadViewFractory(myLoadViewFactory);
        if (pullToRefreshListView != null) {
            // The helper links pull-to-refresh on the list view to the data source and the
            // adapter. The refresh at the end of this method does the first load.
            mvcHelper = new MVCPullrefshHelper<>(pullToRefreshListView);
            mvcHelper.setDataSource(new RefundGoodsDataSource(getContext()));
            RefundGoodsAdapter = new AllGoodsAdapter(getContext());
            mvcHelper.setAdapter(RefundGoodsAdapter);
            RefundGoodsAdapter.setListItemClickListener(new AllGoodsAdapter.ListItemClickListener() {
                @Override
                public void onListItemClick(int position) {
                    orderInfo = (indent_bean) RefundGoodsAdapter.getItem(position);
                    // Position and status are concatenated into one string, so position 2 with
                    // status "1" logs "21".
                    Log.i(TAG, position +orderInfo.getStatus());

                }

                @Override
                public void onSureItemClick(int position) {
                    orderInfo = (indent_bean) RefundGoodsAdapter.getItem(position);
                }
                @Override
                public void onPayItemClick(int position) {
                    orderInfo = (indent_bean) RefundGoodsAdapter.getItem(position);
                    // This row action opens the detail screen for a result with request code 1314.
                    // It sends the order's status and the row position as a string, and
                    // onActivityResult uses both to update that row.
                    Intent intent = new Intent(getContext(), indentxiangqingActivity.class);
                    Log.i("6161", "61616161订单ID"+(SharedPreferencesUtil.get(getContext(),"DINGDANID","")));
                    intent.putExtra("order_id",orderInfo.getId());
                    intent.putExtra("orderStatus",orderInfo.getStatus());
                    intent.putExtra("position",position+"");
                    startActivityForResult(intent,1314);
                }
                @Override
                public void onItemClick(int position) {
                    orderInfo=(indent_bean) RefundGoodsAdapter.getItem(position);
                    Intent intent = new Intent(getContext(), indentxiangqingActivity.class);
                    intent.putExtra("order_id",orderInfo.getId());
                    startActivity(intent);
                }

                @Override
                public void onPayGoItemClick(int position) {

                }

                @Override
                public void onAffirmshopItemClick(int position) {

                }

                @Override
                public void onGetBagClick(int postion) {
                    // Stores the tapped order and sends the packet claim request; the reply dialog
                    // reads this order's packet id.
                    orderInfo=(indent_bean) RefundGoodsAdapter.getItem(postion);
                    init_indent_getbag();
                }

                @Override
                public void onPingjia(int position) {
                    orderInfo=(indent_bean) RefundGoodsAdapter.getItem(position);
                    // Opens the review screen with the tapped order's id under "orderId".
                    Intent intent = new Intent(getContext(), pinglunActivity.class);
                    intent.putExtra("orderId",orderInfo.getId());
                    startActivity(intent);
                }

                @Override
                public void onhandleItemClick(int position) {
                }
            });
            mvcHelper.refresh();
        }
    }

      /**
       * Returns a fresh nonce from 0 to 999999 as decimal text with no padding, so 7 becomes "7".
       * A new SecureRandom is made on each call.
       */
      public String random() {
          SecureRandom num = new SecureRandom();
          int number = num.nextInt(1000000);
          return String.valueOf(number).toString();
      }

    //分享消息
    private void init_share_if() {
        //订单分享的接口
        request = NoHttp.createStringRequest("https://test.mallserver.example/sunday/mobile/wjFootprint/packetShareSuccess", RequestMethod.POST);
        // The share request is a POST that always goes to the network and never reads the cache.
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        NoHttp.newRequestQueue();
        Map<String, String> objectObjectHashMap = new HashMap<>();
        if (request != null) {
            request.addHeader("accountId",SharedPreferencesUtil.get(getContext(), "ACCOUNTID", "")+"");
            // The share request carries no order id, so the signature covers only the nonce.
            objectObjectHashMap.put("nonce", random());
            objectObjectHashMap.put("sign", MD5signeasy.Sort(objectObjectHashMap));
            DataUtil.requestDateContrl(objectObjectHashMap, request);
            // what=8 routes the reply to case 8, which builds its dialog from orderInfo's packet
            // id.
            CallServer.getRequestInstance().add(getContext(), 8, request, httpListener, true, false);
        }
    }

    //领取大包子消息
    private void init_indent_getbag() {
        // The claim request is a POST that always goes to the network. It sends orderInfo's id and
        // is routed by what=3.
        request = NoHttp.createStringRequest("https://test.mallserver.example/sunday/mobile/packet/receive/xiaofei", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        Map<String, String> objectObjectHashMap = new HashMap<>();
        if (request != null) {
            request.addHeader("accountId", SharedPreferencesUtil.get(getContext(), "ACCOUNTID", "")+"");
            // orderId and nonce go into the map before sign, because sign is computed from the
            // entries already present.
            objectObjectHashMap.put("orderId", orderInfo.getId().toString());
            objectObjectHashMap.put("nonce", random());
            objectObjectHashMap.put("sign", MD5signeasy.Sort(objectObjectHashMap));
            DataUtil.requestDateContrl(objectObjectHashMap, request);
            CallServer.getRequestInstance().add(getContext(), 3, request, httpListener, true, false);
        }

    }


    /**
     * Sends order/send for orderInfo with what=1. The case 1 reply sets the status on whatever
     * orderInfo holds when the reply arrives.
     */
    private void visitSureInterface() {
        request = NoHttp.createStringRequest("https://test.mallserver.example/sunday/mobile/order/send", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        Map<String, String> objectObjectHashMap = new HashMap<>();
        if (request != null) {
            request.addHeader("accountId", SharedPreferencesUtil.get(getContext(), "ACCOUNTID", "")+"");
            objectObjectHashMap.put("orderId", orderInfo.getId().toString());
            objectObjectHashMap.put("nonce", random());
            objectObjectHashMap.put("sign", MD5signeasy.Sort(objectObjectHashMap));
            DataUtil.requestDateContrl(objectObjectHashMap, request);
            CallServer.getRequestInstance().add(getContext(), 1, request, httpListener, true, false);
        }

    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Activity activity=      getActivity();
        // Only a RESULT_OK reply that carries data is applied. RESULT_OK is read through the
        // activity instance, but it is the Activity constant.
        if (resultCode== activity.RESULT_OK && data != null){
            // 1314 matches the request code used in onPayItemClick; the returned status and
            // position strings are passed to the adapter for that row.
            if(requestCode==1314){
                String status = data.getStringExtra("orderStatus");
                String position = data.getStringExtra("position");
                RefundGoodsAdapter.updateCourseInfo(status,position);
                RefundGoodsAdapter.notifyDataSetChanged();
            }

        }
        super.onActivityResult(requestCode, resultCode,data);

    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the last request sent is cancelled; earlier ones still in flight are left alone.
        if (request != null) {
            request.cancel();
        }
        mvcHelper.destory();
        // Unregistering pairs with the registration in onCreateView, so a destroyed fragment
        // receives no more share events.
        EventBus.getDefault().unregister(this);
    }
    /**
     * 接口请求回调
     */
    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {
            // Only HTTP 200 replies are handled. Other codes, and replies to HEAD requests, are
            // dropped without any message.
            if (response.getHeaders().getResponseCode() == 200) {
                if (RequestMethod.HEAD == response.request().getRequestMethod()) {
                } else {
                    JSONObject jsonObject = null;
                    try {
                        // If the body is not JSON, the parse error is printed and jsonObject stays
                        // null.
                        jsonObject = new JSONObject(response.get());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    switch (what) {
                        case 1:
                            try {
                                // A code of "0" means success; any other code shows the reply's
                                // "message" as a toast.
                                if (jsonObject == null || !jsonObject.getString("code").equals("0")) {
                                    MyToast.show(jsonObject.getString("message"));
                                } else {
                                    // Sets status "4" on orderInfo and redraws without reloading
                                    // the list.
                                    orderInfo.setStatus("4");
                                    RefundGoodsAdapter.notifyDataSetChanged();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                        case 3:
                            try {
                                if (jsonObject == null || !jsonObject.getString("code").equals("0")) {
                                    MyToast.show(jsonObject.getString("message"));
                                } else {
                                    // On a successful claim, the reply's "result" text and
                                    // orderInfo's packet id are passed to the red-packet dialog,
                                    // which can be dismissed by the user.
                                    red_image_dialog early_doller_dialog = new red_image_dialog(getContext(), jsonObject.getString("result"),orderInfo.getPacketId()).builder("0.85");
                                    early_doller_dialog.setCancelable(true);
                                    early_doller_dialog.show();
                                    RefundGoodsAdapter.notifyDataSetChanged();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                        case 8:
                            try {
                                if (jsonObject == null || !jsonObject.getString("code").equals("0")) {
                                    MyToast.show(jsonObject.getString("message"));
                                } else {
                                    // A "result" of "0" shows the fixed encouragement text with
                                    // the "no" flag. Any other result shows that result text with
                                    // the "yes" flag. Both use orderInfo's packet id.
                                    if("0".equals(jsonObject.getString("result"))){
                                        red_image_new_dialog early_doller_dialog = new red_image_new_dialog(getContext(), "继续加油哦！","no",orderInfo.getPacketId()).builder("0.85");
                                        early_doller_dialog.setCancelable(true);
                                        early_doller_dialog.show();
                                    }else {
                                        red_image_new_dialog early_doller_dialog = new red_image_new_dialog(getContext(),jsonObject.getString("result") ,"yes",orderInfo.getPacketId()).builder("0.85");
                                        early_doller_dialog.setCancelable(true);
                                        early_doller_dialog.show();
                                    }
                                }
                            } catch (Exception e) {
                                // Errors while reading the reply, including a missing key, are
                                // only printed.
                                e.printStackTrace();
                            }
                            break;
                    }
                }
            }
        }

        // Failed requests are ignored, with no toast and no retry.
        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
        }
    };
}
