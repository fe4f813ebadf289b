/*
 * Shows one delivery order as three tabs in a single frame, swapping in a plan, a details or a
 * question-and-answer fragment as the radio group changes, and fetches a count of questions for
 * the order to show on a badge. Intent extras read in initViewBase feed every fragment and request
 * built in initView, so they must be read first. When the order number arrives empty, a detail
 * request runs first and its reply supplies the number for the count request; otherwise the count
 * request runs at once. Both requests share one listener that tells their replies apart by the
 * what code, 0 for details and 2 for the count. The plan fragment reports a transfer code and
 * image through a callback, and the title bar's code button shows them in a dialog.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_indent;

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

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.BaseWjActivity;
import com.example.administrator.wangjie.common.SharedPreferencesUtil;
import com.example.administrator.wangjie.common.util.GsonControl;
import com.example.administrator.wangjie.common.widget.MyToast;
import com.example.administrator.wangjie.nohttp.CallServer;
import com.example.administrator.wangjie.nohttp.HttpListener;
import com.example.administrator.wangjie.wjy_two.common.CopyButtonLibrary;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.bean.askNum_bean;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.dialog.code_dialog;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_indent.bean.courierindent_details_bean;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_indent.bean.eventbus_bean.dialogHelper_eventbus;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_indent.fragment.courierIndent_plan;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_indent.fragment.courierInent_details;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_indent.fragment.indentAnswer_fragment;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_indentTwo.courier_TabTwoActivity;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.CacheMode;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 配送订单页面
 */

public class courier_indenttwoActivity extends BaseWjActivity {

    /**
     * These view fields are filled by the generated binding class and set back to null when it
     * unbinds.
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
    @BindView(R.id.wjy_bar_changeCodeImage)
    ImageView changeCode;
    @BindView(R.id.askNumber_text)
    TextView askNumber_text;
    private String in_type;
    private String orderId;
    /**
     * Starts as the "orderNo" extra; if that is an empty string, the detail reply overwrites it
     * before the count request sends it.
     */
    private String orderNo;
    private String type_indent;
    private static final String TAG = "6161";
    /**
     * Transfer code text and image stay null until the plan fragment's callback sets them; the
     * code dialog reads whatever they hold at click time.
     */
    private String changeCodestr;
    private String changeCodeImage;
    /**
     * Decides where the hardware back key goes; the title-bar back button checks type_indent
     * instead.
     */
    private String intent_type_if;
    private String orderAsk;

