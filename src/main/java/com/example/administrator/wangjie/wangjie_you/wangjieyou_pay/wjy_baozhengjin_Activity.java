/*
 * Shows the user's deposit and lets them withdraw it into their balance. initData posts a signed
 * getWallet request tagged 0, and its reply fills the deposit text; it runs in onCreate and again
 * in every onResume. Tapping tibao opens a confirmation dialog, and confirming calls
 * initData_tijiao, which posts an extractDeposit request tagged 1 for the displayed amount. On
 * success that request shows a toast and calls initData to reload. Both requests share one
 * httpListener and one request field, and the jiaobao button opens wjy_jiaobzj_pay_Activity to add
 * to the deposit.
 */
package com.example.administrator.wangjie.wangjie_you.wangjieyou_pay;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.SharedPreferencesUtil;
import com.example.administrator.wangjie.common.util.DataUtil;
import com.example.administrator.wangjie.common.util.GsonControl;
import com.example.administrator.wangjie.common.widget.MyToast;
import com.example.administrator.wangjie.md5Over.MD5signeasy;
import com.example.administrator.wangjie.nohttp.CallServer;
import com.example.administrator.wangjie.nohttp.HttpListener;
import com.example.administrator.wangjie.wangjie_you.wangjieyou_pay.bean.wjy_yue_bean;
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

public class wjy_baozhengjin_Activity extends AppCompatActivity implements OnItemClickListener {

    private static final String TAG="6161";
    @BindView(R.id.baozhengjin)
    TextView baozhengjin;
    /**
     * Holds only the most recently created request; initData and initData_tijiao each overwrite
     * it, so onDestroy cancels just the last one sent.
     */
    private Request<String> request;
    private Dialog dialog;
    private AlertView alertView;
    /**
     * One response handler serves both calls, told apart by what: 0 is the wallet fetch from
     * initData, 1 is the withdrawal from initData_tijiao.
     */
    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) throws JSONException {
            Log.i(TAG, "onSucceed: "+response);
            // Non-200 answers and HEAD requests are dropped silently, so the deposit text keeps
            // its previous value.
            if (response.getHeaders().getResponseCode() != 200 || RequestMethod.HEAD == response.request().getRequestMethod())//其他状态处理 这里是出去200的请求连接
                return;
            switch (what) {
                case 0: {
                    JSONObject getResponseData = null;//返回数据
                    try {
                        getResponseData = new JSONObject(response.get());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    try {
                        // Success needs the "code" field to be the string "0"; anything else shows
                        // the server's "message" as a toast. A body that is not JSON leaves
                        // getResponseData null and returns with no toast, and a missing key makes
                        // getString throw into the catch below.
                        if (getResponseData == null || !getResponseData.getString("code").equals("0")) {
                            if (getResponseData != null) {
                                MyToast.show(getResponseData.getString("message"));
                            }
                            return;
                        }
                        // "result" holds a nested JSON string that GsonControl maps onto
                        // wjy_yue_bean; only its deposit value is shown.
                        wjy_yue_bean code = GsonControl.getPerson(getResponseData.getString("result"), wjy_yue_bean.class);
                        if(code!=null) {
                            baozhengjin.setText(code.getDeposit());
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                }

                case 1: {
                    JSONObject getResponseData = null;//返回数据
                    try {
                        getResponseData = new JSONObject(response.get());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    try {
                        if (getResponseData == null || !getResponseData.getString("code").equals("0")) {
                            if (getResponseData != null) {
                                MyToast.show(getResponseData.getString("message"));
                            }
                            return;
                        }
                        // After a successful withdrawal the wallet is fetched again, so the view
                        // shows the new deposit.
                        MyToast.show("已提取到余额中");
                        initData();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                }
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Failures are only logged; the user sees no message and the view is left as it was.
            Log.e(TAG, "onFailed: "+exception);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wjy_baozhengjin_);
        ButterKnife.bind(this);
        NoHttp.initialize(this);
        // Because onResume runs right after onCreate, the first showing fires two wallet requests;
        // the onResume call also refreshes the amount whenever this screen comes back to the
        // front.
        initData();
    }

    @OnClick({R.id.fanhui,R.id.jiaobao,R.id.tibao})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fanhui:
                finish();
                break;
            case R.id.jiaobao:
                Intent intent=new Intent(this,wjy_jiaobzj_pay_Activity.class);
                startActivity(intent);
                break;
            case R.id.tibao:
                // The withdrawal is not sent here; it waits for the confirm button, handled in
                // onItemClick.
                ask();
                break;
        }
    }

    private void ask() {
        alertView=new AlertView("提示", "保证金将提取至余额中，确认提取保证金？", "取消", new String[]{"确认"}, null, this, AlertView.Style.Alert, this);
        // Not cancelable, so the dialog closes only through one of its buttons.
        alertView.setCancelable(false).setOnDismissListener(null);
        alertView.show();
    }

    /*点击提问弹窗*/
    @Override
    public void onItemClick(Object o, int position) {
        // Position -1 is treated as the cancel button and just closes the dialog; any other
        // position, here only the single 确认 item, sends the withdrawal.
        if (-1 == position) {
            alertView.dismiss();
        } else {
            initData_tijiao();
        }
    }

    /*随机数*/
    public String random(){
        SecureRandom ne=new SecureRandom();//实例化一个random的对象ne
        int x = ne.nextInt(1000000);//范围在6位数字内
        // The value is not zero-padded, so it has one to six digits, e.g. 4217 gives "4217"; it is
        // the nonce in both requests.
        return String.valueOf(x);
    }

    @Override
    protected void onResume() {
        super.onResume();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(request!=null){
            request.cancel();
        }
    }


    private void initData_tijiao() {
        String url = "https://api.example/sunday/mobile/wallet/extractDeposit";
        request = NoHttp.createStringRequest(url, RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        NoHttp.newRequestQueue();
        // 请求参数设置
        Map<String,String> jsonObject=new HashMap();
        if (request != null) {
            // The header comes from the "WJYID" preference; concatenating with "" turns the stored
            // value into a string, and with the key unset the default "" is sent.
            request.addHeader("accountId",""+SharedPreferencesUtil.get(this,"WJYID",""));
            // The amount is whatever the deposit view currently shows, trimmed, so the whole
            // deposit as last loaded is requested.
            jsonObject.put("amount",baozhengjin.getText().toString().trim());
            jsonObject.put("nonce",random());
            // The sign is computed from amount and nonce before it is itself put in the map, so it
            // never covers its own value; reversing these steps would change what Sort receives.
            jsonObject.put("sign", MD5signeasy.Sort(jsonObject));
            DataUtil.requestDateContrl(jsonObject,request);
            // 添加到请求队列
            CallServer.getRequestInstance().add(this, 1, request, httpListener, true, false);
        }
    }

    private void initData() {
        String url = "https://api.example/sunday/mobile/wallet/getWallet";
        request = NoHttp.createStringRequest(url, RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        NoHttp.newRequestQueue();
        // 请求参数设置
        Map<String,String> jsonObject=new HashMap();
        if (request != null) {
            request.addHeader("accountId",""+SharedPreferencesUtil.get(this,"WJYID",""));
            jsonObject.put("nonce",random());

            // Only the nonce is signed here, since the wallet query carries no other parameters.
            String sort = MD5signeasy.Sort(jsonObject);
            jsonObject.put("sign",sort);
            DataUtil.requestDateContrl(jsonObject,request);
            // 添加到请求队列
            CallServer.getRequestInstance().add(this, 0, request, httpListener, true, false);
        }
    }
}
