package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Stands in for Alipay's PayTask (billing by Alipay's app or its web pay page; the served SDK would
 * reach Alipay's servers and wait for a pay screen, which cannot happen here). payV2 answers unpaid:
 * resultStatus 6001, the user left the payment. Only a test may make it answer paid, by
 * {@link #answerPaidForTest(boolean)}: resultStatus 9000 with the order it was given.
 */
public class PayTask {
    private static volatile boolean answerPaid;

    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    /** For tests only: true makes every later payV2 answer paid, false (the default) unpaid. */
    public static void answerPaidForTest(boolean paid) {
        answerPaid = paid;
    }

    /**
     * Returns at once and ignores showPayLoading and the activity, whereas Alipay's payV2 blocks
     * until the pay screen closes and must be called off the main thread.
     */
    public synchronized Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        if (answerPaid && orderInfo != null && !orderInfo.isEmpty()) {
            result.put("resultStatus", "9000");
            result.put("memo", "");
            result.put("result", "{\"alipay_trade_app_pay_response\":{\"code\":\"10000\",\"msg\":\"Success\","
                    + "\"order_info\":\"" + orderInfo.replace("\\", "\\\\").replace("\"", "\\\"") + "\"}}");
        } else {
            result.put("resultStatus", "6001");
            result.put("memo", "用户中途取消");
            result.put("result", "");
        }
        return result;
    }
}
