/*
 * Shows a payment confirmation dialog built on the same SMS-code layout. The constructor stores
 * the bean and the display. builder inflates and sizes the dialog and copies token, money_order
 * and no_order from the bean; show, dismiss and setCancelable need builder to have run. Tapping
 * the code button here only starts the 60-second countdown. Tapping ok posts the token, the amount
 * and the typed code with what value 1. httpListener shows the server message when the code is not
 * "0"; on success it shows a toast, dismisses the dialog and starts melingqianActivity.
 */
package com.example.administrator.wangjie.pay.dialog;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.SharedPreferencesUtil;
import com.example.administrator.wangjie.common.other.MyCountDownTimer;
import com.example.administrator.wangjie.common.util.DataUtil;
import com.example.administrator.wangjie.common.widget.MyToast;
import com.example.administrator.wangjie.md5Over.MD5signeasy;
import com.example.administrator.wangjie.me.activity.activity.melingqianActivity;
import com.example.administrator.wangjie.me.activity.common.service.dialog.MyDialog;
import com.example.administrator.wangjie.nohttp.CallServer;
import com.example.administrator.wangjie.nohttp.HttpListener;
import com.example.administrator.wangjie.pay.bean.pay_if_bean;
import com.tuo.customview.VerificationCodeView;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.CacheMode;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings({"UnusedDeclaration", "ConstantConditions"})
public class pay_lianlian_dialog {


    private static final String TAG = "6161";
    // Bound by ButterKnife.bind in builder; the countdown changes its text and whether it can be
    // clicked.
    @BindView(R.id.bt_yzm)
    Button bt_yzm;

    // Replaced with a new timer on each tap of the code button.
    private TimeCount1 time1;
    private VerificationCodeView icv_1;
    private Button BU_yzm;
    private Display display;
    private RelativeLayout RelativeLayout;
    private MyDialog dialog;
    private TextView ok;
    private ImageView end, bank;
    private TextView phone;

    private boolean showEditText = false;
    private String token;
    private String mobile;
    private String bankName;
    private String openingBank;

    // Copied from the bean in builder and placed in the map that is signed, not added with
    // request.add.
    private String no_order;
    private Context context;
    // builder reads token, money_order and no_order from this bean.
    private pay_if_bean addyihangka_yzm;
    private String money_order;

    // The code button only runs the countdown and sends no request; ok sends the verification.
    @OnClick({R.id.bt_yzm, R.id.ok})
    public void onClick(View view) {
        switch (view.getId()) {
            //    验证
            case R.id.bt_yzm:
                bt_yzm.setText("60s后重发");
                time1 = new TimeCount1(60000, 1000);//构造CountDownTimer对象
                time1.start();
                break;
            case R.id.ok:
                initData_end();
                break;
        }
    }

