/*
 * Holds courier centre data as strings: member name and sex, several flags, order counts, an
 * online line count, receivable order values and a charge page address. Counts and flags stay
 * strings, so callers must compare or parse them. The class is Serializable without an explicit
 * serialVersionUID, so its stream id is computed from the class shape. Adding or removing fields
 * breaks reading of copies serialized earlier.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_courier.bean;

import java.io.Serializable;

public class courierCentre_bean implements Serializable {
    /**
     * Four strings declared together. None has a default, so each starts as null.
     */
    private String memberName,memberSex,voiceFlag,depositCashInfiniteFlag;
    /**
     * A count held as text. For example "3" must be parsed before any arithmetic.
     */
    private String upSpecialLineNumber,//专线在线数量值
            courierCanReceiveNumberValue;
    private String carAuthDiscountLimitFlag,
    receiveOrderRemindNoFlag;

    public String getVoiceFlag() {
        return voiceFlag;
    }

    public void setVoiceFlag(String voiceFlag) {
        this.voiceFlag = voiceFlag;
    }

    public String getDepositCashInfiniteFlag() {
        return depositCashInfiniteFlag;
    }

    public void setDepositCashInfiniteFlag(String depositCashInfiniteFlag) {
        this.depositCashInfiniteFlag = depositCashInfiniteFlag;
    }

    public String getUpSpecialLineNumber() {
        return upSpecialLineNumber;
    }

    public void setUpSpecialLineNumber(String upSpecialLineNumber) {
        this.upSpecialLineNumber = upSpecialLineNumber;
    }

    public String getCourierCanReceiveNumberValue() {
        return courierCanReceiveNumberValue;
    }

    public void setCourierCanReceiveNumberValue(String courierCanReceiveNumberValue) {
        this.courierCanReceiveNumberValue = courierCanReceiveNumberValue;
    }

    /**
     * Separate from courierCanReceiveNumberValue; each has its own accessors and neither is
     * derived from the other.
     */
    private String courierCanReceiveNumber;// 可接单量

    public String getCourierCanReceiveNumber() {
        return courierCanReceiveNumber;
    }

    public void setCourierCanReceiveNumber(String courierCanReceiveNumber) {
        this.courierCanReceiveNumber = courierCanReceiveNumber;
    }

    private String carAuthFlag;
    private String chargeStandardPageUrl;//充值配置地址
    private String authFlag;//认证标志
    /**
     * The three counts are stored independently. The class never computes or checks that
     * unfinished equals waiting plus delivering, so "2" and "3" need not come with "5".
     */
    private String courierNumberWaitCollect, //待提货数量
            courierNumberDeliveryIn, //配送中数量
            courierUnfinishedNumber;  //未完成(待提货+配送中)数量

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

    public String getAuthFlag() {
        return authFlag;
    }

    public void setAuthFlag(String authFlag) {
        this.authFlag = authFlag;
    }

    public String getCarAuthDiscountLimitFlag() {
        return carAuthDiscountLimitFlag;
    }

    public void setCarAuthDiscountLimitFlag(String carAuthDiscountLimitFlag) {
        this.carAuthDiscountLimitFlag = carAuthDiscountLimitFlag;
    }

    public String getCourierNumberWaitCollect() {
        return courierNumberWaitCollect;
    }

    public void setCourierNumberWaitCollect(String courierNumberWaitCollect) {
        this.courierNumberWaitCollect = courierNumberWaitCollect;
    }

    public String getCourierNumberDeliveryIn() {
        return courierNumberDeliveryIn;
    }

    public void setCourierNumberDeliveryIn(String courierNumberDeliveryIn) {
        this.courierNumberDeliveryIn = courierNumberDeliveryIn;
    }

    /**
     * Returned as stored. It is not summed from the two counts above.
     */
    public String getCourierUnfinishedNumber() {
        return courierUnfinishedNumber;
    }

    public void setCourierUnfinishedNumber(String courierUnfinishedNumber) {
        this.courierUnfinishedNumber = courierUnfinishedNumber;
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

    /**
     * Like the other flags, returned as stored, and null when never set.
     */
    public String getReceiveOrderRemindNoFlag() {
        return receiveOrderRemindNoFlag;
    }

    public void setReceiveOrderRemindNoFlag(String receiveOrderRemindNoFlag) {
        this.receiveOrderRemindNoFlag = receiveOrderRemindNoFlag;
    }
}
