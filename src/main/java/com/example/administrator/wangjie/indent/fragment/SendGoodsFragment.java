/*
 * Shows one tab of orders as a pull-to-refresh list and lets the user confirm shipment of a row.
 * initView connects an MVCPullrefshHelper to a SendGoodsDataSource and an AllGoodsAdapter. The
 * adapter's row callbacks store the tapped order in orderInfo, which is the state shared by every
 * later step. The ship button opens a confirm dialog, and confirming posts a signed request whose
 * reply httpListener applies to whatever orderInfo holds at that moment. The detail button opens
 * the detail screen for a result, and onActivityResult writes the returned status back into the
 * adapter.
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
import com.example.administrator.wangjie.indent.data.SendGoodsDataSource;
import com.example.administrator.wangjie.indent.indent_bean.indent_bean;
import com.example.administrator.wangjie.indent.indentxiangqingActivity;
import com.example.administrator.wangjie.md5Over.MD5signeasy;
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
import java.util.Map;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements AlertView's OnItemClickListener so that ask() can pass the fragment itself as the
 * dialog's click callback.
 */
public class SendGoodsFragment extends Fragment implements OnItemClickListener {

    private static final String TAG = "6161";
    /**
     * Null until initView finds the list view; setUserVisibleHint checks for null before
     * refreshing, but onResume and onDestroy call it directly.
     */
    private MVCHelper<List<indent_bean>> mvcHelper = null;
    private AllGoodsAdapter allGoodsAdapter;
    private MyLoadViewFactory myLoadViewFactory = new MyLoadViewFactory();
    private View self;
    private PullToRefreshListView pullToRefreshListView;
    /**
     * Keeps the latest network request so onDestroy can cancel it; each new request overwrites it.
     */
    private Request<String> request;
    private Request<String> sureRequest;

    /**
     * The row tapped most recently, set by each row callback before it acts. The shipment request
     * and its reply both read it.
     */
    private indent_bean orderInfo;

    /**
     * Makes a new tab for each caller: a fragment belongs to the one screen that adds it, so none is
     * kept here for a later screen.
     */
    public static SendGoodsFragment getInstance() {
        return new SendGoodsFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no root, so the view starts without a parent and the list lookup and
        // initView in the else branch run each time the view is created.
        self = inflater.inflate(R.layout.layout_indent_item, null);
        if (self.getParent() != null) {
            ViewGroup viewGroup = (ViewGroup) self.getParent();
            viewGroup.removeView(self);
        } else {
            pullToRefreshListView = (PullToRefreshListView) self.findViewById(R.id.pfl_indent_list);
            initView();
        }

        return self;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the list from the data source on every resume, so it also reloads after
        // returning from the detail screen started without a result.
        mvcHelper.refresh();
    }

    @Override
    public void onItemClick(Object o, int position) {
        // CANCELPOSITION is the position AlertView reports for the "取消" button. The only other
        // button is "确定", so any other position posts the shipment for orderInfo.
        if (AlertView.CANCELPOSITION == position) {
            alertView.dismiss();
        } else {
            visitSureInterface();
        }
    }

    private AlertView alertView;

