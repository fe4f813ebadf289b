package com.example.administrator.wangjie.wjy_two.wjy_two_courier.MyExpert.site.bean;

import java.io.Serializable;

/**
 * One site of a special line: its id, the common address it comes from, city, district, detail address and coordinates.
 */
public class ExpertSite_bean implements Serializable {
    private String id;
    private String commonAddressId;
    private String cityName;
    private String districtName;
    private String detail;
    private String lat;
    private String lng;

    public String getId() {
        return id;
    }

    public String getCommonAddressId() {
        return commonAddressId;
    }

    public String getCityName() {
        return cityName;
    }

    public String getDistrictName() {
        return districtName;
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
