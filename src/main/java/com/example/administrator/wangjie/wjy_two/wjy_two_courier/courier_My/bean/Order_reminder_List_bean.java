/*
 * Holds one entry of the list that Order_reminder_List_data parses with Gson from the response's
 * "result" array, so each field name must match the JSON key it is read from. Every field is a
 * String, including distances, weights and flags, and callers must parse them before any
 * arithmetic. A key absent from the JSON leaves its field null. Getters and setters only read and
 * write fields, and Serializable lets an instance travel in an Intent or Bundle.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_My.bean;

import java.io.Serializable;

public class Order_reminder_List_bean implements Serializable {

    /**
     * The start and end sides come as matching sets of address, id, match distance and set flag,
     * each kept as the server sent it.
     */
    private String endAddress;
    private String endId;
    private String endMatchDistance;
    private String endSetFlag;
    /**
     * Distinct from startId and endId; nothing here links the three values.
     */
    private String id;
    private String openStatus;
    private String openStatusStr;
    private String startAddress;
    private String startId;
    private String startMatchDistance;
    private String startSetFlag;
    /**
     * Both bounds are text, so comparing them as strings misorders numbers: "9" sorts after "10".
     * Parse them before comparing, and expect null when the server omits one.
     */
    private String weightMax;
    private String weightMin;

    public String getEndAddress() {
        return endAddress;
    }

    public void setEndAddress(String endAddress) {
        this.endAddress = endAddress;
    }

    public String getEndId() {
        return endId;
    }

    public void setEndId(String endId) {
        this.endId = endId;
    }

    public String getEndMatchDistance() {
        return endMatchDistance;
    }

    public void setEndMatchDistance(String endMatchDistance) {
        this.endMatchDistance = endMatchDistance;
    }

    public String getEndSetFlag() {
        return endSetFlag;
    }

    public void setEndSetFlag(String endSetFlag) {
        this.endSetFlag = endSetFlag;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOpenStatus() {
        return openStatus;
    }

    public void setOpenStatus(String openStatus) {
        this.openStatus = openStatus;
    }

    public String getOpenStatusStr() {
        return openStatusStr;
    }

    public void setOpenStatusStr(String openStatusStr) {
        this.openStatusStr = openStatusStr;
    }

    public String getStartAddress() {
        return startAddress;
    }

    public void setStartAddress(String startAddress) {
        this.startAddress = startAddress;
    }

    public String getStartId() {
        return startId;
    }

    public void setStartId(String startId) {
        this.startId = startId;
    }

    public String getStartMatchDistance() {
        return startMatchDistance;
    }

    public void setStartMatchDistance(String startMatchDistance) {
        this.startMatchDistance = startMatchDistance;
    }

    public String getStartSetFlag() {
        return startSetFlag;
    }

    public void setStartSetFlag(String startSetFlag) {
        this.startSetFlag = startSetFlag;
    }

    public String getWeightMax() {
        return weightMax;
    }

    public void setWeightMax(String weightMax) {
        this.weightMax = weightMax;
    }

    public String getWeightMin() {
        return weightMin;
    }

    public void setWeightMin(String weightMin) {
        this.weightMin = weightMin;
    }



}
