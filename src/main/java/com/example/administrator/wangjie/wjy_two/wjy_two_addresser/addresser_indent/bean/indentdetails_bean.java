/*
 * Holds one order's detail as plain mutable state: fees, goods weight and volume with their units,
 * package, special-send, receive and collect time values, sender and receiver coordinates, and two
 * address lists. Every getter returns its field as stored and every setter overwrites it, with no
 * parsing, checks or derived values, so related fields such as goodsWeight and goodsWeightValue
 * change only when each is set. It is Serializable, so the whole object, address lists included,
 * can be written by Java serialization. Fields sit among the accessors, which Java allows since
 * methods may name fields declared later.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_addresser.addresser_indent.bean;

import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.bean.AddresserBean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the computed one changes whenever a field is added, removed
 * or retyped, and data serialized beforehand no longer reads back.
 */
public class indentdetails_bean implements Serializable {

    private String orderNo;
    /**
     * The fees realTotalFee, totalFee and secondFee are separate Strings; none is computed from
     * another, and a caller doing sums must parse each and handle null.
     */
    private String realTotalFee;
    private String receiveTimeContent;

    public String getRealTotalFee() {
        return realTotalFee;
    }

    public void setRealTotalFee(String realTotalFee) {
        this.realTotalFee = realTotalFee;
    }

    /**
     * Package-private, so same-package classes can bypass the accessors; during serialization each
     * element is written too and must be Serializable at runtime.
     */
    List<AddresserBean> senderAddressList;

    /**
     * Returns the stored list itself, not a copy, or null if never set, so edits through the
     * result change this bean.
     */
    public List<AddresserBean> getSenderAddressList() {
        return senderAddressList;
    }

    /**
     * Keeps the caller's reference; later edits to that list show through here.
     */
    public void setSenderAddressList(List<AddresserBean> senderAddressList) {
        this.senderAddressList = senderAddressList;
    }

    private String way;
    private String goodsWeightValue;

    /**
     * Reads specialSendContent, which is declared further down; a method may use a field declared
     * later, so moving declarations does not affect this.
     */
    public String getSpecialSendContent() {
        return specialSendContent;
    }

    public void setSpecialSendContent(String specialSendContent) {
        this.specialSendContent = specialSendContent;
    }

    private String goodsVolumeValue;
    /**
     * Units are stored apart from their values, goodsWeightUnit beside goodsWeightValue, and
     * goodsWeight and goodsVolume are yet other fields; nothing here combines them or keeps them
     * in step.
     */
    private String goodsWeightUnit;
    private String goodsVolumeUnit;
    private String goodsWeight;
    private String goodsVolume;
    private String specialSendOption;
    private String specialSendRemindFlag;
    private String specialSendContent;

    List<AddresserBean> receiverAddressList;

    public List<AddresserBean> getReceiverAddressList() {
        return receiverAddressList;
    }

    /**
     * Stores the given reference without copying; null is accepted and makes the getter return
     * null.
     */
    public void setReceiverAddressList(List<AddresserBean> receiverAddressList) {
        this.receiverAddressList = receiverAddressList;
    }

    private String specialSendDesc;
    private String receiveTimeWeekStart;
    private String receiveTimeWeekEnd;
    /**
     * receiveTimeWeekStart, receiveTimeWeekEnd, receiveTimeStart and receiveTimeEnd are four
     * independent Strings; no check here keeps a start before its end.
     */
    private String receiveTimeStart;
    private String receiveTimeEnd;
    private String packageType;
    private String packageNumber;
    private String payTypeStr;
    private String collectTimeEnd;
    private String collectTimeStart;
    private String createTime;
    private String typeStr;
    private String totalFee;
    private String deliveryDistance;
    private String deliveryLimitTime;
    private String secondFee;
    /**
     * Coordinates are kept as text; map or distance code must parse them, and a null or malformed
     * value fails at that parse, not here.
     */
    private String senderLat;
    private String senderLng;
    private String receiverLat;
    private String receiverLng;
    /**
     * space and deliveryDistance are both plain text with no unit attached in this class.
     */
    private String space;
    private String addressNumberSymbol;
    public String getAddressNumberSymbol() {
        return addressNumberSymbol;
    }

    public void setAddressNumberSymbol(String addressNumberSymbol) {
        this.addressNumberSymbol = addressNumberSymbol;
    }
    public String getSpace() {
        return space;
    }

    public void setSpace(String space) {
        this.space = space;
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

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    /**
     * Returns packageNumberContent, declared just below; it is a separate field from packageNumber
     * and neither is derived from the other.
     */
    public String getPackageNumberContent() {
        return packageNumberContent;
    }

    public void setPackageNumberContent(String packageNumberContent) {
        this.packageNumberContent = packageNumberContent;
    }

    private String packageNumberContent;

    /**
     * Returns the stored receiveTimeContent as set; it is not built from the start, end or week
     * fields.
     */
    public String getReceiveTimeContent() {
        return receiveTimeContent;
    }

    public void setReceiveTimeContent(String receiveTimeContent) {
        this.receiveTimeContent = receiveTimeContent;
    }

    public String getWay() {
        return way;
    }

    public void setWay(String way) {
        this.way = way;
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

    public String getPayTypeStr() {
        return payTypeStr;
    }

    public void setPayTypeStr(String payTypeStr) {
        this.payTypeStr = payTypeStr;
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

    /**
     * Returns totalFee as stored text, which may differ from realTotalFee since the class never
     * reconciles them.
     */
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

    public String getSecondFee() {
        return secondFee;
    }

    public void setSecondFee(String secondFee) {
        this.secondFee = secondFee;
    }

    /**
     * Reads goodsType, which is declared at the end of the class after all other members; as with
     * specialSendContent, the later declaration is legal.
     */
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

    /**
     * Last field of the class; private with accessors above, it is serialized like every other
     * field and defaults to null.
     */
    private String goodsType;

}
