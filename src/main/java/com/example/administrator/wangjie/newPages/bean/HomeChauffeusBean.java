/*
 * Holds one snapshot of values for the driver home page as plain fields with getters and setters
 * and no logic. It has twenty String fields, five int fields and one List of Strings. Flags are
 * typed two ways: most are Strings, while the special-line order flags and the address and line
 * ids are ints. Each getter returns its field exactly as it was last set.
 */
package com.example.administrator.wangjie.newPages.bean;

import java.util.List;

public class HomeChauffeusBean {

    /**
     * Stored as a String, so checks against it must compare text values rather than numbers. This
     * applies equally to carAuthFlag, voiceFlag and the other String flags.
     */
    private String authFlag;
    /**
     * The title and the URL are kept as two independent fields. Neither is checked against the
     * other.
     */
    private String callCenterTitle;
    private String callCenterUrl;
    private String carAuthDiscountLimitFlag;
    private String carAuthFlag;
    private String chargeStandardPageUrl;                   //收费标准
    /**
     * Stored alongside courierCanReceiveNumberValue. Both are Strings that are set and read
     * independently of each other.
     */
    private String courierCanReceiveNumber;
    private String courierCanReceiveNumberValue;
    private String courierNumberDeliveryIn;

    private String courierNumberWaitCollect;
    /**
     * Like the other String fields, this reads as null when never set, not as an empty string.
     */
    private String depositCashInfiniteFlag;
    private String info;
    private String memberName;
    private String memberSex;
    /**
     * Held as a String, as with authFlag.
     */
    private String receiveOrderRemindNoFlag;
    private String upSpecialLineNumber;
    private String voiceFlag;                          //语音提示

    /**
     * Another URL kept as raw text, like chargeStandardPageUrl. Nothing here checks its format.
     */
    private String courierRuleUrl;
    private String specialLineImage;                          //专线图片
    private String orderHallImage;                    //货运大厅图片
    /**
     * Unlike the String flags above, this flag and specialLineWaitOrderFlag are ints, so they
     * default to 0 when never set.
     */
    private int specialLineReceiveOrderFlag;                //是否有新专线订单信息
    private int specialLineWaitOrderFlag;                   //是否有新专线待接单

    /**
     * The three id fields starting here are ints, so an id that was never set reads as 0 and
     * cannot be told apart from a real 0.
     */
    private int receiverAddressId;                          //收货方地址id
    private int senderAddressId;                            //发货方地址id
    private int specialLineId;                              //专线id
    /**
     * Remains null until setTipList is called, and the getter returns this same list reference.
     */
    private List<String> tipList;                           //提示，轮播字符串

    public List<String> getTipList() {
        return tipList;
    }

    public void setTipList(List<String> tipList) {
        this.tipList = tipList;
    }

    public int getSpecialLineReceiveOrderFlag() {
        return specialLineReceiveOrderFlag;
    }

    public String getSpecialLineImage() {
        return specialLineImage;
    }

    public void setSpecialLineImage(String specialLineImage) {
        this.specialLineImage = specialLineImage;
    }

    public String getOrderHallImage() {
        return orderHallImage;
    }

    public void setOrderHallImage(String orderHallImage) {
        this.orderHallImage = orderHallImage;
    }

    /**
     * The setter for specialLineReceiveOrderFlag is placed apart from its getter. It still only
     * assigns the field.
     */
    public void setSpecialLineReceiveOrderFlag(int specialLineReceiveOrderFlag) {
        this.specialLineReceiveOrderFlag = specialLineReceiveOrderFlag;
    }

    public int getSpecialLineWaitOrderFlag() {
        return specialLineWaitOrderFlag;
    }

    public void setSpecialLineWaitOrderFlag(int specialLineWaitOrderFlag) {
        this.specialLineWaitOrderFlag = specialLineWaitOrderFlag;
    }

    public int getReceiverAddressId() {
        return receiverAddressId;
    }

    public void setReceiverAddressId(int receiverAddressId) {
        this.receiverAddressId = receiverAddressId;
    }

