/*
 * Holds one checked shop from the beforeDepart answer. Gson sets the private fields from
 * same-named keys; amount, distance and coordinates all stay strings for callers to parse, and
 * Serializable allows it in an Intent or Bundle.
 */
package com.example.administrator.wangjie.quwangjie.bean;

import java.io.Serializable;

/**
 * 已勾选的打卡店铺：one shop of the beforeDepart answer, filled by Gson.
 */
public class shops_check_bean implements Serializable {
    private String id;
    private String nickName;
    private String address;
    private String amount;
    private String distance;
    private String latitude;
    private String longitude;

    public String getId() {
        return id;
    }

    public String getNickName() {
        return nickName;
    }

    public String getAddress() {
        return address;
    }

    public String getAmount() {
        return amount;
    }

    public String getDistance() {
        return distance;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }
}
