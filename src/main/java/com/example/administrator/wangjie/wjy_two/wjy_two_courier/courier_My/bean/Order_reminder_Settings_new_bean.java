/*
 * Carries a group of thirteen String settings values as plain properties with no validation or
 * conversion. Flags, times and counts are all text, and any field not set stays null. Getters and
 * setters for the first two properties come before the field declarations, which Java permits
 * because members are visible throughout the class. Serializable lets the object be passed whole
 * between components.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_My.bean;

import java.io.Serializable;

public class Order_reminder_Settings_new_bean implements Serializable {

    /**
     * Reads a field declared further down; source order does not affect access to instance fields
     * from methods.
     */
    public String getNoDisturbTimeFlag() {
        return noDisturbTimeFlag;
    }

    public void setNoDisturbTimeFlag(String noDisturbTimeFlag) {
        this.noDisturbTimeFlag = noDisturbTimeFlag;
    }

    public String getNearbyOrder() {
        return nearbyOrder;
    }

    public void setNearbyOrder(String nearbyOrder) {
        this.nearbyOrder = nearbyOrder;
    }

    /**
     * Fields have no initializers, so a new instance returns null from every getter until its
     * setter runs.
     */
    private String noDisturbTimeFlag;
    private String nearbyOrder;
    private String specialLinePlaceOrder;
    private String matchPath;
    /**
     * The logistics and fast path contents form a pair, mirrored by the Normal/Urgent pairs below;
     * each is stored independently.
     */
    private String logisticsPathNumberContent;
    private String fastPathNumberContent;
    /**
     * Nothing here checks the format of startTime or endTime, or that one precedes the other; both
     * are stored exactly as given.
     */
    private String startTime;
    private String endTime;
    /**
     * Each of the four Normal/Urgent values is a separate string; setting one never changes its
     * partner.
     */
    private String fastNormal;
    private String fastUrgent;
    private String logisticsNormal;
    private String logisticsUrgent;
    /**
     * Like the other flags, comparisons against voiceFlag must match its text exactly, and null
     * must be handled since there is no default.
     */
    private String voiceFlag;

    public String getSpecialLinePlaceOrder() {
        return specialLinePlaceOrder;
    }

    public void setSpecialLinePlaceOrder(String specialLinePlaceOrder) {
        this.specialLinePlaceOrder = specialLinePlaceOrder;
    }

    public String getMatchPath() {
        return matchPath;
    }

    public void setMatchPath(String matchPath) {
        this.matchPath = matchPath;
    }

    public String getLogisticsPathNumberContent() {
        return logisticsPathNumberContent;
    }

    public void setLogisticsPathNumberContent(String logisticsPathNumberContent) {
        this.logisticsPathNumberContent = logisticsPathNumberContent;
    }

    public String getFastPathNumberContent() {
        return fastPathNumberContent;
    }

    public void setFastPathNumberContent(String fastPathNumberContent) {
        this.fastPathNumberContent = fastPathNumberContent;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getFastNormal() {
        return fastNormal;
    }

    public void setFastNormal(String fastNormal) {
        this.fastNormal = fastNormal;
    }

    public String getFastUrgent() {
        return fastUrgent;
    }

    public void setFastUrgent(String fastUrgent) {
        this.fastUrgent = fastUrgent;
    }

    public String getLogisticsNormal() {
        return logisticsNormal;
    }

    public void setLogisticsNormal(String logisticsNormal) {
        this.logisticsNormal = logisticsNormal;
    }

    public String getLogisticsUrgent() {
        return logisticsUrgent;
    }

    public void setLogisticsUrgent(String logisticsUrgent) {
        this.logisticsUrgent = logisticsUrgent;
    }

    public String getVoiceFlag() {
        return voiceFlag;
    }

    public void setVoiceFlag(String voiceFlag) {
        this.voiceFlag = voiceFlag;
    }


}
