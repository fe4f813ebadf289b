/*
 * Lists orders awaiting receipt in a pull-to-refresh list and lets the user confirm receipt of
 * one. `MVCHelper` loads pages from `AcceptGoodsDataSource` into `AllGoodsAdapter`. The list
 * refreshes when first built, on every resume, and 500 ms after the tab becomes visible. Adapter
 * callbacks store the tapped row in `orderInfo`, and the confirm dialog, request builders and
 * response listener all read that shared field. A successful confirmation opens the review screen
 * with the order id. Results coming back from the details screen under request code 1314 update
 * the adapter in place.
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
import com.example.administrator.wangjie.indent.data.AcceptGoodsDataSource;
import com.example.administrator.wangjie.indent.indent_bean.indent_bean;
import com.example.administrator.wangjie.indent.indentxiangqingActivity;
import com.example.administrator.wangjie.md5Over.MD5signeasy;
import com.example.administrator.wangjie.me.activity.activity.pinglunActivity;
import com.example.administrator.wangjie.nohttp.CallServer;
import com.example.administrator.wangjie.nohttp.HttpListener;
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
import java.security.SecureRandom;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 待收货订单
 */

public class AcceptGoodsFragment extends Fragment {
    private static final String TAG = "6161";
    // 以下是最关键的代码: 3个类
    // 1.数据源 dataSource 2.数据提供者  MVCNormalHelper 3.数据适配器 adapter
    @SuppressWarnings("unused")
    private MVCHelper<List<indent_bean>> mvcHelper = null;
    /**
     * This factory is handed to `MVCHelper`'s static `setLoadViewFractory` in `initView`, before
     * the helper is constructed. That way the helper uses its load and empty views.
     */
    private MyLoadViewFactory myLoadViewFactory = new MyLoadViewFactory();
    private PullToRefreshListView pullToRefreshListView;
    private AllGoodsAdapter AcceptGoodsAdapter;
    private View self;
    /**
     * Holds the order from the most recent adapter callback. A request's result is applied to
     * whatever order this holds when the response arrives.
     */
    private indent_bean orderInfo;

