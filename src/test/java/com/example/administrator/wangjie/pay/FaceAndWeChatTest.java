/*
 * Tests face verification and the WeChat pay and share callback activities. The face test sets
 * RPSDK's audit result through a system property, and the @After method clears it so one test's
 * answer doesn't carry into the next. The WeChat tests register this object on the default
 * EventBus and hand a response straight to the entry activity's onResp. They then read what was
 * posted, via the @Subscribe methods, from payEvents or shareEvents. Each test unregisters in
 * finally, so a failed assertion leaves no subscriber behind.
 */
package com.example.administrator.wangjie.pay;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.alibaba.security.rp.RPSDK;
import com.example.administrator.wangjie.MyApplication;
import com.example.administrator.wangjie.R;
import com.example.administrator.wangjie.pay.bean.eventbus.pay_ok_event;
import com.example.administrator.wangjie.pay.face_discern.face_detectionActivity;
import com.example.administrator.wangjie.wxapi.WXEntryActivity;
import com.example.administrator.wangjie.wxapi.WXPayEntryActivity;
import com.example.administrator.wangjie.wxapi.eventbus.share_if_eventbus;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import backend.OrderEndpoints;
import backend.Store;

import static com.example.administrator.wangjie.indent.OrderFlow.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Real-person verification, and the WeChat pay and share callbacks. */
@RunWith(RobolectricTestRunner.class)
public class FaceAndWeChatTest {

    @After
    public void noFaceResult() {
        System.clearProperty(RPSDK.AUDIT_PROPERTY);
    }

    @Test
    public void faceVerificationPassesOnlyWhenTheFaceCheckDoes() {
        Store.Account a = login();
        Map<String, Object> w = OrderEndpoints.wallet(a.accountId);
        w.put("name", "张三");
        w.put("idCard", "330102199001011234");
        // A failing audit must show the failure view and leave faceVerified unset in the wallet.
        System.setProperty(RPSDK.AUDIT_PROPERTY, "AUDIT_FAIL");
        Activity face = Robolectric.buildActivity(face_detectionActivity.class).setup().get();
        click(face.findViewById(R.id.Start_certification));
        waitUntil(() -> face.findViewById(R.id.loser_context).getVisibility() == View.VISIBLE);
        assertNull(w.get("faceVerified"));

        // A fresh activity with a passing audit must show the success view, and the wallet must
        // then be marked verified.
        System.setProperty(RPSDK.AUDIT_PROPERTY, "AUDIT_PASS");
        Activity again = Robolectric.buildActivity(face_detectionActivity.class).setup().get();
        click(again.findViewById(R.id.Start_certification));
        waitUntil(() -> again.findViewById(R.id.succeed_text).getVisibility() == View.VISIBLE);
        assertEquals(Boolean.TRUE, w.get("faceVerified"));
    }

    /**
     * Filled by onPay with each pay_ok_event posted while this object is registered; the test
     * reads index 0, the first event.
     */
    private final List<String> payEvents = new ArrayList<>();

    @Subscribe
    public void onPay(pay_ok_event e) {
        payEvents.add(e.getPay_ok_if());
    }

    @Test
    public void weChatPayResultReachesTheWaitingScreens() {
        // Registered inside the test, not in setup, because only the WeChat tests subscribe.
        EventBus.getDefault().register(this);
        try {
            WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class, new Intent()).setup().get();
            PayResp resp = new PayResp();
            // With errCode 0 the test expects "ok" to be posted, the app's retCode to be "0" and
            // the WeChat-pay flag to be set.
            resp.errCode = 0;
            resp.prepayId = "PAY1";
            entry.onResp(resp);                  // what the SDK's handleIntent calls with WeChat's answer
            // The entry activity finishes itself once it has handled the answer.
            assertTrue(entry.isFinishing());
            assertEquals("ok", payEvents.get(0));
            MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
            assertEquals("0", app.getRetCode());
            assertTrue(app.isWeixinPay());
        } finally {
            EventBus.getDefault().unregister(this);
        }
    }

    private final List<String> shareEvents = new ArrayList<>();

    @Subscribe
    public void onShare(share_if_eventbus e) {
        shareEvents.add(e.getIf_ok());
    }

    @Test
    public void weChatShareResultTellsTheOrderScreensOfARedPacketShare() {
        EventBus.getDefault().register(this);
        try {
            MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
            // The app is put in the wjhbshare state with no red packet id before the answer
            // arrives, and that state is expected to yield a "share_ok" event.
            app.setWjhb("wjhbshare");
            app.setShare_ok_wjhb_id(null);
            WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class, new Intent()).setup().get();
            SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
            // ERR_OK is the SDK's success code, so the share counts as done.
            resp.errCode = BaseResp.ErrCode.ERR_OK;
            entry.onResp(resp);
            assertTrue(entry.isFinishing());
            assertEquals("share_ok", shareEvents.get(0));
        } finally {
            EventBus.getDefault().unregister(this);
        }
    }
}
