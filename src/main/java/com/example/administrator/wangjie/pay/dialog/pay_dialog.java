/*
 * Shows a dialog that binds a bank card by SMS code. The constructor stores the card bean and the
 * display. builder inflates the layout, binds the views, copies the bean's fields and sizes the
 * dialog. show, dismiss and setCancelable then act on that dialog. Tapping the code button starts
 * a 60-second countdown and posts the card details; tapping ok posts the same details plus the
 * token and the typed code. Both posts share the request field and httpListener, which tells them
 * apart by the what value 0 or 1. A successful verification dismisses the dialog and calls
 * ActivityControl.closeAll.
 */
package com.example.administrator.wangjie.pay.dialog;

import android.content.Context;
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
import com.example.administrator.wangjie.common.util.ActivityControl;
import com.example.administrator.wangjie.common.util.DataUtil;
import com.example.administrator.wangjie.common.widget.MyToast;
import com.example.administrator.wangjie.md5Over.MD5signeasy;
import com.example.administrator.wangjie.me.activity.common.service.dialog.MyDialog;
import com.example.administrator.wangjie.nohttp.CallServer;
import com.example.administrator.wangjie.nohttp.HttpListener;
import com.example.administrator.wangjie.pay.bean.addyihangka_yzm;
import com.example.administrator.wangjie.pay.common.IPutils;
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
public class pay_dialog {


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
    private String cardNO;
    private String cvv2;//信用卡背面的最后三位
    private String vali_date;
    private String name;
    private String mobile;
    private String bankName;
    private String openingBank;
    // Written from the thread that init_ip starts; it stays null until that thread has set it, and
    // initData_yzm sends whatever it holds at tap time.
    private String frms_ip_addr;

    // Must be non-null before either request, since both call type.equals; when it equals "3",
    // cvv2 and vali_date are added as well.
    private String type;
    private Context context;
    private addyihangka_yzm addyihangka_yzm;
    // Set in builder and used only after a successful verification.
    private ActivityControl instance;

    // ButterKnife routes both taps here once builder has bound the view: the code button starts
    // the countdown and requests a code, and ok sends the verification.
    @OnClick({R.id.bt_yzm, R.id.ok})
    public void onClick(View view) {
        switch (view.getId()) {
            //    验证
            case R.id.bt_yzm:
                bt_yzm.setText("60s后重发");
                time1 = new TimeCount1(60000, 1000);//构造CountDownTimer对象
                time1.start();
                initData_yzm();
                break;
            case R.id.ok:
                initData_end();
                break;
        }
    }

