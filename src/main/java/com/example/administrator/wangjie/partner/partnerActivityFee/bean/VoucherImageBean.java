/*
 * Plain data holder for one voucher-fee form. It carries display texts (title, desc, descContent,
 * info, bottomContent), a fee cap, the entered fee with its field name and tip text, and a list of
 * image strings under a named image field. Every value, fee amounts included, is kept as a String,
 * so nothing here parses or checks numbers, and callers must compare maxFee and voucherFee
 * themselves. The accessors only read or replace fields, with no validation.
 */
package com.example.administrator.wangjie.partner.partnerActivityFee.bean;

import java.util.List;

public class VoucherImageBean {

    private String id;
    private String descContent;
    private String title;
    private String desc;
    private String info;
    private String bottomContent;
    private String maxFee;
    private String voucherFee;
    private String voucherFeeFieldName;
    private String voucherFeeTipText;
    private String voucherImageFieldName;

    public String getBottomContent() {
        return bottomContent;
    }

    public void setBottomContent(String bottomContent) {
        this.bottomContent = bottomContent;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getDescContent() {
        return descContent;
    }

    public void setDescContent(String descContent) {
        this.descContent = descContent;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getMaxFee() {
        return maxFee;
    }

    public void setMaxFee(String maxFee) {
        this.maxFee = maxFee;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getVoucherFee() {
        return voucherFee;
    }

    public void setVoucherFee(String voucherFee) {
        this.voucherFee = voucherFee;
    }

    public String getVoucherFeeFieldName() {
        return voucherFeeFieldName;
    }

    public void setVoucherFeeFieldName(String voucherFeeFieldName) {
        this.voucherFeeFieldName = voucherFeeFieldName;
    }

    public String getVoucherFeeTipText() {
        return voucherFeeTipText;
    }

    public void setVoucherFeeTipText(String voucherFeeTipText) {
        this.voucherFeeTipText = voucherFeeTipText;
    }

    public String getVoucherImageFieldName() {
        return voucherImageFieldName;
    }

    public void setVoucherImageFieldName(String voucherImageFieldName) {
        this.voucherImageFieldName = voucherImageFieldName;
    }

    public List<String> getVoucherImageList() {
        return voucherImageList;
    }

    public void setVoucherImageList(List<String> voucherImageList) {
        this.voucherImageList = voucherImageList;
    }

    /**
     * Declared after its accessors but works like any other field. It stays null until
     * setVoucherImageList is called, and the setter keeps the caller's list reference itself, so
     * later edits to that list show through the getter.
     */
    private List<String> voucherImageList;

}
