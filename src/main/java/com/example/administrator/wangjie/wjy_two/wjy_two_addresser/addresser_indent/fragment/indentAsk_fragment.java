/*
 * Shows a swipe-to-refresh list of questions for one order and lets the user answer them. The list
 * comes from an MVC helper that pairs an order-number data source with an adapter built from the
 * current reply flag. Tapping an item's answer action opens a text dialog, and submitting it posts
 * the answer. One shared listener handles every response and tells requests apart by their tag: 0
 * is an answer submission and 2 is a usable check. A successful tag-2 response sets the reply flag
 * and rebuilds the whole view so the new adapter picks it up.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_addresser.addresser_indent.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.SharedPreferencesUtil;
import com.example.administrator.wangjie.common.factory.MyLoadViewFactory;
import com.example.administrator.wangjie.common.util.DataUtil;
import com.example.administrator.wangjie.common.widget.MyToast;
import com.example.administrator.wangjie.nohttp.CallServer;
import com.example.administrator.wangjie.nohttp.HttpListener;
import com.example.administrator.wangjie.wjy_two.common.bean.text_bean;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.addresser_indent.adapter.indentAsk_adapter;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.addresser_indent.bean.indentAsk_bean;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.addresser_indent.data.indentAsk_data;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.dialog.ed_content_dialog;
import com.shizhefei.mvc.MVCHelper;
import com.shizhefei.mvc.MVCSwipeRefreshHelper;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.CacheMode;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class indentAsk_fragment extends Fragment {

    private View self;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Log tag used by both listener callbacks.
     */
    private static final String TAG = "6161";
    /**
     * Replaced on every init_View call, so the listener's refresh always acts on the most recently
     * built helper.
     */
    private MVCHelper<List<indentAsk_bean>> mvcHelper = null;
    private indentAsk_data data;
    private indentAsk_adapter adapter;
    private Request<String> request;
    private List<text_bean> text_bean;
    private MyLoadViewFactory myLoadViewFactory = new MyLoadViewFactory();
    /**
     * Holds the item from the most recent answer tap; init_answer reads its id rather than using
     * the position.
     */
    private indentAsk_bean ask_bean;
    /**
     * Either 0 or 1, taken from the usable check's "result". It only reaches the adapter when
     * init_View builds a new one.
     */
    private int flag_reply = 0;
    /**
     * Shared by both requests. The `what` tag chooses the branch: 0 after an answer submission, 2
     * after a usable check.
     */
    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) throws JSONException {
            Log.i(TAG, "onSucceed: " + response);
            // Any status other than 200 skips parsing and only shows a toast.
            if (response.getHeaders().getResponseCode() == 200) {
                // HEAD responses carry no body, so there is nothing to parse.
                if (RequestMethod.HEAD != response.request().getRequestMethod()) {
                    JSONObject jsonObject = null;
                    // A parse failure leaves jsonObject null, so both branches in each case are
                    // skipped and the user sees nothing.
                    try {
                        jsonObject = new JSONObject(response.get());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    switch (what) {
                        case 0:
                            try {
                                // A "code" of "0" means success. Refreshing reloads the list so
                                // the answered question shows its new state.
                                if (jsonObject != null && jsonObject.getString("code").equals("0")) {
                                    MyToast.show_long("\u56de\u590d\u6210\u529f\uff0c\u8bf7\u7b49\u5f85\u5ba1\u6838\u901a\u8fc7");
                                    mvcHelper.refresh();
                                } else if (jsonObject != null) {
                                    MyToast.show_long(jsonObject.getString("message"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                        case 2:
                            try {
                                if (jsonObject != null && jsonObject.getString("code").equals("0")) {
                                    // A "result" of "1" gives flag 1; any other value, for example
                                    // "0" or "2", gives 0.
                                    if ("1".equals(jsonObject.getString("result"))) {
                                        flag_reply = 1;
                                    } else {
                                        flag_reply = 0;
                                    }
                                    // Rebuilds the helper, data source and adapter, because the
                                    // adapter only receives flag_reply in its constructor.
                                    init_View();
                                } else if (jsonObject != null) {
                                    MyToast.show_long(jsonObject.getString("message"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                    }
                }
            } else {
                MyToast.show_long("\u670d\u52a1\u5668\u51fa\u9519");
            }
        }
        // Network failures are only logged, with no message to the user.
        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            Log.e(TAG, "onFailed: "+exception );
        }
    };
    /**
     * Keys both the list's data source and the answer request.
     */
    private String orderNo;
    /**
     * Used only by the usable check, which does nothing when this is empty.
     */
    private String orderId;

    public indentAsk_fragment() {
    }

    /**
     * The no-argument constructor leaves both ids null.
     */
    public indentAsk_fragment(String no, String id) {
        orderNo = no;
        orderId = id;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        self = inflater.inflate(R.layout.indentask_layout, null);
        // 判断是否有parent，如果有就先从parent中移除
        ViewGroup parent = (ViewGroup) self.getParent();
        if (parent != null) {
            parent.removeView(self);
        } else {
            // 绑定fragment
            ButterKnife.bind(this, self);
            // NoHttp must be initialized with a context before any request is created here.
            NoHttp.initialize(getContext());
            // Runs after binding, because init_View needs the bound swipeRefreshLayout.
            init_View();
        }
        return self;

    }

    private void init_View() {
        // The factory's empty type is set, then the factory is installed through a static call
        // before the helper is constructed.
        myLoadViewFactory.setShowEmptyType(6);
        MVCHelper.setLoadViewFractory(myLoadViewFactory);
        mvcHelper = new MVCSwipeRefreshHelper<List<indentAsk_bean>>(swipeRefreshLayout);
        // 设置数据源
        data = new indentAsk_data(getContext(), orderNo);
        mvcHelper.setDataSource(data);
        // 设置适配器
        adapter = new indentAsk_adapter(getContext(), flag_reply);
        mvcHelper.setAdapter(adapter);
        // 刷新加载数据
        mvcHelper.refresh();
        adapter.setListItemClickListener(new indentAsk_adapter.ListItemClickListener() {
            @Override
            public void onAnswerItemClick(final int pos, String title) {
                // The item is stored in a field because the submit callback runs later and
                // init_answer reads it from there.
                ask_bean = (indentAsk_bean) adapter.getItem(pos);
                final ed_content_dialog content = new ed_content_dialog(getContext(), text_bean).builder("0.85");
                content.setCancelable(true);
                content.setEdcontext("\u8bf7\u8f93\u5165\u5c11\u4e8e200\u5b57", 300, 200);
                content.setTitle(title);
                content.setNegativeButton("\u53d6\u6d88", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        content.dismiss();
                    }
                });
                // Closes the dialog first, then sends the entered text as the answer.
                content.setPositiveButton("\u63d0\u4ea4", new ed_content_dialog.ListItemClickListener() {
                    @Override
                    public void onListItemClick(String details) {

                        content.dismiss();
                        init_answer(pos, details);
                    }
                });
                content.show();
            }
        });
    }

    /**
     * Does nothing if orderId is empty. Otherwise it posts with tag 2, so the reply lands in the
     * listener's case 2 and may rebuild the view.
     */
    private void init_getUsable() {
        if (DataUtil.isEmpty(orderId)) {
            return;
        }
        request = NoHttp.createStringRequest("https://backend.example/br/order/faq/getUsable", RequestMethod.POST);
        //添加缓存模式
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (request != null) {
            // Token and login id come from shared preferences and default to "" when absent. The
            // leading "" turns the stored value into a string.
            request.addHeader("Authorization", "" + SharedPreferencesUtil.get(getContext(), "token", ""));
            request.addHeader("wjyId", "" + SharedPreferencesUtil.get(getContext(), "loginId", ""));
            request.addHeader("osType", "2");
            request.add("orderId", orderId);
            CallServer.getRequestInstance().add(getContext(), 2, request, httpListener, true, false);
        }
    }

    private void init_answer(int pos, String details) {
        request = NoHttp.createStringRequest("https://backend.example/br/order/faq/answer", RequestMethod.POST);
        //添加缓存模式
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (request != null) {
            request.addHeader("Authorization", "" + SharedPreferencesUtil.get(getContext(), "token", ""));
            request.addHeader("wjyId", "" + SharedPreferencesUtil.get(getContext(), "loginId", ""));
            request.addHeader("osType", "2");
            // Uses the id of the item from the last tap, so this depends on onAnswerItemClick
            // having run first.
            request.add("questionId", ask_bean.getId());
            request.add("orderNo", orderNo);
            request.add("content", details);
            // Tag 0 sends the response to case 0, which refreshes the list when the answer is
            // accepted.
            CallServer.getRequestInstance().add(getContext(), 0, request, httpListener, true, false);
        }
    }
}
