/*
 * Holds one information list item as read-only strings. listType is a string, so a layout choice
 * on it must compare text such as "1". image is a single string even for layouts with several
 * pictures, and createTime is never parsed here.
 */
package com.example.administrator.wangjie.home.bean;

import java.io.Serializable;

/**
 * One information item. listType picks the row layout (1, 2 or 3 pictures); url is the page.
 */
public class informationList_bean implements Serializable {

    private String id;
    private String title;
    private String image;
    private String tag;
    private String url;
    private String createTime;
    private String listType;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getTag() {
        return tag;
    }

    public String getUrl() {
        return url;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getListType() {
        return listType;
    }

}
