package com.example.administrator.wangjie.wjy_two.wjy_two_courier.bean;

/**
 * One saved route point as the edit screen loads it: region ids and names, the detail address and its coordinates.
 */
public class add_Line_bean {
    private String id;
    private String provinceId;
    private String provinceStr;
    private String cityId;
    private String cityStr;
    private String districtId;
    private String districtStr;
    private String detail;
    private String lat;
    private String lng;

    public String getId() {
        return id;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public String getProvinceStr() {
        return provinceStr;
    }

    public String getCityId() {
        return cityId;
    }

    public String getCityStr() {
        return cityStr;
    }

    public String getDistrictId() {
        return districtId;
    }

    public String getDistrictStr() {
        return districtStr;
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