    /**
     * Holds the most recently built request; each init method overwrites it.
     */
    private Request<String> request;
    private PriorityListener listener;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_courier_two;
    }

    @Override
    protected void initViewBase(Bundle savedInstanceState) {
        // An absent extra leaves its field null, and that null is passed on to the fragments and
        // requests.
        Intent intent = getIntent();
        in_type = intent.getStringExtra("in_type");
        orderId = intent.getStringExtra("orderId");
        orderNo = intent.getStringExtra("orderNo");
        title.setText("订单详情");
        type_indent = intent.getStringExtra("type_indent");
        intent_type_if = intent.getStringExtra("intent_type_if");
        orderAsk = intent.getStringExtra("orderAsk");
        initView();
    }

    //监听点击按钮事件
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // When intent_type_if is "details", back opens courier_TabTwoActivity with type_indent "1"
        // before closing; any other value, null included, only closes this screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if ("details".equals(intent_type_if)) {
                Intent intent = new Intent(this, courier_TabTwoActivity.class);
                //进行页面传值类型给配送订单详情
                intent.putExtra("type_indent", "1");
                startActivity(intent);
                finish();
            } else {
                finish();
            }
            // For the back key the method returns false without calling super, so the base class's
            // back handling never runs after the screen has finished itself.
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    //更改fragment页面加载
    private void change(Fragment f) {
        // Each call replaces whatever sits in fl_main and commits at once. Every call receives a
        // new fragment instance, so a tab's state is rebuilt each time it is chosen.
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.replace(R.id.fl_main, f).commit();
    }

    private void initView() {

        fanhui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the same routing as the back key but keys on type_indent: "details" opens
                // courier_TabTwoActivity with type_indent "1", and anything else just finishes.
                if ("details".equals(type_indent)) {
                    Intent intent = new Intent(courier_indenttwoActivity.this, courier_TabTwoActivity.class);
                    //进行页面传值类型给配送订单详情
                    intent.putExtra("type_indent", "1");
                    startActivity(intent);
                    finish();
                } else {
                    finish();
                }

            }
        });

        changeCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog gets the code and image captured from the plan fragment's callback;
                // if that callback has not run yet, both are null.
                code_dialog code_dialog = new code_dialog(courier_indenttwoActivity.this, "转单码", changeCodeImage, changeCodestr);
                code_dialog = code_dialog.builder("0.85");
                code_dialog.setCancelable(true);
                code_dialog.show();
                code_dialog.setListItemClickListener(new code_dialog.ListItemClickListener() {
                    @Override
                    public void onOnDismissClick(String position) {
                        Log.i(TAG, "onOnDismissClick: 进行传值");
                        // On dismiss, a "refresh" event is posted to the default EventBus so
                        // subscribers elsewhere can reload.
                        EventBus.getDefault().post(new dialogHelper_eventbus("refresh"));
                    }
                });
            }
        });

        title.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // A new CopyButtonLibrary is built over the title view on every long press, and
                // returning true consumes the event.
                CopyButtonLibrary mCopyButtonLibrary = new CopyButtonLibrary(getApplicationContext(), title);
                mCopyButtonLibrary.init();
                return true;
            }
        });


        RadioGroup rg_main = (RadioGroup) findViewById(R.id.rg_main);
        //判断orderAsk是否是132
        if ("132".equals(orderAsk)) {
            // When orderAsk is "132", the answer tab opens first and its radio button is checked.
            // This happens before the change listener below is attached, so checking it does not
            // replace the fragment a second time.
            change(new indentAnswer_fragment(orderNo, orderId));
            radioButton1.setAlpha((float) 0.8);
            radioButton2.setAlpha((float) 0.8);
            radioButton_Ask.setAlpha(1);
            radioButton_Ask.setChecked(true);
        } else {
            // Otherwise the plan tab opens, and its callback stores the transfer code and image
            // for the code dialog.
            change(new courierIndent_plan(orderId, new courierIndent_plan.PriorityListener() {

                @Override
                public void refreshPriorityUI(String hs, String image, String code) {
                    Log.i(TAG, "refreshPriorityUI: 这个是显隐的" + hs);
                    changeCodestr = code;
                    changeCodeImage = image;
                }

            }, type_indent));
            // The shown tab's button is at full opacity and the others at 0.8; every branch below
            // keeps that rule.
            radioButton1.setAlpha(1);
            radioButton2.setAlpha((float) 0.8);
            radioButton_Ask.setAlpha((float) 0.8);
        }
        //进行transform点击
        rg_main.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                // Each checked button gets a fresh fragment and its own alpha update, then change
                // swaps the fragment into fl_main.
                Fragment f = null;
                switch (checkedId) {
                    case R.id.radioButton1:
                        f = new courierIndent_plan(orderId, new courierIndent_plan.PriorityListener() {
                            @Override
                            public void refreshPriorityUI(String hs, String image, String code) {
                                Log.i(TAG, "阿萨德发生的发生的refreshPriorityUI: 这个是显隐的" + hs);
                                changeCodestr = code;
                                changeCodeImage = image;
                            }
                        }, type_indent);
                        //设置控件透明度
                        radioButton1.setAlpha(1);
                        radioButton2.setAlpha((float) 0.8);
                        radioButton_Ask.setAlpha((float) 0.8);
                        break;
                    case R.id.radioButton2:
                        f = new courierInent_details(orderId, type_indent);
                        //设置控件透明度
                        radioButton1.setAlpha((float) 0.8);
                        radioButton2.setAlpha(1);
                        radioButton_Ask.setAlpha((float) 0.8);
                        break;
                    case R.id.radioButton_Ask:
                        f = new indentAnswer_fragment(orderNo, orderId);
                        //设置控件透明度
                        radioButton1.setAlpha((float) 0.8);
                        radioButton2.setAlpha((float) 0.8);
                        radioButton_Ask.setAlpha(1);
                        break;
                }
                change(f);
            }
        });

        //考虑到转单的情况下，需要获得详细信息的数据并进行对应的请求
        if ("".equals(orderNo)) {
            init_data();
        } else {
            init_data_askNum();
        }
    }

    /**
     * Public toggle for the code button: true makes it visible, and false hides it with GONE so it
     * also takes no layout space.
     */
    public void setChangeCodeShow(boolean isShow) {
        changeCode.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    //获取详情数据
    private void init_data() {
        // The detail request is tagged what 0 in CallServer, and its reply handler chains into
        // init_data_askNum.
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
        request.addHeader("Authorization", "" + SharedPreferencesUtil.get(courier_indenttwoActivity.this, "token", ""));

        request.addHeader("wjyId", "" + SharedPreferencesUtil.get(courier_indenttwoActivity.this, "loginId", ""));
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
            // Only HTTP 200 replies are handled; other codes and HEAD requests are dropped without
            // any message.
            if (response.getHeaders().getResponseCode() == 200) {
                if (RequestMethod.HEAD == response.request().getRequestMethod()) {//不接受响应命令

                } else {
                    JSONObject jsonObject = null;
                    try {
                        // A body that is not valid JSON leaves jsonObject null, so both branches
                        // below do nothing for it.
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
            // Failures are only logged, with no retry and no message to the user.
            Log.e(TAG, "onFailed: " + exception);
        }
    };


    /**
     * Callback type that carries a priority string for refreshing the plan view.
     */
    public interface PriorityListener {
        //刷新配送订单详情UI
        void ToPlanrefreshPriorityUI(String priority);
    }

}
