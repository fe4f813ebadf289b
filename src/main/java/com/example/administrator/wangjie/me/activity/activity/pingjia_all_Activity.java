/*
 * Drives a screen for changing the account's mobile number with an SMS code. The code button
 * validates the number, starts a 60-second resend countdown and posts a send-code request tagged
 * 0. The confirm button posts the update request tagged 1. Both requests share one request field
 * and one listener, which branches on the tag. When the update succeeds, the screen saves the new
 * number, shows a dialog and starts a one-second TimeOver timer. That timer then clears stored
 * preferences, closes both this screen and MainActivity, and opens the login screen.
 */
package com.example.administrator.wangjie.me.activity.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.wangjie.MainActivity;
import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.BaseWjActivity;
import com.example.administrator.wangjie.common.SharedPreferencesUtil;
import com.example.administrator.wangjie.common.other.MyCountDownTimer;
import com.example.administrator.wangjie.common.util.DataUtil;
import com.example.administrator.wangjie.common.util.LoadingUtil;
import com.example.administrator.wangjie.common.widget.MyToast;
import com.example.administrator.wangjie.login.Activity.Activity.loginActivity;
import com.example.administrator.wangjie.md5Over.MD5signeasy;
import com.example.administrator.wangjie.nohttp.CallServer;
import com.example.administrator.wangjie.nohttp.HttpListener;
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

public class pingjia_all_Activity extends BaseWjActivity {
    private Dialog dialog, dialog1;
    @BindView(R.id.ed_bank_name)
    EditText ed_phone;
    @BindView(R.id.ed_bank_phone)
    EditText ed_yzm;
    @BindView(R.id.BU_yzm)
    TextView BU_yzm;
    /**
     * Resend countdown for BU_yzm; a new instance is created on each accepted tap of that button.
     */
    private TimeCount1 time1;
    /**
     * Holds whichever request was built last, because both initData_yzm and initData overwrite it.
     */
    private Request<String> request;
    /**
     * Short delay timer started only after a successful update response (tag 1).
     */
    private TimeOver time2;
    private static final String TAG = "6161";
    @BindView(R.id.wjy_bar_title)
    TextView wjy_bar_title;

    @Override
    protected void initViewBase(Bundle savedInstanceState) {
        wjy_bar_title.setText("修改手机号");


    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pingjia_all_;
    }

    @OnClick({R.id.back, R.id.BU_yzm, R.id.queding})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();

                break;
            case R.id.queding:
                // The confirm path checks only that both fields are non-empty; the mobile-format
                // check is done only on the send-code path.
                if (DataUtil.isEmpty(ed_phone.getText().toString())) {
                    MyToast.show("请输入手机号");
                    return;
                } else if (DataUtil.isEmpty(ed_yzm.getText().toString())) {
                    MyToast.show("请输入短信验证码");
                    return;
                }
//                这里是修改
                initData();

                break;
            case R.id.BU_yzm:
                if (DataUtil.isEmpty(ed_phone.getText().toString())) {
                    MyToast.show("请输入手机号");
                    return;
                } else if (!DataUtil.isMobileNO(ed_phone.getText().toString())) {
                    MyToast.show("请输入正确的手机号");
                    return;
                }

