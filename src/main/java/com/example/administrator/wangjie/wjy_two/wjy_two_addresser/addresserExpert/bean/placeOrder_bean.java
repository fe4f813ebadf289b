/*
 * Carries nowTime, waitEndTime and placeOrderRecordId as Strings with plain getters and setters;
 * they share names with fields of placeAnOrder_bean, and the class is Serializable so an instance
 * can be written whole.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_addresser.addresserExpert.bean;

import java.io.Serializable;

public class placeOrder_bean implements Serializable{
    private  String nowTime;
    private String waitEndTime;
    private String placeOrderRecordId;

    public String getNowTime() {
        return nowTime;
    }

    public void setNowTime(String nowTime) {
        this.nowTime = nowTime;
    }

    public String getWaitEndTime() {
        return waitEndTime;
    }

    public void setWaitEndTime(String waitEndTime) {
        this.waitEndTime = waitEndTime;
    }

    public String getPlaceOrderRecordId() {
        return placeOrderRecordId;
    }

    public void setPlaceOrderRecordId(String placeOrderRecordId) {
        this.placeOrderRecordId = placeOrderRecordId;
    }
}
