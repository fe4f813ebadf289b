/*
 * Screen that adds either a customer (type "3") or a partner (type "4") by mobile number and SMS
 * code, with type read from the launching intent. The code button checks the number, starts a
 * 60-second countdown on itself and posts to the code endpoint with what = 0. The save button
 * checks number and code and posts to addCustomer or addPartner with what = 1. Both requests share
 * httpListener, which parses the body and branches on what: a code of "0" closes the screen after
 * a save, and any other code shows the server's message.
 */
package com.example.administrator.wangjie.partner;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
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

//添加
//添加客户调用(addCustomer)，添加合伙人调用(addPartner)
public class AddWJYClientActivity extends BaseWjActivity {
    private static final String TAG = "6161";
    @BindView(R.id.yzm_Text)
    TextView tevFs;
    @BindView(R.id.wjy_bar_title)
    TextView wjy_bar_title;
    @BindView(R.id.Edit_Mobile)//电话号码
            EditText Edit_Mobile;
    @BindView(R.id.yzm_ed)//验证码
            EditText yzm_ed;
    @BindView(R.id.text_wjkh)// 旺街邮客户
            TextView text_wjkh;
    @BindView(R.id.text_hhr)// 合伙人
            TextView text_hhr;

    /**
     * Kept in a field so onDestroy can cancel a running countdown.
     */
    private TimeCount1 time1;

    /**
     * Holds the latest request; each send replaces it.
     */
    private Request<String> request;
    private String type;// 3:旺街邮客户     4:合伙人

    @Override
    protected void initViewBase(Bundle savedInstanceState) {
        // initView switches on type, and a switch on a null String throws NullPointerException, so
        // the launching intent must supply this extra.
        type = getIntent().getStringExtra("type");
        initView();
    }

    //布局
    private void initView() {
        // Any other type leaves the layout's default title, hint and label visibility.
        switch (type) {
            case "3":
                wjy_bar_title.setText("添加旺街邮客户");
                text_wjkh.setVisibility(View.VISIBLE);
                Edit_Mobile.setHint("请输入旺街邮客户手机号");
                break;
            case "4":
                Edit_Mobile.setHint("请输入合伙人手机号");
                wjy_bar_title.setText("添加关联合伙人");
                text_hhr.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Posts the trimmed number with type; the reply reaches httpListener under what = 0, where a
     * code of "0" is only logged.
     */
    private void getValidationCode() {//获取验证码
        request = NoHttp.createStringRequest("https://api.partner-service.example/br/code/send", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (request != null) {
            request.addHeader("Authorization", "" + SharedPreferencesUtil.get(this, "token", ""));
            request.addHeader("wjyId", "" + SharedPreferencesUtil.get(this, "loginId", ""));
            request.addHeader("osType", "2");
            request.add("mobile", Edit_Mobile.getText().toString().trim());
            request.add("type", type);
            CallServer.getRequestInstance().add(this, 0, request, httpListener, true, false);
        }
    }

    /**
     * Picks the endpoint by type; number and code are read at send time, after onClick has checked
     * them.
     */
    private void initData_Save() {//代理邮客户添加
        switch (type) {
            case "3":
                request = NoHttp.createStringRequest("https://api.partner-service.example/br/partner/addCustomer", RequestMethod.POST);
                break;
            case "4":
                request = NoHttp.createStringRequest("https://api.partner-service.example/br/partner/addPartner", RequestMethod.POST);
                break;
        }
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (request != null) {
            request.addHeader("Authorization", "" + SharedPreferencesUtil.get(this, "token", ""));
            request.addHeader("wjyId", "" + SharedPreferencesUtil.get(this, "loginId", ""));
            request.addHeader("osType", "2");// 1:iOS  2:安卓
            request.add("mobile", Edit_Mobile.getText().toString().trim());// 旺街邮客户手机号
            request.add("code", yzm_ed.getText().toString().trim());// 验证码
            CallServer.getRequestInstance().add(this, 1, request, httpListener, true, false);
        }
    }

    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) throws JSONException {
            Log.i(TAG, "onSucceed: " + response);
            if (response.getHeaders().getResponseCode() == 200) {
                if (RequestMethod.HEAD != response.request().getRequestMethod()) {
                    // jsonObject stays null when the body is not valid JSON; the branches below
                    // then show no server message.
                    JSONObject jsonObject = null;
                    try {
                        jsonObject = new JSONObject(response.get());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // what tells the two requests apart: 0 comes from getValidationCode, 1 from
                    // initData_Save.
                    switch (what) {
                        case 0:
                            try {
                                if (jsonObject != null && jsonObject.getString("code").equals("0")) {
                                    Log.i(TAG, "onSucceed: 验证码");
                                } else if (jsonObject != null) {
                                    // A failed code send shows the server's message while the
                                    // countdown keeps running.
                                    MyToast.show(jsonObject.getString("message"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                        case 1:
                            try {
                                if (jsonObject != null && jsonObject.getString("code").equals("0")) {
                                    // A successful save closes the screen; onDestroy then cancels
                                    // any countdown still running.
                                    MyToast.show("保存成功");
                                    finish();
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
            Log.e(TAG, "onFailed: " + exception);
            // exception.toString() gives the exception's class name plus its message, and that raw
            // text is what the user sees.
            MyToast.show(exception.toString());
        }
    };

    @OnClick({R.id.back, R.id.yzm_Text, R.id.Save_Button})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.Save_Button:// 保存按钮
                // Emptiness is checked before format, so an empty field gets its own message and
                // never reaches isMobileNO.
                if (DataUtil.isEmpty(Edit_Mobile.getText().toString())) {
                    MyToast.show("请输入手机号");
                    return;
                } else if (!DataUtil.isMobileNO(Edit_Mobile.getText().toString())) {
                    MyToast.show("请输入正确的手机号");
                    return;
                }
                if (DataUtil.isEmpty(yzm_ed.getText().toString())) {
                    MyToast.show("请输入短信验证码");
                    return;
                }
                initData_Save();
                break;
            case R.id.back:// 返回键
                finish();
                break;
            case R.id.yzm_Text://验证码
                if (DataUtil.isEmpty(Edit_Mobile.getText().toString())) {
                    MyToast.show("请输入手机号");
                    return;
                } else if (!DataUtil.isMobileNO(Edit_Mobile.getText().toString())) {
                    MyToast.show("请输入正确的手机号");
                    return;
                }
                // 60000 ms counted in 1000 ms steps: a tick at 59500 ms left shows 59500 / 1000 =
                // 59, so "59s后重发", and the button stays unclickable until onFinish.
                tevFs.setText("60s后重发");
                time1 = new TimeCount1(60000, 1000);
                time1.start();
                // The countdown starts before the request, so it runs even if sending fails.
                getValidationCode();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null until the code button has been pressed once, hence the check.
        if (time1 != null)
            time1.cancel();
    }

    /**
     * Drives the resend button: each tick disables it and shows the seconds left, and the finish
     * enables it again with a resend label.
     */
    class TimeCount1 extends MyCountDownTimer {

        public TimeCount1(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            tevFs.setText("重新发送");
            tevFs.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            tevFs.setClickable(false);
            tevFs.setText(millisUntilFinished / 1000 + "s后重发");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_w_j_y_client;
    }

}
