/*
 * Holds one order row for a list as plain mutable state: sender and receiver contact details,
 * collect and delivery times, fees, status, countdown and progress values, and three nested lists.
 * Every getter returns its field as stored and every setter overwrites it, with no checks. Each
 * value is what the caller last put in, or null or 0 if never set. As Serializable, an instance is
 * written whole by Java serialization, nested lists and their elements included. Public fields and
 * package-private lists can be used without the accessors, and both routes share one field.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_addresser.addresser_indent.bean;

import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.bean.AddresserBean;
import com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_indent.bean.listCourierRaisePriceTimeConfig_bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java serialization computes one from the class's fields and
 * members; adding, removing or retyping any field changes that value, and bytes written before the
 * change then fail to deserialize with InvalidClassException.
 */
public class addresser_indentList_bean implements Serializable {

    /**
     * All address and contact values are plain Strings with no checks; each stays null until a
     * setter runs, so readers should handle null.
     */
    private String senderName;
    private String senderMobile;
    private String senderAddress;
    private String receiverName;
    private String receiverMobile;
    private String receiverAddress;
    private String collectTimeStart;
    private String collectTimeEnd;
    private String deliveryLimitTime;
    /**
     * Money values such as fee, maxRaiseFee and orderTotalFee are kept as text; arithmetic or
     * comparison needs the caller to parse them, and parsing null or non-numeric text throws.
     */
    private String fee;
    private String id;
    private String orderNo;
    /**
     * An int defaults to 0 when never set, so an unset newsNumber cannot be told apart from a real
     * count of 0.
     */
    private int newsNumber;
    /**
     * status and statusStr are independent fields; setting one never updates the other, so a
     * caller changing status must also set statusStr if both are shown.
     */
    private int status;
    private String statusStr;
    private String typeAndWay;
    private String goodsWeightAndVolume;
    private String packageTypeAndNumber;
    private String listType;
    /**
     * These flag fields are Strings, unlike the int flags further down, so tests need equals
     * rather than ==, and null is possible where an int flag would read 0.
     */
    private String waitConfirmCollectFlag;
    private String waitConfirmDeliveryFlag;
    private String applyPayOrderFlag;
    private String applyShowSenderCodeFlag;
    private String applyDelayedFlag;
    private String payCompleteFlag;
    private String delayedHour;
    private String addressNumberSymbol;
    private String seeNumberTotal;
    private String orderTotalFee;
    /**
     * From here through progressTitle the fields are public, so code anywhere can assign them
     * directly; the getters and setters below touch the same fields and add no checks.
     */
    public String countDownTime;
    public String countDownContent;
    public int countDownType;
    public int countDownFlag;
    public int progressFlag;
    public int flickerTime;
    public int keepFlickerFlag;
    public String progressContent;
    public String progressTime;
    public String progressTitle;
    private String courierMobile;
    private String maxRaiseFee;
    private String noPay;
    /**
     * Package-private with no modifier, so classes in this package can read it without the getter.
     * Elements are BottonTypeBean, which is Parcelable and Serializable.
     */
    List<BottonTypeBean> bottomTypeList;
    /**
     * Unlike the other three lists, which are package-private, this list is private and reachable
     * only through its getter and setter.
     */
    private List<listCourierRaisePriceTimeConfig_bean> courierRaisePriceList;

    /**
     * Package-private like receiverAddressList; serializing this bean also writes every element,
     * and an element whose runtime class is not Serializable makes writeObject throw
     * NotSerializableException.
     */
    List<AddresserBean> senderAddressList;

    /**
     * Returns the stored list object itself, not a copy, so adding to or removing from the result
     * changes this bean; returns null if no list was ever set.
     */
    public List<AddresserBean> getSenderAddressList() {
        return senderAddressList;
    }

    /**
     * Keeps the caller's reference, so later changes the caller makes to that list show up here
     * too; passing null clears it.
     */
    public void setSenderAddressList(List<AddresserBean> senderAddressList) {
        this.senderAddressList = senderAddressList;
    }

