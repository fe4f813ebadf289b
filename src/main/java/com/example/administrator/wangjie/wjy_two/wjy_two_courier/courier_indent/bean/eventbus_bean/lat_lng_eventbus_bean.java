/*
 * Carries four strings from whoever posts the event to the order lists. The constructor stores
 * them as given, with no checks and null allowed, and only getters follow, so an instance never
 * changes once built.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_indent.bean.eventbus_bean;

/**
 * Event payload for the courier order lists: the position to search around, type "1" when the
 * position is fresh, and Line_type, the hall's filter (route or base point) that was switched.
 */
public class lat_lng_eventbus_bean {
    private String lat;
    private String lng;
    private String type;
    private String Line_type;

    public lat_lng_eventbus_bean(String lat, String lng, String type, String line_type) {
        this.lat = lat;
        this.lng = lng;
        this.type = type;
        // The line_type parameter fills the capitalised Line_type field; the names differ in case,
        // so no this. is needed.
        Line_type = line_type;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public String getType() {
        return type;
    }

    public String getLine_type() {
        return Line_type;
    }
}
