/*
 * Lets a partner move part of the remaining commission shown on screen into the wallet, after the
 * server checks the wallet pay password. A submit click checks the entered amount against the
 * commission passed in by the caller and opens a password dialog. The typed password goes to the
 * check request, and only a check answered with result true sends the transfer request, whose
 * success closes the screen. A wrong password opens a dialog offering a password reset or another
 * try, and the retry loops back to the same check. Both requests share one listener and one
 * request field, told apart by the what code: 7 for the check and 0 for the transfer.
 */
package com.example.administrator.wangjie.partner;

import android.content.Intent;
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
import com.example.administrator.wangjie.common.button_again;
import com.example.administrator.wangjie.common.util.DataUtil;
import com.example.administrator.wangjie.common.widget.MyToast;
import com.example.administrator.wangjie.nohttp.CallServer;
import com.example.administrator.wangjie.nohttp.HttpListener;
import com.example.administrator.wangjie.pay.dialog.pay_balance_dialog;
import com.example.administrator.wangjie.pay.pay_balance_change.balance_SetPasswordOneActivity;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.dialog.wjy_state_dialog;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.CacheMode;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.RequestQueue;
import com.yanzhenjie.nohttp.rest.Response;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class Summary_month_payActivity extends BaseWjActivity {

    @BindView(R.id.wjy_bar_title)
    TextView wjy_bar_title;
    @BindView(R.id.money_Text)
    TextView money_Text;
    @BindView(R.id.ed_money)
    EditText ed_money;
    /**
     * Holds whichever request was created last; init_pay_balance_check and initData each overwrite
     * it, so after the check reply starts the transfer it refers to the transfer request.
     */
    private Request<String> request;
    private static final String TAG = "6161";
    /**
     * Remaining commission as text from the launching intent; it is displayed once and, on each
     * submit, parsed again as the upper bound for the amount.
     */
    private String surplusCommissionFee;

    @Override
    protected void initViewBase(Bundle savedInstanceState) {
        wjy_bar_title.setText("转入零钱");
        Intent intent=getIntent();
        // This extra is the ceiling for the transfer and is parsed as a BigDecimal on each submit,
        // so a non-numeric value makes the submit click throw; a missing one (the summary had not
        // answered yet) leaves the ceiling to the server.
        surplusCommissionFee=intent.getStringExtra("surplusCommissionFee");
        money_Text.setText("剩余提成："+"¥"+surplusCommissionFee);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_summary_month_pay;
    }

    /**
     * Handles the back and submit buttons. Submit runs its checks in order: empty text, text that
     * does not parse as a number, an amount above the remaining commission, then the entry 0. Only
     * after all of them does the double-click guard and the password dialog come into play.
     */
    @OnClick({R.id.back, R.id.chongzhi})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.chongzhi:
                if (DataUtil.isEmpty(ed_money.getText().toString())) {
                    MyToast.show("请输入金额");
                } else {
                    // The BigDecimal constructor throws NumberFormatException on text such as "."
                    // or "1a", and such text gets the same prompt as an empty field.
                    BigDecimal chou_money;
                    try {
                        chou_money=new BigDecimal(ed_money.getText().toString().trim());
                    } catch (NumberFormatException e) {
                        MyToast.show("请输入金额");
                        break;
                    }
                    // BigDecimal.compareTo ignores scale, so with a remaining commission of
                    // "50.00" an entry of 50 compares as 0 and goes on, while 50.01 compares as 1
                    // and is refused; a null commission gives a null bound, so the first branch is
                    // never taken.
                    BigDecimal my_money=surplusCommissionFee==null?null:new BigDecimal(surplusCommissionFee);
                    if (my_money!=null&&chou_money.compareTo(my_money)==1){
                        MyToast.show("剩余提成不足");
                    }else if(ed_money.getText().toString().equals("0")){
                        MyToast.show("输入金额不能为零");
                    }else {
                        // When button_again.isFastDoubleClick returns true the tap is only logged
                        // and no password dialog opens.
                        if(button_again.isFastDoubleClick()){
                            Log.i(TAG, "onClick: 点击11111");
                        }else {
                            /*ask for the wallet pay password, then check it*/
                            final pay_balance_dialog pay_balance_dialog = new pay_balance_dialog(this).builder("0.85");
                            // Marked not cancelable; the listener set below dismisses the dialog
                            // itself once input completes, then passes the typed text to the
                            // password check.
                            pay_balance_dialog.setCancelable(false);
                            pay_balance_dialog.setTitle("请输入钱包支付密码");
                            pay_balance_dialog.setContextText("转入金额");
                            // The amount is shown for confirmation only; initData reads ed_money
                            // again when the transfer is actually sent.
                            pay_balance_dialog.setMoney(ed_money.getText().toString().trim());
                            pay_balance_dialog.show();
                            pay_balance_dialog.setFinishListenerNew(new pay_balance_dialog.ListItemClickListener() {
                                @Override
                                public void inputComplete(String name) {
                                    pay_balance_dialog.dismiss();
                                    init_pay_balance_check(name);
                                }
                            });
                        }
                    }
                }

                break;
        }
    }

    /*
     * 转入零钱
     * */
    private void initData() {
        // Sends the transfer under what 0. It is reached only from the listener after the password
        // check answers result true, and the fee parameter is the trimmed field text as typed, not
        // the BigDecimal parsed on submit.
        request = NoHttp.createStringRequest("https://api.shop.example/br/partner/commissionToWallet", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (request != null) {
            // The same three headers go on every request in this screen: the stored token and
            // loginId read through SharedPreferencesUtil, each turned into text by the "" +
            // prefix, and the fixed osType.
            request.addHeader("Authorization", "" + SharedPreferencesUtil.get(this, "token", ""));
            request.addHeader("wjyId", "" + SharedPreferencesUtil.get(this, "loginId", ""));
            request.addHeader("osType", "2");
            request.add("fee",ed_money.getText().toString().trim());
            CallServer.getRequestInstance().add(this, 0, request, httpListener, true, false);
        }
    }
/*pay_balance_check  check balance pay password*/
    private void init_pay_balance_check(String password) {
        // Sends the typed password for checking under what 7; the reply, handled in httpListener,
        // decides whether initData sends the transfer or init_pay_flase opens.
        request = NoHttp.createStringRequest("https://api.shop.example/br/member/balance/payPassword/check", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        RequestQueue requestQueue = NoHttp.newRequestQueue();
        Map<String, String> map = new HashMap<>();
        if (request != null) {
            request.addHeader("Authorization", "" + SharedPreferencesUtil.get(this, "token", ""));
            request.addHeader("wjyId", "" + SharedPreferencesUtil.get(this, "loginId", ""));
            request.addHeader("osType", "2");
            request.add("balancePayPassword", password);
            CallServer.getRequestInstance().add(this, 7, request, httpListener, true, false);
        }
    }
    /**
     * Opened when the check answers code 0 with a result other than true. Forget password opens
     * balance_SetPasswordOneActivity with type_text "get" and leaves this screen open underneath.
     * Retry opens a fresh password dialog whose input runs the same check, so wrong passwords can
     * loop through here any number of times.
     */
    private void init_pay_flase(){
        final wjy_state_dialog wjy_state_dialogtwo = new wjy_state_dialog(this).builder("0.85");
        wjy_state_dialogtwo.setTitle("提示");
        wjy_state_dialogtwo.setContext("密码输入错误");
        wjy_state_dialogtwo.setCancelable(true);
        wjy_state_dialogtwo.setNegativeButton("忘记密码", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                wjy_state_dialogtwo.dismiss();
                Intent intent = new Intent(Summary_month_payActivity.this, balance_SetPasswordOneActivity.class);
                intent.putExtra("type_text", "get");
                startActivity(intent);
            }
        });
        wjy_state_dialogtwo.setPositiveButton("重试", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                wjy_state_dialogtwo.dismiss();
                final pay_balance_dialog pay_balance_dialog = new pay_balance_dialog(Summary_month_payActivity.this).builder("0.85");
                pay_balance_dialog.setCancelable(false);
                pay_balance_dialog.setTitle("旺街钱包密码");
                pay_balance_dialog.setContextText("转入金额");
                pay_balance_dialog.setMoney(ed_money.getText().toString().trim());
                pay_balance_dialog.show();
                pay_balance_dialog.setFinishListenerNew(new pay_balance_dialog.ListItemClickListener() {
                    @Override
                    public void inputComplete(String name) {
                        pay_balance_dialog.dismiss();
                        init_pay_balance_check(name);
                    }
                });
            }
        });
        wjy_state_dialogtwo.show();
    }
    /**
     * Shared by both requests. Only HTTP 200 replies to non-HEAD requests are read, and other
     * status codes show nothing. A missing key makes getString throw JSONException, which the
     * outer catch only logs; for example, a code 0 reply without a result key ends the check
     * silently.
     */
    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) throws JSONException {
            Log.i(TAG, "onSucceed: " + response);
            int responseCode = response.getHeaders().getResponseCode();
            if (responseCode == 200) {
                if (RequestMethod.HEAD != response.request().getRequestMethod()) {
                    JSONObject jo = null;
                    try {
                        jo = new JSONObject(response.get());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    try {
                        switch (what) {
                            case 0:  /*转入零钱*/
                                // Success shows a toast and finishes the activity; any other code
                                // shows the server's message and keeps the screen open for another
                                // attempt.
                                if (jo != null && jo.getString("code").equals("0")) {
                                    MyToast.show("转入成功");
                                    finish();
                                } else if (jo != null) {
                                    MyToast.show(jo.getString("message"));
                                }
                                break;
                            case 1:
                                if (jo != null && !jo.getString("code").equals("0")) {
                                    MyToast.show(jo.getString("message"));
                                }
                                break;
                            case 7:
                                // A code other than 0 shows the server's message; code 0 with a
                                // result other than true means the password was rejected.
                                if (jo != null && jo.getString("code").equals("0")) {
                                    Log.i(TAG, "onSucceed: 输入密码校验");
                                    // org.json's getString turns a JSON boolean into its text, so
                                    // either true or "true" in result starts the transfer.
                                    if ("true".equals(jo.getString("result"))) {
                                        initData();
                                    } else {
                                        init_pay_flase();
                                    }
                                } else if (jo != null) {
                                    MyToast.show(jo.getString("message"));
                                }
                                break;

                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        // Network or protocol failures of either request show the exception's text as a toast, and
        // the screen stays as it was.
        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            Log.e(TAG, "onFailed: " + exception);
            MyToast.show(exception.toString());
        }

    };


}
