/*
 * Account-cancellation screen. On creation it posts a request for page data, which holds the
 * explanation text and the member's mobile number. The user then asks for an SMS code, types it,
 * and confirms in a dialog, after which the cancel request is posted. On success the stored login
 * keys are blanked, push is stopped and the activity closes. All three POSTs reuse the `request`
 * field and share one listener, which routes replies by the codes 0, 1 and 2. Sending the code and
 * showing the dialog both need cancelPageDataBean, which only a successful page-data reply sets.
 */
package com.example.administrator.wangjie.login.Activity.Activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.example.administrator.wangjie.MyApplication;
import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.BaseWjActivity;
import com.example.administrator.wangjie.common.SharedPreferencesUtil;
import com.example.administrator.wangjie.common.other.MyCountDownTimer;
import com.example.administrator.wangjie.common.util.DataUtil;
import com.example.administrator.wangjie.common.util.GsonControl;
import com.example.administrator.wangjie.common.widget.MyToast;
import com.example.administrator.wangjie.login.Activity.Activity.bean.CancelPageDataBean;
import com.example.administrator.wangjie.nohttp.CallServer;
import com.example.administrator.wangjie.nohttp.HttpListener;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.dialog.wjy_state_dialog;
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

/**
 * 注销账户
 */
public class AbmeldungActivity extends BaseWjActivity {

    private static final String TAG = "6161";
    @BindView(R.id.wjy_bar_title)
    TextView wjy_bar_title;

    @BindView(R.id.tv_data)
    TextView tv_data;

    @BindView(R.id.BU_yzm)
    TextView BU_yzm;
    /**
     * Filled from the page-data reply; the send-code button only checks that this text is
     * non-empty.
     */
    @BindView(R.id.ed_password)
    TextView ed_password;//手机号
    @BindView(R.id.ed_password_again)
    EditText ed_password_again;//验证码
    /**
     * ok and un_ok are two separate views that EditChangedListener swaps by visibility, rather
     * than one button being enabled and disabled.
     */
    @BindView(R.id.ok)
    TextView ok;//确认按钮（可用）
    @BindView(R.id.un_ok)
    TextView un_ok;//确认按钮（不可用）
    /**
     * Kept so that onDestroy can cancel the countdown, which stops ticks from touching the views
     * of a finished activity.
     */
    private TimeCount1 time1;

    /**
     * Each request builder overwrites this field. Replies are told apart by the what code passed
     * to CallServer, not by this field.
     */
    private Request<String> request;//网络请求时候，用到

