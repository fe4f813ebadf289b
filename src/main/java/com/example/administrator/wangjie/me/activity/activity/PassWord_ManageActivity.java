/*
 * Password management screen for the wallet balance and the bank card. On every resume it sends
 * two POST requests with auth headers taken from stored preferences. The getMemberInfo response
 * (what 5) sets flag from the wallet-open status. The payPassword/whether response (what 3) sets
 * the balance label and type_text. Clicks on the two password rows then branch on flag: with no
 * wallet, a dialog offers to open one; with a wallet, the matching password screen opens. The two
 * responses write separate fields, so their arrival order does not matter.
 */
package com.example.administrator.wangjie.me.activity.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.BaseWjActivity;
import com.example.administrator.wangjie.common.SharedPreferencesUtil;
import com.example.administrator.wangjie.common.util.GsonControl;
import com.example.administrator.wangjie.common.widget.MyToast;
import com.example.administrator.wangjie.login.Activity.base.login_base;
import com.example.administrator.wangjie.me.activity.bean.lianlian_ifuser_bean;
import com.example.administrator.wangjie.nohttp.CallServer;
import com.example.administrator.wangjie.nohttp.HttpListener;
import com.example.administrator.wangjie.pay.add_user_Activity;
import com.example.administrator.wangjie.pay.llpay_forget_password_Activity;
import com.example.administrator.wangjie.pay.pay_balance_change.balance_SetPasswordOneActivity;
import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.dialog.wjy_state_dialog;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.CacheMode;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.RequestQueue;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.HashMap;
import java.util.Map;
import java.security.SecureRandom;

import org.json.JSONException;
import org.json.JSONObject;

public class PassWord_ManageActivity extends BaseWjActivity {

    private static final String TAG = "6161";

    @BindView(R.id.bank_text)
    TextView bank_text;
    @BindView(R.id.balance_text)
    TextView balance_text;
    @BindView(R.id.wjy_bar_title)
    TextView wjy_bar_title;



    /**
     * Both init methods assign this same field, so after onResume it refers only to the last
     * request created.
     */
    private Request<String> request;
    /**
     * "get" when a balance password exists, "set" when not. It stays null until the what-3
     * response arrives, and it is passed on to balance_SetPasswordOneActivity.
     */
    private String type_text;
    /**
     * Starts at 0, so clicks before the what-5 response match no case and do nothing. Only the
     * what-5 response changes it.
     */
    private int flag = 0;//1 未开通钱包 2 已开通钱包 3 暂时无法开通




    @Override
    protected int getLayoutId() {
        return R.layout.activity_pass_word__manage;
    }

    @Override
    protected void initViewBase(Bundle savedInstanceState) {
        wjy_bar_title.setText("密码管理");
    }

    /**
     * Rerunning both requests on each resume refreshes flag and the labels after the user comes
     * back from opening a wallet or setting a password.
     */
    @Override
    protected void onResume() {
        super.onResume();
        initData_kaihu_new();
        initData_YuE();
    }

    public String random(){
        SecureRandom random = new SecureRandom();
        int anInt = random.nextInt(1000000);
        return String.valueOf(anInt).toString();
    }

    //请求是否已开户 判断支付密码
    private void initData_kaihu_new() {
        request = NoHttp.createStringRequest("https://yourestpro.service.example/br/member/getMemberInfo", RequestMethod.POST);
        // Skips the cache, so the wallet status always comes fresh from the network.
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        if (request != null) {


            // The "" + prefix turns the stored value into text; when the key is missing, the
            // header is sent empty.
            request.addHeader("Authorization", "" + SharedPreferencesUtil.get(PassWord_ManageActivity.this, login_base.token, ""));
            request.addHeader("wjyId", "" + SharedPreferencesUtil.get(PassWord_ManageActivity.this, login_base.loginId, ""));
            request.addHeader("osType","2");  //2是andriod平台
            // what = 5 routes the response to case 5 in httpListener.
            CallServer.getRequestInstance().add(PassWord_ManageActivity.this, 5, request, httpListener, true, false);
        }
    }

