/*
 * Shows a pull-to-refresh list of orders and sends per-order actions as signed POST requests:
 * cancel, confirm shipment, confirm receipt, claim a red packet and report a share. initView
 * connects an MVCPullrefshHelper to AllGoodsDataSource and AllGoodsAdapter, and each adapter
 * callback stores the tapped row in orderInfo before opening a screen, showing an AlertView or
 * sending a request. Every request carries an accountId header plus nonce and sign parameters and
 * is queued through CallServer with a numeric what code. httpListener picks its branch by that
 * code, then updates the row, opens a dialog or starts a screen. The list reloads on creation, on
 * resume and when the tab becomes visible, and an EventBus share event starts one more request.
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
import com.bigkoo.alertview.OnItemClickListener;
import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.SharedPreferencesUtil;
import com.example.administrator.wangjie.common.factory.MyLoadViewFactory;
import com.example.administrator.wangjie.common.util.DataUtil;
import com.example.administrator.wangjie.common.widget.MyToast;
import com.example.administrator.wangjie.indent.adapter.AllGoodsAdapter;
import com.example.administrator.wangjie.indent.data.AllGoodsDataSource;
import com.example.administrator.wangjie.indent.dialog.red_image_dialog;
import com.example.administrator.wangjie.indent.dialog.red_image_new_dialog;
import com.example.administrator.wangjie.indent.indent_bean.indent_bean;
import com.example.administrator.wangjie.indent.indentxiangqingActivity;
import com.example.administrator.wangjie.md5Over.MD5signeasy;
import com.example.administrator.wangjie.me.activity.activity.pinglunActivity;
import com.example.administrator.wangjie.nohttp.CallServer;
import com.example.administrator.wangjie.nohttp.HttpListener;
import com.example.administrator.wangjie.pay.payActivity;
import com.example.administrator.wangjie.wxapi.eventbus.share_if_eventbus;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.shizhefei.mvc.MVCHelper;
import com.shizhefei.mvc.MVCPullrefshHelper;
import com.yanzhenjie.nohttp.Headers;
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

/**
 * Order list fragment. Every row action first stores the tapped order in orderInfo, and each
 * server response other than a cancel's is applied to whatever orderInfo holds when it arrives.
 */
public class AllGoodsFragment extends Fragment implements OnItemClickListener {