    List<AddresserBean> receiverAddressList;

    public List<AddresserBean> getReceiverAddressList() {
        return receiverAddressList;
    }

    /**
     * Accessor for a public field; direct writes to keepFlickerFlag are seen here too, and the
     * value is 0 until something sets it.
     */
    public int getKeepFlickerFlag() {
        return keepFlickerFlag;
    }

    public void setKeepFlickerFlag(int keepFlickerFlag) {
        this.keepFlickerFlag = keepFlickerFlag;
    }

    public int getCountDownFlag() {
        return countDownFlag;
    }

    public void setCountDownFlag(int countDownFlag) {
        this.countDownFlag = countDownFlag;
    }

    public void setReceiverAddressList(List<AddresserBean> receiverAddressList) {
        this.receiverAddressList = receiverAddressList;
    }

    /**
     * Returns the live list or null; since BottonTypeBean is Parcelable, its elements can also go
     * through a Parcel one by one, independent of this bean's Serializable path.
     */
    public List<BottonTypeBean> getBottomTypeList() {
        return bottomTypeList;
    }

    /**
     * Returns the live private list or null; whether writing this bean succeeds depends on the
     * element type being Serializable.
     */
    public List<listCourierRaisePriceTimeConfig_bean> getCourierRaisePriceList() {
        return courierRaisePriceList;
    }

    public String getCourierMobile() {
        return courierMobile;
    }

    public void setCourierMobile(String courierMobile) {
        this.courierMobile = courierMobile;
    }

    public String getDelayedHour() {
        return delayedHour;
    }

    public void setDelayedHour(String delayedHour) {
        this.delayedHour = delayedHour;
    }

    public void setCourierRaisePriceList(List<listCourierRaisePriceTimeConfig_bean> courierRaisePriceList) {
        this.courierRaisePriceList = courierRaisePriceList;
    }

    public String getPayCompleteFlag() {
        return payCompleteFlag;
    }

    public void setPayCompleteFlag(String payCompleteFlag) {
        this.payCompleteFlag = payCompleteFlag;
    }

    /**
     * Stores the given list reference as is; no copy is made and null elements are not rejected.
     */
    public void setBottomTypeList(List<BottonTypeBean> bottomTypeList) {
        this.bottomTypeList = bottomTypeList;
    }

    public String getNoPay() {
        return noPay;
    }

    public void setNoPay(String noPay) {
        this.noPay = noPay;
    }

    public String getMaxRaiseFee() {
        return maxRaiseFee;
    }

    public void setMaxRaiseFee(String maxRaiseFee) {
        this.maxRaiseFee = maxRaiseFee;
    }

    public String getOrderTotalFee() {
        return orderTotalFee;
    }

    public void setOrderTotalFee(String orderTotalFee) {
        this.orderTotalFee = orderTotalFee;
    }

    public int getFlickerTime() {
        return flickerTime;
    }

    public void setFlickerTime(int flickerTime) {
        this.flickerTime = flickerTime;
    }

    public String getCountDownContent() {
        return countDownContent;
    }

    public void setCountDownContent(String countDownContent) {
        this.countDownContent = countDownContent;
    }

    public String getCountDownTime() {
        return countDownTime;
    }

    public void setCountDownTime(String countDownTime) {
        this.countDownTime = countDownTime;
    }

    /**
     * countDownType is an int while countDownTime is a String; the two are stored separately and
     * nothing here derives one from the other.
     */
    public int getCountDownType() {
        return countDownType;
    }

    public void setCountDownType(int countDownType) {
        this.countDownType = countDownType;
    }

    public int getProgressFlag() {
        return progressFlag;
    }

    public void setProgressFlag(int progressFlag) {
        this.progressFlag = progressFlag;
    }

    public String getProgressContent() {
        return progressContent;
    }

    public void setProgressContent(String progressContent) {
        this.progressContent = progressContent;
    }

    public String getProgressTime() {
        return progressTime;
    }

    public void setProgressTime(String progressTime) {
        this.progressTime = progressTime;
    }

