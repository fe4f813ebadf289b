/*
 * Immutable event value holding a tab position plus latitude and longitude kept as strings; it is
 * Serializable, so it can also travel in a Bundle or Intent.
 */
package com.example.administrator.wangjie.home.fragment.homepage_bean.event_bus;

import java.io.Serializable;

/**
 * Posted by the home page when a tab is reselected or the location arrives: the tab position and
 * the location the tab lists load around.
 */
public class home_tablayout_event implements Serializable {

    private int position;
    /**
     * The coordinates are stored as received, with no parsing or validation here.
     */
    private String lat;
    private String lng;

    public home_tablayout_event(int position, String lat, String lng) {
        this.position = position;
        this.lat = lat;
        this.lng = lng;
    }

    public int getPosition() {
        return position;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

}
