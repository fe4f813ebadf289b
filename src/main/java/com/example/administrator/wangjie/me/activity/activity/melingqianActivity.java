/*
 * Refreshes the wallet balance on every resume with one signed POST, whose reply fills the
 * totalAmount TextView. initData builds the request and keeps it in a field, httpListener parses
 * the reply, and onDestroy cancels the request held in that field. Because each resume replaces
 * the field, only the request from the most recent resume can be cancelled.
 */
package com.example.administrator.wangjie.me.activity.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.common.BaseWjActivity;
import com.example.administrator.wangjie.common.SharedPreferencesUtil;
import com.example.administrator.wangjie.common.util.DataUtil;
import com.example.administrator.wangjie.common.util.GsonControl;
import com.example.administrator.wangjie.common.widget.MyToast;
import com.example.administrator.wangjie.md5Over.MD5signeasy;
import com.example.administrator.wangjie.me.activity.bean.melingqian_bean;
import com.example.administrator.wangjie.nohttp.CallServer;
import com.example.administrator.wangjie.nohttp.HttpListener;
import com.example.administrator.wangjie.pay.chongzhi_two_Activity;
import com.example.administrator.wangjie.pay.pay_tixian_Activity;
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
 * 我的零钱：每次回到页面都读取钱包余额，零钱明细打开交易记录，充值（带上余额）和提现打开各自的页面
 */
public class melingqianActivity extends BaseWjActivity {

    private static final String TAG = "6161";
    private TextView totalAmount;
    private Request<String> request;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_melingqian;
    }

    @Override
    protected void initViewBase(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.wjy_bar_title)).setText("我的零钱");
        totalAmount = (TextView) findViewById(R.id.totalAmount);
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.lingqian_mingxi).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(melingqianActivity.this, jiaoyijiluActivity.class));
            }
        });
        findViewById(R.id.chongzhi).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the text currently shown, so before the first successful reply this is
                // the layout's initial text rather than a fetched balance.
                startActivity(new Intent(melingqianActivity.this, chongzhi_two_Activity.class)
                        .putExtra("money", totalAmount.getText().toString()));
            }
        });
        findViewById(R.id.tixian).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(melingqianActivity.this, pay_tixian_Activity.class));
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here rather than only at creation brings the balance up to date again after
        // the user comes back from the recharge or withdrawal page.
        initData();
    }

    /**
     * Returns a number from 0 to 999999 as plain decimal text without padding, so the nonce can be
     * one to six digits long; a new Random is made on each call.
     */
    public String random() {
        return String.valueOf(new Random().nextInt(1000000));
    }

    //获取钱包余额
    private void initData() {
        // Overwrites the previous request reference, so onDestroy can only cancel the newest one.
        request = NoHttp.createStringRequest("https://test.api.example/sunday/mobile/wallet/getWallet", RequestMethod.POST);
        request.setCacheMode(CacheMode.ONLY_REQUEST_NETWORK);
        Map<String, String> map = new HashMap<>();
        // The concatenation turns whatever SharedPreferencesUtil.get returns into a String for the
        // header.
        request.addHeader("accountId", "" + SharedPreferencesUtil.get(this, "ACCOUNTID", ""));
        map.put("nonce", random());
        // The sign is computed over the map before it is added, so at this point it covers only
        // the nonce; any parameter put in after this line is outside the signature.
        map.put("sign", MD5signeasy.Sort(map));
        DataUtil.requestDateContrl(map, request);
        CallServer.getRequestInstance().add(this, 0, request, httpListener, true, false);
    }

    private HttpListener<String> httpListener = new HttpListener<String>() {
        @Override
        public void onSucceed(int what, Response<String> response) throws JSONException {
            Log.i(TAG, "onSucceed: " + response);
            // Only a 200 reply to a non-HEAD request is parsed; any other status is ignored
            // silently, and the balance text keeps its previous value.
            if (response.getHeaders().getResponseCode() == 200
                    && RequestMethod.HEAD != response.request().getRequestMethod()) {
                JSONObject jsonObject = new JSONObject(response.get());
                // getString throws JSONException when code or result is missing, and onSucceed
                // passes that exception on to its caller.
                if (jsonObject.getString("code").equals("0")) {
                    melingqian_bean bean = GsonControl.getPerson(jsonObject.getString("result"), melingqian_bean.class);
                    // A null bean from GsonControl leaves the displayed balance unchanged.
                    if (bean != null) {
                        totalAmount.setText(bean.getTotalAmount());
                    }
                } else {
                    // Any code other than "0" shows the server's message as a toast.
                    MyToast.show(jsonObject.getString("message"));
                }
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Failures are only logged, so the screen keeps the last balance it showed.
            Log.e(TAG, "onFailed: " + exception);
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (request != null) {
            request.cancel();
        }
    }
}
