/*
 * Carries a line's preview data: sender and receiver address ids and coordinates, the courier's
 * position and head image, size, weight and price limits, radius values with their matching
 * Content text, vehicle images and a list of sites. Every value is stored as given through a
 * setter and read back unchanged through a getter; no method converts, validates or links one
 * field to another. It implements Serializable, so a whole instance, including its lists, can be
 * written and read through Java serialization.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_addresser.addresserExpert.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the runtime computes one from the class shape. Adding,
 * removing or retyping a field changes that id, and bytes written before the change then fail to
 * read back with InvalidClassException.
 */
public class  ExpertPreview_Map_Bean implements Serializable {

    private String courierHeadImage;
    /**
     * Coordinates are strings, and parsing them into numbers is left to the caller. A null or
     * non-numeric value reaches that caller unchanged.
     */
    private String courierLat;
    private String courierLng;
    private String desc;
    private String goodsVolumeContent;
    private String goodsWeightMaxContent;
    private String heightMaxStr;
    private String id;
    private String lengthMaxStr;
    private String lineNumber;//线路编号
    private String orderPriceMinContent;
    /**
     * The receiver and the sender each have an id plus a lat/lng pair, all set independently. No
     * code ensures that the id and the coordinates describe the same place.
     */
    private String receiverAddressId;
    private String receiverAddressLat;
    private String receiverAddressLng;
    private String sendPriceContent;
    private String sendType;
    /**
     * receiveRadiusValue shares this declaration with senderAddressId but pairs with
     * receiveRadiusContent declared below. Each Value/Content pair is set separately, so updating
     * one field leaves the other as it was.
     */
    private String senderAddressId,receiveRadiusValue;
    private String senderAddressLat;
    private String senderAddressLng;
    /**
     * Java serialization of this object also writes every element of siteList, so
     * ExpertPreview_Map_siteListBean must be serializable or writeObject throws
     * NotSerializableException. A null list is written as null.
     */
    private List<ExpertPreview_Map_siteListBean> siteList;
    private String sendPrice;
    /**
     * alreadyCollectFlag is a string, so any test on it compares text, not a boolean.
     */
    private String alreadyCollectFlag;
    private String sendRadiusContent,sendRadiusValue,receiveRadiusContent;
    private String widthMaxStr;//宽度
    private String carTypeShowImage;

    /**
     * authImage, carType, carImage and carImageList are package-private rather than private.
     * Classes in this package can therefore read or write them directly without going through the
     * accessors.
     */
    String authImage;//专车认证图片

