/*
 * Shows the details of one sender order, with three tabs that swap a fragment inside fl_main and a
 * share icon in the title bar. initViewBase reads the order extras from the launching Intent, then
 * wires the listeners and loads the first fragment, then requests the order's question count. The
 * share request and the count request both go through the shared request field and the single
 * httpListener, which tells them apart by the what code: 1 for share info and 2 for the count. A
 * successful share reply opens a share dialog, and a nonzero count appears as a badge. Fragments
 * can hide or show the share icon through setShowShareCode.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_addresser.addresser_indent;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.security.biometrics.service.util.StringUtil;
import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.BaseWjActivity;
import com.example.administrator.wangjie.common.SharedPreferencesUtil;
import com.example.administrator.wangjie.common.util.GsonControl;
import com.example.administrator.wangjie.common.widget.MyToast;
import com.example.administrator.wangjie.nohttp.CallServer;
import com.example.administrator.wangjie.nohttp.HttpListener;
import com.example.administrator.wangjie.wjy_two.bean.ShareOrderBean;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.addresser_indent.fragment.indentAsk_fragment;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.addresser_indent.fragment.indentDetails;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.addresser_indent.fragment.indentPlan;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.bean.askNum_bean;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.dialog.wjyShare_dialog;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.CacheMode;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class addresser_indentTwo extends BaseWjActivity {
    /**
     * Each annotated field is filled from the view id in its annotation by
     * addresser_indentTwo_ViewBinding, and unbind sets it back to null.
     */
    @BindView(R.id.fl_main)
    FrameLayout fl_main;
    @BindView(R.id.back)
    ImageButton fanhui;
    @BindView(R.id.radioButton1)
    RadioButton radioButton1;
    @BindView(R.id.radioButton2)
    RadioButton radioButton2;
    @BindView(R.id.radioButton_Ask)
    RadioButton radioButton_Ask;
    @BindView(R.id.wjy_bar_title)
    TextView title;
    @BindView(R.id.wjy_bar_share)
    ImageView shareCode;
    @BindView(R.id.askNumber_text)
    TextView askNumber_text;
    /**
     * Holds only the most recently built request, because init_Data_share and init_data_askNum
     * both overwrite it.
     */
    private Request<String> request;
    private static final String TAG = "6161";
    /**
     * Each of these four strings comes from an Intent extra and is null when the launcher did not
     * put that extra.
     */
    private String in_type;
    private String orderId;
    private String orderNo;
    /**
     * When this equals "131", initView opens on the question tab instead of the plan tab.
     */
    private String orderAsk;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_addresser_indent_two;
    }

    @Override
    protected void initViewBase(Bundle savedInstanceState) {
        // The extras must be read before initView and init_data_askNum, because the first fragment
        // needs orderAsk, orderNo and orderId, and the count request needs orderNo.
        Intent intent = getIntent();
        in_type = intent.getStringExtra("in_type");
        orderId = intent.getStringExtra("orderId");
        orderNo = intent.getStringExtra("orderNo");
        orderAsk = intent.getStringExtra("orderAsk");
        title.setText("订单详情");
        initView();
        // The count is fetched once when the screen is built, so onResume does not refresh the
        // badge.
        init_data_askNum();
    }
    @Override
    protected void onResume() {
        super.onResume();
        Log.i(TAG, "onResume: 11111111111");
    }
    /**
     * Posts orderId with the token, login id and role type that are stored in SharedPreferences as
     * headers, and the "" + prefix turns each stored value into a string; what code 1 sends the
     * reply to the share branch of httpListener.
     */
    private void init_Data_share(String orderId) {
        request = NoHttp.createStringRequest("https://api.courier.example/br/share/sender/getShareInfoSender", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (request != null) {
            request.addHeader("Authorization", "" + SharedPreferencesUtil.get(this, "token", ""));
            request.addHeader("wjyId", "" + SharedPreferencesUtil.get(this, "loginId", ""));
            request.add("apkType", "1");
            request.addHeader("roleType", "" + SharedPreferencesUtil.get(this, "ROLETYPE", ""));
            request.add("orderId", orderId);
            CallServer.getRequestInstance().add(this, 1, request, httpListener, true, false);
        }
    }

    /**
     * Posts orderNo with the token and login id headers, and what code 2 sends the reply to the
     * count branch of httpListener.
     */
    private void init_data_askNum() {
        request = NoHttp.createStringRequest("https://api.courier.example/br/order/faq/getNumberWithSender", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (request != null) {
            request.addHeader("Authorization", "" + SharedPreferencesUtil.get(this, "token", ""));
            request.addHeader("wjyId", "" + SharedPreferencesUtil.get(this, "loginId", ""));
            request.addHeader("osType", "2");
            request.add("orderNo", orderNo);
            CallServer.getRequestInstance().add(this, 2, request, httpListener, true, false);
        }
    }
    /**
     * Handles replies to both requests; the what value given to CallServer chooses the switch
     * case.
     */
    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) throws JSONException {
            Log.i(TAG, "onSucceed: " + response);

            // Only HTTP 200 is parsed, and any other status is dropped without a message.
            if (response.getHeaders().getResponseCode() == 200) {
                // HEAD请求只请求服务器的Header，没有Body，response.get()为null。
                if (RequestMethod.HEAD != response.request().getRequestMethod()) {
                    String result = response.get();
                    JSONObject json = null;
                    // A body that is not valid JSON leaves json null, so neither case below shows
                    // a dialog or a toast.
                    try {
                        json = new JSONObject(result);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    switch (what) {
                        case 1://分享接口
                            try {
                                // Code "0" means success and its "result" object is parsed; any
                                // other code shows the server's "message" as a toast.
                                if (json != null && json.getString("code").equals("0")) {
                                    // 解析正文
                                    ShareOrderBean shareOrderBean = GsonControl.getPerson(json.getString("result"), ShareOrderBean.class);
                                    // The dialog receives separate title and content strings for
                                    // friends and for the friend circle, together with an image
                                    // and a link.
                                    if (shareOrderBean != null) {
                                        // 分享弹框
                                        wjyShare_dialog dialog2 = new wjyShare_dialog(addresser_indentTwo.this,
                                                shareOrderBean.getShareFriendTitle(),//好友标题
                                                shareOrderBean.getShareImage(),//图标
                                                shareOrderBean.getShareFriendContent(),//内容
                                                shareOrderBean.getShareUrl(),//跳转地址
                                                shareOrderBean.getShareFriendCircleContent(),//朋友圈内容
                                                shareOrderBean.getShareFriendCircleTitle()//朋友圈标题
                                        ).builder("0.85");
                                        dialog2.setCancelable(true);
                                        dialog2.show();
                                    }
                                } else if (json != null) {
                                    MyToast.show(json.getString("message"));
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                        case 2://问答数量接口
                            try {
                                // Here "result" is parsed into askNum_bean, which carries
                                // faqNumber as a string.
                                if (json != null && json.getString("code").equals("0")) {
                                    // 解析正文
                                    askNum_bean num_bean = GsonControl.getPerson(json.getString("result"), askNum_bean.class);
                                    Log.i(TAG, "onSucceed: 问答数量是11111111111");
                                    // The badge is set and shown only for a count that is not
                                    // empty and not "0", so "3" shows 3 while "0" leaves the badge
                                    // as the layout had it; nothing here hides it again.
                                    if (num_bean != null && !"".equals(num_bean.getFaqNumber()) && !"0".equals(num_bean.getFaqNumber())) {
                                        Log.i(TAG, "onSucceed: 问答数量是");
                                        askNumber_text.setText(num_bean.getFaqNumber());
                                        askNumber_text.setVisibility(View.VISIBLE);
                                    }

                                } else if (json != null) {
                                    MyToast.show(json.getString("message"));
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                    }

                }
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // A failed request is only logged, so the dialog or the badge simply does not appear.
            Log.e(TAG, "onFailed: " + exception);
        }
    };
    //拦截返回键，直接关闭页面
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key finishes the activity for either value of in_type, and returning false
        // skips the default handling in super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            System.out.println("按下了back键   onKeyDown()");
            if ("jpush".equals(in_type)) {
                finish();
            } else {
                finish();
            }
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    //替换fragment
    private void change(Fragment fragment) {
        // Replace removes the current fragment in fl_main, so each tab switch builds a fresh
        // fragment with no state kept; commit runs the transaction asynchronously.
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.fl_main, fragment).commit();
    }

    /**
     * Share icon becomes VISIBLE for true and GONE for false.
     */
    public void setShowShareCode(boolean isShow) { // 提供给fragment切换隐藏
        shareCode.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    private void initView() {
        fanhui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // A tap with a null or empty orderId sends no request.
        shareCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!StringUtil.isEmpty(orderId)) {
                    init_Data_share(orderId);
                }

            }
        });


        RadioGroup radioGroup = (RadioGroup) findViewById(R.id.rg_main);
        //页面第一次打开时默认加载的Fragment

        if ("131".equals(orderAsk)) {
            change(new indentAsk_fragment(orderNo, orderId));
            radioButton1.setAlpha((float) 0.7);
            radioButton2.setAlpha((float) 0.7);
            radioButton_Ask.setAlpha((float) 1);
            radioButton_Ask.setChecked(true);

        } else {
            // The plan fragment's priority callback does nothing on this screen.
            change(new indentPlan(orderId, new indentPlan.PriorityListener() {
                @Override
                public void refreshPriorityUI(String vi) {

                }
            }));
            radioButton1.setAlpha((float) 1);
            radioButton2.setAlpha((float) 0.7);
            radioButton_Ask.setAlpha((float) 0.7);

        }
        //切换Fragment，把对应的fragment传进change（）
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                Fragment fragment = null;

                // Each tab builds a new fragment for the same order and moves the alpha highlight
                // onto its own button.
                switch (checkedId) {
                    case R.id.radioButton1:
                        fragment = new indentPlan(orderId, new indentPlan.PriorityListener() {
                            @Override
                            public void refreshPriorityUI(String vi) {

                            }
                        });
                        radioButton1.setAlpha((float) 1);
                        radioButton2.setAlpha((float) 0.7);
                        radioButton_Ask.setAlpha((float) 0.7);
                        break;
                    case R.id.radioButton2:
                        // The details fragment also receives the string "addresser_indentTwo" as
                        // its second argument.
                        fragment = new indentDetails(orderId, "addresser_indentTwo");
                        radioButton1.setAlpha((float) 0.7);
                        radioButton2.setAlpha((float) 1);
                        radioButton_Ask.setAlpha((float) 0.7);
                        break;
                    case R.id.radioButton_Ask:
                        fragment = new indentAsk_fragment(orderNo, orderId);
                        radioButton1.setAlpha((float) 0.7);
                        radioButton2.setAlpha((float) 0.7);
                        radioButton_Ask.setAlpha((float) 1);
                        break;
                }
                change(fragment);
            }
        });
    }

}
