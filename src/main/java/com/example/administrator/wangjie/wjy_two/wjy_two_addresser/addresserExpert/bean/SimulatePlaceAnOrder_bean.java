/*
 * Holds the data of a simulated order as text: send price, fee, time, sender and receiver
 * addresses with their address lists, notes, goods limits, courier details, a pay switch, the
 * order record id and wait-time fields. Values go in through setters and come back unchanged
 * through getters; no method computes one field from another or checks any value. It implements
 * Serializable, so an instance and its two lists can be written and read with Java serialization.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_addresser.addresserExpert.bean;

import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.bean.wjy_sitelist_bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so changing the set of fields changes the computed id, and
 * copies serialized before the change stop reading back.
 */
public class SimulatePlaceAnOrder_bean implements Serializable {
    //收货地址receiveAddress  发货地址senderAddress    车型carTypeShowImage    下单时间time  发货价格sendPrice
    private String sendPrice,fee,time;//发货价格，费用，下单时间
    /**
     * noPay is text, so a caller testing it compares strings; the class defines no allowed values.
     */
    private String noPay;//托运人支付开关
    private String senderAddress,receiveAddress;//发货地址  收货地址
    private String widthMaxContent;//最大宽  具体米数
    private String suggestPriceContent;//建议价格
    /**
     * Both lists are package-private and stored by reference. Classes in this package can change
     * them directly, and a caller's later edits to a passed list show up here. Serialization also
     * requires every wjy_sitelist_bean element to be serializable.
     */
    List<wjy_sitelist_bean> senderAddressList;//发货方地址列表
    List<wjy_sitelist_bean> receiverAddressList;//收货方地址列表
    private String notesContent,notesTitle,carTypeShowImage;//注意事项内容，标题   车子图片地址

    /**
     * placeOrderRecordId, existWaitFlag, nowTime, waitEndTime, secondFee and totalFee also exist
     * in CalculateFeeBean, where the id and the flag are ints. Copying across needs
     * Integer.parseInt or String.valueOf, and parseInt throws NumberFormatException on null or
     * non-numeric text.
     */
    private String placeOrderRecordId;//下单记录id

    /**
     * Both times are strings, so working out the time left means parsing waitEndTime and nowTime
     * in the same format. The class does not check that the end time comes after now.
     */
    private String waitEndTime;//等待结束时间
    private String nowTime;//现在时间
    private String existWaitFlag;//等待费标志
    /**
     * totalFee is stored on its own and is not derived from fee and secondFee, so the three
     * amounts can disagree unless the caller sets all of them.
     */
    private String courierImage,courierName,secondFee,totalFee,courierRealAuthFlag;//头像，名字，二次费用，总费用，实名认证标志
    /**
     * Goods limits are kept as plain text with no unit attached in code; any unit is whatever the
     * caller puts in the value.
     */
    private String goodsVolumeContent,goodsWeightMaxContent,heightMaxContent,lengthMaxContent;//货物体积，重量，货物高，长

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getSenderAddress() {
        return senderAddress;
    }

    public void setSenderAddress(String senderAddress) {
        this.senderAddress = senderAddress;
    }

    public String getReceiveAddress() {
        return receiveAddress;
    }

    public void setReceiveAddress(String receiveAddress) {
        this.receiveAddress = receiveAddress;
    }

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
