/*
 * Holds one shop of the current task as strings set by Gson from same-named JSON keys, with no
 * setters. isDk and packetInfo are kept exactly as received, and latitude and longitude stay text
 * that a caller must parse before building map points. Serializable lets it go into an Intent or
 * Bundle.
 */
package com.example.administrator.wangjie.quwangjie.bean;

import java.io.Serializable;

/**
 * 当前打卡任务的店铺：one shop of the "shops" list in getCurrent's result, filled by Gson.
 */
public class daka_two_shops_bean implements Serializable {
    private String id;
    private String nickName;
    private String address;
    private String littleImage;
    private String packetInfo;
    private String distance;
    private String latitude;
    private String longitude;
    private String isDk;

    public String getId() {
        return id;
    }

    public String getNickName() {
        return nickName;
    }

    public String getAddress() {
        return address;
    }

    public String getLittleImage() {
        return littleImage;
    }

    public String getPacketInfo() {
        return packetInfo;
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

    public String getIsDk() {
        return isDk;
    }
}
