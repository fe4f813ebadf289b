/*
 * Holds the data for the line detail screen used when placing or taking an order: notice texts,
 * sender and receiver address lists, countdown times, price and radius texts, sender and receiver
 * coordinates, and the route sites. Times and coordinates are kept as strings, so callers must
 * parse them. It is Serializable, so AddresserBean and addExpertGetail_SiteList_bean elements must
 * be serializable too.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_courier.MyExpert.bean;

import com.example.administrator.wangjie.wjy_two.wjy_two_addresser.bean.AddresserBean;

import java.io.Serializable;
import java.util.List;

/***
 *  专线详情 下单接单
 */
public class ExpertTakeOrders_bean implements Serializable {

    private String askContent;          //发快递时代收款模版文案
    private String remindTitle;         //	注意事项标题
    private String remindContent;       //注意事项内容
    private String callContent;         //联系电话内容
    private String addressNumberSymbol; //	发件人、收件人是否显示地址标号符号

    /**
     * These two lists have package access, not private, so code in this package can read and
     * change them without the accessors.
     */
    List<AddresserBean> senderAddressList;   //	发件人数据(AddresserBean)
    List<AddresserBean> receiverAddressList;  //收件人数据(AddresserBean)

    /**
     * Kept as a string; no time format is checked here.
     */
    private String collectTime;         //	点击下单后弹出收件人弹窗,开始倒计时时间
    private String courierHeadImage;    //	头像
    private String nowTime;             //	当前时间

    private String waitEndTime;         //	收件人从启动倒计时后提交订单窗口等待结束时间
    private String deliveryTimeStr;     //	期望时间范围
    private String orderPriceStr;       //	委托价
    private String placeOrderRecordId;  // 下单记录id

    private String receiveAddress;      //	收件详细地址
    /**
     * A string although the value is numeric, so a non-numeric value only fails when a caller
     * parses it.
     */
    private String receiveLat;          //	纬度(number)
    private String receiveLng;          //	经度(number)
    private String receiveRadiusStr;    //	收货半径说明
    private String sendDistanceContent; //距离多少米/公里
    private String sendPriceContent;
    private String sendRadiusStr;       //	发货半径说明内容

    private String senderAddress;       //发件人地址
    private String senderLat;               //	纬度(number)
    private String senderLng;       //	经度(number)
    private String time;

    //路线
    private List<addExpertGetail_SiteList_bean> siteList;

    public String getAskContent() {
        return askContent;
    }

    public void setAskContent(String askContent) {
        this.askContent = askContent;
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

    public String getCallContent() {
        return callContent;
    }

    public void setCallContent(String callContent) {
        this.callContent = callContent;
    }

    public String getAddressNumberSymbol() {
        return addressNumberSymbol;
    }

    public void setAddressNumberSymbol(String addressNumberSymbol) {
        this.addressNumberSymbol = addressNumberSymbol;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public List<AddresserBean> getSenderAddressList() {
        return senderAddressList;
    }

    public void setSenderAddressList(List<AddresserBean> senderAddressList) {
        this.senderAddressList = senderAddressList;
    }

    public List<AddresserBean> getReceiverAddressList() {
        return receiverAddressList;
    }

    public void setReceiverAddressList(List<AddresserBean> receiverAddressList) {
        this.receiverAddressList = receiverAddressList;
    }

    public String getCollectTime() {
        return collectTime;
    }

    public void setCollectTime(String collectTime) {
        this.collectTime = collectTime;
    }

    public String getCourierHeadImage() {
        return courierHeadImage;
    }

    public void setCourierHeadImage(String courierHeadImage) {
        this.courierHeadImage = courierHeadImage;
    }

    public String getNowTime() {
        return nowTime;
    }

    public void setNowTime(String nowTime) {
        this.nowTime = nowTime;
    }

    public String getWaitEndTime() {
        return waitEndTime;
    }

    public void setWaitEndTime(String waitEndTime) {
        this.waitEndTime = waitEndTime;
    }

    public String getDeliveryTimeStr() {
        return deliveryTimeStr;
    }

    public void setDeliveryTimeStr(String deliveryTimeStr) {
        this.deliveryTimeStr = deliveryTimeStr;
    }

    public String getOrderPriceStr() {
        return orderPriceStr;
    }

    public void setOrderPriceStr(String orderPriceStr) {
        this.orderPriceStr = orderPriceStr;
    }

    public String getPlaceOrderRecordId() {
        return placeOrderRecordId;
    }

    public void setPlaceOrderRecordId(String placeOrderRecordId) {
        this.placeOrderRecordId = placeOrderRecordId;
    }

    public String getReceiveAddress() {
        return receiveAddress;
    }

    public void setReceiveAddress(String receiveAddress) {
        this.receiveAddress = receiveAddress;
    }

    public String getReceiveLat() {
        return receiveLat;
    }

    public void setReceiveLat(String receiveLat) {
        this.receiveLat = receiveLat;
    }

    public String getReceiveLng() {
        return receiveLng;
    }

    public void setReceiveLng(String receiveLng) {
        this.receiveLng = receiveLng;
    }

    public String getReceiveRadiusStr() {
        return receiveRadiusStr;
    }

    public void setReceiveRadiusStr(String receiveRadiusStr) {
        this.receiveRadiusStr = receiveRadiusStr;
    }

    public String getSendDistanceContent() {
        return sendDistanceContent;
    }

    public void setSendDistanceContent(String sendDistanceContent) {
        this.sendDistanceContent = sendDistanceContent;
    }

    public String getSendPriceContent() {
        return sendPriceContent;
    }

    public void setSendPriceContent(String sendPriceContent) {
        this.sendPriceContent = sendPriceContent;
    }

    public String getSendRadiusStr() {
        return sendRadiusStr;
    }

    public void setSendRadiusStr(String sendRadiusStr) {
        this.sendRadiusStr = sendRadiusStr;
    }

    public String getSenderAddress() {
        return senderAddress;
    }

    public void setSenderAddress(String senderAddress) {
        this.senderAddress = senderAddress;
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

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public List<addExpertGetail_SiteList_bean> getSiteList() {
        return siteList;
    }

    public void setSiteList(List<addExpertGetail_SiteList_bean> siteList) {
        this.siteList = siteList;
    }
}
