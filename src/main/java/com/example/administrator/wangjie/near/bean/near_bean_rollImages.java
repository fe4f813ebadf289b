package com.example.administrator.wangjie.near.bean;

import java.io.Serializable;

/**
 * One banner picture of a nearby shop.
 */
public class near_bean_rollImages implements Serializable {

    private String url;

    public String getUrl() {
        return url;
    }

}