    /**
     * Root view inflated in onCreateView and returned to the host.
     */
    private View self;
    private PullToRefreshListView pullToRefreshListView;
    private AllGoodsAdapter allGoodsAdapter;
    /**
     * Null until the first row tap, which is why the share-event handler tests it before sending
     * anything that reads it.
     */
    private indent_bean orderInfo;
    private AlertView alertView;
    /**
     * Holds only the most recently built request, because every sender overwrites it; onDestroy
     * cancels just this one.
     */
    private Request<String> request;
    /**
     * Set only in initView, and only when the list view was found; setUserVisibleHint tests it
     * because it can run before onCreateView.
     */
    private MVCHelper<List<indent_bean>> mvcHelper = null;
    private MyLoadViewFactory myLoadViewFactory = new MyLoadViewFactory();
    private static final String TAG = "6161";
    private Request<String> sureRequest;
    /** The order each cancel request was sent for, so its reply marks that order and not the one tapped since. */
    private final Map<Request<String>, indent_bean> cancelling = new HashMap<Request<String>, indent_bean>();
    /**
     * One listener serves every request. The what value given to CallServer selects the branch: 0
     * cancel, 1 confirm shipment, 2 confirm receipt, 3 claim packet, 8 share success; any other
     * code matches no case.
     */
    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {
            Log.i(TAG, "onSucceed: " + response);
            Headers headers = response.getHeaders();
            // Only HTTP 200 replies are handled; other status codes fall through, and onFailed is
            // empty, so neither shows the user anything.
            if (headers.getResponseCode() == 200) {
                // HEAD replies carry no body to parse, so they are skipped.
                if (RequestMethod.HEAD != response.request().getRequestMethod()) {
                    JSONObject object = null;
                    try {
                        // A body that is not a JSON object leaves object null; the branch's catch
                        // then ends handling without touching the row.
                        object = new JSONObject(response.get());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    switch (what) {
                        case 0://取消订单
                            // Looks up the order that init_indent_cancel stored under this same
                            // request object. Removing it before the code check means the entry is
                            // dropped whether the cancel succeeded or not.
                            indent_bean cancelled = cancelling.remove(response.request());
                            try {
                                // The server reports success as code "0"; any other code shows its
                                // "message" text as a toast.
                                if (object != null && object.getString("code").equals("0")) {
                                    // The cancelled order's status is changed locally so the row
                                    // redraws at once without reloading the list.
                                    cancelled.setStatus("10");
                                    allGoodsAdapter.notifyDataSetChanged();
                                } else {
                                    MyToast.show(object.getString("message"));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            break;
                        case 1://确认发货
                            try {
                                if (object != null && object.getString("code").equals("0")) {
                                    // Both ask and ask1 pass this fragment as their listener, so
                                    // confirming either dialog ends here and sets the current row
                                    // to status "4".
                                    orderInfo.setStatus("4");
                                    allGoodsAdapter.notifyDataSetChanged();
                                } else {
                                    MyToast.show(object.getString("message"));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                        case 2://确认收货
                            try {
                                if (object != null && object.getString("code").equals("0")) {
                                    Log.i(TAG, "onSucceed: " + "确认收货");
                                    // No local status change here; the list reloads through
                                    // onResume when the review screen is closed.
                                    Intent intent = new Intent(getContext(), pinglunActivity.class);
                                    intent.putExtra("orderId", orderInfo.getId());
                                    startActivity(intent);
                                } else {
                                    MyToast.show(object.getString("message"));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                        case 3://领取福包
                            try {
                                if (object != null && object.getString("code").equals("0")) {
                                    // The reply's result text and the order's packet id are handed
                                    // to the dialog; the list is redrawn behind it.
                                    red_image_dialog dialog = new red_image_dialog(getContext(), object.getString("result"), orderInfo.getPacketId()).builder("0.85");
                                    dialog.setCancelable(true);
                                    dialog.show();
                                    allGoodsAdapter.notifyDataSetChanged();
                                } else {
                                    MyToast.show(object.getString("message"));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                        case 8:
                            try {
                                if (object != null && object.getString("code").equals("0")) {
                                    // A result of "0" shows the fixed encouragement text with
                                    // "no"; any other result is shown as the dialog text with
                                    // "yes".
                                    if ("0".equals(object.getString("result"))) {
                                        red_image_new_dialog dialog = new red_image_new_dialog(getContext(), "继续加油哦！", "no", orderInfo.getPacketId()).builder("0.85");
                                        dialog.setCancelable(true);
                                        dialog.show();
                                    } else {
                                        red_image_new_dialog dialog = new red_image_new_dialog(getContext(), object.getString("result"), "yes", orderInfo.getPacketId()).builder("0.85");
                                        dialog.setCancelable(true);
                                        dialog.show();
                                    }
                                } else {
                                    MyToast.show(object.getString("message"));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                    }
                }
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
        }
    };

    /**
     * Makes a new tab for each caller: a fragment belongs to the one screen that adds it, so none is
     * kept here for a later screen.
     */
    public static AllGoodsFragment getInstance() {
        return new AllGoodsFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        self = inflater.inflate(R.layout.layout_indent_item, null);
        // Because inflate gets no root, the new view has no parent and the else branch is the one
        // taken.
        if (self.getParent() != null) {
            ((ViewGroup) self.getParent()).removeView(self);
        } else {
            pullToRefreshListView = (PullToRefreshListView) self.findViewById(R.id.pfl_indent_list);
            // The guard stops a second registration when the view is recreated while the fragment
            // lives on, since EventBus rejects registering the same subscriber twice.
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
            initView();
        }
        return self;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void jingwei_str_Event(share_if_eventbus event) {
        // Only a "share_ok" event triggers the share-success request, and only in the tab shown,
        // whose red-packet dialog the share came from (the other tabs stay alive and hear it too),
        // once a row was tapped (the reply reads orderInfo). Other values are ignored.
        if ("share_ok".equals(event.getIf_ok()) && orderInfo != null && getUserVisibleHint()) {
            Log.i(TAG, "jingwei_str_Event: " + "分享成功获取了好多元");
            init_share_if();
        }
    }

    private void init_share_if() {
        // Sent with what 8. The body has only nonce and sign, so the account is identified by the
        // accountId header alone.
        request = NoHttp.createStringRequest("https://test.mall.example/sunday/mobile/wjFootprint/packetShareSuccess", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        NoHttp.newRequestQueue();
        Map<String, String> map = new HashMap<>();
        if (request != null) {
            // A missing stored account id falls back to the empty default; the concatenation turns
            // the stored value into a string.
            request.addHeader("accountId", "" + SharedPreferencesUtil.get(getContext(), "ACCOUNTID", ""));
            map.put("nonce", random());
            // The sign is computed over the map as it stands, so every parameter, the nonce
            // included, must be put before this line or it is left out of the signature.
            map.put("sign", MD5signeasy.Sort(map));
            // Runs after sign is added, so it receives the complete map.
            DataUtil.requestDateContrl(map, request);
            CallServer.getRequestInstance().add(getContext(), 8, request, httpListener, true, false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads each time the fragment resumes, for example after the pay, detail or review
        // screen started from a row is closed.
        mvcHelper.refresh();
    }

    @Override
    public void onItemClick(Object o, int position) {
        // CANCELPOSITION is the "取消" button; the one other button is "确定", which sends the
        // confirm-shipment request.
        if (position == AlertView.CANCELPOSITION) {
            alertView.dismiss();
        } else {
            visitSureInterface();
        }
    }

    private void ask() {
        // Not cancelable, so the dialog closes only through one of its buttons.
        alertView = new AlertView("提示", "是否确认收货？", "取消", new String[]{"确定"},
                null, getContext(), AlertView.Style.Alert, this).setCancelable(false).setOnDismissListener(null);
        alertView.show();
    }

    private void ask1() {
        alertView = new AlertView("提示", "是否确认收到退回的货物或退款？", "取消", new String[]{"确定"},
                null, getContext(), AlertView.Style.Alert, this).setCancelable(false).setOnDismissListener(null);
        alertView.show();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // The delayed refresh is skipped if initView has not run within 500 ms; mvcHelper is
            // null until then.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mvcHelper != null) {
                        mvcHelper.refresh();
                    }
                }
            }, 500);
        }
    }

    private void initView() {
        // The empty-view type is set before the factory is registered with MVCHelper.
        myLoadViewFactory.setShowEmptyType(5);
        MVCHelper.setLoadViewFractory(myLoadViewFactory);
        // If the layout lacks the list id, no helper or adapter is created and the tab stays
        // empty.
        if (pullToRefreshListView != null) {
            mvcHelper = new MVCPullrefshHelper<>(pullToRefreshListView);//LIstview下拉刷新帮助类
            mvcHelper.setDataSource(new AllGoodsDataSource(getContext()));
            allGoodsAdapter = new AllGoodsAdapter(getContext());
            mvcHelper.setAdapter(allGoodsAdapter);
            allGoodsAdapter.setListItemClickListener(new AllGoodsAdapter.ListItemClickListener() {
                @Override
                public void onListItemClick(int position) {
                    // A plain row tap only records the order and logs its position and status.
                    orderInfo = (indent_bean) allGoodsAdapter.getItem(position);
                    Log.i(TAG, position + orderInfo.getStatus());
                }

                @Override
                public void onSureItemClick(int position) {
                    orderInfo = (indent_bean) allGoodsAdapter.getItem(position);
                    ask();
                }

                @Override
                public void onPayItemClick(int position) {
                    orderInfo = (indent_bean) allGoodsAdapter.getItem(position);
                    Intent intent = new Intent(getContext(), com.example.administrator.wangjie.indent.indentxiangqingActivity.class);
                    // This callback sends the cancel request for the tapped order.
                    init_indent_cancel();//取消订单
                }

                @Override
                public void onhandleItemClick(int position) {
                    orderInfo = (indent_bean) allGoodsAdapter.getItem(position);
                    ask1();//确认收到退回的货物或退款
                }

                @Override
                public void onAffirmshopItemClick(int position) {
                    orderInfo = (indent_bean) allGoodsAdapter.getItem(position);
                    // ask_aff supplies its own listener, so its confirm button sends
                    // confirm-receipt rather than reaching this fragment's onItemClick.
                    ask_aff();//确认收货
                }

                @Override
                public void onItemClick(int position) {
                    orderInfo = (indent_bean) allGoodsAdapter.getItem(position);
                    Intent intent = new Intent(getContext(), indentxiangqingActivity.class);
                    // The detail screen reads the id under "order_id", while the review screen
                    // uses "orderId".
                    intent.putExtra("order_id", orderInfo.getId());
                    startActivity(intent);
                }

                @Override
                public void onPingjia(int position) {
                    orderInfo = (indent_bean) allGoodsAdapter.getItem(position);
                    Intent intent = new Intent(getContext(), pinglunActivity.class);
                    intent.putExtra("orderId", orderInfo.getId());
                    startActivity(intent);
                }

                @Override
                public void onPayGoItemClick(int position) {
                    orderInfo = (indent_bean) allGoodsAdapter.getItem(position);
                    Intent intent = new Intent(getContext(), payActivity.class);
                    // The pay screen gets the order total as "qian", the id as "orderIds" and the
                    // fixed type "indent2".
                    intent.putExtra("qian", orderInfo.getTotalAmount());
                    intent.putExtra("orderIds", orderInfo.getId());
                    intent.putExtra("pay_type", "indent2");
                    startActivity(intent);
                }

                @Override
                public void onGetBagClick(int postion) {
                    orderInfo = (indent_bean) allGoodsAdapter.getItem(postion);
                    // Sends the claim request with what 3; its reply opens the red-packet dialog.
                    init_indent_getbag();
                }
            });
            // First load of the list, right after the adapter and its callbacks are in place.
            mvcHelper.refresh();//开启抓取
        }
    }

    private void ask_aff() {
        alertView = new AlertView("提示", "您是否已收到货？", "取消", new String[]{"确定"},
                null, getContext(), AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                if (position == AlertView.CANCELPOSITION) {
                    // alertView here is the dialog just built in this method, because the field is
                    // assigned before any button can be pressed.
                    alertView.dismiss();
                } else {
                    init_indent_affirms();
                }
            }
        }).setCancelable(false).setOnDismissListener(null);
        alertView.show();
    }

    /**
     * 领取福包
     */
    private void init_indent_getbag() {
        request = NoHttp.createStringRequest("https://test.mall.example/sunday/mobile/packet/receive/xiaofei", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        Map<String, String> map = new HashMap<String, String>();
        if (request != null) {
            request.addHeader("accountId", "" + SharedPreferencesUtil.get(getContext(), "ACCOUNTID", ""));
            // Sent with what 3; the signature covers orderId and nonce.
            map.put("orderId", orderInfo.getId().toString());
            map.put("nonce", random());
            map.put("sign", MD5signeasy.Sort(map));
            DataUtil.requestDateContrl(map, request);
            CallServer.getRequestInstance().add(getContext(), 3, request, httpListener, true, false);
        }
    }

    //确认收货
    private void init_indent_affirms() {
        request = NoHttp.createStringRequest("https://test.mall.example/sunday/mobile/order/confirmReceive", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        Map<String, String> map = new HashMap<String, String>();
        if (request != null) {
            request.addHeader("accountId", "" + SharedPreferencesUtil.get(getContext(), "ACCOUNTID", ""));
            // Sent with what 2; success opens the review screen for the order held in orderInfo
            // when the reply arrives.
            map.put("orderId", orderInfo.getId().toString());
            map.put("nonce", random());
            map.put("sign", MD5signeasy.Sort(map));
            DataUtil.requestDateContrl(map, request);
            CallServer.getRequestInstance().add(getContext(), 2, request, httpListener, true, false);
        }
    }

    public String random() {
        SecureRandom random = new SecureRandom();

        // Gives a decimal string from 0 to 999999 with no leading zeros, so its length varies; for
        // example, a draw of 4821 becomes "4821".
        return String.valueOf(random.nextInt(1000000)).toString();
    }

    //取消订单
    private void init_indent_cancel() {
        request = NoHttp.createStringRequest("https://test.mall.example/sunday/mobile/order/cancel", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        Map<String, String> map = new HashMap<String, String>();
        if (request != null) {
            request.addHeader("accountId", "" + SharedPreferencesUtil.get(getContext(), "ACCOUNTID", ""));
            // The order id is the only business parameter; nonce and sign follow, in the order the
            // signature needs.
            map.put("orderId", orderInfo.getId());
            map.put("nonce", random());
            map.put("sign", MD5signeasy.Sort(map));
            DataUtil.requestDateContrl(map, request);
            // The order is stored before the request is queued, so the entry already exists when
            // any reply for this request is handled.
            cancelling.put(request, orderInfo);
            CallServer.getRequestInstance().add(getContext(), 0, request, httpListener, true, false);
        }
    }

    /**
     * 确认发货请求
     */
    private void visitSureInterface() {
        request = NoHttp.createStringRequest("https://test.mall.example/sunday/mobile/order/send", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        Map<String, String> map = new HashMap<String, String>();
        if (request != null) {
            request.addHeader("accountId", "" + SharedPreferencesUtil.get(getContext(), "ACCOUNTID", ""));
            // Sent with what 1 for the order held in orderInfo when the dialog's confirm button is
            // pressed.
            map.put("orderId", orderInfo.getId().toString());
            map.put("nonce", random());
            map.put("sign", MD5signeasy.Sort(map));
            DataUtil.requestDateContrl(map, request);
            CallServer.getRequestInstance().add(getContext(), 1, request, httpListener, true, false);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Activity activity = getActivity();

        // Only an OK result for request code 1314 that carries data updates a row; the adapter
        // gets the new status and the row position, both read as strings.
        if (resultCode == activity.RESULT_OK && requestCode == 1314 && data != null) {
            String orderStatus = data.getStringExtra("orderStatus");
            String position = data.getStringExtra("position");
            allGoodsAdapter.updateCourseInfo(orderStatus, position);
            allGoodsAdapter.notifyDataSetChanged();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (request != null) {
            // Only the request held in the field is cancelled; earlier requests sent from this
            // fragment are not touched here.
            request.cancel();
        }
        mvcHelper.destory();
        // Pairs with the registration in onCreateView, so the fragment receives no share events
        // once destroyed.
        EventBus.getDefault().unregister(this);
    }
}