                // The label is set before the timer starts so the button reads 60s at once. The
                // countdown runs even if the later network check fails and no request is sent.
                BU_yzm.setText("60s后重发");
                // A total of 60000 ms at 1000 ms intervals gives the 60-second resend lock that
                // TimeCount1 shows.
                time1 = new TimeCount1(60000, 1000);
                time1.start();
//                获取验证码
                initData_yzm();
                break;
        }
    }

    /**
     *  获取验证码
     */
    private void initData_yzm() {
        if (isNetworkAvailable(pingjia_all_Activity.this)) {
            request = NoHttp.createStringRequest("https://test.sample-store.example/sunday/mobile/code/send", RequestMethod.POST);
            request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
            Map<String, String> r = new HashMap<>();
            // The request was just created above, so this guard only skips sending if
            // createStringRequest returned null.
            if (request != null) {
                request.addHeader("accountId", SharedPreferencesUtil.get(pingjia_all_Activity.this, "ACCOUNTID", "") + "");
                r.put("mobile", ed_phone.getText().toString().trim());
                // initData sends the same type value with the update request.
                r.put("type", "10");
                r.put("nonce", random());
                // sign is derived from the entries already in r (mobile, type and nonce), so it
                // must be put after them.
                r.put("sign", MD5signeasy.Sort(r));
                DataUtil.requestDateContrl(r, request);
                // Tag 0 routes the response to case 0 in httpListener.
                CallServer.getRequestInstance().add(pingjia_all_Activity.this, 0, request, httpListener, true, false);
            }
        } else {
            MyToast.show("请检查网络");
        }
    }

    /**
     * 点击修改
     */
    private void initData() {
        if (isNetworkAvailable(pingjia_all_Activity.this)) {
            request = NoHttp.createStringRequest("https://test.sample-store.example/sunday/mobile/member/update", RequestMethod.POST);
            request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
            Map<String, String> r = new HashMap<>();
            if (request != null) {
                request.addHeader("accountId", SharedPreferencesUtil.get(pingjia_all_Activity.this, "ACCOUNTID", "") + "");
                // Unlike in initData_yzm, mobile, code and type go straight onto the request, so r
                // holds only the nonce when MD5signeasy.Sort is called on it.
                request.add("mobile", ed_phone.getText().toString().trim());
                request.add("code", ed_yzm.getText().toString().trim());
                request.add("type", "10");
                r.put("nonce", random());
                r.put("sign", MD5signeasy.Sort(r));
                DataUtil.requestDateContrl(r, request);
                // Tag 1 routes the response to case 1 in httpListener, which handles the success
                // path that ends the session.
                CallServer.getRequestInstance().add(pingjia_all_Activity.this, 1, request, httpListener, true, false);
            }
        } else {
            MyToast.show("请检查网络");
        }
    }

    //查看网络是否可用
    public boolean isNetworkAvailable(Activity activity) {
        Context context = activity.getApplicationContext();
        // 获取手机所有连接管理对象（包括对wi-fi,net等连接的管理）
        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return false;
        } else {
            // 获取网络连接管理的对象
            NetworkInfo[] info = connectivityManager.getAllNetworkInfo();
            if (info != null && info.length > 0) {
                for (int i = 0; i < info.length; i++) {
                    System.out.println(i + "===状态===" + info[i].getState());
                    System.out.println(i + "===类型===" + info[i].getTypeName());
                    // 判断当前网络状态是否为连接状态
                    if (info[i].getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Shared by both requests. Any response code other than 200 is dropped without feedback, and a
     * HEAD response is skipped because it has no body.
     */
    private HttpListener<String> httpListener = new HttpListener<String>() {

        @Override
        public void onSucceed(int what, Response<String> response) {
            Log.i(TAG, "onSucceed: " + response);
            if (response.getHeaders().getResponseCode() == 200) {// 200代表执行成功。
                if (RequestMethod.HEAD == response.request().getRequestMethod())// 这里需要注意一下，head方法是只请求Header，所以content为null。
                {
                } else {
                    JSONObject json = null;
                    try {
                        // If the body is not valid JSON, json stays null and both cases below do
                        // nothing.
                        json = new JSONObject(response.get());
                    } catch (JSONException e1) {
                        e1.printStackTrace();
                    }
                    switch (what) {
                        case 0:
                            try {
                                if (json != null) {
//                                    成功了！
                                    if (json.getString("code").equals("0")) {
                                        if (dialog != null) {
                                            dialog.dismiss();
                                        }
                                        Log.i(TAG, "验证码是" + json);
                                    } else {
                                        MyToast.show(json.getString("message"));
                                    }
                                }
                            } catch (JSONException e) {
                                if (dialog != null) {
                                    dialog.dismiss();
                                }
                                e.printStackTrace();
                            }
                            break;
                        case 1:
                            try {
                                if (json != null) {
//                                    成功了！
                                    if (json.getString("code").equals("0")) {
                                        if (dialog != null) {
                                            dialog.dismiss();
                                        }
                                        dialog1 = LoadingUtil.createLoadingDialog(pingjia_all_Activity.this, "修改成功请重新登录", 1, 0, false);
                                        dialog1.show();
                                        // Stores the new number entered in the field, read again
                                        // from the field rather than taken from the response.
                                        SharedPreferencesUtil.put(pingjia_all_Activity.this, "PHONE", ed_phone.getText().toString().trim());
                                        // TimeOver's onTick does nothing, so this only delays
                                        // onFinish by about one second while the success dialog
                                        // shows.
                                        time2 = new TimeOver(1000, 500);
                                        time2.start();
                                    } else {
                                        MyToast.show(json.getString("message"));
                                        if (dialog != null) {
                                            dialog.dismiss();
                                        }
                                    }
                                }
                            } catch (JSONException e) {
                                if (dialog != null) {
                                    dialog.dismiss();
                                }
                                e.printStackTrace();
                            }
                            break;
                    }

                }
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Runs for either tag, so a failed send-code request shows the same message as a
            // failed update.
            if (dialog != null) {
                dialog.dismiss();
            }
            MyToast.show("登录错误，请重试");
        }
    };

    /**
     * One generator shared by every random() call.
     */
    private static final SecureRandom NONCE_RANDOM = new SecureRandom();

    /**
     * Returns a number from 0 to 999999 as decimal text without zero padding; for example, 42
     * gives "42" and 123456 gives "123456".
     */
    public String random() {
        int ret = NONCE_RANDOM.nextInt(1000000);
        return String.valueOf(ret).toString();
    }


    class TimeCount1 extends MyCountDownTimer {
        public TimeCount1(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {//计时完毕时触发
            BU_yzm.setText("重新发送");
            BU_yzm.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            // Clicks stay disabled while ticking. Integer division truncates, so 59999 ms left
            // shows "59s后重发".
            BU_yzm.setClickable(false);
            BU_yzm.setText(millisUntilFinished / 1000 + "s后重发");
        }
    }

    class TimeOver extends MyCountDownTimer {
        public TimeOver(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {//计时完毕时触发
            // The steps run in order: clear all preferences, finish MainActivity through its
            // static field, finish this screen, reset ACCOUNTID to empty, then open login. The
            // later put writes into the preferences that clear just emptied.
            dialog1.dismiss();
            setResult(RESULT_OK);
            SharedPreferencesUtil.clear(pingjia_all_Activity.this);
            MainActivity.mainActivity.finish();
            finish();
            SharedPreferencesUtil.put(pingjia_all_Activity.this, "ACCOUNTID", "");
//            然后跳到重新登录
            Intent intent = new Intent(pingjia_all_Activity.this, loginActivity.class);
            startActivity(intent);
        }

        @Override
        public void onTick(long millisUntilFinished) {

        }
    }
}
