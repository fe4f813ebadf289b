/*
 * Copies the two entries out of the result map once, at construction; a null map or a missing key
 * leaves the matching getter returning null, and other keys are ignored.
 */
package com.example.administrator.wangjie.pay.common;

import java.util.Map;

/**
 * 支付宝支付结果：the map PayTask.payV2 returns, read by its keys "resultStatus" (9000 paid) and
 * "result" (the signed answer to check).
 */
public class PayResult {
    private String resultStatus;
    private String result;

    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
