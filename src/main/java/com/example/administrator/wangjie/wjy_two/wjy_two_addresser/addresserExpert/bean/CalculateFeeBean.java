/*
 * Holds a fee-calculation result as plain mutable fields with getters and setters and no logic.
 * Nothing is computed, checked or kept consistent between fee, secondFee and totalFee.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_addresser.addresserExpert.bean;

/**
 * Unlike the sibling beans, this class is not Serializable, so it can't be written with Java
 * serialization as it stands. Unset ints read as 0 and unset strings read as null.
 */
public class CalculateFeeBean {
    String fee;
    /**
     * The flags and placeOrderRecordId are ints here but strings in SimulatePlaceAnOrder_bean, so
     * copying values between the two classes needs a type conversion.
     */
    int cancelAbleFlag;
    int existWaitFlag,placeOrderRecordId;
    String nowTime,secondFee,totalFee,waitEndTime;

    public String getFee() {
        return fee;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    public int getCancelAbleFlag() {
        return cancelAbleFlag;
    }

    public void setCancelAbleFlag(int cancelAbleFlag) {
        this.cancelAbleFlag = cancelAbleFlag;
    }

    public int getExistWaitFlag() {
        return existWaitFlag;
    }

    public void setExistWaitFlag(int existWaitFlag) {
        this.existWaitFlag = existWaitFlag;
    }

    public String getNowTime() {
        return nowTime;
    }

    public void setNowTime(String nowTime) {
        this.nowTime = nowTime;
    }

    public int getPlaceOrderRecordId() {
        return placeOrderRecordId;
    }

    public void setPlaceOrderRecordId(int placeOrderRecordId) {
        this.placeOrderRecordId = placeOrderRecordId;
    }

    public String getSecondFee() {
        return secondFee;
    }

    public void setSecondFee(String secondFee) {
        this.secondFee = secondFee;
    }

    public String getTotalFee() {
        return totalFee;
    }

    public void setTotalFee(String totalFee) {
        this.totalFee = totalFee;
    }

    public String getWaitEndTime() {
        return waitEndTime;
    }

    public void setWaitEndTime(String waitEndTime) {
        this.waitEndTime = waitEndTime;
    }
}
