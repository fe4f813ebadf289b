/*
 * Shows one tab of orders in a pull-to-refresh list and handles each row's actions: opening the
 * order details, starting payment, or cancelling the order. onCreateView inflates the layout, and
 * initView connects an MVCPullrefshHelper to a PayGoodsDataSource and an AllGoodsAdapter. Every
 * non-empty row callback first stores the tapped order in orderInfo, and later steps read that
 * field. The list loads once during setup, again on each onResume, and again half a second after
 * the tab becomes visible. Requests are signed and sent through CallServer with a what code, and
 * the shared httpListener uses that code to route each reply, updating the order status in place
 * and redrawing the adapter.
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
import com.example.administrator.wangjie.indent.data.PayGoodsDataSource;
import com.example.administrator.wangjie.indent.indent_bean.indent_bean;
import com.example.administrator.wangjie.indent.indentxiangqingActivity;
import com.example.administrator.wangjie.md5Over.MD5signeasy;
import com.example.administrator.wangjie.nohttp.CallServer;
import com.example.administrator.wangjie.nohttp.HttpListener;
import com.example.administrator.wangjie.pay.payActivity;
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

import org.json.JSONException;
import org.json.JSONObject;

public class PayGoodsFragment extends Fragment  {
    private static final  String  TAG=    "6161";


    /**
     * Root view inflated in onCreateView and returned to the host each time.
     */
    private View self;
    /**
     * Assigned only in initView, and only when the list view was found; loading, refreshing and
     * releasing the list all go through it.
     */
    private MVCHelper<List<indent_bean>> mvcHelper = null;
    private PullToRefreshListView pullToRefreshListView;
    private AllGoodsAdapter PayGoodsAdapter;
    /**
     * Order from the most recent row tap. visitSureInterface and the what=1 reply read it at the
     * moment they run, so the field must be set before either one happens.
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
    /** The order each cancel request was sent for, so its reply marks that order and not the one tapped since. */
    private final Map<Request<String>, indent_bean> cancelling = new HashMap<>();


    /**
     * Makes a new tab for each caller: a fragment belongs to the one screen that adds it, so none is
     * kept here for a later screen.
     */
    public static PayGoodsFragment getInstance() {
        return new PayGoodsFragment();
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated with no parent, so it takes no layout params from container. If
        // the view somehow already has a parent, it is detached and returned without running
        // initView.
        self = inflater.inflate(R.layout.layout_indent_item, null);
        if (self.getParent() != null) {
            ((ViewGroup) self.getParent()).removeView(self);
            return self;
        }
        // initView needs this list view. If the id is missing from the layout the value is null
        // and initView connects nothing.
        pullToRefreshListView = (PullToRefreshListView) self.findViewById(R.id.pfl_indent_list);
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
                    // getView is null before onCreateView and after the view is destroyed, so the
                    // delayed refresh is skipped in those cases.
                    if (getView() != null) {
                        mvcHelper.refresh();
                    }
                }
            }, 500);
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
            mvcHelper.setDataSource(new PayGoodsDataSource(getContext()));
            PayGoodsAdapter = new AllGoodsAdapter(getContext());
            mvcHelper.setAdapter(PayGoodsAdapter);
            PayGoodsAdapter.setListItemClickListener(new AllGoodsAdapter.ListItemClickListener() {
                @Override
                public void onListItemClick(int position) {
                    // Every click handler first stores the tapped order in orderInfo; a cancel
                    // request keeps its own order, so a newer tap before its reply changes nothing.
                    orderInfo = (indent_bean) PayGoodsAdapter.getItem(position);
                    // Position and status are concatenated into one string, so position 2 with
                    // status "1" logs "21".
                    Log.i(TAG, position +orderInfo.getStatus());

                }

                @Override
                public void onSureItemClick(int position) {
                    orderInfo = (indent_bean) PayGoodsAdapter.getItem(position);
                }
                @Override
                public void onPayItemClick(int position) {
                    orderInfo = (indent_bean) PayGoodsAdapter.getItem(position);
                     // This row action cancels the order: it sends the cancel request for the
                     // order just stored.
                     init_indent_cancel();
                }

                @Override
                public void onItemClick(int position) {
                    orderInfo=(indent_bean) PayGoodsAdapter.getItem(position);
                    // Opens the detail screen with only the order id and asks for no result back.
                    Intent intent = new Intent(getContext(), indentxiangqingActivity.class);
                    intent.putExtra("order_id",orderInfo.getId());
                    startActivity(intent);
                }

                @Override
                public void onPayGoItemClick(int position) {
                    orderInfo=(indent_bean) PayGoodsAdapter.getItem(position);
                    // The payment screen receives the order total as "qian", the order id as
                    // "orderIds", and the fixed pay_type "indent2".
                    Intent intent = new Intent(getContext(), payActivity.class);
                    intent.putExtra("qian",orderInfo.getTotalAmount());
                    intent.putExtra("orderIds",orderInfo.getId());
                    intent.putExtra("pay_type","indent2");
                    startActivity(intent);
                }

                // This callback and the three after it are empty, so those row actions do nothing
                // in this tab.
                @Override
                public void onAffirmshopItemClick(int position) {

                }

                @Override
                public void onGetBagClick(int postion) {

                }

                @Override
                public void onPingjia(int position) {

                }

                @Override
                public void onhandleItemClick(int position) {

                }
            });
            mvcHelper.refresh();
        }
    }
    //待支付订单取消
    private void init_indent_cancel() {
        // The cancel is a POST that always goes to the network and never reads the cache.
        request = NoHttp.createStringRequest("https://test.mallserver.example/sunday/mobile/order/cancel", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        // orderId and nonce go into the map before sign, because sign is computed from the map's
        // entries at that moment and does not include itself.
        Map<String, String> objectObjectHashMap = new HashMap<>();
        if (request != null) {
            // accountId comes from shared preferences and defaults to an empty string; appending
            // "" turns the stored value into a String.
            request.addHeader("accountId", SharedPreferencesUtil.get(getContext(), "ACCOUNTID", "")+"");
            objectObjectHashMap.put("orderId", orderInfo.getId());
            objectObjectHashMap.put("nonce", random());
            objectObjectHashMap.put("sign", MD5signeasy.Sort(objectObjectHashMap));
            DataUtil.requestDateContrl(objectObjectHashMap, request);
            // The request is recorded before it is sent, so its reply can find its order here.
            cancelling.put(request, orderInfo);
            // what=0 routes the reply to case 0 in httpListener.
            CallServer.getRequestInstance().add(getContext(), 0, request, httpListener, true, false);
        }
    }
      /**
       * Returns a fresh nonce from 0 to 999999 as decimal text with no padding, so 42 becomes
       * "42". A new SecureRandom is made on each call.
       */
      public String random() {
          SecureRandom num = new SecureRandom();
          int number = num.nextInt(1000000);
          return String.valueOf(number).toString();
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
            request.addHeader("accountId",SharedPreferencesUtil.get(getContext(), "ACCOUNTID", "")+"");
            objectObjectHashMap.put("orderId",orderInfo.getId().toString());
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
            // For request code 1314, the returned status and row position arrive as strings, and
            // the adapter applies them to that row before redrawing.
            if(requestCode==1314){
                String status = data.getStringExtra("orderStatus");
                String position = data.getStringExtra("position");
                PayGoodsAdapter.updateCourseInfo(status,position);
                PayGoodsAdapter.notifyDataSetChanged();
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
                        case 0:
                            // The entry is removed whether or not the cancel succeeded, so
                            // finished requests do not stay in the map. The lookup uses the same
                            // request object that was sent.
                            indent_bean cancelled = cancelling.remove(response.request());
                            try {
                                // A code of "0" means success; any other code shows the reply's
                                // "message" as a toast.
                                if (jsonObject == null || !jsonObject.getString("code").equals("0")) {
                                    MyToast.show(jsonObject.getString("message"));
                                } else {
                                  // A successful cancel marks the order it was sent for status "10"
                                  // locally instead of reloading the list.
                                  cancelled.setStatus("10");
                                   PayGoodsAdapter.notifyDataSetChanged();
                                }
                            } catch (Exception e) {
                                // Errors while reading the reply are only printed; the user sees
                                // nothing.
                                e.printStackTrace();
                            }
                            break;

                     case 1:
                            try {
                                if (jsonObject == null || !jsonObject.getString("code").equals("0")) {
                                    MyToast.show(jsonObject.getString("message"));
                                } else {
                                    // Sets status "4" on orderInfo and redraws without reloading
                                    // the list.
                                    orderInfo.setStatus("4");
                                    PayGoodsAdapter.notifyDataSetChanged();
                                }
                            } catch (Exception e) {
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