    public int getSenderAddressId() {
        return senderAddressId;
    }

    public void setSenderAddressId(int senderAddressId) {
        this.senderAddressId = senderAddressId;
    }

    public int getSpecialLineId() {
        return specialLineId;
    }

    public void setSpecialLineId(int specialLineId) {
        this.specialLineId = specialLineId;
    }

    public String getAuthFlag() {
        return authFlag;
    }

    public void setAuthFlag(String authFlag) {
        this.authFlag = authFlag;
    }

    public String getCallCenterTitle() {
        return callCenterTitle;
    }

    public void setCallCenterTitle(String callCenterTitle) {
        this.callCenterTitle = callCenterTitle;
    }

    public String getCallCenterUrl() {
        return callCenterUrl;
    }

    public void setCallCenterUrl(String callCenterUrl) {
        this.callCenterUrl = callCenterUrl;
    }

    public String getCarAuthDiscountLimitFlag() {
        return carAuthDiscountLimitFlag;
    }

    public void setCarAuthDiscountLimitFlag(String carAuthDiscountLimitFlag) {
        this.carAuthDiscountLimitFlag = carAuthDiscountLimitFlag;
    }

    public String getCarAuthFlag() {
        return carAuthFlag;
    }

    public void setCarAuthFlag(String carAuthFlag) {
        this.carAuthFlag = carAuthFlag;
    }

    public String getChargeStandardPageUrl() {
        return chargeStandardPageUrl;
    }

    public void setChargeStandardPageUrl(String chargeStandardPageUrl) {
        this.chargeStandardPageUrl = chargeStandardPageUrl;
    }

    public String getCourierCanReceiveNumber() {
        return courierCanReceiveNumber;
    }

    public void setCourierCanReceiveNumber(String courierCanReceiveNumber) {
        this.courierCanReceiveNumber = courierCanReceiveNumber;
    }

    public String getCourierCanReceiveNumberValue() {
        return courierCanReceiveNumberValue;
    }

    public void setCourierCanReceiveNumberValue(String courierCanReceiveNumberValue) {
        this.courierCanReceiveNumberValue = courierCanReceiveNumberValue;
    }

    public String getCourierNumberDeliveryIn() {
        return courierNumberDeliveryIn;
    }

    public void setCourierNumberDeliveryIn(String courierNumberDeliveryIn) {
        this.courierNumberDeliveryIn = courierNumberDeliveryIn;
    }

    public String getCourierNumberWaitCollect() {
        return courierNumberWaitCollect;
    }

    public void setCourierNumberWaitCollect(String courierNumberWaitCollect) {
        this.courierNumberWaitCollect = courierNumberWaitCollect;
    }

    public String getDepositCashInfiniteFlag() {
        return depositCashInfiniteFlag;
    }

    public void setDepositCashInfiniteFlag(String depositCashInfiniteFlag) {
        this.depositCashInfiniteFlag = depositCashInfiniteFlag;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public String getMemberSex() {
        return memberSex;
    }

    public void setMemberSex(String memberSex) {
        this.memberSex = memberSex;
    }

    public String getReceiveOrderRemindNoFlag() {
        return receiveOrderRemindNoFlag;
    }

    public void setReceiveOrderRemindNoFlag(String receiveOrderRemindNoFlag) {
        this.receiveOrderRemindNoFlag = receiveOrderRemindNoFlag;
    }

    public String getUpSpecialLineNumber() {
        return upSpecialLineNumber;
    }

    public void setUpSpecialLineNumber(String upSpecialLineNumber) {
        this.upSpecialLineNumber = upSpecialLineNumber;
    }

    public String getVoiceFlag() {
        return voiceFlag;
    }

    public void setVoiceFlag(String voiceFlag) {
        this.voiceFlag = voiceFlag;
    }

    public String getCourierRuleUrl() {
        return courierRuleUrl;
    }

    public void setCourierRuleUrl(String courierRuleUrl) {
        this.courierRuleUrl = courierRuleUrl;
    }
}
