/*
 * Lets the user request an SMS code for the phone number stored under "PHONE", enter it, and have
 * the server check it. The "get code" button validates the number, starts a 60-second countdown on
 * itself and posts a send request. The confirm button posts a check request. Both requests share
 * one listener and are told apart by their what value: 0 for send, 1 for check. A successful check
 * opens add_user_twoActivity with userId, mobile, token and face_if, then closes this screen. A
 * text watcher on the code field picks which of ok and un_ok is visible.
 */
package com.example.administrator.wangjie.pay;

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

import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

public class add_user_Activity extends BaseWjActivity {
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

    private TimeCount1 time1;
    private String yzm_zs;
    private String userId;//个人id
    private String token;
    private static final String TAG = "6161";
    private String face_if;//人脸识别是否传递

    @Override
    protected void initViewBase(Bundle savedInstanceState) {
        wjy_bar_title.setText("开通示例钱包");
        // The string concatenation turns whatever object the preference lookup returns into text,
        // so the phone field is prefilled from the stored "PHONE" value.
        ed_phone.setText("" + SharedPreferencesUtil.get(add_user_Activity.this, "PHONE", ""));
        // Null when the caller passed no extra; the value is only forwarded to the next screen.
        face_if = getIntent().getStringExtra("face_if");
        init_view();
    }
    private void init_view() {
        // From here on, typing in the code field drives the ok/un_ok visibility swap in
        // EditChangedListener.
        ed_yzm.addTextChangedListener(new EditChangedListener());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_user_;
    }

    @OnClick({R.id.back, R.id.ok, R.id.un_ok, R.id.bt_yzm})
    public void onClick(View view) {
        switch (view.getId()) {
            // Checks run in order: empty number first, then format, so an empty field gets the
            // "please enter" prompt rather than the "invalid number" one.
            case R.id.bt_yzm:
                if (DataUtil.isEmpty(ed_phone.getText().toString())) {
                    MyToast.show("请输入手机号");
                } else if (!DataUtil.isMobileNO(ed_phone.getText().toString())) {
                    MyToast.show("请输入正确的手机号");
                } else {
                    // The label is set at once so the countdown text shows before the timer's
                    // first tick.
                    bt_yzm.setText("60s后重发");
                    time1 = new TimeCount1(60000, 1000);
                    time1.start();
                    // The send request goes out after the timer starts, so the button counts down
                    // even if the request later fails.
                    initData_yzm();
                }
                break;
            // un_ok is visible only while the code field is blank, so this branch only shows
            // prompts and sends nothing.
            case R.id.un_ok:
                if (DataUtil.isEmpty(ed_yzm.getText().toString())) {
                    MyToast.show("请输入短信验证码");
                } else if (DataUtil.isEmpty(ed_phone.getText().toString())) {
                    MyToast.show("请输入手机号");
                }
                break;
            // Only emptiness is checked here; the phone format is not checked again before
            // verification.
            case R.id.ok:
                if (DataUtil.isEmpty(ed_yzm.getText().toString())) {
                    MyToast.show("请输入短信验证码");
                } else if (DataUtil.isEmpty(ed_phone.getText().toString())) {
                    MyToast.show("请输入手机号");
                } else {
                    initData_end();
                }
                break;
            case R.id.back:
                finish();
                break;
        }
    }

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
            // Trimming means a code of only spaces counts as empty and keeps un_ok showing.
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
     * Inner class so the callbacks can reach bt_yzm; the button becomes unclickable only once
     * ticks arrive and clickable again in onFinish.
     */
    class TimeCount1 extends MyCountDownTimer {
        public TimeCount1(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
        }

        public void onFinish() {// 计时完毕时触发
            bt_yzm.setText("重新发送");
            bt_yzm.setClickable(true);
        }

