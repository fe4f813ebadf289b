/*
 * Lets the user enter a personal invoice title and save it by POSTing it to the invoice endpoint.
 * onClick handles three views: back finishes, save checks that the name is not empty and calls
 * updata, and the unit option opens the unit-invoice screen and closes this one. The request is
 * signed over its parameters and queued with what 0. httpListener reads the JSON code, shows a
 * notice, and finishes when the code is "0". The request is kept so onDestroy can cancel it.
 */
package com.example.administrator.wangjie.me.activity.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.administrator.wangjie.R;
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

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

public class invoice_personActivity extends AppCompatActivity {
    @BindView(R.id.geren_baocun)
    Button geren_baocun;

    @BindView(R.id.edt_geren_name)
    EditText edt_geren_name;

    /**
     * Latest save request; each save replaces it, and onDestroy cancels whichever one is current.
     */
    private Request<String> request;
    private static final String TAG = "6161";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invoice_person);
        // NoHttp is initialised here, before any request can be built by a save click.
        NoHttp.initialize(this);
        ButterKnife.bind(this);

    }

    @OnClick({R.id.fanhui, R.id.geren_baocun, R.id.danweiduihao})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fanhui:
                finish();
                break;
            case R.id.geren_baocun:
                // A name that DataUtil.isEmpty rejects shows a prompt, and no request is sent.
                if (DataUtil.isEmpty(edt_geren_name.getText().toString())) {
                    MyToast.show("请输入准确的抬头名称");
                    return;
                }
                updata();
                break;
            case R.id.danweiduihao:
                startActivity(new Intent(invoice_personActivity.this,invoice_unitActivity.class));
                // Finishing means back navigation from the unit screen does not return here.
                finish();
                break;
        }

    }


    private void updata() {
        String url = "https://test.shop.example/sunday/mobile/invoice/save";
        //新建一个server post
        request = NoHttp.createStringRequest(url, RequestMethod.POST);
        //设置不缓存
        request.setCacheMode(CacheMode.NONE_CACHE_REQUEST_NETWORK);
        // The parameters are collected in a HashMap and then passed to MD5signeasy.Sort to compute
        // the signature.
        Map<String, String> params = new HashMap<String, String>();
        if (request != null) {
            params.put("type", "1");
            params.put("name", edt_geren_name.getText().toString());//设置页面必传的参数
            // sign is added last, so the map passed to Sort already holds type, name and nonce;
            // adding it earlier would leave those out of the signed set.
            params.put("nonce", String.valueOf(random()));
            params.put("sign", MD5signeasy.Sort(params));
            DataUtil.requestDateContrl(params, request);
            // The request id 0 selects the case 0 branch in httpListener.onSucceed.
            CallServer.getRequestInstance().add(this, 0, request, httpListener, true, true);
        }
    }

    private HttpListener<String> httpListener = new HttpListener<String>() {

        @Override
        public void onSucceed(int what, Response<String> response) throws JSONException {
            Log.i(TAG, "onSucceed: " + response);
            // Only HTTP 200 is handled; any other code ends here with no notice.
            if (response.getHeaders().getResponseCode() == 200) {
                if (RequestMethod.HEAD == response.request().getRequestMethod())// 请求方法为HEAD时不处理
                    return;
                JSONObject jsonObject = null;
                try {
                    // If the body is not valid JSON, jsonObject stays null, and case 0 treats that
                    // as a failure.
                    jsonObject = new JSONObject(response.get());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                switch (what) {//判断返回
                    case 0:
                        try {
                            // Any code other than "0" is shown as the notice text itself, for
                            // example code "1" shows "1"; a null object passes null to sysNotice.
                            if (null == jsonObject || !jsonObject.getString("code").equals("0")) {
                                sysNotice(jsonObject == null ? null : jsonObject.getString("code"));
                            } else {
                                sysNotice("保存成功");
                                finish();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        break;
                }
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            MyToast.show("提交失败");
        }
    };

    public String random() {
        Random random = new Random();
        // nextInt(1000000) returns 0 to 999999 with no zero padding, for example 48213 gives
        // "48213".
        int i = random.nextInt(1000000);
        return String.valueOf(i).toString();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the last save request, if one was made, when the activity is destroyed.
        if (request != null)
            request.cancel();
    }

    /**
     * 系统消息
     *
     * @param errorMsg
     */
    public void sysNotice(String errorMsg) {
        // getToast is called with this activity before systemNotice shows the message, and this
        // order is kept.
        MyToast.getToast(this);
        MyToast.systemNotice(errorMsg);
    }
}
