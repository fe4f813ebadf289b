/*
 * Carries the gift entry's on/off switch and its link. open is kept as a String, not a boolean, so
 * a missing value reads as null.
 */
package com.example.administrator.wangjie.home.bean;

import java.io.Serializable;

/**
 * The home page gift entry: shown only when open is "true", opening link.
 */
public class home_gift_bean implements Serializable {

    private String open;
    private String link;

    public String getOpen() {
        return open;
    }

    public String getLink() {
        return link;
    }

}
