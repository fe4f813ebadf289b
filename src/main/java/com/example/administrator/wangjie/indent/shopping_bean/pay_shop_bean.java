/*
 * Serializable holder for three String values: a pay amount, a need-to-pay indicator and order
 * ids. All start null and stay text, so any comparison or parsing is left to the caller.
 */
package com.example.administrator.wangjie.indent.shopping_bean;

import java.io.Serializable;

public class pay_shop_bean implements Serializable {
private String  payAmount;
private String isNeedToPay;
private String orderIds;

    public String getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public String getIsNeedToPay() {
        return isNeedToPay;
    }

    public void setIsNeedToPay(String isNeedToPay) {
        this.isNeedToPay = isNeedToPay;
    }

    public String getOrderIds() {
        return orderIds;
    }

    public void setOrderIds(String orderIds) {
        this.orderIds = orderIds;
    }
}