    //请求余额支付的密码是否设置
    private void initData_YuE() {
        request = NoHttp.createStringRequest("https://yourestpro.service.example/br/member/balance/payPassword/whether", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        RequestQueue queue = NoHttp.newRequestQueue();
        Map<String, String> data = new HashMap<>();


        if (request != null) {
            request.addHeader("Authorization", "" + SharedPreferencesUtil.get(PassWord_ManageActivity.this, login_base.token, ""));
            request.addHeader("wjyId", "" + SharedPreferencesUtil.get(PassWord_ManageActivity.this, login_base.loginId, ""));
            request.addHeader("osType","2");  //2是andriod平台
            // what = 3 routes the response to case 3 in httpListener.
            CallServer.getRequestInstance().add(PassWord_ManageActivity.this, 3, request, httpListener, true, false);
        }
    }

    @OnClick({R.id.back, R.id.balance_password, R.id.bank_password})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.balance_password:
                // With flag 0 or 3, the balance row matches no case and does nothing.
                switch (flag) {
                    case 1:
                        final wjy_state_dialog wjy_state_dialogtwo;
                        wjy_state_dialogtwo = new wjy_state_dialog(this).builder("0.85");
                        wjy_state_dialogtwo.setTitle("提示");
                        wjy_state_dialogtwo.setContext("尚未开通旺街钱包");
                        wjy_state_dialogtwo.setContext2("是否前往开通？");
                        wjy_state_dialogtwo.setCancelable(true);
                        wjy_state_dialogtwo.setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                wjy_state_dialogtwo.dismiss();
                            }
                        });
                        wjy_state_dialogtwo.setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                wjy_state_dialogtwo.dismiss();
                                Intent intent2 = new Intent(PassWord_ManageActivity.this, add_user_Activity.class);
                                // add_user_Activity receives "face_if" = "no".
                                intent2.putExtra("face_if","no");
                                startActivity(intent2);
                            }
                        });
                        wjy_state_dialogtwo.show();

                        break;
                    case 2:
                        Intent intent=new Intent(PassWord_ManageActivity.this, balance_SetPasswordOneActivity.class);
                        // Passes the "get" or "set" mode from the what-3 response; this is null if
                        // that response has not arrived yet.
                        intent.putExtra("type_text",type_text);
                        startActivity(intent);
                        break;
                }

                break;
            case R.id.bank_password:
                switch (flag) {
                    case 1:
                        final wjy_state_dialog wjy_state_dialogt;
                        wjy_state_dialogt = new wjy_state_dialog(this).builder("0.85");
                        wjy_state_dialogt.setTitle("提示");
                        wjy_state_dialogt.setContext("尚未开通旺街钱包");
                        wjy_state_dialogt.setContext2("是否前往开通？");
                        wjy_state_dialogt.setCancelable(true);
                        wjy_state_dialogt.setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                wjy_state_dialogt.dismiss();
                            }
                        });
                        wjy_state_dialogt.setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                wjy_state_dialogt.dismiss();
                                Intent intent2 = new Intent(PassWord_ManageActivity.this, add_user_Activity.class);
                                intent2.putExtra("face_if","no");
                                startActivity(intent2);
                            }
                        });
                        wjy_state_dialogt.show();

                        break;
                    case 2:
                        // With an open wallet, the bank row opens llpay_forget_password_Activity
                        // instead of a setting screen.
                        Intent intentt = new Intent(PassWord_ManageActivity.this, llpay_forget_password_Activity.class);
                        startActivity(intentt);
                        break;
                    case 3:
                        final wjy_state_dialog wjy_state_dialog;
                        wjy_state_dialog = new wjy_state_dialog(this).builder("0.85");
                        wjy_state_dialog.setTitle("提示");
                        wjy_state_dialog.setContext("暂时无法开通旺街钱包，请联系客服");
                        wjy_state_dialog.setCancelable(true);
                        wjy_state_dialog.setNegativeButton("", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                wjy_state_dialog.dismiss();
                            }
                        });
                        wjy_state_dialog.setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                wjy_state_dialog.dismiss();
                            }
                        });
                        wjy_state_dialog.show();
                        break;
                }

                break;
        }

    }

    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) throws JSONException {
            Log.i(TAG, "onSucceed: " + response);

            // Only HTTP 200 responses with a body are parsed.
            if (response.getHeaders().getResponseCode() == 200
                    && RequestMethod.HEAD != response.request().getRequestMethod()) {//请求方式为HEAD时默认没有body
                //这里处理body,因为http请求返回的数据就在body中
                JSONObject jsonObject = null;
                try {
                    // When parsing fails, jsonObject stays null and both cases skip their work.
                    jsonObject = new JSONObject(response.get());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                switch (what) {
                    case 3://是否设置余额支付密码

                        try {
                            if (jsonObject != null && jsonObject.getString("code").equals("0")) {
                                Log.i(TAG, "onSucceed: 是否设置余额密码");
                                // getString turns a JSON boolean into its text, so the check holds
                                // whether the server sends true or "true".
                                if ("true".equals(jsonObject.getString("result"))) {
                                    balance_text.setText("去修改");
                                    type_text = "get";
                                } else {
                                    type_text = "set";
                                    balance_text.setText("去开通旺街钱包");

                                }
                            } else if (jsonObject != null) {
                                // Any non-zero code shows the server's "message" text.
                                MyToast.show(jsonObject.getString("message"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        break;
                    case 5:
                        try {
                            if (jsonObject != null && jsonObject.getString("code").equals("0")) {
                                // The "result" field is parsed into lianlian_ifuser_bean; when the
                                // parse yields null, flag keeps its previous value.
                                lianlian_ifuser_bean lianlian_ifuserbean = GsonControl.getPerson(jsonObject.getString("result"),lianlian_ifuser_bean.class);
                                if(lianlian_ifuserbean!=null){

                                    // Only the string "1" means the wallet is open (flag 2). Any
                                    // other value, including null, gives flag 1.
                                    if("1".equals(lianlian_ifuserbean.getAlreadyOpenWalletFlag())){
                                        flag = 2;
                                    }else{
                                        flag = 1;
                                    }
                                }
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

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Failures are only logged; flag, type_text and the labels keep their previous values.
            Log.e(TAG, "onFailed: " + exception);

        }
    };


}
