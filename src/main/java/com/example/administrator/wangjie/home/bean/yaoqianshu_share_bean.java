/*
 * Holds one share's five values as read-only strings, with no checks. A missing title, picture or
 * link is returned as null, and the code that shares it must handle that. friendName is kept apart
 * from the shared title and text.
 */
package com.example.administrator.wangjie.home.bean;

import java.io.Serializable;

/**
 * What a share sends: title (name), text (desc), picture and link; friendName names the sharer.
 */
public class yaoqianshu_share_bean implements Serializable {

    private String name;
    private String desc;
    private String image;
    private String url;
    private String friendName;

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    public String getImage() {
        return image;
    }

    public String getUrl() {
        return url;
    }

    public String getFriendName() {
        return friendName;
    }

}
