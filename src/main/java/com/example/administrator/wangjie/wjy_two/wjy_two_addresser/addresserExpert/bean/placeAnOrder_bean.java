/*
 * Holds the data for placing an order as plain String fields plus two address lists, each reached
 * only through a matching getter and setter with no checks or conversion. Prices, fees, times,
 * flags and size limits are all kept as text, so parsing them is left to whoever reads the bean.
 * Because the class is Serializable, an instance can be written as a whole with Java
 * serialization, which succeeds only if the list objects and their wjy_sitelist_bean elements are
 * serializable too.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_addresser.addresserExpert.bean;

import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.bean.wjy_sitelist_bean;

import java.io.Serializable;
import java.util.List;

/**
 * No constructor is declared, so the implicit no-argument one leaves every field null until a
 * setter runs.
 */
public class placeAnOrder_bean implements Serializable{

    /**
     * Price, notes and fee texts; each is stored and returned exactly as given, including null or
     * an empty string.
     */
    private String suggestPriceContent;
    private String notesTitle;
    private String notesContent;
    private String fee;
    private String sendPrice;
    private String carTypeShowImage;
    private String widthMaxContent;

    private String agreementName; //协议标题
    private String noticeName; //公告标题
    private String agreementUrl;//协议地址
    private String noticeUrl;//公告地址


    /**
     * These three share names with the fields of placeOrder_bean; all are text, so any comparison
     * of the two times needs parsing first.
     */
    private String nowTime;
    private String waitEndTime;
    private String placeOrderRecordId;
    private String noPay;
    /**
     * existWaitFlag and noPay are flags held as strings; no set of values is fixed here, so
     * callers must agree on the exact text they compare against.
     */
    private String existWaitFlag;

    /**
     * Courier details; courierRealAuthFlag is text like the other flags, not a boolean.
     */
    private String courierRealAuthFlag ;
    private String courierName;
    private String courierImage;

    /**
     * Goods and vehicle limit texts stored verbatim; widthMaxContent above belongs to the same
     * group though it is declared earlier.
     */
    private String goodsVolumeContent;
    private String goodsWeightMaxContent;
    private String heightMaxContent;
    private String lengthMaxContent;
    /**
     * secondFee and totalFee are independent strings; nothing here keeps totalFee in step with fee
     * or secondFee.
     */
    private String secondFee;
    private String totalFee;

    public String getAgreementUrl() {
        return agreementUrl;
    }

    public void setAgreementUrl(String agreementUrl) {
        this.agreementUrl = agreementUrl;
    }

    public String getNoticeUrl() {
        return noticeUrl;
    }

    public void setNoticeUrl(String noticeUrl) {
        this.noticeUrl = noticeUrl;
    }

    public String getNoticeName() {
        return noticeName;
    }

    public void setNoticeName(String noticeName) {
        this.noticeName = noticeName;
    }

    public String getAgreementName() {
        return agreementName;
    }

    public void setAgreementName(String agreementName) {
        this.agreementName = agreementName;
    }

    /**
     * The two address lists have package access rather than private, so classes in this package
     * can read or replace them without the getters.
     */
    List<wjy_sitelist_bean> senderAddressList;

    List<wjy_sitelist_bean> receiverAddressList;



    public String getCarTypeShowImage() {
        return carTypeShowImage;
    }

    public void setCarTypeShowImage(String carTypeShowImage) {
        this.carTypeShowImage = carTypeShowImage;
    }

    public String getSendPrice() {
        return sendPrice;
    }

    public void setSendPrice(String sendPrice) {
        this.sendPrice = sendPrice;
    }

    public String getFee() {
        return fee;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    public String getNotesContent() {
        return notesContent;
    }

    public void setNotesContent(String notesContent) {
        this.notesContent = notesContent;
    }

    public String getNotesTitle() {
        return notesTitle;
    }

    public void setNotesTitle(String notesTitle) {
        this.notesTitle = notesTitle;
    }

    public String getSuggestPriceContent() {
        return suggestPriceContent;
    }

    public void setSuggestPriceContent(String suggestPriceContent) {
        this.suggestPriceContent = suggestPriceContent;
    }

    public String getWidthMaxContent() {
        return widthMaxContent;
    }

    public void setWidthMaxContent(String widthMaxContent) {
        this.widthMaxContent = widthMaxContent;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through the result show up in
     * this bean; the same holds for the receiver list, and both setters keep the reference they
     * are given.
     */
    public List<wjy_sitelist_bean> getSenderAddressList() {
        return senderAddressList;
    }

    public void setSenderAddressList(List<wjy_sitelist_bean> senderAddressList) {
        this.senderAddressList = senderAddressList;
    }

    public List<wjy_sitelist_bean> getReceiverAddressList() {
        return receiverAddressList;
    }

    public void setReceiverAddressList(List<wjy_sitelist_bean> receiverAddressList) {
        this.receiverAddressList = receiverAddressList;
    }

    public String getNoPay() {
        return noPay;
    }

    public void setNoPay(String noPay) {
        this.noPay = noPay;
    }

    public String getPlaceOrderRecordId() {
        return placeOrderRecordId;
    }

    public void setPlaceOrderRecordId(String placeOrderRecordId) {
        this.placeOrderRecordId = placeOrderRecordId;
    }

    public String getWaitEndTime() {
        return waitEndTime;
    }

    public void setWaitEndTime(String waitEndTime) {
        this.waitEndTime = waitEndTime;
    }

    public String getNowTime() {
        return nowTime;
    }

    public void setNowTime(String nowTime) {
        this.nowTime = nowTime;
    }


    public String getExistWaitFlag() {
        return existWaitFlag;
    }

    public void setExistWaitFlag(String existWaitFlag) {
        this.existWaitFlag = existWaitFlag;
    }

    public String getCourierImage() {
        return courierImage;
    }

    public void setCourierImage(String courierImage) {
        this.courierImage = courierImage;
    }

    public String getCourierName() {
        return courierName;
    }

    public void setCourierName(String courierName) {
        this.courierName = courierName;
    }

    public String getCourierRealAuthFlag() {
        return courierRealAuthFlag;
    }

    public void setCourierRealAuthFlag(String courierRealAuthFlag) {
        this.courierRealAuthFlag = courierRealAuthFlag;
    }

    public String getGoodsVolumeContent() {
        return goodsVolumeContent;
    }

    public void setGoodsVolumeContent(String goodsVolumeContent) {
        this.goodsVolumeContent = goodsVolumeContent;
    }

    public String getGoodsWeightMaxContent() {
        return goodsWeightMaxContent;
    }

    public void setGoodsWeightMaxContent(String goodsWeightMaxContent) {
        this.goodsWeightMaxContent = goodsWeightMaxContent;
    }

    public String getHeightMaxContent() {
        return heightMaxContent;
    }

    public void setHeightMaxContent(String heightMaxContent) {
        this.heightMaxContent = heightMaxContent;
    }

    public String getLengthMaxContent() {
        return lengthMaxContent;
    }

    public void setLengthMaxContent(String lengthMaxContent) {
        this.lengthMaxContent = lengthMaxContent;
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
}
