/*
 * Carries one order as the server sends it, every value kept as a String, including coordinates,
 * distances, weight and money, so numbers must be parsed before use and a missing key leaves its
 * field null. Fields come in start/end pairs for the two ends of the trip, each with name, mobile,
 * address, province, city, district, code and latitude/longitude. Being Serializable, the whole
 * object can be handed to another screen through an Intent or Bundle.
 */
package com.example.administrator.wangjie.wangjie_you.addresser.bean;

import java.io.Serializable;

/**
 * 快件订单详情，filled by Gson from the order detail answer.
 */
public class indent_details_bean implements Serializable {
    /**
     * Gson matches these fields to JSON keys by name, so renaming one leaves it null without any
     * error.
     */
    private String amount;
    private String arriveTime;
    private String createTime;
    /**
     * distance and distanceByme are two separate figures, both text; nothing in this class relates
     * one to the other.
     */
    private String distance;
    private String distanceByme;
    private String endAddress;
    private String endCityName;
    private String endCode;
    private String endDistrictName;
    /**
     * Coordinates arrive as text; Double.parseDouble turns them into numbers and throws on null or
     * non-numeric values, so check before parsing.
     */
    private String endLatitude;
    private String endLongitude;
    private String endMobile;
    private String endName;
    private String endProvinceName;
    private String endTime;
    private String expressNo;
    /**
     * id is the value the order list hands on as indent_id; expressNo is a separate number, the
     * one indent_details shows in its expressNo view.
     */
    private String id;
    private String money;
    private String productTypeValue;
    private String productWeight;
    private String startAddress;
    private String startCityName;
    private String startCode;
    private String startDistrictName;
    private String startLatitude;
    private String startLongitude;
    private String startMobile;
    private String startName;
    private String startProvinceName;
    private String startTime;
    /**
     * status and statusStr are separate fields; the list entry zhuizong_ui_bean carries only
     * statusStr.
     */
    private String status;
    private String statusStr;

    public String getAmount() {
        return amount;
    }

    public String getArriveTime() {
        return arriveTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDistance() {
        return distance;
    }

    public String getDistanceByme() {
        return distanceByme;
    }

    public String getEndAddress() {
        return endAddress;
    }

    public String getEndCityName() {
        return endCityName;
    }

    public String getEndCode() {
        return endCode;
    }

    public String getEndDistrictName() {
        return endDistrictName;
    }

    public String getEndLatitude() {
        return endLatitude;
    }

    public String getEndLongitude() {
        return endLongitude;
    }

    public String getEndMobile() {
        return endMobile;
    }

    public String getEndName() {
        return endName;
    }

    public String getEndProvinceName() {
        return endProvinceName;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getExpressNo() {
        return expressNo;
    }

    public String getId() {
        return id;
    }

    public String getMoney() {
        return money;
    }

    public String getProductTypeValue() {
        return productTypeValue;
    }

    public String getProductWeight() {
        return productWeight;
    }

    public String getStartAddress() {
        return startAddress;
    }

    public String getStartCityName() {
        return startCityName;
    }

    public String getStartCode() {
        return startCode;
    }

    public String getStartDistrictName() {
        return startDistrictName;
    }

    public String getStartLatitude() {
        return startLatitude;
    }

    public String getStartLongitude() {
        return startLongitude;
    }

    public String getStartMobile() {
        return startMobile;
    }

    public String getStartName() {
        return startName;
    }

    public String getStartProvinceName() {
        return startProvinceName;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusStr() {
        return statusStr;
    }
}