    /**
     * Null until a page-data reply with code "0" arrives. Until then, initData_yzm and
     * showDialogData return early without any message.
     */
    private CancelPageDataBean cancelPageDataBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_abmeldung;
    }

    /**
     * The page-data request is fired before the views are set up. Its reply arrives later through
     * httpListener case 2.
     */
    @Override
    protected void initViewBase(Bundle savedInstanceState) {
        //页面数据
        getMemberCancelPageData();

        init_view();
    }

    private void init_view() {
        wjy_bar_title.setText("注销账号");

        ed_password_again.addTextChangedListener(new EditChangedListener());
    }

    /**
     * Handles back, confirm and the send-code button; un_ok has no case in the switch, so taps on
     * it do nothing here.
     */
    @OnClick({R.id.back, R.id.ok, R.id.un_ok, R.id.BU_yzm})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.BU_yzm:
                // The countdown starts before initData_yzm runs, and it still starts when that
                // method returns early because page data is missing.
                if (DataUtil.isEmpty(ed_password.getText().toString())) {
                    MyToast.show("请输入手机号");
                } else {

                    BU_yzm.setText("60s后重发");
                    // The timer runs 60 s in 1 s steps: onTick rewrites the label each second, and
                    // onFinish makes the button clickable again.
                    time1 = new TimeCount1(60000, 1000);
                    time1.start();

                    //发送验证码
                    initData_yzm();
                }
                break;
            case R.id.ok:
                // Only emptiness is checked here. The typed code is sent as the "code" field by
                // init_phone_verify, after the dialog is confirmed.
                if (DataUtil.isEmpty(ed_password_again.getText().toString())) {
                    MyToast.show("请输入短信验证码");
                } else {
                    showDialogData();
                }
                break;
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

            //验证码不为空时显示可用的确认按钮
            if (!"".equals(ed_password_again.getText().toString().trim())) {
                ok.setVisibility(View.VISIBLE);
                un_ok.setVisibility(View.GONE);
            } else {
                ok.setVisibility(View.GONE);
                un_ok.setVisibility(View.VISIBLE);
            }
        }

    }


    /**
     * 生成随机数
     *
     * @return 0 到 999999 之间的随机数字符串
     */
    public String random() {

        // Values below 100000 come out shorter than six digits; for example, 4821 gives "4821",
        // not "004821".
        return String.valueOf(new Random().nextInt(1000000)).toString();
    }

    //验证码倒计时
    class TimeCount1 extends MyCountDownTimer {
        public TimeCount1(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {

            // The button becomes clickable again only here, so taps during the countdown are
            // ignored.
            BU_yzm.setText("重新发送");
            BU_yzm.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {

            // With 42000 ms left, the label reads "42s后重发".
            BU_yzm.setClickable(false);
            BU_yzm.setText(millisUntilFinished / 1000 + "s后重发");
        }
    }

    //提交注销请求
    private void init_phone_verify() {
        // The body carries only the typed code. Identity travels in the wjyId (stored loginId),
        // osType "2" and roleType headers. what=1 routes the reply to the branch that clears the
        // login data.
        request = NoHttp.createStringRequest("https://api.example/br/member/cancel", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);

        Map<String, String> map = new HashMap<String, String>();

        if (request != null) {
            map.put("code", ed_password_again.getText().toString().trim());
            request.addHeader("wjyId", "" + SharedPreferencesUtil.get(this, "loginId", ""));
            request.addHeader("osType", "2");
            request.addHeader("roleType", SharedPreferencesUtil.get(this, "ROLETYPE", ""));
            DataUtil.requestDateContrl(map, request);

            CallServer.getRequestInstance().add(MyApplication.getContext(), 1, request,
                    httpListener, true, false);
        }
    }

    /**
     * One listener for all three requests, routed by what: 0 send code, 1 cancel account, 2 page
     * data. Only HTTP 200 replies are handled; a body that is not JSON leaves json null and
     * nothing is shown.
     */
    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) throws JSONException {

            Log.i(TAG, "onSucceed: "+response);
            // Replies other than 200 are dropped without notice, and onFailed only logs, so the
            // user sees nothing in either case.
            if (response.getHeaders().getResponseCode() == 200) {

                // HEAD replies carry no body, so they are skipped before parsing.
                if (RequestMethod.HEAD != response.request().getRequestMethod()) {

                    JSONObject json = null;
                    try {
                        json = new JSONObject(response.get());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    switch (what) {
                        case 0:
                            try {
                                // A "code" of "0" means success; any other code shows the server's
                                // "message" in a toast. If the key is missing, getString throws,
                                // and the catch just prints the trace.
                                if (json != null && json.getString("code").equals("0")) {

                                    Log.i(TAG, "onSucceed: 验证码发送成功");
                                } else if (json != null) {
                                    MyToast.show(json.getString("message"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            break;
                        case 1:
                            try {
                                if (json != null && json.getString("code").equals("0")) {
                                    toLoginActivity();
                                } else if (json != null) {
                                    MyToast.show(json.getString("message"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;

                        case 2:
                            try {
                                if (json != null && json.getString("code").equals("0")) {
                                    // This is the only place cancelPageDataBean is set. Setting it
                                    // unlocks both sending the code and the confirm dialog.
                                    cancelPageDataBean = GsonControl.getPerson(json.getString("result"),
                                            CancelPageDataBean.class);
                                    tv_data.setText(cancelPageDataBean.getCancelExplainContent());
                                    // Filling this makes the send-code button's empty check pass.
                                    ed_password.setText(cancelPageDataBean.getMemberMobile());

                                } else if (json != null) {
                                    MyToast.show(json.getString("message"));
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
        public void onFailed(int what, String url, Object tag, Exception exception, int
                responseCode, long networkMillis) {

            // Network failures are only logged; no toast is shown.
            Log.e("6161", "onFailed: " + exception);
        }
    };


    /**
     * 注销信息
     */
    private void getMemberCancelPageData() {
        // Sends an empty parameter map; only the three headers identify the member. The reply
        // comes back as what=2.
        request = NoHttp.createStringRequest("https://api.example/br/member/getMemberCancelPageData", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);

        HashMap<String, String> map = new HashMap<>();

        if (request != null) {
            request.addHeader("wjyId", "" + SharedPreferencesUtil.get(this, "loginId", ""));
            request.addHeader("osType", "2");
            request.addHeader("roleType", SharedPreferencesUtil.get(this, "ROLETYPE", ""));
            DataUtil.requestDateContrl(map, request);

            CallServer.getRequestInstance().add(MyApplication.getContext(), 2, request,
                    httpListener, true, false);
        }
    }

    /**
     * 获取验证码
     */

    private void initData_yzm() {

        // Without page data there is no mobile number to send, so the method returns without a
        // request or a message.
        if (cancelPageDataBean == null) {
            return;
        }

        request = NoHttp.createStringRequest("https://api.example/br/code/send", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);

        Map<String, String> map = new HashMap<String, String>();

        if (request != null) {
            // The number comes from page data, not from the displayed ed_password text. "type" is
            // sent as the fixed value "6".
            map.put("mobile", cancelPageDataBean.getMemberMobile());
            map.put("type", "6");
            request.addHeader("wjyId", "" + SharedPreferencesUtil.get(this, "loginId", ""));
            request.addHeader("osType", "2");
            request.addHeader("roleType", SharedPreferencesUtil.get(this, "ROLETYPE", ""));
            DataUtil.requestDateContrl(map, request);

            CallServer.getRequestInstance().add(MyApplication.getContext(), 0, request,
                    httpListener, true, false);
        }
    }

    /**
     * 账号注销确认对话框
     */
    private void showDialogData() {

        if (cancelPageDataBean == null) {
            return;
        }

        final wjy_state_dialog confirmDialog = new wjy_state_dialog(this).builder
                ("0.85");
        confirmDialog.setTitle("提示");//标题

        // The dialog body is the cancel hint text from page data.
        confirmDialog.setContext(cancelPageDataBean.getCancelHintContent());//内容

        confirmDialog.setCancelable(true);//取消
        confirmDialog.setNegativeButton("取消",
                new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        confirmDialog.dismiss();
                    }
                });

        confirmDialog.setPositiveButton("确定", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The cancel request fires only from this positive button; the negative button
                // just dismisses the dialog.
                confirmDialog.dismiss();
                init_phone_verify();
            }
        });
        confirmDialog.show();
    }

    /**
     * 成功后，清除登录信息并关闭页面
     */
    private void toLoginActivity() {

        // Blanks ACCOUNTID, loginId and token by writing empty strings; ROLETYPE is left
        // unchanged.
        SharedPreferencesUtil.put(this, "ACCOUNTID", "");
        SharedPreferencesUtil.put(this, "loginId", "");//用户id
        SharedPreferencesUtil.put(this, "token", "");

        JPushInterface.stopPush(getApplicationContext());//关闭极光推送

        // Only closes this activity; no other screen is started here.
        finish();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // time1 stays null if the user never asked for a code.
        if (time1 != null) {
            time1.cancel();
        }
    }


}
