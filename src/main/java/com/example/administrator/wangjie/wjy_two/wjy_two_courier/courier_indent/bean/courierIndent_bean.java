/*
 * Holds the data for one courier order as a plain serializable value object, with a private or
 * package-private field and a matching get/set pair for each value. No method computes, validates
 * or converts anything: each getter returns exactly what the last setter stored, and each setter
 * overwrites it unconditionally. Almost every value, including fees, distances, weights and times,
 * is stored as text, so any arithmetic or comparison has to parse it outside this class. Fields
 * that combine two values, such as the weight-and-volume or city-and-district text, are stored
 * separately from their parts, and nothing here keeps them consistent. The sender and receiver
 * address lists are held by reference.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_indent.bean;

import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.bean.AddresserBean;

import java.io.Serializable;
import java.util.List;

/**
 * Implementing Serializable without a declared serialVersionUID means Java computes the version
 * from the class structure. Adding, removing or retyping a field therefore changes it, and
 * instances serialized before the change can no longer be read back. Serialization also succeeds
 * only if the objects inside the two address lists are themselves serializable.
 */
public class courierIndent_bean implements Serializable{
    private String id;
    private String orderNo;
    /**
     * The fee is kept as a String, so a null, empty or non-numeric value is accepted here. The
     * failure only surfaces wherever a caller parses it into a number.
     */
    private String fee;
    /**
     * The end of the collection window is declared before its start. No code checks that start
     * precedes end, or that either one is set.
     */
    private String collectTimeEnd;
    private String collectTimeStart;
    private String senderAddress;
    private String receiverAddress;
    private String deliveryDeadline;
    private String deliveryLimitTime;
    private String deliveryDistance;
    private String deliveryTime;
    private String newsNumber;
    private String goodsWeight;
    private String distance;
    private String goodsVolume;
    private String packageNumber;
    private String packageType;
    private String way;
    private String orderType;
    private String type;
    private String seeNumberTotal;
    private String receiverAddressDetail;
    private String receiverProvinceName;
    private String receiverCityName;
    private String receiverDistrictName;
    private String senderProvinceName;
    private String senderCityName;
    private String senderDistrictName;
    private String senderAddressDetail;
    private String normalDelivery;
    private String statusStr;
    /**
     * The weight and volume figures exist both as single strings and as separate value/unit pairs.
     * None of these fields is derived from another, so setting goodsWeightValue leaves goodsWeight
     * unchanged.
     */
    private String goodsWeightValue;
    private String goodsVolumeValue;
    private String goodsWeightUnit;
    private String goodsVolumeUnit;
    /**
     * This and the next four combined-text fields are stored values, not computed ones. A caller
     * that updates, for example, receiverCityName must also set receiverCityAndDistrictName itself
     * if the two should match.
     */
    private String goodsWeightAndVolume;
    private String packageTypeAndNumber;
    private String typeAndWay;
    private String receiverCityAndDistrictName;
    private String senderCityAndDistrictName;
    /**
     * This field is package-private, unlike most fields, so classes in the same package can read
     * or write it directly without the accessors. As an int it defaults to 0 until set, and a 0
     * from the default cannot be told apart from an explicit 0.
     */
    int alreadyBrowseFlag;
    /**
     * Both address lists are package-private and null until a setter or same-package code assigns
     * them. Whoever holds the list a setter received shares it with this object.
     */
    List<AddresserBean> senderAddressList;
    List<AddresserBean> receiverAddressList;
    private String addressNumberSymbol;

    public String getAddressNumberSymbol() {
        return addressNumberSymbol;
    }

    public void setAddressNumberSymbol(String addressNumberSymbol) {
        this.addressNumberSymbol = addressNumberSymbol;
    }

    /**
     * This returns the stored list itself, not a copy, so adding or removing entries through the
     * result changes this order's data. It returns null if no list was ever set.
     */
    public List<AddresserBean> getSenderAddressList() {
        return senderAddressList;
    }

