/*
 * Bundles seven String values that describe a status, a page URL and two availability flags, each
 * with a plain getter and setter. No value is checked, derived or defaulted, so unset fields read
 * as null. Serializable lets an instance be handed between components intact.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_My.bean;

import java.io.Serializable;

public class iAmCourier_bean implements Serializable {
    private String carAuthDiscountLimitText;
    /**
     * The Str-suffixed fields are stored apart from any related flag; updating one does not
     * refresh the other.
     */
    private String carAuthStatusStr;
    /**
     * The URL is kept as raw text with no validation, and openChargeStandardPageFlag is a separate
     * field that nothing here ties to it.
     */
    private String chargeStandardPageUrl;
    private String openChargeStandardPageFlag;
    private String serviceAble;
    private String setAble;
    /**
     * Independent of setAble; callers must set both when they change together.
     */
    private String setAbleStr;

    public String getCarAuthDiscountLimitText() {
        return carAuthDiscountLimitText;
    }

    public void setCarAuthDiscountLimitText(String carAuthDiscountLimitText) {
        this.carAuthDiscountLimitText = carAuthDiscountLimitText;
    }

    public String getCarAuthStatusStr() {
        return carAuthStatusStr;
    }

    public void setCarAuthStatusStr(String carAuthStatusStr) {
        this.carAuthStatusStr = carAuthStatusStr;
    }

    public String getChargeStandardPageUrl() {
        return chargeStandardPageUrl;
    }

    public void setChargeStandardPageUrl(String chargeStandardPageUrl) {
        this.chargeStandardPageUrl = chargeStandardPageUrl;
    }

    public String getOpenChargeStandardPageFlag() {
        return openChargeStandardPageFlag;
    }

    public void setOpenChargeStandardPageFlag(String openChargeStandardPageFlag) {
        this.openChargeStandardPageFlag = openChargeStandardPageFlag;
    }

    public String getServiceAble() {
        return serviceAble;
    }

    public void setServiceAble(String serviceAble) {
        this.serviceAble = serviceAble;
    }

    public String getSetAble() {
        return setAble;
    }

    public void setSetAble(String setAble) {
        this.setAble = setAble;
    }

    public String getSetAbleStr() {
        return setAbleStr;
    }

    public void setSetAbleStr(String setAbleStr) {
        this.setAbleStr = setAbleStr;
    }
}