    //    获取验证码
    private void initData_yzm() {
        request = NoHttp.createStringRequest("https://test.paysite.example/sunday/mobile/llpay/prepay", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        NoHttp.newRequestQueue();

        Map<String, String> map = new HashMap<String, String>();

        if (request != null) {
            request.addHeader("accountId", "" + SharedPreferencesUtil.get(context, "ACCOUNTID", ""));

            request.add("mobile", mobile);
            request.add("bankName", bankName);
            request.add("openingBank", openingBank);
            map.put("nonce", random());//随机数
            map.put("sign", MD5signeasy.Sort(map));
            DataUtil.requestDateContrl(map, request);
            // what 0 routes any reply to case 0 of httpListener.
            CallServer.getRequestInstance().add(context, 0, request, httpListener, true, false);
        }
    }

    // 随机数
    public String random() {
        // Returns a value from 0 to 999999 as a decimal string with no padding, so 7 becomes "7".
        return String.valueOf(new SecureRandom().nextInt(1000000)).toString();

    }


    // Each request method replaces this field with a new request.
    private Request<String> request;

    private void initData_end() {
        request = NoHttp.createStringRequest("https://test.paysite.example/sunday/mobile/llpay/verificationPrepay", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        NoHttp.newRequestQueue();

        Map<String, String> map = new HashMap<String, String>();

        if (request != null) {
            request.addHeader("accountId", "" + SharedPreferencesUtil.get(context, "ACCOUNTID", ""));
            request.add("token", token);
            // no_order joins nonce in map, so MD5signeasy.Sort receives both before the sign is
            // added.
            map.put("no_order", no_order);
            request.add("money_order", money_order);
            // Sends whatever the code view holds at tap time; its length is not checked here.
            request.add("verificationCode", icv_1.getInputContent());


            map.put("nonce", random());//随机数
            map.put("sign", MD5signeasy.Sort(map));
            DataUtil.requestDateContrl(map, request);
            // what 1 routes the reply to case 1 of httpListener.
            CallServer.getRequestInstance().add(context, 1, request, httpListener, true, false);
        }
    }

    //    http回调
    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) throws JSONException {
            Log.i(TAG, "onSucceed: " + response);
            if (response.getHeaders().getResponseCode() == 200) {// 请求成功。
                if (RequestMethod.HEAD == response.request().getRequestMethod())// 请从服务器获取完整数据。
                    return;
                JSONObject object = null;
                try {
                    // A body that is not JSON leaves object null, and the next check returns
                    // without any message.
                    object = new JSONObject(response.get());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (object == null)
                    return;
                switch (what) {
                    case 0://获取验证码
                        try {
                            // A missing "code" or "message" throws JSONException, which is only
                            // printed, so no toast appears.
                            if (object == null || !object.getString("code").equals("0")) {
                                MyToast.show(object.getString("message"));
                                return;
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        break;
                    case 1: //验证行不行
                        try {
                            if (object == null || !object.getString("code").equals("0")) {
                                MyToast.show(object.getString("message"));
                                return;
                            }
                            // On success it shows the toast, dismisses the dialog, then starts
                            // melingqianActivity with the dialog's context.
                            MyToast.show("支付成功");

                            dialog.dismiss();
                            Intent intent = new Intent(context, melingqianActivity.class);
                            context.startActivity(intent);

                            break;
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        break;

                }
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Failures are only logged; the dialog stays open and the user sees no message.
            Log.e(TAG, "onFailed: " + exception);
        }
    };

    // Reads the default display for later sizing; the dialog itself is only created in builder.
    public pay_lianlian_dialog(Context context, pay_if_bean addyihangka_yzm) {
        this.context = context;
        this.addyihangka_yzm = addyihangka_yzm;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    @SuppressWarnings("deprecation")
    public pay_lianlian_dialog builder(String width) {
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(
                R.layout.pay_dialog_layout, null);
        // Has to run before any tap, because it wires bt_yzm and onClick to this inflated view.
        ButterKnife.bind(this, view);

        bank = (ImageView) view.findViewById(R.id.fanhui);
        end = (ImageView) view.findViewById(R.id.guanbi);
        phone = (TextView) view.findViewById(R.id.phone);
        BU_yzm = (Button) view.findViewById(R.id.bt_yzm);
        icv_1 = (VerificationCodeView) view.findViewById(R.id.icv_1);
        ok = (TextView) view.findViewById(R.id.ok);
        RelativeLayout = (RelativeLayout) view.findViewById(R.id.RelativeLayout);

        // 定义Dialog布局和参数
        dialog = new MyDialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);
//            取出数据
        token = addyihangka_yzm.getToken();//token

        money_order = addyihangka_yzm.getMoney_order();
        no_order = addyihangka_yzm.getNo_order();

        // 调整dialog背景大小
        //判断是否传了宽度比例
        if (width != null && !"".equals(width)) {
            RelativeLayout.setLayoutParams(new FrameLayout.LayoutParams(
                    (int) (display.getWidth() * Double.parseDouble(width)), FrameLayout.LayoutParams.WRAP_CONTENT));
        } else {
            RelativeLayout.setLayoutParams(new FrameLayout.LayoutParams(
                    (int) (display.getWidth() * 0.85), FrameLayout.LayoutParams.WRAP_CONTENT));
        }


        return this;
    }

    /**
     * 设置内容
     */
    public pay_lianlian_dialog setEditText(String msg) {
        // Only sets showEditText and returns this for chaining; msg changes nothing.
        showEditText = true;
        if ("".equals(msg)) {
        }
        return this;
    }

    public pay_lianlian_dialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public void show() {
        dialog.show();
    }


    //    倒计时
    class TimeCount1 extends MyCountDownTimer {
        public TimeCount1(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {//计时完毕时触发
            bt_yzm.setText("重新发送");
            bt_yzm.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            bt_yzm.setClickable(false);
            // Integer division truncates, so 59400 ms left shows as 59.
            bt_yzm.setText(millisUntilFinished / 1000 + "s后重发");
        }
    }


}
