/*
 * Activity that the WeChat SDK opens to return a payment result. onCreate marks the application as
 * paying through WeChat, creates the IWXAPI instance and passes it the launching intent;
 * onNewIntent repeats that for a reused instance. onResp turns the SDK result code of a pay
 * response into a pay_ok_event, stores the code in MyApplication and finishes.
 */
package com.example.administrator.wangjie.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.example.administrator.wangjie.MyApplication;
import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.pay.bean.eventbus.pay_ok_event;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private static final String TAG = "6161";

    private IWXAPI api;
    private MyApplication app;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.pay_result);
        app = (MyApplication) getApplication();
        // Both flags are set as soon as the activity is created, before any result has been read.
        app.setOnPay(true);
        app.setWeixinPay(true);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        // Handling the new intent lets a reused instance still deliver its result to onResp.
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {

    }

    @Override
    public void onResp(BaseResp resp) {
        // Logs the raw code for every response, including non-payment types.
        sysNotice(resp.errCode + "");

        // Only pay responses post an event or close the activity; any other response type leaves
        // it open.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // Codes 0, -1 and -2 map to the event values "ok", "no" and "dismiss". Any other code
            // posts no event, but it is still stored through setRetCode.
            if (resp.errCode == 0) {
                Log.i(TAG, "onResp: 支付成功");
                EventBus.getDefault().post(new pay_ok_event("ok"));
            } else if (-1 == resp.errCode) {
                Log.i(TAG, "onResp: 支付失败");
                EventBus.getDefault().post(new pay_ok_event("no"));
            } else if (-2 == resp.errCode) {
                Log.i(TAG, "onResp: 支付取消");
                EventBus.getDefault().post(new pay_ok_event("dismiss"));
            }
            app.setRetCode(String.valueOf(resp.errCode));
            // The log calls after finish() still run, because finish only schedules the activity
            // to close.
            finish();
            Log.e(TAG, "checkArgs=61616161616116这个是成功" + resp.checkArgs());
            Log.i(TAG, "onResp: 微信支付调起");

        }
    }


    /**
     * Only writes the message to the log.
     */
    public void sysNotice(String message) {

        Log.i(TAG, "sysNotice: 显示的消息" + message);
    }
}
