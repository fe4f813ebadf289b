package com.example.administrator.wangjie.wjy_two.wjy_two_courier.bean;

/**
 * One address of the courier (a route point or a base point): its id, detail address and coordinates.
 */
public class setbase_bean {
    private String id;
    private String detail;
    private String lat;
    private String lng;

    public String getId() {
        return id;
    }

    public String getDetail() {
        return detail;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }
}