    private void ask() {
        // setCancelable(false) means the dialog closes only through its buttons. Passing this as
        // the listener routes both buttons to onItemClick.
        alertView = new AlertView("提示", "是否确认发货？", "取消", new String[]{"确定"}, null, this.getContext(), AlertView.Style.Alert, this).setCancelable(false).setOnDismissListener(null);
        alertView.show();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // The delayed refresh is skipped if initView has not run within 500 ms; mvcHelper is
            // null until then.
            Handler handler = new Handler();
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    if (mvcHelper != null) {
                        mvcHelper.refresh();
                    }
                }
            };
            handler.postDelayed(runnable, 500);
        }
    }

    private void initView() {
        myLoadViewFactory.setShowEmptyType(5);
        MVCHelper.setLoadViewFractory(myLoadViewFactory);
        if (null != pullToRefreshListView) {
            mvcHelper = new MVCPullrefshHelper<>(pullToRefreshListView);
            // 第一次加载下拉刷新，上拉加载更多的
            SendGoodsDataSource sendGoodsDataSource = new SendGoodsDataSource(getContext());
            // The data source supplies the pages and the adapter shows them; refresh at the end of
            // this block starts the first load.
            mvcHelper.setDataSource(sendGoodsDataSource);
            allGoodsAdapter = new AllGoodsAdapter(getContext());
            mvcHelper.setAdapter(allGoodsAdapter);
            allGoodsAdapter.setListItemClickListener(new AllGoodsAdapter.ListItemClickListener() {
                @Override
                public void onListItemClick(int position) {//item 带的是订单
                    orderInfo = (indent_bean) allGoodsAdapter.getItem(position);
                    Log.i(TAG,position+orderInfo.getStatus());
                }

                @Override
                public void onSureItemClick(int position) {//确认发货

                    // orderInfo must be set before ask(), because confirming the dialog reads its
                    // id in visitSureInterface.
                    orderInfo = (indent_bean) allGoodsAdapter.getItem(position);
                    ask();
                }

                @Override
                public void onPayItemClick(int position) {//查看详情

                    orderInfo = (indent_bean) allGoodsAdapter.getItem(position);
                    Intent intent = new Intent(getContext(), indentxiangqingActivity.class);
                    intent.putExtra("order_id", orderInfo.getId());
                    intent.putExtra("orderStatus", orderInfo.getStatus());
                    // The position goes out as a string because onActivityResult reads it back
                    // with getStringExtra and hands that string to updateCourseInfo.
                    intent.putExtra("position", position +"");
                    // 1314 is the request code that onActivityResult checks before applying the
                    // returned status.
                    startActivityForResult(intent, 1314);
                }

                @Override
                public void onPayGoItemClick(int position) {}
                @Override
                public void onItemClick(int position) {//查看详情
                    orderInfo = (indent_bean) allGoodsAdapter.getItem(position);
                    Intent intent = new Intent(getContext(), indentxiangqingActivity.class);
                    intent.putExtra("order_id", orderInfo.getId());
                    // Started without a result, so this row is only brought up to date by the
                    // refresh in onResume.
                    startActivity(intent);
                }

                @Override
                public void onPingjia(int position) {}

                @Override
                public void onGetBagClick(int postion) {}

                @Override
                public void onAffirmshopItemClick(int position) {}

                @Override
                public void onhandleItemClick(int position) {}

            });
            mvcHelper.refresh();
        }
    }


    public String random() {
        // nextInt(1000000) gives 0 to 999999 and the string is not padded; for example, 42 becomes
        // "42", not "000042".
        int s = new Random().nextInt(1000000);
        return String.valueOf(s).toString();
    }
    /**
     * 点击确认按钮，弹窗标签
     */
    private void visitSureInterface() {
        String URL = "https://test.shop-api.example/sunday/mobile/order/send";
        request = NoHttp.createStringRequest(URL, RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        Map<String, String> signMap = new HashMap<String, String>();
        // The account id saved in shared preferences, or "" when none is stored, is sent as the
        // accountId header.
        String ac_id = SharedPreferencesUtil.get(getContext(), "ACCOUNTID", "");
        if (null == request) return;
        request.addHeader("accountId", ac_id + "");
        signMap.put("orderId", orderInfo.getId().toString());
        String random = this.random();
        signMap.put("nonce", random);
        // The sign is computed over orderId and nonce only, and is then added to the same map, so
        // it does not cover itself.
        String sign = MD5signeasy.Sort(signMap);
        signMap.put("sign", sign);
        // The map passed here already holds orderId, nonce and sign, so all three go with the
        // request.
        DataUtil.requestDateContrl(signMap, request);
        // The what value 1 tags this request; case 1 in httpListener handles its reply.
        CallServer.getRequestInstance().add(this.getContext(), 1, request, httpListener, true, false);
    }

    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) {
            // Only HTTP 200 replies are handled. Any other code, and onFailed, leave the list
            // unchanged and show nothing.
            int responseCode = response.getHeaders().getResponseCode();
            if (responseCode == 200) { //200请求成功
                if (RequestMethod.HEAD == response.request().getRequestMethod()) {// 不请求body。
                    return;
                }
                JSONObject result = null;
                try {
                    // If the body is not valid JSON, result stays null and case 1 returns without
                    // telling the user.
                    result = new JSONObject(response.get());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                switch (what) {
                    case 1:
                        try {
                            if (result == null) return;

                            // The server's code field is compared as the string "0". Any other
                            // value shows the server's message as a toast.
                            if (!result.getString("code").equals("0")) {
                                MyToast.show(result.getString("message"));
                            } else {
                                // 成功刷新界面
                                orderInfo.setStatus("4");
                                // Only the row held in memory changes, so the list is redrawn
                                // without reloading. A reply that arrives after another row was
                                // tapped marks that row instead.
                                allGoodsAdapter.notifyDataSetChanged();
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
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
        // Applies only to the detail screen started from onPayItemClick (code 1314), and only when
        // it returns RESULT_OK with data.
        if (resultCode == activity.RESULT_OK && requestCode == 1314 && data != null) {
            String orderStatus = data.getStringExtra("orderStatus");
            String position = data.getStringExtra("position");
            // The status and position strings come back from the detail screen; updateCourseInfo
            // applies them to the adapter's data before the redraw.
            allGoodsAdapter.updateCourseInfo(orderStatus,position);
            allGoodsAdapter.notifyDataSetChanged();
        }

        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the last stored request is cancelled; an earlier one still in flight is not.
        if (null != request)
            request.cancel();
        mvcHelper.destory();
    }
}
