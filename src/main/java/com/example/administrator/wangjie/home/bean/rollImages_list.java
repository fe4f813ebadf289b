/*
 * Holds the url of one banner picture, read-only through getUrl and null until filled.
 */
package com.example.administrator.wangjie.home.bean;

import java.io.Serializable;

/**
 * One picture of a shop's rolling banner.
 */
public class rollImages_list implements Serializable {

    private String url;

    public String getUrl() {
        return url;
    }

}
