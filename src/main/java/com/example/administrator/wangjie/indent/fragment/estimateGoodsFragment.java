/*
 * Shows another tab of orders in the same layout and adapter, adding actions to rate an order,
 * claim a red packet for it and report a share. initView connects an estimateGoodsDataSource to an
 * AllGoodsAdapter whose row callbacks store the tapped row in orderInfo. The packet button posts a
 * signed claim (what 3). A share_if_eventbus event delivered on the main thread posts a share
 * report (what 8). httpListener matches each reply by its what number and opens a red_image_dialog
 * or red_image_new_dialog built from the server's result and orderInfo's packet id. The fragment
 * registers with EventBus in onCreateView and unregisters in onDestroy.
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
import com.example.administrator.wangjie.indent.data.estimateGoodsDataSource;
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

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class estimateGoodsFragment extends Fragment {
    private static final String TAG = "6161";
    private MVCHelper<List<indent_bean>> mvcHelper = null;
    private AllGoodsAdapter RefundGoodsAdapter;
    private MyLoadViewFactory myLoadViewFactory = new MyLoadViewFactory();
    private View self;
    private PullToRefreshListView pullToRefreshListView;
    /**
     * Every request method overwrites this field, so onDestroy can cancel only the one sent last.
     */
    private Request<String> request;
    private Request<String> sureRequest;
    /**
     * The row tapped most recently. The claim request reads its id, and the replies for what 3 and
     * 8 read its packet id when they arrive.
     */
    private indent_bean orderInfo;

    /**
     * Makes a new tab for each caller: a fragment belongs to the one screen that adds it, so none is
     * kept here for a later screen.
     */
    public static estimateGoodsFragment getInstance() {
        return new estimateGoodsFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no root, so the view has no parent and the else branch registers with
        // EventBus and builds the list.
        self = inflater.inflate(R.layout.layout_indent_item, null);
        if (self.getParent() != null) {
            ViewGroup viewGroup = (ViewGroup) self.getParent();
            viewGroup.removeView(self);
        } else {
            pullToRefreshListView = (PullToRefreshListView) self.findViewById(R.id.pfl_indent_list);
            //注册eventbus
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
            initView();
        }

        return self;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, which also picks up changes made on the rating or detail
        // screens.
        mvcHelper.refresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void jingwei_str_Event(share_if_eventbus event) {
        // Only a "share_ok" event reports the share to the server, and only from the tab shown,
        // whose red-packet dialog the share came from (the other tabs stay alive and hear it too),
        // once a row was tapped: the later reply reads orderInfo.getPacketId().
        if ("share_ok".equals(event.getIf_ok()) && orderInfo != null && getUserVisibleHint()) {
            Log.i(TAG,"jingwei_str_Event: 分享成功获取了好多元");
            init_share_if();
        }
    }
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            Handler handler = new Handler();
            Runnable runnable = new Runnable() {

                @Override
                public void run() {
                    // mvcHelper stays null until initView has built it, so the 500 ms delayed
                    // refresh is skipped before that point.
                    if (mvcHelper != null) {
                        mvcHelper.refresh();
                    }
                }
            };
            handler.postDelayed(runnable, 500);
        }
    }

    private void initView() {
        // The load-view factory is set on MVCHelper before the helper below is built, the same
        // order SendGoodsFragment uses.
        myLoadViewFactory.setShowEmptyType(5);
        MVCHelper.setLoadViewFractory(myLoadViewFactory);

        if (null != pullToRefreshListView) {
            mvcHelper = new MVCPullrefshHelper<>(pullToRefreshListView);
            // 第一次加载下拉刷新，上拉加载更多的
            estimateGoodsDataSource RefundGoodsDataSource = new estimateGoodsDataSource(getContext());
            mvcHelper.setDataSource(RefundGoodsDataSource);
            RefundGoodsAdapter = new AllGoodsAdapter(getContext());
            mvcHelper.setAdapter(RefundGoodsAdapter);
            RefundGoodsAdapter.setListItemClickListener(new AllGoodsAdapter.ListItemClickListener() {
                @Override
                public void onListItemClick(int position) {
                    //item回调

                    orderInfo = (indent_bean) RefundGoodsAdapter.getItem(position);

                    Log.i(TAG, position + orderInfo.getStatus());
                }

                @Override
                public void onSureItemClick(int position) {
                    // Here the ship button only records the row and starts no action.
                    orderInfo = (indent_bean) RefundGoodsAdapter.getItem(position);
                }

                @Override
                public void onPayItemClick(int position) {//查看详情
                    orderInfo = (indent_bean) RefundGoodsAdapter.getItem(position);
                    Intent intent = new Intent(getContext(), indentxiangqingActivity.class);
                    intent.putExtra("order_id", orderInfo.getId());
                    intent.putExtra("orderStatus", orderInfo.getStatus());
                    // Sent as a string because onActivityResult reads it back with getStringExtra
                    // for updateCourseInfo.
                    intent.putExtra("position", position +"");
                    // 1314 is the request code that onActivityResult checks.
                    startActivityForResult(intent, 1314);
                }

                @Override
                public void onPayGoItemClick(int position) {}

                @Override
                public void onhandleItemClick(int position) {}

                @Override
                public void onItemClick(int position) {//查看详情
                    orderInfo = (indent_bean) RefundGoodsAdapter.getItem(position);
                    Intent intent = new Intent(getContext(), indentxiangqingActivity.class);
                    intent.putExtra("order_id", orderInfo.getId());
                    startActivity(intent);
                }

                @Override
                public void onPingjia(int position) {//评价
                    orderInfo = (indent_bean) RefundGoodsAdapter.getItem(position);
                    Intent intent = new Intent(getContext(), pinglunActivity.class);
                    // The rating screen receives the id under "orderId", while the detail screen
                    // takes it under "order_id".
                    intent.putExtra("orderId", orderInfo.getId());
                    startActivity(intent);
                }

                @Override
                public void onGetBagClick(int postion) {//领取红包
                    // orderInfo is set first because init_indent_getbag reads its id, and the case
                    // 3 reply reads its packet id.
                    orderInfo = (indent_bean) RefundGoodsAdapter.getItem(postion);
                    init_indent_getbag();
                }

                @Override
                public void onAffirmshopItemClick(int postion) {}
            });
            mvcHelper.refresh();
        }
    }

    /**
     * 接口，领取消费红包
     */
    private void init_indent_getbag() {
        request = NoHttp.createStringRequest("https://test.shop-api.example/sunday/mobile/packet/receive/xiaofei", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (null == request) return;
        Map<String, String> signMap = new HashMap<String, String>();
        // The saved account id, or "" when none is stored, goes in the accountId header.
        String ac_id = SharedPreferencesUtil.get(this.getContext(), "ACCOUNTID", "");
        request.addHeader("accountId", ac_id + "");
        signMap.put("orderId", orderInfo.getId().toString());
        String random = this.random();
        signMap.put("nonce", random);
        // The sign covers orderId and nonce; it is added to the map afterwards, and
        // requestDateContrl receives all three.
        String sign = MD5signeasy.Sort(signMap);
        signMap.put("sign", sign);
        DataUtil.requestDateContrl(signMap, request);
        // The what value 3 routes the reply to case 3 in httpListener.
        CallServer.getRequestInstance().add(this.getContext(), 3, request, httpListener, true, false);
    }

    public String random() {
        // nextInt(1000000) yields 0 to 999999 as an unpadded decimal string; for example, 7 gives
        // "7".
        int s = new Random().nextInt(1000000);
        return String.valueOf(s).toString();
    }

    private void visitSureInterface() {
        String URL = "https://test.shop-api.example/sunday/mobile/order/send";
        request = NoHttp.createStringRequest(URL, RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        Map<String, String> signMap = new HashMap<String, String>();
        String ac_id = SharedPreferencesUtil.get(getContext(), "ACCOUNTID", "");
        if (null == request) return;
        request.addHeader("accountId", ac_id + "");
        signMap.put("orderId", orderInfo.getId().toString());
        String random = this.random();
        signMap.put("nonce", random);
        String sign = MD5signeasy.Sort(signMap);
        signMap.put("sign", sign);
        DataUtil.requestDateContrl(signMap, request);
        CallServer.getRequestInstance().add(this.getContext(), 1, request, httpListener, true, false);
    }

    /**
     * 分享返回后
     */
    private void init_share_if() {
        request = NoHttp.createStringRequest("https://test.shop-api.example/sunday/mobile/wjFootprint/packetShareSuccess", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        NoHttp.newRequestQueue();
        // Only the nonce and its sign are sent, with no order id; the server gets just the
        // accountId header and these two fields.
        Map<String, String> signMap = new HashMap<String, String>();
        String ac_id = SharedPreferencesUtil.get(getContext(), "ACCOUNTID", "");
        if (null == request) return;
        request.addHeader("accountId", ac_id + "");
        String random = this.random();
        signMap.put("nonce", random);
        String sign = MD5signeasy.Sort(signMap);
        signMap.put("sign", sign);
        DataUtil.requestDateContrl(signMap, request);
        // The what value 8 routes the reply to case 8, which shows a red_image_new_dialog.
        CallServer.getRequestInstance().add(this.getContext(), 8, request, httpListener, true, false);
    }
    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {
            int responseCode = response.getHeaders().getResponseCode();
            // Only HTTP 200 replies are handled. Other codes, and onFailed, show nothing.
            if (responseCode == 200) { //200请求成功
                if (RequestMethod.HEAD == response.request().getRequestMethod()) {// 不请求body。
                    return;
                }
                JSONObject result = null;
                try {
                    // A body that is not JSON leaves result null, and each case then returns
                    // silently.
                    result = new JSONObject(response.get());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                switch (what) {
                    case 1:
                        try {
                            if (result == null) return;
                            // The code field is compared as the string "0"; any other value shows
                            // the server's message as a toast.
                            if (!result.getString("code").equals("0")) {
                                MyToast.show(result.getString("message"));
                            } else {
                                // 成功刷新界面
                                orderInfo.setStatus("4");
                                RefundGoodsAdapter.notifyDataSetChanged();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    case 3:
                        try {
                            if (result == null) return;
                            if (!result.getString("code").equals("0")) {
                                MyToast.show(result.getString("message"));
                            } else {
                                // 成功刷新界面
                                red_image_dialog buildDialog_image = new red_image_dialog(getContext(),
                                        result.getString("result"), orderInfo.getPacketId()).builder("0.85");
                                buildDialog_image.setCancelable(true);
                                buildDialog_image.show();
                                RefundGoodsAdapter.notifyDataSetChanged();
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                        break;
                    case 8:
                        try {
                            if (result == null) return;
                            if (!result.getString("code").equals("0")) {
                                MyToast.show(result.getString("message"));
                            } else {
                                String str = result.getString("result");
                                // A result of "0" shows the fixed text "继续加油哦！" with the flag
                                // "no". Any other result is shown as-is with "yes"; for example,
                                // "5" gives a dialog with "5" and "yes".
                                if ("0".equals(str)) {
                                    red_image_new_dialog buildDialog_new = new red_image_new_dialog(getContext(),
                                            "继续加油哦！", "no", orderInfo.getPacketId()).builder("0.85");
                                    buildDialog_new.setCancelable(true);
                                    buildDialog_new.show();
                                } else {
                                    red_image_new_dialog buildDialog_new = new red_image_new_dialog(getContext(),
                                            result.getString("result"), "yes", orderInfo.getPacketId()).builder("0.85");
                                    buildDialog_new.setCancelable(true);
                                    buildDialog_new.show();
                                }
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

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
        }
    };
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Activity activity = this.getActivity();
        // Applies only to the detail screen started from onPayItemClick with code 1314, and only
        // when it returns RESULT_OK with data.
        if (resultCode == activity.RESULT_OK && requestCode == 1314 && data != null) {
            String orderStatus = data.getStringExtra("orderStatus");
            String position = data.getStringExtra("position");
            // Writes the returned status into the adapter at the returned position, then redraws
            // the list.
            RefundGoodsAdapter.updateCourseInfo(orderStatus,position);
            RefundGoodsAdapter.notifyDataSetChanged();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private AlertView alertView;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels only the last stored request; earlier ones still in flight are left running.
        if (null != request)
            request.cancel();
        // Unregistering after destroy stops this tab from getting share events
        // once its view is gone.
        mvcHelper.destory();
        //解注册eventbus
        EventBus.getDefault().unregister(this);
    }
}