    /**
     * Holds the latest confirm or send request; `onDestroy` cancels it so the listener is not
     * called after the fragment is gone.
     */
    private Request<String> request;
    private Request<String> sureRequest;
    private AlertView alertView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        self = inflater.inflate(R.layout.layout_indent_item, null);
        // 如果rootView已经有parent，需要先从parent删除，要不然会发生这个rootview已经有parent的错误。
        ViewGroup p = (ViewGroup) self.getParent();
        if (p != null) {
            p.removeView(self);
            return self;
        }
        // The list view must be found before `initView`, which builds the helper only when this
        // lookup returned a view.
        pullToRefreshListView = (PullToRefreshListView) self.findViewById(R.id.pfl_indent_list);
        initView();
        return self;
    }

    /**
     * Makes a new tab for each caller: a fragment belongs to the one screen that adds it, so none is
     * kept here for a later screen.
     */
    public static AcceptGoodsFragment getInstance() {
        return new AcceptGoodsFragment();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // The delayed refresh is skipped if initView has not run within 500 ms; mvcHelper is
        // null until then.
        if (isVisibleToUser) {
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mvcHelper != null) {
                        mvcHelper.refresh();
                    }
                }
            }, 500);

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the list each time the fragment resumes, including after returning from the
        // details or review screen.
        mvcHelper.refresh();
    }

    /**
     * The steps are ordered on purpose. The load view factory is set first, then the helper is
     * built on the list. The data source and adapter are attached before the first `refresh`, so
     * that refresh has somewhere to load from and display into.
     */
    private void initView() {
        // 设置显示类型
        myLoadViewFactory.setShowEmptyType(5); // 当ListView数据为空时候，显示的布局
        MVCHelper.setLoadViewFractory(myLoadViewFactory);

        if (null != pullToRefreshListView) {

            mvcHelper = new MVCPullrefshHelper(pullToRefreshListView);

            mvcHelper.setDataSource(new AcceptGoodsDataSource(getContext()));
            // 3.数据适配器
            AcceptGoodsAdapter = new AllGoodsAdapter(getContext());
            mvcHelper.setAdapter(AcceptGoodsAdapter);

            AcceptGoodsAdapter.setListItemClickListener(new AllGoodsAdapter.ListItemClickListener() {
                @Override
                public void onListItemClick(int position) {
                    // A plain row tap only records the order and logs its position and status; it
                    // does not navigate.
                    orderInfo = (indent_bean) AcceptGoodsAdapter.getItem(position);
                    Log.i(TAG, position + orderInfo.getStatus());
                }

                @Override
                public void onPayItemClick(int position) {
                    // Opens the details screen for result with request code 1314, so that
                    // `onActivityResult` can apply the status it returns to this list.
                    orderInfo = (indent_bean) AcceptGoodsAdapter.getItem(position);
                    Intent intent = new Intent(getContext(), indentxiangqingActivity.class);
                    intent.putExtra("order_id", orderInfo.getId());
                    startActivityForResult(intent, 1314);
                }

                @Override
                public void onPayGoItemClick(int position) {

                }

                @Override
                public void onhandleItemClick(int position) {

                }

                @Override
                public void onSureItemClick(int position) {
                    orderInfo = (indent_bean) AcceptGoodsAdapter.getItem(position);
                }

                @Override
                public void onPingjia(int position) {

                }

                @Override
                public void onAffirmshopItemClick(int position) {
                    // Records the order first, because `ask` and then `init_indent_affirms` take
                    // the order id from `orderInfo`.
                    orderInfo = (indent_bean) AcceptGoodsAdapter.getItem(position);
                    ask();
                }

                @Override
                public void onItemClick(int position) {
                    orderInfo = (indent_bean) AcceptGoodsAdapter.getItem(position);
                    // This path opens the same details screen without asking for a result, so a
                    // change made there shows up only through the `onResume` refresh.
                    Intent intent = new Intent(getContext(), indentxiangqingActivity.class);
                    intent.putExtra("order_id", orderInfo.getId());
                    startActivity(intent);


                }

                @Override
                public void onGetBagClick(int postion) {

                }
            });

            mvcHelper.refresh();

        }


    }

    /*确认收货前的询问框*/
    private void ask() {
        // In the `AlertView` callback, position -1 is the cancel button and just closes the
        // prompt. The only other button, "确定", sends the confirmation. `setCancelable(false)`
        // keeps the prompt from closing any other way.
        alertView = new AlertView("提示", "是否确认收货？", "取消", new String[]{"确定"}, null,
                getContext(), AlertView.Style.Alert, new OnItemClickListener() {
            public void onItemClick(Object o, int position) {
                if (-1 == position) {
                    alertView.dismiss();
                } else {
                    init_indent_affirms();
                }
            }
        }).setCancelable(false).setOnDismissListener(null);
        alertView.show();
    }

    private void init_indent_affirms() {
        // Posts the confirm-receipt call for `orderInfo`, tagged `what` = 0. The signature covers
        // the map holding `orderId` and the nonce, as the map stands when `MD5signeasy.Sort` runs.
        request = NoHttp.createStringRequest("https://test.shopapi.example/sunday/mobile/order/confirmReceive", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        Map<String, String> map = new HashMap<>();
        if (request != null) {
            request.addHeader("accountId", "" + SharedPreferencesUtil.get(getContext(), "ACCOUNTID", ""));
            map.put("orderId", orderInfo.getId().toString());
            map.put("nonce", random());
            map.put("sign", MD5signeasy.Sort(map));
            DataUtil.requestDateContrl(map, request);
            CallServer.getRequestInstance().add(getContext(), 0, request, httpListener, true, false);
        }
    }

    /*
    随机参数
 */
    public String random() {
        // Returns a decimal nonce from 0 to 999999 drawn from `SecureRandom`.
        return String.valueOf(new SecureRandom().nextInt(1000000)).toString();
    }

    /**
     * Handles only HTTP 200, non-HEAD responses. It branches on the request tag: 0 for confirm
     * receipt, 1 for the send call.
     */
    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {
            if (response.getHeaders().getResponseCode() == 200) {    // 响应码
                if (RequestMethod.HEAD != response.request().getRequestMethod()) {
                    JSONObject object = null;
                    try {
                        object = new JSONObject(response.get());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    if (what == 0) {
                        try {
                            // On `code` "0" it opens the review screen with the confirmed order's
                            // id. The list itself is reloaded by `onResume` when the user comes
                            // back. Any other code shows the server's `message` as a toast.
                            if (object != null && object.getString("code").equals("0")) {
                                Log.i(TAG, "onSucceed: 确认收货");
                                Intent intent = new Intent(getContext(), pinglunActivity.class);
                                intent.putExtra("orderId", orderInfo.getId());
                                startActivity(intent);
                            } else {
                                MyToast.show(object.getString("message"));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                    if (what == 1) {
                        try {
                            if (object != null && object.getString("code").equals("0")) {
                                // On success of the send call (tag 1), the held order is marked
                                // status "4" in memory and the adapter is redrawn; nothing is
                                // reloaded from the server.
                                orderInfo.setStatus("4");
                                AcceptGoodsAdapter.notifyDataSetChanged();
                            } else {
                                MyToast.show(object.getString("message"));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                }
            }
        }

        // Failed requests are ignored, with no toast and no list change.
        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {

        }
    };

    /**
     * Same signing and header steps as `init_indent_affirms`, but for the send call, tagged `what`
     * = 1 so the listener takes the status-update branch.
     */
    private void visitSureInterface() {
        request = NoHttp.createStringRequest("https://test.shopapi.example/sunday/mobile/order/send", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        Map<String, String> map = new HashMap<>();
        if (request != null) {
            request.addHeader("accountId", "" + SharedPreferencesUtil.get(getContext(), "ACCOUNTID", ""));
            map.put("orderId", orderInfo.getId().toString());
            map.put("nonce", random());
            map.put("sign", MD5signeasy.Sort(map));
            DataUtil.requestDateContrl(map, request);
            CallServer.getRequestInstance().add(getContext(), 1, request, httpListener, true, false);
        }
    }

    /*回调数据*/
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        getActivity();
        // Acts only on `RESULT_OK` with data under request code 1314. The details screen's
        // `orderStatus` and `position` extras are passed as strings to `updateCourseInfo`, and the
        // list is then redrawn.
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (requestCode == 1314) {
                String orderStatus = data.getStringExtra("orderStatus");
                String position = data.getStringExtra("position");
                AcceptGoodsAdapter.updateCourseInfo(orderStatus, position);/*操作对象的刷新*/
                AcceptGoodsAdapter.notifyDataSetChanged();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The pending request is cancelled before the helper is torn down, so no response reaches
        // the listener of a destroyed fragment.
        if (null != request) {
            request.cancel();
        }
        mvcHelper.destory();
    }
}
