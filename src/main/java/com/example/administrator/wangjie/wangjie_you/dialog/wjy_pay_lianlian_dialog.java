/*
 * Shows a payment dialog where the user enters a verification code to confirm a prepaid order. The
 * constructor only stores the context, the pay_if_bean and the display. builder inflates the
 * layout, binds views and click handlers, copies token, money_order and no_order from the bean and
 * sizes the dialog. Pressing ok sends those values with the entered code to verificationPrepay
 * under request id 1, and a "0" code in the reply closes the dialog and opens melingqianActivity.
 * Pressing bt_yzm starts a 60-second countdown on that button through TimeCount1.
 */
package com.example.administrator.wangjie.wangjie_you.dialog;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

public class wjy_pay_lianlian_dialog {
    private static final String TAG = "6161";

    private com.example.administrator.wangjie.me.activity.common.service.dialog.MyDialog dialog;
    private boolean showEditText = false;
    private Context context;
    private Request<String> request;
    private Display display;
    /**
     * Supplies token, money_order and no_order, which builder copies into fields for initData_end.
     */
    private pay_if_bean addyihangka_yzm;
    private ImageView bank, end;
    private TextView phone, ok;
    private Button BU_yzm;
    private RelativeLayout RelativeLayout;
    private String openingBank, bankName;
    private String mobile, token, money_order, no_order;
    private VerificationCodeView icv_1;
    /**
     * Bound by ButterKnife in builder; it is the same view that BU_yzm is looked up from.
     */
    @BindView(R.id.bt_yzm)
    Button bt_yzm;
    /**
     * A new timer is created on each bt_yzm click; onTick makes the button unclickable, so no
     * further click arrives while one runs.
     */
    private TimeCount1 time1;