    //    获取验证码
    private void initData_yzm() {
        request = NoHttp.createStringRequest("https://test.paysite.example/sunday/mobile/account/save", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        NoHttp.newRequestQueue();

        Map<String, String> map = new HashMap<String, String>();

        // The card fields go straight onto the request, while map holds only nonce when
        // MD5signeasy.Sort builds the sign from it.
        if (request != null) {
            request.addHeader("accountId", "" + SharedPreferencesUtil.get(context, "ACCOUNTID", ""));
            request.add("realName", name);
            request.add("mobile", mobile);
            request.add("cardNo", cardNO);
            request.add("bankName", bankName);
            request.add("openingBank", openingBank);
            request.add("frms_ip_addr", frms_ip_addr);
            request.add("type", type);
            if (type.equals("3")) {
                request.add("cvv2", cvv2);
                request.add("vali_date", vali_date);
            }
            // random() returns 0 to 999999 with no padding, so 4821 is sent as "4821".
            map.put("nonce", random());//随机数
            map.put("sign", MD5signeasy.Sort(map));
            DataUtil.requestDateContrl(map, request);
            // what 0 sends the reply to case 0 of httpListener.
            CallServer.getRequestInstance().add(context, 0, request, httpListener, true, false);
        }
    }


    // 随机数
    public String random() {
        return String.valueOf(new SecureRandom().nextInt(1000000)).toString();

    }

    // Shared by initData_yzm and initData_end; each call replaces it with a new request.
    private Request<String> request;

    private void initData_end() {
        request = NoHttp.createStringRequest("https://test.paysite.example/sunday/mobile/account/verification", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        NoHttp.newRequestQueue();

        Map<String, String> map = new HashMap<String, String>();

        if (request != null) {
            request.addHeader("accountId", "" + SharedPreferencesUtil.get(context, "ACCOUNTID", ""));
            request.add("token", token);
            // Sends whatever the code view holds at tap time; its length is not checked here.
            request.add("code", icv_1.getInputContent());
            request.add("realName", name);
            request.add("mobile", mobile);
            request.add("cardNo", cardNO);
            request.add("bankName", bankName);
            request.add("openingBank", openingBank);
            request.add("type", type);
            if (type.equals("3")) {
                request.add("cvv2", cvv2);
                request.add("vali_date", vali_date);
            }
            map.put("nonce", random());//随机数
            map.put("sign", MD5signeasy.Sort(map));
            DataUtil.requestDateContrl(map, request);
            // what 1 sends the reply to case 1 of httpListener.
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
                            // getString throws JSONException when "code" or "message" is missing;
                            // the catch only prints the trace, so the user sees nothing.
                            if (object == null || !object.getString("code").equals("0")) {
                                MyToast.show(object.getString("message"));
                                return;
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // A successful code request needs no further step, because the countdown
                        // is already running.
                        break;
                    case 1: //验证行不行
                        try {
                            if (object == null || !object.getString("code").equals("0")) {
                                MyToast.show(object.getString("message"));
                                return;
                            }
                            // The dialog is dismissed first, then closeAll runs, then the toast
                            // confirms the binding.
                            dialog.dismiss();
                            instance.closeAll();
                            MyToast.show("绑定银行卡成功");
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
            // Failures are only logged; no toast appears and the countdown keeps running.
            Log.e(TAG, "onFailed: " + exception);
        }
    };

    // No view or dialog exists until builder runs, so show, dismiss and setCancelable need builder
    // to be called first.
    public pay_dialog(Context context, addyihangka_yzm addyihangka_yzm) {
        this.context = context;
        this.addyihangka_yzm = addyihangka_yzm;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    @SuppressWarnings("deprecation")
    public pay_dialog builder(String width) {
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(
                R.layout.pay_dialog_layout, null);
        // Has to run before any tap, because it wires bt_yzm and onClick to this inflated view.
        ButterKnife.bind(this, view);
//获取控制器

        instance = ActivityControl.getInstance();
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
//获取ip
        init_ip();
//            取出数据
        phone.setText(addyihangka_yzm.getMobile());
        token = addyihangka_yzm.getToken();//token
        cardNO = addyihangka_yzm.getCardNo();
        name = addyihangka_yzm.getName();
        mobile = addyihangka_yzm.getMobile();
        bankName = addyihangka_yzm.getBankName();
        openingBank = addyihangka_yzm.getOpeningBank();
        cvv2 = addyihangka_yzm.getCvv2();
        vali_date = addyihangka_yzm.getVali_date();
        type = addyihangka_yzm.getType();

        // 调整dialog背景大小
        //判断是否传了宽度比例
        if (width != null && !"".equals(width)) {
            RelativeLayout.setLayoutParams(new FrameLayout.LayoutParams(
                    (int) (display.getWidth() * Double.parseDouble(width)), FrameLayout.LayoutParams.WRAP_CONTENT));
        } else {
            // Without a width the dialog takes 0.85 of the display, which is 850 on a 1000-pixel
            // display.
            RelativeLayout.setLayoutParams(new FrameLayout.LayoutParams(
                    (int) (display.getWidth() * 0.85), FrameLayout.LayoutParams.WRAP_CONTENT));
        }

        // Both callbacks are empty, so verification starts only when ok is tapped.
        icv_1.setInputCompleteListener(new VerificationCodeView.InputCompleteListener() {
            @Override
            public void inputComplete() {
            }

            @Override
            public void deleteContent() {

            }
        });


        return this;
    }

    /**
     * 设置内容
     */
    public pay_dialog setEditText(String msg) {
        // Only sets showEditText and returns this for chaining; msg changes nothing.
        showEditText = true;
        if ("".equals(msg)) {
        }
        return this;
    }

    public pay_dialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public void show() {
        dialog.show();
    }

    // Runs IPutils.GetNetIp on a new thread and stores its result in frms_ip_addr for the code
    // request.
    private void init_ip() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                frms_ip_addr = IPutils.GetNetIp();
                Log.i(TAG, "run:外网IP：" + frms_ip_addr);
            }
        }).start();

    }

    //    倒计时
    class TimeCount1 extends MyCountDownTimer {
        public TimeCount1(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {//计时完毕时触发
            // Lets the user ask for a new code once the 60 seconds are over.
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
