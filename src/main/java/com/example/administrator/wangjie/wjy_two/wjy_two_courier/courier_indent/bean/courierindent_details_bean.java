/*
 * Holds the detailed view of one courier order as a serializable value object: timing windows,
 * fees, goods measurements, special-sending options, price-raise settings, coordinates and the
 * sender and receiver address lists. Data only passes through it, since each getter returns the
 * value its setter last stored and nothing is validated or derived. The status and orderType
 * fields are int, while the rest are Strings or lists. Coordinates and fees are stored as text and
 * must be parsed wherever they are used. One accessor pair is named differently from the field it
 * backs, so code that maps by field name and code that maps by property name see different names
 * for that value.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_indent.bean;

import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.bean.AddresserBean;

import java.io.Serializable;
import java.util.List;

/**
 * Implementing Serializable without a declared serialVersionUID ties the computed version to the
 * field layout, so any field change breaks reading back earlier serialized instances. Serializing
 * also requires that the address lists and the price-raise config list, along with their elements,
 * are serializable.
 */
public class courierindent_details_bean implements Serializable {
    private String orderNo;
    private String collectTimeEnd;
    private String collectTimeStart;
    private String receiveTimeEnd;
    private String receiveTimeStart;
    private String receiveTimeWeekEnd;
    private String receiveTimeWeekStart;
    private String createTime;
    private String deliveryDistance;
    private String payTypeStr;
    private String allFee;
    private String deliveryLimitTime;
    /**
     * allFee, totalFee and secondFee are stored independently as text. No method here adds them up
     * or checks that one equals the sum of the others, so any relation between them depends on
     * whoever sets them.
     */
    private String totalFee;
    private String typeStr;
    private String way;
    private String type;
    private String packageType;
    private String goodsWeight;
    private String goodsType;
    private String goodsVolume;
    private String secondFee;
    /**
     * As an int, status defaults to 0 until set. A details object that was never filled in
     * therefore reports status 0, just like one where 0 was set explicitly.
     */
    private int status;
    private String receiveTimeContent;
    private String packageNumberContent;
    /**
     * orderType is an int here but a String in the list bean of the same package. Copying between
     * the two needs parsing or formatting.
     */
    private int orderType;
    private String packageNumber;
    private String goodsWeightValue;
    private String goodsVolumeValue;
    private String goodsWeightUnit;
    private String goodsVolumeUnit;
    private String specialSendOption;
    private String specialSendRemindFlag;
    private String specialSendDesc;
    private String infoProtectTime;
    /**
     * This field is read and written only through getCourierImage and setCourierImage. Tools that
     * map by field name see "memberImage", while tools that derive names from getters and setters
     * see "courierImage".
     */
    private String memberImage;
    private String courierRaisePriceMax;
    private String courierRaisePrice;
    /**
     * The element type is referenced without an import, so it resolves from this same package. The
     * list is null until set, and callers must check for null before iterating it.
     */
    private List<listCourierRaisePriceTimeConfig_bean> listCourierRaisePriceTimeConfig;
    private String remindTitle;
    private String remindContent;
    private String specialSendContent;
    /**
     * Latitude and longitude for both ends are kept as text. A null or malformed string is stored
     * without complaint and only fails when a caller converts it to a number.
     */
    private String receiverLat;
    private String receiverLng;
    private String senderLat;
    private String senderLng;
    private String senderAddressDistance;
    private String space;
    /**
     * These two lists are package-private and may be assigned directly by same-package code,
     * bypassing the setters. Both start as null.
     */
    List<AddresserBean> senderAddressList;
    List<AddresserBean> receiverAddressList;
    private String addressNumberSymbol;

    public String getSpecialSendContent() {
        return specialSendContent;
    }

