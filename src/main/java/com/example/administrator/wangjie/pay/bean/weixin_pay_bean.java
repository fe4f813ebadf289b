/*
 * Read-only holder filled by Gson; payAmount and timestamp stay strings as received, and any field
 * the reply omits stays null.
 */
package com.example.administrator.wangjie.pay.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A prepared payment: the order, and the WeChat pay request fields (or Alipay's order string).
 */
public class weixin_pay_bean implements Serializable {
    private String orderNo;
    private String payAmount;
    private String remark;
    private String alipayResult;
    private String timestamp;
    private String noncestr;
    @SerializedName("package")
    private String package_;
    private String signType;
    private String partnerid;
    private String prepayid;
    /**
     * sign is kept exactly as received and is not checked here.
     */
    private String sign;

    public String getOrderNo() {
        return orderNo;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public String getRemark() {
        return remark;
    }

    public String getAlipayResult() {
        return alipayResult;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getPackage_() {
        return package_;
    }

    public String getSignType() {
        return signType;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getSign() {
        return sign;
    }
}
