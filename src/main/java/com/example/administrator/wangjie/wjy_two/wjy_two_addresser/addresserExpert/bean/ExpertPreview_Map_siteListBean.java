/*
 * Serializable, read-only holder for one site on a line: city, district, detail text and
 * coordinates, with no setters, so values arrive only through deserialization.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_addresser.addresserExpert.bean;

import java.io.Serializable;

/**
 * 专线途经的站点
 */
public class ExpertPreview_Map_siteListBean implements Serializable {
    private String cityName;
    private String districtName;
    private String detail;
    /**
     * Latitude and longitude are kept as strings, so callers must parse them before any numeric
     * use.
     */
    private String lat;
    private String lng;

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
