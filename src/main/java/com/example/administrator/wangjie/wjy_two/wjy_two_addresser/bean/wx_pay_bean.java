/*
 * Holds the parameters returned after a WeChat Pay order is created, which are used to start the
 * payment; all are kept as strings exactly as received.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_addresser.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 微信支付下单返回的调起参数
 */
public class wx_pay_bean implements Serializable {
    private String partnerid;
    private String prepayid;
    private String noncestr;
    private String timestamp;
    //package是关键字
    @SerializedName("package")
    private String package_;
    private String sign;

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getPackage_() {
        return package_;
    }

    public String getSign() {
        return sign;
    }
}
