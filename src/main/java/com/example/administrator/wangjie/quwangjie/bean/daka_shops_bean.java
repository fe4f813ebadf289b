/*
 * Holds one check-in shop as Gson fills it. With no setters, the private fields are set by
 * reflection from JSON keys of the same name, and every value, coordinates and amount included,
 * stays a string for callers to parse. Serializable lets it go into an Intent or Bundle.
 */
package com.example.administrator.wangjie.quwangjie.bean;

import java.io.Serializable;

/**
 * 打卡店铺：one shop of the "shops" list in the check-in answer, filled by Gson.
 */
public class daka_shops_bean implements Serializable {

    private String id;
    private String nickName;
    private String address;
    private String image;
    private String latitude;
    private String longitude;
    private String distance;//距离
    private String amount;//金额

    public String getId() {
        return id;
    }

    public String getNickName() {
        return nickName;
    }

    public String getAddress() {
        return address;
    }

    public String getImage() {
        return image;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getDistance() {
        return distance;
    }

    public String getAmount() {
        return amount;
    }
}
