/*
 * Serializable holder for the address and line ids plus two 0/1 flags for an order. All five
 * values are Strings stored as set, with no checks. Because the flags are strings, callers must
 * compare them with "1" or "0" as text, not as numbers.
 */
package com.example.administrator.wangjie.home.bean;

import java.io.Serializable;

public class index_getIndexData_bean implements Serializable {
    private  String  receiverAddressId;//收货地址id
    private  String  senderAddressId;//寄件地址id
    private  String  specialLineId;//线路id
    /**
     * Equality with "1" must use equals on the string; an int comparison does not compile here.
     */
    private String specialLineWaitOrderFlag;//收货地址是否开通快递业务(0否，1是)
    private String specialLineReceiveOrderFlag;//寄件地址是否开通快递业务(0否，1是)

    public String getSpecialLineReceiveOrderFlag() {
        return specialLineReceiveOrderFlag;
    }

    public void setSpecialLineReceiveOrderFlag(String specialLineReceiveOrderFlag) {
        this.specialLineReceiveOrderFlag = specialLineReceiveOrderFlag;
    }

    public String getSpecialLineWaitOrderFlag() {
        return specialLineWaitOrderFlag;
    }

    public void setSpecialLineWaitOrderFlag(String specialLineWaitOrderFlag) {
        this.specialLineWaitOrderFlag = specialLineWaitOrderFlag;
    }

    /**
     * Returns null until an id is set.
     */
    public String getReceiverAddressId() {
        return receiverAddressId;
    }

    public void setReceiverAddressId(String receiverAddressId) {
        this.receiverAddressId = receiverAddressId;
    }

    public String getSenderAddressId() {
        return senderAddressId;
    }

    public void setSenderAddressId(String senderAddressId) {
        this.senderAddressId = senderAddressId;
    }

    public String getSpecialLineId() {
        return specialLineId;
    }

    public void setSpecialLineId(String specialLineId) {
        this.specialLineId = specialLineId;
    }
}
