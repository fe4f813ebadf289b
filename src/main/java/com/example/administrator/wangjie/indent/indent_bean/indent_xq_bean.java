/*
 * Serializable holder of one order's detail, every field as text. Nothing here checks, converts or
 * relates the values.
 */
package com.example.administrator.wangjie.indent.indent_bean;

import java.io.Serializable;

/**
 * Order detail: receiver, amounts, payment and delivery facts, status; a fact the order lacks stays null.
 * The product lines are read from the same result's "products" into indent_products.
 */
public class indent_xq_bean implements Serializable {
    /**
     * status is the code and statusStr its display text, the same pairing as in indent_bean.
     */
    private String status;
    private String statusStr;
    private String shopName;
    private String orderNo;
    private String createTime;
    private String totalAmount;
    /**
     * totalAmount and payAmount are kept apart and are never compared or computed from each other
     * here.
     */
    private String payAmount;
    private String couponMsg;
    private String remark;
    /**
     * The receiver's name, mobile and address are single strings each, with no split into parts.
     */
    private String receiveName;
    private String receiveMobile;
    private String receiveAddress;
    /**
     * payType is the raw code and payTypeStr the text to show, the same code-plus-text pairing as
     * status and statusStr.
     */
    private String payType;
    private String payTypeStr;
    private String payNo;
    private String payTime;
    /**
     * Delivery facts: only the type comes as display text, while sendMsg, sendTime, sendCompany
     * and sendCode are stored as given.
     */
    private String sendTypeStr;
    private String sendMsg;
    private String sendTime;
    private String sendCompany;
    private String sendCode;
    private String orderEwm;

    public String getStatus() {
        return status;
    }

    public String getStatusStr() {
        return statusStr;
    }

    public String getShopName() {
        return shopName;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public String getCouponMsg() {
        return couponMsg;
    }

    public String getRemark() {
        return remark;
    }

    public String getReceiveName() {
        return receiveName;
    }

    public String getReceiveMobile() {
        return receiveMobile;
    }

    public String getReceiveAddress() {
        return receiveAddress;
    }

    public String getPayType() {
        return payType;
    }

    public String getPayTypeStr() {
        return payTypeStr;
    }

    public String getPayNo() {
        return payNo;
    }

    public String getPayTime() {
        return payTime;
    }

    public String getSendTypeStr() {
        return sendTypeStr;
    }

    public String getSendMsg() {
        return sendMsg;
    }

    public String getSendTime() {
        return sendTime;
    }

    public String getSendCompany() {
        return sendCompany;
    }

    public String getSendCode() {
        return sendCode;
    }

    public String getOrderEwm() {
        return orderEwm;
    }
}
