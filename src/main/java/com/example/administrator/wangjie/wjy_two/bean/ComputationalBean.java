/*
 * Holds the string inputs for a price computation: a type, two goods values, sender and receiver
 * address ids, a discount flag and two time strings. It only stores what callers set, with no
 * parsing or checks, so each field stays null until its setter runs and callers must convert
 * numbers themselves.
 */
package com.example.administrator.wangjie.wjy_two.bean;

public class ComputationalBean {
    String addresser_type;
    /**
     * Goods values are kept as text exactly as given, so a value such as "2.5" or an empty string
     * passes through unchanged.
     */
    String ed_goods_kg;
    String ed_goods_v;
    String senderAddressId;
    String receiverAddressId;
    //计算需要多少钱时的选择是否授权盒支付优惠卷 TRUE FALSE
    String noUseDiscountFlag;

    String time_sta_str;

    public String getAddresser_type() {
        return addresser_type;
    }

    public void setAddresser_type(String addresser_type) {
        this.addresser_type = addresser_type;
    }

    public String getEd_goods_kg() {
        return ed_goods_kg;
    }

    public void setEd_goods_kg(String ed_goods_kg) {
        this.ed_goods_kg = ed_goods_kg;
    }

    public String getEd_goods_v() {
        return ed_goods_v;
    }

    public void setEd_goods_v(String ed_goods_v) {
        this.ed_goods_v = ed_goods_v;
    }


    public String getSenderAddressId() {
        return senderAddressId;
    }

    public void setSenderAddressId(String senderAddressId) {
        this.senderAddressId = senderAddressId;
    }

    public String getReceiverAddressId() {
        return receiverAddressId;
    }

    public void setReceiverAddressId(String receiverAddressId) {
        this.receiverAddressId = receiverAddressId;
    }

    public String getNoUseDiscountFlag() {
        return noUseDiscountFlag;
    }

    public void setNoUseDiscountFlag(String noUseDiscountFlag) {
        this.noUseDiscountFlag = noUseDiscountFlag;
    }

    public String getTime_sta_str() {
        return time_sta_str;
    }

    public void setTime_sta_str(String time_sta_str) {
        this.time_sta_str = time_sta_str;
    }


    /**
     * Declared after the accessors but behaves like every other field: package-visible and
     * settable directly from within this package.
     */
    String addsite_time_str;

    public String getAddsite_time_str() {
        return addsite_time_str;
    }

    public void setAddsite_time_str(String addsite_time_str) {
        this.addsite_time_str = addsite_time_str;
    }

}
