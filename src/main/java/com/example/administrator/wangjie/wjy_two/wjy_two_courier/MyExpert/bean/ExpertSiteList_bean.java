/*
 * Has no setters, so its fields are filled only by reflection-based parsing or deserialization; it
 * is Serializable so it can be passed between screens.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_courier.MyExpert.bean;

import java.io.Serializable;

/**
 * One site of a special line in the line lists: its city and district, and the detail address.
 */
public class ExpertSiteList_bean implements Serializable {
    private String cityAndDistrict;
    private String detail;

    public String getCityAndDistrict() {
        return cityAndDistrict;
    }

    public String getDetail() {
        return detail;
    }
}
