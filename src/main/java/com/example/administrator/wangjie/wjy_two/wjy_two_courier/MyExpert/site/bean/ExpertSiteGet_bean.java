/*
 * Holds a site with both the ids and the names of its province, city and district, plus the detail
 * address and coordinates as strings. It has no setters, so its fields come only from
 * reflection-based parsing.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_courier.MyExpert.site.bean;

/**
 * One special-line site as the edit screen loads it: region ids and names, the detail address and its coordinates.
 */
public class ExpertSiteGet_bean {
    /**
     * The site's own id, separate from the region ids.
     */
    private String id;
    private String provinceId;
    private String provinceName;
    private String cityId;
    private String cityName;
    private String districtId;
    private String districtName;
    private String detail;
    private String lat;
    private String lng;

    public String getId() {
        return id;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getCityId() {
        return cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public String getDistrictId() {
        return districtId;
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