    public void setSpecialSendContent(String specialSendContent) {
        this.specialSendContent = specialSendContent;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public String getRemindTitle() {
        return remindTitle;
    }

    public void setRemindTitle(String remindTitle) {
        this.remindTitle = remindTitle;
    }

    public String getRemindContent() {
        return remindContent;
    }

    public void setRemindContent(String remindContent) {
        this.remindContent = remindContent;
    }

    /**
     * This returns the stored list itself, not a copy, so changes made through it alter this
     * object. It is null if never set.
     */
    public List<AddresserBean> getSenderAddressList() {
        return senderAddressList;
    }

    public String getReceiverLat() {
        return receiverLat;
    }

    public void setReceiverLat(String receiverLat) {
        this.receiverLat = receiverLat;
    }

    public String getReceiverLng() {
        return receiverLng;
    }

    public void setReceiverLng(String receiverLng) {
        this.receiverLng = receiverLng;
    }

    public String getSenderLat() {
        return senderLat;
    }

    public void setSenderLat(String senderLat) {
        this.senderLat = senderLat;
    }

    public String getSenderLng() {
        return senderLng;
    }

    public void setSenderLng(String senderLng) {
        this.senderLng = senderLng;
    }

    /**
     * This stores the reference it is given, so the caller and this object share one list
     * afterward.
     */
    public void setSenderAddressList(List<AddresserBean> senderAddressList) {
        this.senderAddressList = senderAddressList;
    }

    public List<AddresserBean> getReceiverAddressList() {
        return receiverAddressList;
    }

    public String getAddressNumberSymbol() {
        return addressNumberSymbol;
    }

    public void setAddressNumberSymbol(String addressNumberSymbol) {
        this.addressNumberSymbol = addressNumberSymbol;
    }

    /**
     * This stores the caller's list unchanged, so later edits to that list are visible through
     * getReceiverAddressList.
     */
    public void setReceiverAddressList(List<AddresserBean> receiverAddressList) {
        this.receiverAddressList = receiverAddressList;
    }

    public String getSenderAddressDistance() {
        return senderAddressDistance;
    }

    public void setSenderAddressDistance(String senderAddressDistance) {
        this.senderAddressDistance = senderAddressDistance;
    }

    /**
     * This returns the memberImage field, so whatever setCourierImage stored comes back here. It
     * is null when no image value was assigned.
     */
    public String getCourierImage() {
        return memberImage;
    }

    /**
     * This writes into memberImage. Renaming either the field or this accessor pair changes which
     * name external field-based or property-based mapping uses for the image value.
     */
    public void setCourierImage(String courierImage) {
        this.memberImage = courierImage;
    }

    public String getSpace() {
        return space;
    }

    public void setSpace(String space) {
        this.space = space;
    }

    public String getPackageNumberContent() {
        return packageNumberContent;
    }

    public void setPackageNumberContent(String packageNumberContent) {
        this.packageNumberContent = packageNumberContent;
    }

    public String getReceiveTimeContent() {
        return receiveTimeContent;
    }

    public void setReceiveTimeContent(String receiveTimeContent) {
        this.receiveTimeContent = receiveTimeContent;
    }

    /**
     * The maximum raise and the current raise are plain strings. No code checks that
     * courierRaisePrice stays at or below courierRaisePriceMax.
     */
    public String getCourierRaisePriceMax() {
        return courierRaisePriceMax;
    }

    public void setCourierRaisePriceMax(String courierRaisePriceMax) {
        this.courierRaisePriceMax = courierRaisePriceMax;
    }

    /**
     * This returns the live config list held by this object, and mutations through it persist.
     */
    public List<listCourierRaisePriceTimeConfig_bean> getListCourierRaisePriceTimeConfig() {
        return listCourierRaisePriceTimeConfig;
    }

    public void setListCourierRaisePriceTimeConfig(List<listCourierRaisePriceTimeConfig_bean> listCourierRaisePriceTimeConfig) {
        this.listCourierRaisePriceTimeConfig = listCourierRaisePriceTimeConfig;
    }

    public String getCourierRaisePrice() {
        return courierRaisePrice;
    }

    public void setCourierRaisePrice(String courierRaisePrice) {
        this.courierRaisePrice = courierRaisePrice;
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

    public String getSpecialSendOption() {
        return specialSendOption;
    }

    public void setSpecialSendOption(String specialSendOption) {
        this.specialSendOption = specialSendOption;
    }

    public String getSpecialSendRemindFlag() {
        return specialSendRemindFlag;
    }

    public void setSpecialSendRemindFlag(String specialSendRemindFlag) {
        this.specialSendRemindFlag = specialSendRemindFlag;
    }

    public String getSpecialSendDesc() {
        return specialSendDesc;
    }

    public void setSpecialSendDesc(String specialSendDesc) {
        this.specialSendDesc = specialSendDesc;
    }

    /**
     * The week-based receive times sit alongside the plain receive times and receiveTimeContent.
     * None of them is computed from the others.
     */
    public String getReceiveTimeWeekStart() {
        return receiveTimeWeekStart;
    }

    public void setReceiveTimeWeekStart(String receiveTimeWeekStart) {
        this.receiveTimeWeekStart = receiveTimeWeekStart;
    }

    public String getReceiveTimeWeekEnd() {
        return receiveTimeWeekEnd;
    }

    public void setReceiveTimeWeekEnd(String receiveTimeWeekEnd) {
        this.receiveTimeWeekEnd = receiveTimeWeekEnd;
    }

    public String getReceiveTimeStart() {
        return receiveTimeStart;
    }

    public void setReceiveTimeStart(String receiveTimeStart) {
        this.receiveTimeStart = receiveTimeStart;
    }

    public String getReceiveTimeEnd() {
        return receiveTimeEnd;
    }

    public void setReceiveTimeEnd(String receiveTimeEnd) {
        this.receiveTimeEnd = receiveTimeEnd;
    }

    public String getPackageType() {
        return packageType;
    }

    public void setPackageType(String packageType) {
        this.packageType = packageType;
    }

    public String getPackageNumber() {
        return packageNumber;
    }

    public void setPackageNumber(String packageNumber) {
        this.packageNumber = packageNumber;
    }

    public String getAllFee() {
        return allFee;
    }

    public void setAllFee(String allFee) {
        this.allFee = allFee;
    }

    public String getPayTypeStr() {
        return payTypeStr;
    }

    public void setPayTypeStr(String payTypeStr) {
        this.payTypeStr = payTypeStr;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getInfoProtectTime() {
        return infoProtectTime;
    }

    public void setInfoProtectTime(String infoProtectTime) {
        this.infoProtectTime = infoProtectTime;
    }

    /**
     * This returns 0 when status was never assigned, because of the int default.
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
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

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getTypeStr() {
        return typeStr;
    }

    public void setTypeStr(String typeStr) {
        this.typeStr = typeStr;
    }

    public String getTotalFee() {
        return totalFee;
    }

    public void setTotalFee(String totalFee) {
        this.totalFee = totalFee;
    }

    public String getDeliveryDistance() {
        return deliveryDistance;
    }

    public void setDeliveryDistance(String deliveryDistance) {
        this.deliveryDistance = deliveryDistance;
    }

    public String getDeliveryLimitTime() {
        return deliveryLimitTime;
    }

    public void setDeliveryLimitTime(String deliveryLimitTime) {
        this.deliveryLimitTime = deliveryLimitTime;
    }

    /**
     * secondFee is independent text, like the other fee fields. It is not derived from allFee or
     * totalFee.
     */
    public String getSecondFee() {
        return secondFee;
    }

    public void setSecondFee(String secondFee) {
        this.secondFee = secondFee;
    }

    public String getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    public String getGoodsWeight() {
        return goodsWeight;
    }

    public void setGoodsWeight(String goodsWeight) {
        this.goodsWeight = goodsWeight;
    }

    public String getGoodsVolume() {
        return goodsVolume;
    }

    public void setGoodsVolume(String goodsVolume) {
        this.goodsVolume = goodsVolume;
    }
}
