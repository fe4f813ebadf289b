/*
 * Shows one order as two tabs, a details fragment and a question-and-answer fragment, swapped into
 * one frame by a radio group, and puts a count of questions for the order on a badge. Intent
 * extras read in initViewBase are passed to each fragment and request built in initView. With an
 * empty order number, a detail request runs first and its reply supplies the number for the count
 * request; otherwise the count request runs at once. Both replies reach one listener that tells
 * them apart by the what code, 0 for details and 2 for the count.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_indent;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.wangjie.MyApplication;
import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.BaseWjActivity;
import com.example.administrator.wangjie.common.SharedPreferencesUtil;
import com.example.administrator.wangjie.common.util.GsonControl;
import com.example.administrator.wangjie.common.widget.MyToast;
import com.example.administrator.wangjie.nohttp.CallServer;
import com.example.administrator.wangjie.nohttp.HttpListener;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.bean.askNum_bean;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_indent.bean.courierindent_details_bean;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_indent.fragment.indentAnswer_fragment;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_indent.fragment.indentDetails_fragment;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.CacheMode;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class indentDetailsActivity extends BaseWjActivity {

    private static final String TAG = "6161";
    private MyApplication app;
    private String frms_ip_addr;
    @BindView(R.id.fl_main)
    FrameLayout fl_main;
    @BindView(R.id.radioButton2)
    RadioButton radioButton2;
    @BindView(R.id.radioButton_Ask)
    RadioButton radioButton_Ask;
    @BindView(R.id.wjy_bar_title)
    TextView title;
    @BindView(R.id.askNumber_text)
    TextView askNumber_text;
    private String in_type;
    private String orderId;
    private String intent_type;
    private String orderAsk;
    /**
     * Starts as the "orderNo" extra and is overwritten by the detail reply when that extra was an
     * empty string.
     */
    private String orderNo;
    /**
     * Passed only to the details fragment, each time one is created.
     */
    private String distance;

    private Request<String> request;
    private Date dover = new Date();
    private ArrayList<String> picList = new ArrayList<>();
    private int flag = 0;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_indent_details;
    }

    @Override
    protected void initViewBase(Bundle savedInstanceState) {
        app = (MyApplication) getApplication();

        // All extras are read before initView. Any missing extra stays null and is handed to the
        // fragments as null.
        Intent intent = getIntent();
        in_type = intent.getStringExtra("in_type");
        orderId = intent.getStringExtra("orderId");
        intent_type = intent.getStringExtra("intent_type");
        orderAsk = intent.getStringExtra("orderAsk");

        orderNo = intent.getStringExtra("orderNo");
        distance = intent.getStringExtra("distance");
        initView();
    }

    private void initView() {
        //设置标题
        title.setText("订单详情");

        RadioGroup rg_main = (RadioGroup) findViewById(R.id.rg_main);
        //判断orderAsk是否是132
        if ("132".equals(orderAsk)) {
            // When orderAsk is "132", the answer tab opens first. setChecked runs before the
            // listener is attached, so it does not swap in a second fragment.
            change(new indentAnswer_fragment(orderNo, orderId));
            radioButton2.setAlpha((float) 0.8);
            radioButton_Ask.setAlpha(1);
            radioButton_Ask.setChecked(true);
        } else {
            //进行默认第一个fragment，即根据orderId进行订单详细信息请求
            change(new indentDetails_fragment(orderId, in_type, intent_type, distance));
            radioButton2.setAlpha(1);
            radioButton_Ask.setAlpha((float) 0.8);
        }

        //进行transform点击
        rg_main.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                // Each selection builds a fresh fragment, sets the chosen button to alpha 1 and
                // the other to 0.8, then hands the fragment to change.
                Fragment f = null;


                switch (checkedId) {
                    case R.id.radioButton2:
                        f = new indentDetails_fragment(orderId, in_type, intent_type, distance);
                        //设置控件透明度
                        radioButton2.setAlpha(1);
                        radioButton_Ask.setAlpha((float) 0.8);
                        break;

                    case R.id.radioButton_Ask:
                        f = new indentAnswer_fragment(orderNo, orderId);
                        //设置控件透明度
                        radioButton2.setAlpha((float) 0.8);
                        radioButton_Ask.setAlpha(1);

                        break;
                }
                change(f);
            }
        });

        //进行oderNo的判断
        if ("".equals(orderNo)) {
            // Only an empty string triggers the detail request first; a null orderNo goes straight
            // to the count request with that null.
            init_data();
        } else {
            init_data_askNum();
        }


    }

    //更改fragment页面加载
    private void change(Fragment f) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // Replaces the frame's content with f, marks it shown and commits at once, so earlier tab
        // state is not kept.
        ft.replace(R.id.fl_main, f).show(f).commit();
    }

    /**
     * Butter Knife binds this to the title-bar back button; it only closes the screen and opens no
     * other activity.
     */
    @OnClick(R.id.back)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }

    }
    //获取详情数据
    private void init_data() {
        // The detail request is tagged what 0, and its reply handler chains into init_data_askNum
        // once it has the order number.
        request = NoHttp.createStringRequest("https://api.courier.example/br/order/courier/getDetail", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        request.add("orderId", orderId);
        if (request != null) {
            CallServer.getRequestInstance().add(this, 0, request, httpListener, true, false);
        }
    }

    //询问数据（需要考虑到当详情数据获取后才加载询问数据）
    private void init_data_askNum() {
        request = NoHttp.createStringRequest("https://api.courier.example/br/order/faq/getNumberWithCourier", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        //获取头部参数
        request.addHeader("Authorization", "" + SharedPreferencesUtil.get(indentDetailsActivity.this, "token", ""));

        request.addHeader("wjyId", "" + SharedPreferencesUtil.get(indentDetailsActivity.this, "loginId", ""));
        request.addHeader("osType", "2");
        request.add("orderNo", orderNo);
        if (request != null) {
            // Tagged what 2, which routes the reply to the count branch of httpListener.
            CallServer.getRequestInstance().add(this, 2, request, httpListener, true, false);
        }
    }
    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) throws JSONException {
            Log.i(TAG, "onSucceed: " + response);
            // Only HTTP 200 replies are handled; other codes and HEAD requests are dropped
            // silently.
            if (response.getHeaders().getResponseCode() == 200) {
                if (RequestMethod.HEAD == response.request().getRequestMethod()) {//不接受响应命令

                } else {
                    JSONObject jsonObject = null;
                    try {
                        // A body that is not valid JSON leaves jsonObject null, so neither branch
                        // below acts on it.
                        jsonObject = new JSONObject(response.get());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    switch (what) {
                        case 0:
                            try {
                                // A code of "0" means the result is parsed into the bean; any
                                // other code shows the server's message as a toast.
                                if (jsonObject != null && jsonObject.getString("code").equals("0")) {
                                    //进行Gson解析
                                    courierindent_details_bean courierIndent = GsonControl.getPerson(jsonObject.getString("result"),
                                            courierindent_details_bean.class);
                                    if (courierIndent != null) {
                                        //获取订单编号后进行问答数量的请求
                                        orderNo = courierIndent.getOrderNo();
                                        Log.i(TAG, "onSucceed: 进入订单详情问答数量");
                                        init_data_askNum();
                                    }
                                } else if (jsonObject != null) {
                                    MyToast.show(jsonObject.getString("message"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                        case 2:
                            try {
                                if (jsonObject != null && jsonObject.getString("code").equals("0")) {
                                    //进行Gson解析
                                    askNum_bean infoBean = GsonControl.getPerson(jsonObject.getString("result"),
                                            askNum_bean.class);

                                    //设置订单控件里面的询问数量
                                    if (infoBean != null && !"".equals(infoBean.getFaqNumber()) && !"0".equals(infoBean.getFaqNumber())) {
                                        askNumber_text.setText(infoBean.getFaqNumber());
                                        askNumber_text.setVisibility(View.VISIBLE);
                                        Log.i(TAG, "onSucceed: 进入问答数量" + infoBean.getFaqNumber());
                                    }
                                } else if (jsonObject != null) {
                                    MyToast.show(jsonObject.getString("message"));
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
            // Failures are only logged; no retry runs and the user sees no message.
            Log.e(TAG, "onFailed: " + exception);
        }
    };


}
