/*
 * Carries a site route read from JSON: a start place and an end place, each split into province,
 * city, district and street address, plus an id. Every field is a String that Gson leaves null
 * when its key is missing, and the getters return the fields as they are. Being Serializable, an
 * instance can be passed between screens in an Intent.
 */
package com.example.administrator.wangjie.wangjie_you.courier.bean;

import java.io.Serializable;

/**
 * 常用站点，filled by Gson.
 */
public class site_bean implements Serializable {
    private String endAddress;
    private String endCityName;
    private String endDistrictName;
    private String endProvinceName;
    private String id;
    private String startAddress;
    private String startCityName;
    private String startDistrictName;
    private String startProvinceName;

    public String getEndAddress() {
        return endAddress;
    }

    public String getEndCityName() {
        return endCityName;
    }

    public String getEndDistrictName() {
        return endDistrictName;
    }

    public String getEndProvinceName() {
        return endProvinceName;
    }

    public String getId() {
        return id;
    }

    public String getStartAddress() {
        return startAddress;
    }

    public String getStartCityName() {
        return startCityName;
    }

    public String getStartDistrictName() {
        return startDistrictName;
    }

    public String getStartProvinceName() {
        return startProvinceName;
    }
}