        public void onTick(long millisUntilFinished) {// 计时过程显示
            bt_yzm.setClickable(false);
            // Integer division truncates, e.g. 59999 ms left shows "59s后重发".
            bt_yzm.setText(millisUntilFinished / 1000 + "s后重发");

        }
    }
    /**
     * Shared by both requests: what 0 is the send-code reply and what 1 is the check-code reply.
     */
    private HttpListener<String> httpListener = new HttpListener<String>() {

        @Override
        public void onSucceed(int what, Response<String> response) throws JSONException {
            Log.i(TAG, "onSucceed: "+response);
            // Responses other than HTTP 200 are ignored by this method.
            if (response. getHeaders().getResponseCode() == 200){// 处理对应的业务逻辑。
                // A HEAD reply carries no body to parse, so it stops here.
                if (RequestMethod.HEAD == response.request().getRequestMethod()) {
                    return;
                }
                JSONObject object = null;
                // If parsing fails, object stays null and both cases below skip their branches
                // without showing anything.
                try {
                    object = new JSONObject(response.get());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                switch (what){
                    case 0:{
                        try {
                            // "0" in code means success; for the send reply nothing more happens,
                            // otherwise the server's message is shown. A missing key raises
                            // JSONException, which is caught below.
                            if (object!=null&&object.getString("code").equals("0")){

                            }else if (object != null) {
                                // Reached only with a parsed object; only JSONException is
                                // caught here.
                                MyToast.show(""+object.getString("message"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                    case 1:{
                        try {
                            // On success the next screen gets the four extras, and finish removes
                            // this screen so Back does not return to it.
                            if (object!=null&&object.getString("code").equals("0")){
                                //跳转下一页
                                Intent intent = new Intent(add_user_Activity.this,add_user_twoActivity.class);
                                intent.putExtra("userId",userId);
                                intent.putExtra("mobile",ed_phone.getText().toString().trim());
                                intent.putExtra("token",token);
                                intent.putExtra("face_if",face_if);
                                startActivity(intent);
                                finish();
                            }else if (object != null) {
                                MyToast.show(""+object.getString("message"));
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
            // Failures are only logged; the user sees no message.
            Log.e(TAG, "onFailed: "+exception );
        }
    };
    /**
     * Reused by both request builders; each call replaces the previous request object.
     */
    private Request<String> request;
    /**
     * 校验短信验证码
     */
    private void initData_end() {
        // ONLY_REQUEST_NETWORK skips the cache, so every check goes to the server.
        request = NoHttp.createStringRequest("https://pay.sample.example/br/code/checkValidateCode", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (request != null) {
            // Both requests send the same three headers, built from the stored "token" and
            // "loginId" preferences plus osType "2".
            request.addHeader("Authorization", SharedPreferencesUtil.get(add_user_Activity.this, "token","")+"");
            request.addHeader("wjyId", SharedPreferencesUtil.get(add_user_Activity.this, "loginId","")+"");
            request.addHeader("osType", "2");
            request.add("mobile",ed_phone.getText().toString().trim());
            request.add("type","2");
            request.add("code",ed_yzm.getText().toString().trim());
            // what 1 sends the reply to case 1 of httpListener.
            CallServer. getRequestInstance().add(add_user_Activity.this, 1, request, httpListener, true,false);
        }
    }
    /**
     * 生成一个六位数内的随机数
     */
    public String random() {
        Random rand = new Random();
        int j=rand.nextInt(1000000);
        return String.valueOf(j).toString();
    }
    private void initData_yzm() {
        request = NoHttp.createStringRequest("https://pay.sample.example/br/code/send", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (request != null) {
            request.addHeader("Authorization", SharedPreferencesUtil.get(add_user_Activity.this, "token","")+"");
            request.addHeader("wjyId", SharedPreferencesUtil.get(add_user_Activity.this, "loginId","")+"");
            request.addHeader("osType", "2");
            request.add("mobile",ed_phone.getText().toString().trim());
            request.add("type","2");
            // what 0 sends the reply to case 0 of httpListener.
            CallServer. getRequestInstance().add(add_user_Activity.this, 0, request, httpListener, true,false);//调取
        }
    }
}
