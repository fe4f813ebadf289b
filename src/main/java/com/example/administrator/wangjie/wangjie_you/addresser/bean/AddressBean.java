/*
 * Stores one search hit as values set once in the constructor and read back through getters, with
 * no setters to change them later.
 */
package com.example.administrator.wangjie.wangjie_you.addresser.bean;

/**
 * 搜索到的地址：one POI of the address search, its place, name and full address.
 */
public class AddressBean {
    private double longitude;
    private double latitude;
    private String title;
    private String text;
    /**
     * 省市区 + 街道
     */
    private String address;
    /**
     * 省市区
     */
    private String address_new;

    /**
     * Longitude comes before latitude here, the reverse of the usual lat/lng order, so swapped
     * arguments still compile but misplace the point.
     */
    public AddressBean(double longitude, double latitude, String title, String text, String address, String address_new) {
        this.longitude = longitude;
        this.latitude = latitude;
        this.title = title;
        this.text = text;
        this.address = address;
        this.address_new = address_new;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public String getTitle() {
        return title;
    }

    public String getAddress() {
        return address;
    }

    public String getAddress_new() {
        return address_new;
    }
}
