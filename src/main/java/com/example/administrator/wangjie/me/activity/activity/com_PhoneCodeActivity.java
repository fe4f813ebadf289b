/*
 * Lets the user confirm an SMS code for the phone number stored under "PHONE" in shared
 * preferences, on a screen titled for changing that number. Tapping bt_yzm checks the number,
 * starts a 60-second countdown that locks the button and posts a send request tagged what 0.
 * Tapping ok posts the mobile, type and entered code tagged what 1. Both requests go through the
 * shared request field and the single httpListener, which tells the replies apart by that what
 * value. A code of "0" on the check reply opens pingjia_all_Activity and closes this screen; any
 * other code shows the server's message.
 */
package com.example.administrator.wangjie.me.activity.activity;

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
import com.example.administrator.wangjie.nohttp.CallServer;
import com.example.administrator.wangjie.nohttp.HttpListener;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.CacheMode;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class com_PhoneCodeActivity extends BaseWjActivity {

    @BindView(R.id.ed_phone)
    TextView ed_phone;
    @BindView(R.id.bt_yzm)
    Button bt_yzm;
    @BindView(R.id.ed_yzm)
    EditText ed_yzm;
    @BindView(R.id.un_ok)
    Button un_ok;
    @BindView(R.id.ok)
    Button ok;
    @BindView(R.id.wjy_bar_title)
    TextView wjy_bar_title;
    private static final String TAG = "6161";
    /**
     * Holds whichever request was built last; initData_end and initData_yzm each overwrite it
     * before queuing.
     */
    private Request<String> request;
    private TimeCount1 time1;
    private String Type_if;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_com__phone_code;
    }

    @Override
    protected void initViewBase(Bundle savedInstanceState) {
        // 初始化布局
        wjy_bar_title.setText("修改手机号");
        // Concatenating with an empty string turns whatever get returns into text for the field.
        ed_phone.setText("" + SharedPreferencesUtil.get(this, "PHONE", ""));
        Type_if = getIntent().getStringExtra("Type_if");
        init_view();
    }

    /**
     * The watcher attached here keeps the ok and un_ok buttons in step with the code field from
     * the first keystroke.
     */
    private void init_view() {
        // 内容更改监听
        ed_yzm.addTextChangedListener(new EditChangedListener());
    }

     /**
     *
     * 监听验证码输入内容
     *
     */
    private class EditChangedListener implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Exactly one of ok and un_ok is visible after each edit: ok once the trimmed code is
            // non-empty, un_ok otherwise, so input of only spaces keeps un_ok showing.
            if (!"".equals(ed_yzm.getText().toString().trim())) {
                ok.setVisibility(View.VISIBLE);
                un_ok.setVisibility(View.GONE);
            } else {
                ok.setVisibility(View.GONE);
                un_ok.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * One handler serves all four buttons and branches on the clicked view's id.
     */
    @OnClick({R.id.back, R.id.ok, R.id.bt_yzm, R.id.un_ok})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.bt_yzm:
                // Emptiness is checked before format via DataUtil.isMobileNO; either failure shows
                // a toast and returns before the timer starts or any request is queued.
                if (DataUtil.isEmpty(ed_phone.getText().toString())) {
                    MyToast.show("请输入手机号");
                    return;
                } else {
                    if (!DataUtil.isMobileNO(ed_phone.getText().toString())) {
                        MyToast.show("请输入正确的手机号");
                        return;
                    }
                }
                // Sets the full 60 seconds before the first tick rewrites the label.
                bt_yzm.setText("60s后重发");
                // 倒计时
                time1 = new TimeCount1(60000, 1000);
                // 60000 ms in total with 1000 ms ticks; onTick shows whole seconds, so 59400 ms
                // left displays as 59s.
                time1.start();
                // The request is queued after the countdown starts, so the button stays locked
                // even when sending fails, since onFailed only logs.
                initData_yzm();
                break;
            case R.id.ok:
                // The code is checked before the phone, so with both empty the user is asked for
                // the code first.
                if (DataUtil.isEmpty(ed_yzm.getText().toString())) {
                    MyToast.show("请输入短信验证码");
                    return;
                }

                if (DataUtil.isEmpty(ed_phone.getText().toString())) {
                    MyToast.show("请输入手机号");
                    return;
                }
                initData_end();
                break;
            case R.id.un_ok:
                // Runs the same two checks as the ok branch, so a tap here prompts for whichever
                // field is missing; this branch queues no request.
                if (DataUtil.isEmpty(ed_yzm.getText().toString())) {
                    MyToast.show("请输入短信验证码");
                    return;
                }
                if (DataUtil.isEmpty(ed_phone.getText().toString())) {
                    MyToast.show("请输入手机号");
                    return;
                }
                break;
        }
    }

    // 倒计时60秒，一次1秒
    class TimeCount1 extends MyCountDownTimer {

        public TimeCount1(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        /**
         * Makes the button clickable again and changes its label once the full 60 seconds have run
         * out.
         */
        @Override
        public void onFinish() {// 计时完毕时触发
            bt_yzm.setText("重新发送");
            bt_yzm.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {// 计时过程显示
            // Clickability is cleared on every tick, so the button cannot start a second countdown
            // until onFinish restores it.
            bt_yzm.setClickable(false);
            bt_yzm.setText(millisUntilFinished / 1000 + "s后重发");
        }
    }

    /**
     *
     * 点击修改手机号确定
     *
     */
    private void initData_end() {

        String url = "https://api.shop.example/br/code/checkValidateCode";
        // A POST that only goes to the network; headers carry the stored token and loginId as
        // text, and the body carries the trimmed mobile, type and code.
        request = NoHttp.createStringRequest(url,
                RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);

        if (request != null) {
            request.addHeader("Authorization", "" + SharedPreferencesUtil.get(com_PhoneCodeActivity.this, "token", ""));
            request.addHeader("wjyId", "" + SharedPreferencesUtil.get(com_PhoneCodeActivity.this, "loginId", ""));
            request.addHeader("osType", "2");
            request.add("mobile", ed_phone.getText().toString().trim());
            request.add("type", "2");
            request.add("code", ed_yzm.getText().toString().trim());
            // what 1 sends the reply to the check branch of httpListener.
            CallServer.getRequestInstance().add(com_PhoneCodeActivity.this, 1, request, httpListener, true, false);
        }

    }

    /**
     *
     * 点击验证码
     *
     */
    private void initData_yzm() {

        String url = "https://api.shop.example/br/code/send";
        // Same headers and body as the check request, except that no code is sent.
        request = NoHttp.createStringRequest(url,
                RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);

        if (request != null) {
            request.addHeader("Authorization", "" + SharedPreferencesUtil.get(com_PhoneCodeActivity.this, "token", ""));
            request.addHeader("wjyId", "" + SharedPreferencesUtil.get(com_PhoneCodeActivity.this, "loginId", ""));
            request.addHeader("osType", "2");
            request.add("mobile", ed_phone.getText().toString().trim());
            request.add("type", "2");
            // what 0 sends the reply to the send branch of httpListener.
            CallServer.getRequestInstance().add(com_PhoneCodeActivity.this, 0, request, httpListener, true, false);
        }

    }

    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) throws JSONException {

            Log.i(TAG, "onSucceed: "+response);
            // Only HTTP 200 replies to non-HEAD requests are parsed; any other reply is dropped
            // after the log line above.
            if (response.getHeaders().getResponseCode() == 200) {// 判断响应码。
                if (RequestMethod.HEAD != response.request().getRequestMethod()) {// 不是HEAD请求。
                    JSONObject jsonObject = null;
                    try {
                        // On unparsable text jsonObject stays null and the branches below do
                        // nothing.
                        jsonObject = new JSONObject(response.get());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    switch (what) {
                        case 0:
                            try {
                                // A code of "0" needs no action here because the countdown is
                                // already running; any other code shows the server's message, and
                                // a missing key throws JSONException, which is only printed.
                                if (jsonObject != null && jsonObject.getString("code").equals("0")) {
                                } else if (jsonObject != null) {
                                    MyToast.show(jsonObject.getString("message"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                        case 1:
                            try {
                                if (jsonObject != null && jsonObject.getString("code").equals("0")) {

                                    // Reached only when the server accepts the code; finish
                                    // removes this screen so Back does not return to it.
                                    Intent intent = new Intent(com_PhoneCodeActivity.this, pingjia_all_Activity.class);
                                    startActivity(intent);
                                    finish();
                                } else if (jsonObject != null) {
                                    MyToast.show(jsonObject.getString("message"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                        default:
                            break;
                    }
                }
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Failures are only logged, so the user sees no message and the countdown keeps
            // running.
            Log.e(TAG, "onFailed: "+exception );
        }
    };
}