    public String getProgressTitle() {
        return progressTitle;
    }

    public void setProgressTitle(String progressTitle) {
        this.progressTitle = progressTitle;
    }

    public String getAddressNumberSymbol() {
        return addressNumberSymbol;
    }

    public void setAddressNumberSymbol(String addressNumberSymbol) {
        this.addressNumberSymbol = addressNumberSymbol;
    }

    public String getWaitConfirmDeliveryFlag() {
        return waitConfirmDeliveryFlag;
    }

    public void setWaitConfirmDeliveryFlag(String waitConfirmDeliveryFlag) {
        this.waitConfirmDeliveryFlag = waitConfirmDeliveryFlag;
    }

    public String getWaitConfirmCollectFlag() {
        return waitConfirmCollectFlag;
    }

    public void setWaitConfirmCollectFlag(String waitConfirmCollectFlag) {
        this.waitConfirmCollectFlag = waitConfirmCollectFlag;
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

    public String getSeeNumberTotal() {
        return seeNumberTotal;
    }

    public void setSeeNumberTotal(String seeNumberTotal) {
        this.seeNumberTotal = seeNumberTotal;
    }

    /**
     * Returns the int status as stored, which is 0 both when unset and when explicitly set to 0.
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getApplyDelayedFlag() {
        return applyDelayedFlag;
    }

    public void setApplyDelayedFlag(String applyDelayedFlag) {
        this.applyDelayedFlag = applyDelayedFlag;
    }

    public String getApplyPayOrderFlag() {
        return applyPayOrderFlag;
    }

    public void setApplyPayOrderFlag(String applyPayOrderFlag) {
        this.applyPayOrderFlag = applyPayOrderFlag;
    }

    public String getApplyShowSenderCodeFlag() {
        return applyShowSenderCodeFlag;
    }

    public void setApplyShowSenderCodeFlag(String applyShowSenderCodeFlag) {
        this.applyShowSenderCodeFlag = applyShowSenderCodeFlag;
    }

    public String getListType() {
        return listType;
    }

    public void setListType(String listType) {
        this.listType = listType;
    }

    public String getCollectTimeStart() {
        return collectTimeStart;
    }

    public void setCollectTimeStart(String collectTimeStart) {
        this.collectTimeStart = collectTimeStart;
    }

    public String getCollectTimeEnd() {
        return collectTimeEnd;
    }

    public void setCollectTimeEnd(String collectTimeEnd) {
        this.collectTimeEnd = collectTimeEnd;
    }

    public String getDeliveryLimitTime() {
        return deliveryLimitTime;
    }

    public void setDeliveryLimitTime(String deliveryLimitTime) {
        this.deliveryLimitTime = deliveryLimitTime;
    }

    public String getFee() {
        return fee;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    /**
     * Identifier kept as text next to orderNo; the two are separate fields and neither is filled
     * from the other.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getNewsNumber() {
        return newsNumber;
    }

    public void setNewsNumber(int newsNumber) {
        this.newsNumber = newsNumber;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getReceiverAddress() {
        return receiverAddress;
    }

    public void setReceiverAddress(String receiverAddress) {
        this.receiverAddress = receiverAddress;
    }

    public String getReceiverMobile() {
        return receiverMobile;
    }

    public void setReceiverMobile(String receiverMobile) {
        this.receiverMobile = receiverMobile;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public String getSenderAddress() {
        return senderAddress;
    }

    public void setSenderAddress(String senderAddress) {
        this.senderAddress = senderAddress;
    }

    public String getSenderMobile() {
        return senderMobile;
    }

    public void setSenderMobile(String senderMobile) {
        this.senderMobile = senderMobile;
    }

    public String getSenderName() {
        return senderName;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    /**
     * Returns the text stored by setStatusStr, which may disagree with getStatus since nothing
     * ties them together.
     */
    public String getStatusStr() {
        return statusStr;
    }

    public void setStatusStr(String statusStr) {
        this.statusStr = statusStr;
    }
}
