/*
 * Screen that makes the user confirm a phone number by SMS code before setting or changing the
 * wallet password. The "type_text" extra picks the title, and that extra is later passed to
 * balance_forget_passwordActivity. The "get code" button starts a 60-second TimeCount1 and sends a
 * signed request with what = 0. The ok button sends a check request with what = 1. The shared
 * httpListener dispatches on that what value and, on a successful check, opens the next screen and
 * finishes this one. A TextWatcher on the code field swaps between the ok and un_ok buttons.
 */
package com.example.administrator.wangjie.pay.pay_balance_change;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.BaseWjActivity;
import com.example.administrator.wangjie.common.SharedPreferencesUtil;
import com.example.administrator.wangjie.common.other.MyCountDownTimer;
import com.example.administrator.wangjie.common.util.DataUtil;
import com.example.administrator.wangjie.common.widget.MyToast;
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

/**
 * 设置输入密码
 */
public class balance_SetPasswordOneActivity extends BaseWjActivity {

    private static final String TAG = "6161";
    @BindView(R.id.ok)
    Button ok;
    @BindView(R.id.un_ok)
    Button un_ok;
    @BindView(R.id.wjy_bar_title)
    TextView wjy_bar_title;
    /**
     * Carries the "type_text" extra from onCreate to the title switch and on to the next screen.
     */
    private String type_text;
    @BindView(R.id.ed_password)
    TextView ed_password;
    @BindView(R.id.BU_yzm)
    TextView BU_yzm;
    @BindView(R.id.ed_password_again)
    EditText ed_password_again;
    /**
     * Held so that onDestroy can cancel the countdown.
     */
    private TimeCount1 time1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_balance__set_password_one;
    }

    @Override
    protected void initViewBase(Bundle savedInstanceState) {
        type_text = getIntent().getStringExtra("type_text");
        this.init_view();
    }

    private void init_view() {
        // type_text must be non-null, since a switch on a null String throws NullPointerException;
        // any value other than "set" or "get" leaves the title untouched.
        switch (type_text) {
            case "set":
                wjy_bar_title.setText("开通旺街钱包密码");
                break;
            case "get":
                wjy_bar_title.setText("修改旺街钱包密码");
                break;
        }
        // Despite its name, ed_password shows the phone number stored under "PHONE", and the ""
        // prefix turns the stored value into a String.
        ed_password.setText("" + SharedPreferencesUtil.get(this, "PHONE", ""));
        // The watcher's first run happens only on the first edit, so the initial ok/un_ok
        // visibility comes from the layout.
        ed_password_again.addTextChangedListener(new EditChangedListener());
    }

    @OnClick({R.id.BU_yzm, R.id.un_ok, R.id.ok, R.id.back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.BU_yzm:
                if (DataUtil.isEmpty(ed_password.getText().toString())) {
                    MyToast.show("请输入手机号");
                    return;
                } else {
                    // The text is set at once, before the timer's first tick, and then onTick
                    // rewrites it with the seconds left.
                    BU_yzm.setText("60s后重发");
                    // 60000 ms in 1000 ms steps; onTick shows whole seconds, so 45300 ms left
                    // displays as "45s后重发".
                    time1 = new TimeCount1(60000, 1000);
                    time1.start();
                    this.initData_yzm();
                }
                break;
            case R.id.un_ok:
                if (DataUtil.isEmpty(ed_password.getText().toString())) {
                    MyToast.show("请输入手机号");
                    return;
                }
                if (DataUtil.isEmpty(ed_password_again.getText().toString())) {
                    MyToast.show("请输入短信验证码");
                    return;
                }
                break;
            case R.id.ok:
                if (DataUtil.isEmpty(ed_password.getText().toString())) {
                    MyToast.show("请输入手机号");
                    return;
                }
                if (DataUtil.isEmpty(ed_password_again.getText().toString())) {
                    MyToast.show("请输入短信验证码");
                    return;
                }
                // The check request only goes out when both the phone and the code fields are
                // non-empty.
                this.init_phone_verify();
                break;
            case R.id.back:
                this.finish();
                break;
        }
    }

    public String random() {
        // Same nonce scheme as payok: a value from 0 to 999999, written without leading zeros.
        int ma = new SecureRandom().nextInt(1000000);
        return String.valueOf(ma).toString();
    }

    private void init_phone_verify() {
        String url = "https://test.mall-api.example/sunday/mobile/code/check";
        request = NoHttp.createStringRequest(url, RequestMethod.POST);
        // 设置只读取网络，不用缓存。

        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);


        // 开始请求，设置请求回调。
        Map<String, String> parm = new HashMap<String, String>();
        if (request != null) {
            // The accountId header comes from SharedPreferences and becomes "" when none is
            // stored.
            request.addHeader("accountId", "" + SharedPreferencesUtil.get(this, "ACCOUNTID", ""));
            parm.put("mobile", ed_password.getText().toString().trim());
            parm.put("type", "5");
            // "code" is added straight to the request rather than to parm, so it stays out of the
            // MD5 sign computed below.
            request.add("code", ed_password_again.getText().toString().trim());
            parm.put("nonce", this.random());
            String sign = MD5signeasy.Sort(parm);
            parm.put("sign", sign);
            DataUtil.requestDateContrl(parm, request);
            // what = 1 routes the response to the check branch of httpListener.
            CallServer.getRequestInstance().add(this, 1, request, httpListener, true, false);
        }
    }

    private void initData_yzm() {
        String url = "https://test.mall-api.example/sunday/mobile/code/send";
        request = NoHttp.createStringRequest(url, RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        NoHttp.newRequestQueue();
        Map<String, String> parm = new HashMap<String, String>();
        if (request != null) {
            request.addHeader("accountId", "" + SharedPreferencesUtil.get(this, "ACCOUNTID", ""));
            parm.put("mobile", ed_password.getText().toString().trim());
            parm.put("type", "5");
            parm.put("nonce", this.random());
            String sign = MD5signeasy.Sort(parm);
            parm.put("sign", sign);
            DataUtil.requestDateContrl(parm, request);
            // what = 0 routes the response to the send branch of httpListener.
            CallServer.getRequestInstance().add(this, 0, request, httpListener, true, false);
        }
    }

    /**
     * One listener serves both requests. It parses the body only for HTTP 200 responses to
     * non-HEAD requests and switches on the what value given when the request was queued.
     */
    private HttpListener<String> httpListener = new HttpListener<String>() {

        @Override
        public void onSucceed(int what, Response<String> response) throws JSONException {
            Log.i(TAG, "onSucceed: " + response);
            if (response.getHeaders().getResponseCode() == 200) {
                if (RequestMethod.HEAD != response.request().getRequestMethod()) {
                    JSONObject jsonObject = null;
                    try {
                        // If the body is not JSON, jsonObject stays null and nothing more is done
                        // below.
                        jsonObject = new JSONObject(response.get());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    if (jsonObject == null) {
                        return;
                    }
                    switch (what) {
                        case 0:
                            try {
                                // The server reports success with a "code" of "0"; a missing
                                // "code" key throws a JSONException, which is only printed.
                                if (jsonObject != null && jsonObject.getString("code").equals("0")) {
                                    Log.i(TAG, "onSucceed: 验证码发送成功");
                                } else {
                                    // jsonObject is not null here, since an unparsable body
                                    // returns earlier.
                                    MyToast.show(jsonObject.getString("message"));
                                    return;
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                        case 1:
                            try {
                                if (jsonObject != null && jsonObject.getString("code").equals("0")) {
                                    Log.i(TAG, "onSucceed: 验证码校验成功");
                                    //到下个页面去，设置密钥
                                    Intent intent = new Intent(balance_SetPasswordOneActivity.this, balance_forget_passwordActivity.class);
                                    intent.putExtra("type_text", type_text);
                                    startActivity(intent);
                                    balance_SetPasswordOneActivity.this.finish();
                                } else {
                                    // Any non-"0" code shows the server's "message" to the user.
                                    MyToast.show(jsonObject.getString("message"));
                                    return;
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
            // Failures are only logged, and the countdown keeps running.
            Log.e(TAG, "onFailed: " + exception);
        }
    };
    /**
     * Both request methods reassign this field, so it only holds the most recent request.
     */
    private Request<String> request;


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer is cancelled so that ticks and onFinish do not touch the views after the
        // activity is gone.
        if (time1 != null) {
            time1.cancel();
        }
    }

    /**
     * Countdown for the resend button: it disables the button while ticking and re-enables it with
     * "重新发送" when done.
     */
    class TimeCount1 extends MyCountDownTimer {
        public TimeCount1(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            BU_yzm.setText("重新发送");
            BU_yzm.setClickable(true);
        }

        /**
         * 计时过程显示
         */
        @Override
        public void onTick(long millisUntilFinished) {
            // The button is disabled on every tick rather than once, so it stays unclickable until
            // onFinish.
            BU_yzm.setClickable(false);
            BU_yzm.setText(millisUntilFinished / 1000 + "s后重发");
        }
    }

    private class EditChangedListener implements TextWatcher {


        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // A code that is blank after trimming shows un_ok, which only validates and prompts;
            // any other text shows ok, which submits the check.
            if (!"".equals(ed_password_again.getText().toString().trim())) {
                ok.setVisibility(View.VISIBLE);
                un_ok.setVisibility(View.GONE);
            } else {
                ok.setVisibility(View.GONE);
                un_ok.setVisibility(View.VISIBLE);
            }

        }
    }
}
