/*
 * Activity that the WeChat SDK opens to return the outcome of a share. onCreate registers with
 * EventBus, creates the IWXAPI instance and hands it the launching intent, and onNewIntent does
 * the same for a reused instance. handleIntent calls onReq or onResp on this activity. On success,
 * onResp posts one of two EventBus events depending on flags held in MyApplication, and the
 * activity finishes after any response. An EventBus subscriber also records share data sent by
 * other screens, and the registration is undone in onDestroy.
 */
package com.example.administrator.wangjie.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;

import com.example.administrator.wangjie.MyApplication;
import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.quwangjie.bean.eventbus_bean.share_if_wjhb_eventbus;
import com.example.administrator.wangjie.quwangjie.bean.eventbus_bean.share_if_wjhb_output_event;
import com.example.administrator.wangjie.wxapi.eventbus.share_if_eventbus;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WXEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {

    private static final String TAG = "6161";

    // IWXAPI 是第三方app和微信通信的openapi接口
    private IWXAPI wxapi;
    /**
     * Written only by the EventBus subscriber below, together with packetid.
     */
    private String share_ok_wjhb;
    private MyApplication app;
    private String packetid;

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent keeps getIntent() in step with the latest SDK callback.
        setIntent(intent);
        // wxapi is assigned in onCreate, which always runs before onNewIntent can reach an
        // existing instance.
        wxapi.handleIntent(intent, this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wxentry);
        // This registration is paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        app = (MyApplication) getApplication();

        // 通过WXAPIFactory工厂，获取IWXAPI的实例
        wxapi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");

        // Passing the launching intent makes the SDK deliver the pending result to onResp on this
        // activity.
        wxapi.handleIntent(getIntent(), this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    /**
     * ASYNC mode runs this subscriber on a background thread, so the fields are written off the
     * main thread.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void jingwei_str_Event(share_if_wjhb_eventbus jingwei_str_event) {
        // Only an event whose flag equals "share_ok_wjhb" updates the fields; any other event is
        // ignored.
        if ("share_ok_wjhb".equals(jingwei_str_event.getIf_ok())) {
            share_ok_wjhb = jingwei_str_event.getIf_ok();
            packetid = jingwei_str_event.getId();
            Log.i(TAG, "jingwei_str_Event: 分享成功获取了好多元");
        }

    }


    @Override
    public void onReq(BaseReq req) {
        // Requests from WeChat are only logged.
        Log.i(TAG, "onReq: 微信发送请求到第三方应用时，会回调到该方法");
    }

    @Override
    public void onResp(BaseResp resp) {
        Log.i(TAG, "onReq: 微信发送请求到第三方应用时，响应结果");

        String rResult = "";

        switch (resp.errCode) {
            // Success goes down one of three paths. With a share id set and the wjhb flag equal to
            // "wjhbshare", it posts share_if_wjhb_output_event carrying that id. With the flag set
            // but no id, it posts share_if_eventbus("share_ok"). With any other flag value, it
            // posts nothing.
            case BaseResp.ErrCode.ERR_OK:
                rResult = "分享成功";
                if (app.getShare_ok_wjhb_id() != null && "wjhbshare".equals(app.getWjhb())) {
                    EventBus.getDefault().post(new share_if_wjhb_output_event("share_ok_wjhb", app.getShare_ok_wjhb_id()));
                    Log.i("616161", "onResp: 走了分享回调的旺街红包的");
                } else if ("wjhbshare".equals(app.getWjhb())) {
                    EventBus.getDefault().post(new share_if_eventbus("share_ok"));
                    Log.i("616161", "onResp: 走了红包分享回调的更多的");
                }
                Log.i(TAG, "onResp: 分享成功");
                break;
            // Cancel, denial and all other codes only produce a log entry and post no event.
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                rResult = "分享取消";
                Log.i(TAG, "onResp: 分享取消");
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                rResult = "分享被拒绝";
                Log.i(TAG, "onResp: 分享被拒绝");
                break;
            default:
                rResult = "分享返回";
                Log.i(TAG, "onResp: 分享返回");

                break;
        }

        Log.i(TAG, "onResp: 分享返回的是" + rResult);
        // Every response ends the activity, whichever branch ran.
        finish();
    }
}
