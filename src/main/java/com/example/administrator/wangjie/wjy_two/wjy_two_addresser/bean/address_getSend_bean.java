/*
 * Carries the data for the send-parcel screen: presence flags for the sender and receiver
 * addresses, a view value, goods and package type choices, and a noPay value. Each accessor reads
 * or writes one field with no checks, so a field that is never set stays null. Because the class
 * is Serializable, an instance can be written out together with its two lists.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_addresser.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 寄件人信息
 */

public class address_getSend_bean implements Serializable {
    /**
     * existReceiverAddressFlag : 1表示有收件人，0表示没有
     * existSenderAddressFlag : 1表示有寄件人，0表示没有
     * weightLineValue : 视图需要的字段值
     */
    private String weightLineValue;
    //是否有寄件人，收件人
    private String existSenderAddressFlag;
    /**
     * Both presence flags are text, so a test must use "1".equals(flag), since == compares
     * references; a null flag means the value was never set.
     */
    private String existReceiverAddressFlag;
    //设置物品类型
    private List<String> goodsTypeList;
    //设置包装类型
    private List<String> packageTypeList;
    private String noPay;

    public String getWeightLineValue() {
        return weightLineValue;
    }

    public void setWeightLineValue(String weightLineValue) {
        this.weightLineValue = weightLineValue;
    }

    public String getExistSenderAddressFlag() {
        return existSenderAddressFlag;
    }

    public void setExistSenderAddressFlag(String existSenderAddressFlag) {
        this.existSenderAddressFlag = existSenderAddressFlag;
    }

    public String getExistReceiverAddressFlag() {
        return existReceiverAddressFlag;
    }

    public void setExistReceiverAddressFlag(String existReceiverAddressFlag) {
        this.existReceiverAddressFlag = existReceiverAddressFlag;
    }

    public List<String> getGoodsTypeList() {
        return goodsTypeList;
    }

    /**
     * The list is stored and returned by reference, so changes made through the getter also change
     * this bean.
     */
    public void setGoodsTypeList(List<String> goodsTypeList) {
        this.goodsTypeList = goodsTypeList;
    }

    public List<String> getPackageTypeList() {
        return packageTypeList;
    }

    public void setPackageTypeList(List<String> packageTypeList) {
        this.packageTypeList = packageTypeList;
    }

    public String getNoPay() {
        return noPay;
    }

    public void setNoPay(String noPay) {
        this.noPay = noPay;
    }
}
