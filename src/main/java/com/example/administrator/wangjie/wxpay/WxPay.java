/*
 * Holds one prepay order issued by the server and hands it to WeChat. The constructor only stores
 * the values. startPay copies them onto a PayReq, tags it with the order number, registers the app
 * id and sends it. payAmount, remark and context are only logged, and the payment itself and its
 * answer happen in WeChat.
 */
package com.example.administrator.wangjie.wxpay;

import android.content.Context;
import android.util.Log;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

/**
 * 微信支付：hands the prepay fields the server returned to WeChat as one PayReq; the answer comes back
 * to wxapi.WXPayEntryActivity.
 */
public class WxPay {
    private static final String TAG = "6161";
    private static final String APP_ID = "YOUR_WX_APP_ID";

    private final IWXAPI api;
    private final Context context;
    private final String orderNo;
    private final String payAmount;
    private final String remark;
    private final String timeStamp;
    private final String nonceStr;
    private final String paySign;
    private final String package_;
    private final String signType;
    private final String partnerId;
    private final String prepayId;

    public WxPay(IWXAPI api, Context context, String orderNo, String payAmount, String remark, String timeStamp,
                 String nonceStr, String paySign, String package_, String signType, String partnerId, String prepayId) {
        this.api = api;
        this.context = context;
        this.orderNo = orderNo;
        this.payAmount = payAmount;
        this.remark = remark;
        this.timeStamp = timeStamp;
        this.nonceStr = nonceStr;
        this.paySign = paySign;
        this.package_ = package_;
        this.signType = signType;
        this.partnerId = partnerId;
        this.prepayId = prepayId;
    }

    /** 调起微信支付 */
    public void startPay() {
        PayReq req = new PayReq();
        req.appId = APP_ID;
        req.partnerId = partnerId;
        req.prepayId = prepayId;
        req.packageValue = package_;
        req.nonceStr = nonceStr;
        req.timeStamp = timeStamp;
        // The sign covers the other prepay fields, so any of them passed on changed would make
        // WeChat refuse the request.
        req.sign = paySign;
        req.signType = signType;
        // extData comes back in WeChat's pay response, so the activity that receives the answer
        // can tell which order it was about.
        req.extData = orderNo;
        Log.i(TAG, "startPay: 订单" + orderNo + " 金额" + payAmount + " " + remark);
        // The app id is registered before every send, so sendReq does not depend on an earlier
        // registration.
        api.registerApp(APP_ID);
        // The boolean only says whether the request was handed over; it is logged and never acted
        // on.
        boolean sent = api.sendReq(req);
        Log.i(TAG, "startPay: 微信支付请求已发送 " + sent + " " + context);
    }
}