    /**
     * Nothing is inflated here, so every view field and the dialog stay null until builder runs.
     */
    public wjy_pay_lianlian_dialog(Context context, pay_if_bean addyihangka_yzm) {
        this.context = context;
        this.addyihangka_yzm = addyihangka_yzm;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    @OnClick({R.id.bt_yzm, R.id.ok})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_yzm:
                // The label is set immediately; TimeCount1 then updates it every 1000 ms over
                // 60000 ms.
                bt_yzm.setText("60s后重发");
                time1=new TimeCount1(60000, 1000);//时间单位为毫秒
                time1.start();
                break;
            case R.id.ok:
                // Sends the code typed into icv_1; builder must have run so that token,
                // money_order, no_order and icv_1 are set.
                initData_end();
                break;
            default:
                break;
        }
    }
    /**
     * The prepay request uses id 0 and carries mobile, bankName and openingBank; its accountId
     * comes from the ACCOUNTID key, unlike initData_end, which reads WJYID.
     */
    private void initData_yzm() {
        request = NoHttp.createStringRequest("https://staging.appserver.example/sunday/mobile/llpay/prepay", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        NoHttp.newRequestQueue();
        Map<String, String> map = new HashMap<>();
        if (request != null) {
            request.addHeader("accountId", "" + SharedPreferencesUtil.get(context, "ACCOUNTID", ""));
            request.add("mobile", mobile);
            request.add("bankName", bankName);
            request.add("openingBank", openingBank);
            map.put("nonce", random());
            // sign is computed from the map after nonce is put, and nonce is the only entry in the
            // map at that point.
            map.put("sign", MD5signeasy.Sort(map));
            DataUtil.requestDateContrl(map, request);
            CallServer.getRequestInstance().add(context, 0, request, httpListener, true, false);
        }

    }
    /**
     * Nonce as a decimal string of 0 to 999999 with no padding, e.g. 7 gives "7".
     */
    public String random() {
        Random rand = new Random();
        int rannum = rand.nextInt(1000000);  // [0,1000000)区间的一个随机数

        return String.valueOf(rannum).toString();
    }
    private void initData_end() {
        request = NoHttp.createStringRequest("https://api.appserver.example/sunday/mobile/llpay/verificationPrepay", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        NoHttp.newRequestQueue();
        Map<String, String> map = new HashMap<>();
        if (request != null) {
            request.addHeader("accountId", "" + SharedPreferencesUtil.get(context, "WJYID", ""));
            request.add("token", token);
            // no_order goes into the signed map together with nonce, while token, money_order and
            // verificationCode go directly onto the request.
            map.put("no_order", no_order);
            request.add("money_order", money_order);
            request.add("verificationCode", icv_1.getInputContent());
            map.put("nonce", random());
            map.put("sign", MD5signeasy.Sort(map));
            DataUtil.requestDateContrl(map, request);
            // Request id 1 routes the reply to case 1 of httpListener.
            CallServer.getRequestInstance().add(context, 1, request, httpListener, true, false);
        }

    }
    public wjy_pay_lianlian_dialog builder(String wid) {
        View view = LayoutInflater.from(context).inflate(
                R.layout.pay_dialog_layout, null);
        // Binds bt_yzm and the @OnClick handler for bt_yzm and ok; the other views are then looked
        // up by hand from the same layout.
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
        // These three values are what initData_end sends; they are read from the bean once for
        // each builder call.
        token = addyihangka_yzm.getToken();
        money_order = addyihangka_yzm.getMoney_order();
        no_order = addyihangka_yzm.getNo_order();




        // 调整dialog背景大小
        if (wid != null && !"".equals(wid)) {
            // A wid of "0.8" on a 1080-pixel screen gives 864 pixels; a non-numeric wid makes
            // parseDouble throw, and an empty or null wid falls back to 85 percent.
            RelativeLayout.setLayoutParams(new FrameLayout.LayoutParams((int) (display.getWidth() * Double.parseDouble(wid)), ViewGroup.LayoutParams.WRAP_CONTENT)); // 设置宽度
        } else {
            RelativeLayout.setLayoutParams(new FrameLayout.LayoutParams((int) (display.getWidth() * 0.85), ViewGroup.LayoutParams.WRAP_CONTENT)); // 设置宽度
        }

        return this;
    }

    public wjy_pay_lianlian_dialog setEditText(String p) {
        showEditText = true;

        if ("".equals(p)) {

        }

        return this;
    }

    /**
     * dialog is created in builder, so this method, dismiss and show all require builder first.
     */
    public wjy_pay_lianlian_dialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public void show() {
        dialog.show();
    }

    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) throws JSONException {

            Log.i(TAG, "onSucceed: " + response);
            // Only HTTP 200 replies that are not HEAD are handled; a body that fails to parse
            // leaves js null, and then neither case does anything.
            if ((response.getHeaders().getResponseCode()) == 200) {
                if (RequestMethod.HEAD == response.request().getRequestMethod()) {
                    return;
                }
                JSONObject js = null;
                try {
                    js = new JSONObject(response.get());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                switch (what) {
                    case 0: {
                        try {
                            // A "0" code from prepay triggers no action; any other code shows the
                            // server message.
                            if (js != null && js.getString("code").equals("0")) {

                            } else if (js != null) {
                                MyToast.show(js.getString("message"));
                                return;
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                    case 1: {
                        try {
                            if (js != null && js.getString("code").equals("0")) {
                                // On success it shows a toast, closes the dialog and opens
                                // melingqianActivity from this dialog's context.
                                MyToast.show("支付成功");
                                dialog.dismiss();
                                Intent intent;
                                intent = new Intent(context, melingqianActivity.class);
                                context.startActivity(intent);


                            } else if (js != null) {
                                MyToast.show(js.getString("message"));
                                return;
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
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
    /**
     * Drives the bt_yzm countdown label, keeping the button unclickable on every tick and making
     * it clickable again on finish.
     */
    class TimeCount1 extends MyCountDownTimer {

        public TimeCount1(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            bt_yzm.setClickable(false);
            // Integer division drops the fraction, e.g. 59400 ms remaining shows "59s后重发".
            bt_yzm.setText((millisUntilFinished / 1000) + "s后重发");
        }

        @Override
        public void onFinish() {
            // The button shows the resend label and accepts clicks again.
            bt_yzm.setText("重新发送");
            bt_yzm.setClickable(true);
        }
    }
}