    /**
     * This stores the caller's list reference as is. Later changes the caller makes to that list
     * show up through getSenderAddressList, and passing null clears it.
     */
    public void setSenderAddressList(List<AddresserBean> senderAddressList) {
        this.senderAddressList = senderAddressList;
    }

    public List<AddresserBean> getReceiverAddressList() {
        return receiverAddressList;
    }

    public void setReceiverAddressList(List<AddresserBean> receiverAddressList) {
        this.receiverAddressList = receiverAddressList;
    }

    public String getSenderCityAndDistrictName() {
        return senderCityAndDistrictName;
    }

    public void setSenderCityAndDistrictName(String senderCityAndDistrictName) {
        this.senderCityAndDistrictName = senderCityAndDistrictName;
    }

    /**
     * This returns 0 when the flag was never set, because int fields start at 0.
     */
    public int getAlreadyBrowseFlag() {
        return alreadyBrowseFlag;
    }

    public void setAlreadyBrowseFlag(int alreadyBrowseFlag) {
        this.alreadyBrowseFlag = alreadyBrowseFlag;
    }

    public String getReceiverCityAndDistrictName() {
        return receiverCityAndDistrictName;
    }

    public void setReceiverCityAndDistrictName(String receiverCityAndDistrictName) {
        this.receiverCityAndDistrictName = receiverCityAndDistrictName;
    }

    public String getGoodsWeightAndVolume() {
        return goodsWeightAndVolume;
    }

    public void setGoodsWeightAndVolume(String goodsWeightAndVolume) {
        this.goodsWeightAndVolume = goodsWeightAndVolume;
    }

    public String getPackageTypeAndNumber() {
        return packageTypeAndNumber;
    }

    public void setPackageTypeAndNumber(String packageTypeAndNumber) {
        this.packageTypeAndNumber = packageTypeAndNumber;
    }

    public String getTypeAndWay() {
        return typeAndWay;
    }

    public void setTypeAndWay(String typeAndWay) {
        this.typeAndWay = typeAndWay;
    }

    public String getPackageType() {
        return packageType;
    }

    public void setPackageType(String packageType) {
        this.packageType = packageType;
    }

    public String getGoodsWeightValue() {
        return goodsWeightValue;
    }

    public void setGoodsWeightValue(String goodsWeightValue) {
        this.goodsWeightValue = goodsWeightValue;
    }

    public String getGoodsVolumeValue() {
        return goodsVolumeValue;
    }

    public void setGoodsVolumeValue(String goodsVolumeValue) {
        this.goodsVolumeValue = goodsVolumeValue;
    }

    public String getGoodsWeightUnit() {
        return goodsWeightUnit;
    }

    public void setGoodsWeightUnit(String goodsWeightUnit) {
        this.goodsWeightUnit = goodsWeightUnit;
    }

    public String getGoodsVolumeUnit() {
        return goodsVolumeUnit;
    }

    public void setGoodsVolumeUnit(String goodsVolumeUnit) {
        this.goodsVolumeUnit = goodsVolumeUnit;
    }

    public String getSeeNumberTotal() {
        return seeNumberTotal;
    }

    public void setSeeNumberTotal(String seeNumberTotal) {
        this.seeNumberTotal = seeNumberTotal;
    }

    public String getStatusStr() {
        return statusStr;
    }

    public void setStatusStr(String statusStr) {
        this.statusStr = statusStr;
    }

    public String getGoodsVolume() {
        return goodsVolume;
    }

    public void setGoodsVolume(String goodsVolume) {
        this.goodsVolume = goodsVolume;
    }

    public String getPackageNumber() {
        return packageNumber;
    }

    public void setPackageNumber(String packageNumber) {
        this.packageNumber = packageNumber;
    }

    /**
     * Here the order type is text. In the details bean of the same package it is an int, so moving
     * a value from one bean to the other needs a conversion, which fails for non-numeric text.
     */
    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getGoodsWeight() {
        return goodsWeight;
    }

