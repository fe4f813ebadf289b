/*
 * Holds the url string of a single description picture, read-only through getUrl.
 */
package com.example.administrator.wangjie.home.bean;

import java.io.Serializable;

/**
 * One picture of a goods description.
 */
public class home_descImages_bean implements Serializable {

    private String url;

    public String getUrl() {
        return url;
    }

}
