/*
 * Shows the questions and answers for one order and lets the user ask a new question. onCreateView
 * takes the order number and id from the constructor or the host's intent. It then queues three
 * requests: the predefined question list (what 1), whether asking is allowed (what 2) and the
 * question config (what 3). Finally it builds the MVCHelper list over indentAnswer_data. All
 * requests share httpListener, which dispatches on the what code to fill text_bean, enable or
 * disable the ask bar, and set bean. Tapping the ask bar opens the login screen when no account id
 * is stored, otherwise indentAnswer_dialog. Submitting a question sends request 0 and, on success,
 * shows a result dialog and reloads the list.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_indent.fragment;

import android.app.ActivityOptions;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.SharedPreferencesUtil;
import com.example.administrator.wangjie.common.factory.MyLoadViewFactory;
import com.example.administrator.wangjie.common.util.DataUtil;
import com.example.administrator.wangjie.common.util.GsonControl;
import com.example.administrator.wangjie.common.widget.MyToast;
import com.example.administrator.wangjie.login.Activity.Activity.loginActivity;
import com.example.administrator.wangjie.nohttp.CallServer;
import com.example.administrator.wangjie.nohttp.HttpListener;
import com.example.administrator.wangjie.wjy_two.common.bean.text_bean;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.addresser_indent.bean.indentAsk_bean;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.dialog.wjy_state_dialog;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.bean.AskQuestionsBean;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_indent.adapter.indentAnswer_adapter;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_indent.data.indentAnswer_data;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.dialog.indentAnswer_dialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.shizhefei.mvc.MVCHelper;
import com.shizhefei.mvc.MVCSwipeRefreshHelper;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.CacheMode;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class indentAnswer_fragment extends Fragment {
    private View self;
    private indentAnswer_adapter adapter;
    /**
     * Shared by every request method; each one overwrites it before queuing, so it only holds the
     * most recently created request.
     */
    private Request<String> request;
    private static final String TAG = "6161";
    private MVCHelper<List<indentAsk_bean>> mvcHelper = null;
    private MyLoadViewFactory myLoadViewFactory = new MyLoadViewFactory();
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.ask_relative)
    RelativeLayout ask_relative;
    private indentAnswer_data data;
    private indentAsk_bean ask_bean;
    /**
     * Predefined questions from the what-1 response, handed to the ask dialog; null until that
     * response arrives.
     */
    private List<text_bean> text_bean;
    /**
     * Set to 0 for a typed question and 1 for a question picked from the list; the what-0 handler
     * reads it to choose the success message.
     */
    private int indentAnswer_dialog_flag;
    private String orderNo, orderid;//orderid是id
    /**
     * Question config from the what-3 response. Its shutupFlag sets the dialog's OK button and its
     * autoAuditFlag picks the message for typed questions. It is null until the response arrives,
     * and both uses check for that.
     */
    private AskQuestionsBean bean;

    /**
     * The system re-creates the fragment through this constructor; onCreateView then takes the
     * order number and id from the host's intent again.
     */
    public indentAnswer_fragment() {
    }

    public indentAnswer_fragment(String orderNo, String orderid) {
        this.orderNo = orderNo;
        this.orderid = orderid;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        self = inflater.inflate(R.layout.indentask_layout, null);
        ButterKnife.bind(this, self);
        if (self.getParent() != null) {
            ((ViewGroup) self.getParent()).removeView(self);
        } else {
            // Only when neither value came from the constructor are both read from the intent; if
            // one was given, the other is left as it is.
            if (orderNo == null && orderid == null) {
                orderNo = getActivity().getIntent().getStringExtra("orderNo");
                orderid = getActivity().getIntent().getStringExtra("orderId");
            }
            // These requests run asynchronously, and their results land in fields and views
            // through httpListener. init_View loads the list itself with its own refresh.
            init_Data();
            init_getUsable();//获取是否可以提问
            init_View();
            getConfig();//获取权限
        }
        return self;
    }

    private void init_View() {
        myLoadViewFactory.setShowEmptyType(6);
        MVCHelper.setLoadViewFractory(myLoadViewFactory);
        mvcHelper = new MVCSwipeRefreshHelper<List<indentAsk_bean>>(swipeRefreshLayout);
        // The list source is keyed by orderNo only, while orderid is used only by the getUsable
        // request.
        data = new indentAnswer_data(getContext(), orderNo);
        mvcHelper.setDataSource(data);
        adapter = new indentAnswer_adapter(getContext());
        mvcHelper.setAdapter(adapter);
        mvcHelper.refresh();
        adapter.setListItemClickListener(new indentAnswer_adapter.ListItemClickListener() {
            @Override
            public void onAnswerItemClick(final int position) {
                ask_bean = (indentAsk_bean) adapter.getItem(position);
            }
        });
        ask_relative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The stored account id is turned into a string. An empty value sends the user to
                // the login screen with a scene transition instead of opening the dialog.
                if (DataUtil.isEmpty(SharedPreferencesUtil.get(getContext(), "ACCOUNTID", "") + "")) {
                    startActivity(new Intent(getContext(), loginActivity.class), ActivityOptions.makeSceneTransitionAnimation(getActivity()).toBundle());
                } else {
                    // text_bean may still be null here if the predefined-question response has not
                    // arrived yet.
                    final indentAnswer_dialog ed_shop_name_dialog = new indentAnswer_dialog(getContext(), text_bean).builder("indentAnswer");
                    ed_shop_name_dialog.setCancelable(true);
                    ed_shop_name_dialog.setEdcontext("请输入少于200字", 300);
                    // Without a config response, the OK button keeps the dialog's own default;
                    // shutupFlag 1 enables it, and any other value disables it.
                    if (bean != null) {
                        ed_shop_name_dialog.setButtonIsOk(bean.getShutupFlag() == 1 ? true : false);
                    }
                    ed_shop_name_dialog.setTitle("在线提问");
                    ed_shop_name_dialog.setNegativeButton("取消",
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    ed_shop_name_dialog.dismiss();
                                }
                            });
                    ed_shop_name_dialog.setPositiveButton(new indentAnswer_dialog.ListItemClickListener() {
                        @Override
                        public void onListItemClick(String context) {
                            // Empty typed text is rejected with a toast, and the dialog stays
                            // open.
                            if (DataUtil.isEmpty(context)) {
                                MyToast.show_long("输入内容不能为空");
                                return;
                            }
                            indentAnswer_dialog_flag = 0;
                            ed_shop_name_dialog.dismiss();
                            // A typed question is sent with an empty questionId, while a picked
                            // one is sent with its id.
                            init_answer(context, "");
                        }

                        @Override
                        public void onTextListItemClick(String id, String context) {
                            ed_shop_name_dialog.dismiss();
                            init_answer(context, id);
                            indentAnswer_dialog_flag = 1;
                        }
                    });
                    ed_shop_name_dialog.show();
                }
            }
        });
    }

    /**
     * 获得是否可以提问
     */
    private void init_getUsable() {
        // With no order id, no usable check is sent, so the what-2 handler never runs and this
        // code never makes the ask bar visible.
        if (DataUtil.isEmpty(orderid)) {
            return;
        }
        request = NoHttp.createStringRequest("https://api.courier.example/br/order/faq/getUsable", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (request != null) {
            request.addHeader("Authorization", "" + SharedPreferencesUtil.get(getContext(), "token", ""));
            request.addHeader("wjyId", "" + SharedPreferencesUtil.get(getContext(), "loginId", ""));
            request.addHeader("osType", "2");
            request.add("orderId", orderid);
            // The second argument is the what code that httpListener switches on: 2 here, 1 for
            // the list, 0 for a question and 3 for the config.
            CallServer.getRequestInstance().add(getContext(), 2, request, httpListener, true, false);
        }
    }

    /**
     * 获得更多提问列表
     */
    private void init_Data() {
        request = NoHttp.createStringRequest("https://api.courier.example/br/order/faq/listDictOrderQuestion", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (request != null) {
            request.addHeader("Authorization", "" + SharedPreferencesUtil.get(getContext(), "token", ""));
            request.addHeader("wjyId", "" + SharedPreferencesUtil.get(getContext(), "loginId", ""));
            request.addHeader("osType", "2");
            CallServer.getRequestInstance().add(getContext(), 1, request, httpListener, true, false);
        }
    }

    /**
     * 提问接口
     */
    private void init_answer(String question_text, String id) {
        request = NoHttp.createStringRequest("https://api.courier.example/br/order/faq/question", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (request != null) {
            request.addHeader("Authorization", "" + SharedPreferencesUtil.get(getContext(), "token", ""));
            request.addHeader("wjyId", "" + SharedPreferencesUtil.get(getContext(), "loginId", ""));
            request.addHeader("osType", "2");
            request.add("orderNo", orderNo);
            request.add("content", question_text);
            request.add("questionId", id);
            CallServer.getRequestInstance().add(getContext(), 0, request, httpListener, true, false);
        }
    }

    /**
     * 获取提问配置
     */
    private void getConfig() {
        request = NoHttp.createStringRequest("https://api.courier.example/br/order/faq/getConfig", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (request != null) {
            request.addHeader("Authorization", "" + SharedPreferencesUtil.get(getContext(), "token", ""));
            request.addHeader("wjyId", "" + SharedPreferencesUtil.get(getContext(), "loginId", ""));
            request.addHeader("osType", "2");
            // Unlike the other requests, the config request also sends the stored role type as a
            // header.
            request.addHeader("roleType", SharedPreferencesUtil.get(getContext(), "ROLETYPE", "") + "");
            CallServer.getRequestInstance().add(getContext(), 3, request, httpListener, true, false);
        }
    }

    /**
     * 网络请求回调
     */
    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) throws JSONException {
            Log.i(TAG, "onSucceed: " + response);
            // Any status other than 200 shows a server-error toast and skips parsing.
            if (response.getHeaders().getResponseCode() != 200) {
                MyToast.show_long("服务器出错");
                return;
            }
            if (RequestMethod.HEAD == response.request().getRequestMethod()) {
                return;
            }
            JSONObject o = null;
            try {
                // A body that is not a JSON object leaves o null, and the response is then dropped
                // without a message.
                o = new JSONObject(response.get());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (o == null) {
                return;
            }
            // Each case handles the request queued with that what code: 0 question, 1 predefined
            // list, 2 usable check, 3 config.
            switch (what) {
                case 0:
                    try {
                        // A code other than "0" shows the server's message. A missing "code" or
                        // "message" key throws JSONException, which is caught below.
                        if (o == null || !o.getString("code").equals("0")) {
                            MyToast.show_long(o.getString("message"));
                            return;
                        } else {
                            // A picked question always gets the plain success message. A typed one
                            // gets it only when the config's autoAuditFlag is 1; otherwise the
                            // user is told to wait for review.
                            if (indentAnswer_dialog_flag == 1) {//判断是选择还是手动点击ok选择的返回值
                                showFlagDialog("您的提问已成功提交");
                            } else {
                                if (bean != null && bean.getAutoAuditFlag() == 1) {
                                    showFlagDialog("您的提问已成功提交");
                                } else {
                                    showFlagDialog("提问成功，请等待审核通过");
                                }
                            }
                            // Reloads the list so the new question appears.
                            mvcHelper.refresh();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case 1:
                    try {
                        if (o == null || !o.getString("code").equals("0")) {
                            MyToast.show_long(o.getString("message"));
                            return;
                        } else {
                            Gson gson = new Gson();
                            Type listType = new TypeToken<ArrayList<text_bean>>() {
                            }.getType();
                            // The "result" string is parsed with a TypeToken into an ArrayList of
                            // text_bean, replacing any earlier list.
                            text_bean = gson.fromJson(o.optString("result"), listType);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case 2:
                    try {
                        if (o == null || !o.getString("code").equals("0")) {
                            MyToast.show_long(o.getString("message"));
                            return;
                        } else {
                            // A result of "1" enables the bar with the green colour, and anything
                            // else disables it with grey; in both cases the bar becomes visible.
                            if ("1".equals(o.getString("result"))) {
                                ask_relative.setEnabled(true);
                                ask_relative.setBackgroundColor(Color.parseColor("#00c395"));
                            } else {
                                ask_relative.setEnabled(false);
                                ask_relative.setBackgroundColor(Color.parseColor("#bbbbbb"));
                            }
                            ask_relative.setVisibility(View.VISIBLE);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case 3:
                    try {
                        if (o == null || !o.getString("code").equals("0")) {
                            MyToast.show_long(o.getString("message"));
                        } else {
                            bean = GsonControl.getPerson(o.getString("result"), AskQuestionsBean.class);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Failures are only logged, so fields and views keep their previous state and no
            // message is shown.
            Log.e(TAG, "onFailed: " + exception);
        }
    };

    //显示dialog
    private void showFlagDialog(String name) {
        // A one-button notice: the negative button has an empty label and does nothing, and the
        // positive button only dismisses the dialog.
        final wjy_state_dialog stateDialog = new wjy_state_dialog(getContext()).builder("0.85");
        stateDialog.setTitle("提示");
        stateDialog.setContext(name);
        stateDialog.setCancelable(true);
        stateDialog.setNegativeButton("", new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        stateDialog.setPositiveButton("确定", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                stateDialog.dismiss();
            }
        });
        stateDialog.show();
    }
}
