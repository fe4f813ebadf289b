/*
 * Holds a monthly summary of commission values and display text as plain string properties. Each
 * property is set and read through its own accessor with no checks, and unset fields are null.
 */
package com.example.administrator.wangjie.partner.bean;

public class Summary_monthBean {

    private String addCommissionFee;
    private String bottomContent;
    private String info;
    /**
     * surplusCommissionFee and surplusCommissionFeeStr are separate fields. Setting one never
     * updates the other, so a writer must keep them consistent.
     */
    private String surplusCommissionFee;
    private String surplusCommissionFeeStr;
    private String surplusCommissionName;

    public String getAddCommissionFee() {
        return addCommissionFee;
    }

    public void setAddCommissionFee(String addCommissionFee) {
        this.addCommissionFee = addCommissionFee;
    }

    public String getBottomContent() {
        return bottomContent;
    }

    public void setBottomContent(String bottomContent) {
        this.bottomContent = bottomContent;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getSurplusCommissionFee() {
        return surplusCommissionFee;
    }

    public void setSurplusCommissionFee(String surplusCommissionFee) {
        this.surplusCommissionFee = surplusCommissionFee;
    }

    public String getSurplusCommissionFeeStr() {
        return surplusCommissionFeeStr;
    }

    public void setSurplusCommissionFeeStr(String surplusCommissionFeeStr) {
        this.surplusCommissionFeeStr = surplusCommissionFeeStr;
    }

    public String getSurplusCommissionName() {
        return surplusCommissionName;
    }

    public void setSurplusCommissionName(String surplusCommissionName) {
        this.surplusCommissionName = surplusCommissionName;
    }
}
