/*
 * Holds a theme's name and url, and is Serializable so that a list of them can be put into an
 * Intent or Bundle.
 */
package com.example.administrator.wangjie.me.activity.bean;

import java.io.Serializable;

/**
 * 推荐的专题：名称和网页地址
 */
public class recommendThemeList_bean implements Serializable {

    private String name;
    private String url;

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }
}
