/*
 * Carries a picked place through EventBus as two doubles and a name. The constructor takes
 * longitude before latitude, e.g. new jingwei_str_event(116.4, 39.9, name), so swapped arguments
 * swap the axes without any error.
 */
package com.example.administrator.wangjie.quwangjie.bean.eventbus_bean;

/**
 * EventBus message: the place picked in the search (longitude, latitude, name).
 */
public class jingwei_str_event {
    private double startLongitude;
    private double startLatitude;
    private String name;

    public jingwei_str_event(double startLongitude, double startLatitude, String name) {
        this.startLongitude = startLongitude;
        this.startLatitude = startLatitude;
        this.name = name;
    }

    public double getStartLongitude() {
        return startLongitude;
    }

    public double getStartLatitude() {
        return startLatitude;
    }

    public String getName() {
        return name;
    }
}
