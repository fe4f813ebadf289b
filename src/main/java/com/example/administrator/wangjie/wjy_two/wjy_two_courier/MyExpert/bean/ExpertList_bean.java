/*
 * Holds one expert list entry: price, radius, volume, weight and view-count texts, a status code
 * with its display string, a service type, a site count and the list of sites. Every field is set
 * and read as is, with no check that related fields agree. It is Serializable, and the siteList
 * elements must be serializable too or serializing the entry fails.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_courier.MyExpert.bean;

import java.io.Serializable;
import java.util.List;

public class ExpertList_bean implements Serializable {
    /**
     * The price unit is kept apart from sendPriceStr and sendPriceContent, and none of the three
     * is built from the others here.
     */
    private String sendPriceUnit;
    private String sendPriceStr;
    private String carTypeShowImage;
    private String diagnoseOptimizeFlag;
    private String diagnoseOptimizeText;
    private String sendRadiusContent;
    private String receiveRadiusContent;
    /**
     * The raw status value; statusStr holds its text separately, and the two are not kept in step
     * here.
     */
    private String status;
    private String goodsVolumeContent;
    private String goodsWeightMaxContent;
    private String id;
    private String lineNumber;
    private String orderPriceMinContent;
    private String seeNumberContent;
    private String sendPriceContent;
    /**
     * A single string, while AddExpert_bean keeps service types as a list.
     */
    private String sendType;
    /**
     * An int count stored on its own; it is not derived from siteList, so the two can differ.
     */
    private int siteNumber;
    private String statusStr;
    private List<ExpertSiteList_bean> siteList;

    public String getSendPriceUnit() {
        return sendPriceUnit;
    }

    public void setSendPriceUnit(String sendPriceUnit) {
        this.sendPriceUnit = sendPriceUnit;
    }

    public String getSendPriceStr() {
        return sendPriceStr;
    }

    public void setSendPriceStr(String sendPriceStr) {
        this.sendPriceStr = sendPriceStr;
    }

    public String getCarTypeShowImage() {
        return carTypeShowImage;
    }

    public void setCarTypeShowImage(String carTypeShowImage) {
        this.carTypeShowImage = carTypeShowImage;
    }

    public String getDiagnoseOptimizeFlag() {
        return diagnoseOptimizeFlag;
    }

    public void setDiagnoseOptimizeFlag(String diagnoseOptimizeFlag) {
        this.diagnoseOptimizeFlag = diagnoseOptimizeFlag;
    }

    public String getDiagnoseOptimizeText() {
        return diagnoseOptimizeText;
    }

    public void setDiagnoseOptimizeText(String diagnoseOptimizeText) {
        this.diagnoseOptimizeText = diagnoseOptimizeText;
    }

    public String getSendRadiusContent() {
        return sendRadiusContent;
    }

    public void setSendRadiusContent(String sendRadiusContent) {
        this.sendRadiusContent = sendRadiusContent;
    }

    public String getReceiveRadiusContent() {
        return receiveRadiusContent;
    }

    public void setReceiveRadiusContent(String receiveRadiusContent) {
        this.receiveRadiusContent = receiveRadiusContent;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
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

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getSeeNumberContent() {
        return seeNumberContent;
    }

    public void setSeeNumberContent(String seeNumberContent) {
        this.seeNumberContent = seeNumberContent;
    }

    public String getSendPriceContent() {
        return sendPriceContent;
    }

    public void setSendPriceContent(String sendPriceContent) {
        this.sendPriceContent = sendPriceContent;
    }

    public String getSendType() {
        return sendType;
    }

    public void setSendType(String sendType) {
        this.sendType = sendType;
    }

    public int getSiteNumber() {
        return siteNumber;
    }

    public void setSiteNumber(int siteNumber) {
        this.siteNumber = siteNumber;
    }

    public String getStatusStr() {
        return statusStr;
    }

    public void setStatusStr(String statusStr) {
        this.statusStr = statusStr;
    }

    /**
     * Returns the stored list itself, so changes to it change this entry.
     */
    public List<ExpertSiteList_bean> getSiteList() {
        return siteList;
    }

    public void setSiteList(List<ExpertSiteList_bean> siteList) {
        this.siteList = siteList;
    }
}