    public String getCarType() {
        return carType;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    String  carType;

    public String getAuthImage() {
        return authImage;
    }

    public void setAuthImage(String authImage) {
        this.authImage = authImage;
    }

    public String getCarImage() {
        return carImage;
    }

    public void setCarImage(String carImage) {
        this.carImage = carImage;
    }

    public List<String> getCarImageList() {
        return carImageList;
    }

    /**
     * The setter stores the caller's list reference and the getter returns that same reference.
     * Changes made through either side are seen by both.
     */
    public void setCarImageList(List<String> carImageList) {
        this.carImageList = carImageList;
    }

    String carImage;
    List<String> carImageList;

    public String getWidthMaxStr() {
        return widthMaxStr;
    }

    public void setWidthMaxStr(String widthMaxStr) {
        this.widthMaxStr = widthMaxStr;
    }

    public String getCarTypeShowImage() {
        return carTypeShowImage;
    }

    public void setCarTypeShowImage(String carTypeShowImage) {
        this.carTypeShowImage = carTypeShowImage;
    }

    public String getCourierHeadImage() {
        return courierHeadImage;
    }

    public void setCourierHeadImage(String courierHeadImage) {
        this.courierHeadImage = courierHeadImage;
    }

    public String getAlreadyCollectFlag() {
        return alreadyCollectFlag;
    }

    public void setAlreadyCollectFlag(String alreadyCollectFlag) {
        this.alreadyCollectFlag = alreadyCollectFlag;
    }

    public String getCourierLat() {
        return courierLat;
    }

    public void setCourierLat(String courierLat) {
        this.courierLat = courierLat;
    }

    public String getCourierLng() {
        return courierLng;
    }

    public void setCourierLng(String courierLng) {
        this.courierLng = courierLng;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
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

    public String getHeightMaxStr() {
        return heightMaxStr;
    }

    public void setHeightMaxStr(String heightMaxStr) {
        this.heightMaxStr = heightMaxStr;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLengthMaxStr() {
        return lengthMaxStr;
    }

    public void setLengthMaxStr(String lengthMaxStr) {
        this.lengthMaxStr = lengthMaxStr;
    }

    public String getLineNumber() {
        return lineNumber;
    }

    public void setLineNumber(String lineNumber) {
        this.lineNumber = lineNumber;
    }

    public String getOrderPriceMinContent() {
        return orderPriceMinContent;
    }

    public void setOrderPriceMinContent(String orderPriceMinContent) {
        this.orderPriceMinContent = orderPriceMinContent;
    }

    public String getReceiveRadiusContent() {
        return receiveRadiusContent;
    }

    public void setReceiveRadiusContent(String receiveRadiusContent) {
        this.receiveRadiusContent = receiveRadiusContent;
    }

    public String getReceiveRadiusValue() {
        return receiveRadiusValue;
    }

    public void setReceiveRadiusValue(String receiveRadiusValue) {
        this.receiveRadiusValue = receiveRadiusValue;
    }

    public String getReceiverAddressId() {
        return receiverAddressId;
    }

    public void setReceiverAddressId(String receiverAddressId) {
        this.receiverAddressId = receiverAddressId;
    }

    public String getReceiverAddressLat() {
        return receiverAddressLat;
    }

    public void setReceiverAddressLat(String receiverAddressLat) {
        this.receiverAddressLat = receiverAddressLat;
    }

    public String getReceiverAddressLng() {
        return receiverAddressLng;
    }

    public void setReceiverAddressLng(String receiverAddressLng) {
        this.receiverAddressLng = receiverAddressLng;
    }

    public String getSendPriceContent() {
        return sendPriceContent;
    }

    public void setSendPriceContent(String sendPriceContent) {
        this.sendPriceContent = sendPriceContent;
    }

    public String getSendRadiusContent() {
        return sendRadiusContent;
    }

    public void setSendRadiusContent(String sendRadiusContent) {
        this.sendRadiusContent = sendRadiusContent;
    }

    public String getSendRadiusValue() {
        return sendRadiusValue;
    }

    public void setSendRadiusValue(String sendRadiusValue) {
        this.sendRadiusValue = sendRadiusValue;
    }

    public String getSendType() {
        return sendType;
    }

    public void setSendType(String sendType) {
        this.sendType = sendType;
    }

    public String getSenderAddressId() {
        return senderAddressId;
    }

    public void setSenderAddressId(String senderAddressId) {
        this.senderAddressId = senderAddressId;
    }

    public String getSenderAddressLat() {
        return senderAddressLat;
    }

    public void setSenderAddressLat(String senderAddressLat) {
        this.senderAddressLat = senderAddressLat;
    }

    public String getSenderAddressLng() {
        return senderAddressLng;
    }

    public void setSenderAddressLng(String senderAddressLng) {
        this.senderAddressLng = senderAddressLng;
    }

    /**
     * sendPrice and sendPriceContent are separate fields with no link; setting one does not change
     * the other.
     */
    public String getSendPrice() {
        return sendPrice;
    }

    public void setSendPrice(String sendPrice) {
        this.sendPrice = sendPrice;
    }

    public List<ExpertPreview_Map_siteListBean> getSiteList() {
        return siteList;
    }

    /**
     * siteList follows the same reference sharing as carImageList. A list that was never set comes
     * back as null, so callers need a null check before iterating.
     */
    public void setSiteList(List<ExpertPreview_Map_siteListBean> siteList) {
        this.siteList = siteList;
    }
}