    public void setGoodsWeight(String goodsWeight) {
        this.goodsWeight = goodsWeight;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getWay() {
        return way;
    }

    public void setWay(String way) {
        this.way = way;
    }

    public String getReceiverDistrictName() {
        return receiverDistrictName;
    }

    public void setReceiverDistrictName(String receiverDistrictName) {
        this.receiverDistrictName = receiverDistrictName;
    }

    public String getReceiverCityName() {
        return receiverCityName;
    }

    public void setReceiverCityName(String receiverCityName) {
        this.receiverCityName = receiverCityName;
    }

    public String getReceiverAddressDetail() {
        return receiverAddressDetail;
    }

    public void setReceiverAddressDetail(String receiverAddressDetail) {
        this.receiverAddressDetail = receiverAddressDetail;
    }

    public String getReceiverProvinceName() {
        return receiverProvinceName;
    }

    public void setReceiverProvinceName(String receiverProvinceName) {
        this.receiverProvinceName = receiverProvinceName;
    }

    public String getSenderProvinceName() {
        return senderProvinceName;
    }

    public void setSenderProvinceName(String senderProvinceName) {
        this.senderProvinceName = senderProvinceName;
    }

    public String getSenderCityName() {
        return senderCityName;
    }

    public void setSenderCityName(String senderCityName) {
        this.senderCityName = senderCityName;
    }

    public String getSenderDistrictName() {
        return senderDistrictName;
    }

    public void setSenderDistrictName(String senderDistrictName) {
        this.senderDistrictName = senderDistrictName;
    }

    public String getSenderAddressDetail() {
        return senderAddressDetail;
    }

    public void setSenderAddressDetail(String senderAddressDetail) {
        this.senderAddressDetail = senderAddressDetail;
    }

    /**
     * The id and the orderNo are separate strings. Nothing here requires either one to be non-null
     * or requires them to agree.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getFee() {
        return fee;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    public String getCollectTimeEnd() {
        return collectTimeEnd;
    }

    public void setCollectTimeEnd(String collectTimeEnd) {
        this.collectTimeEnd = collectTimeEnd;
    }

    public String getCollectTimeStart() {
        return collectTimeStart;
    }

    public void setCollectTimeStart(String collectTimeStart) {
        this.collectTimeStart = collectTimeStart;
    }

    public String getSenderAddress() {
        return senderAddress;
    }

    public void setSenderAddress(String senderAddress) {
        this.senderAddress = senderAddress;
    }

    public String getReceiverAddress() {
        return receiverAddress;
    }

    public void setReceiverAddress(String receiverAddress) {
        this.receiverAddress = receiverAddress;
    }

    public String getDeliveryLimitTime() {
        return deliveryLimitTime;
    }

    public void setDeliveryLimitTime(String deliveryLimitTime) {
        this.deliveryLimitTime = deliveryLimitTime;
    }

    /**
     * deliveryDistance and distance are two independent fields. Reading one never falls back to
     * the other when it is null.
     */
    public String getDeliveryDistance() {
        return deliveryDistance;
    }

    public void setDeliveryDistance(String deliveryDistance) {
        this.deliveryDistance = deliveryDistance;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getNewsNumber() {
        return newsNumber;
    }

    public void setNewsNumber(String newsNumber) {
        this.newsNumber = newsNumber;
    }

    public String getDeliveryDeadline() {
        return deliveryDeadline;
    }

    public void setDeliveryDeadline(String deliveryDeadline) {
        this.deliveryDeadline = deliveryDeadline;
    }

    public String getDeliveryTime() {
        return deliveryTime;
    }

    public void setDeliveryTime(String deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public String getNormalDelivery() {
        return normalDelivery;
    }

    /**
     * Any string, including null, is accepted and stored unchanged.
     */
    public void setNormalDelivery(String normalDelivery) {
        this.normalDelivery = normalDelivery;
    }
}
