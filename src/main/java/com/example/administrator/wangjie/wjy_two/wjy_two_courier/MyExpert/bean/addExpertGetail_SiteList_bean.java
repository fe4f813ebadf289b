/*
 * Latitude and longitude are held as strings and are never parsed here, and the class has no
 * setters.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_courier.MyExpert.bean;

import java.io.Serializable;

/**
 * One site on a special line's route, by its coordinates.
 */
public class addExpertGetail_SiteList_bean implements Serializable {
    private String lat;
    private String lng;

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }
}
