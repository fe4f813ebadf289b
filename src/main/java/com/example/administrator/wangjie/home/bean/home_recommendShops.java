/*
 * Stores one recommended shop's pageId, name, image, desc and productName as read-only strings.
 * Nothing here parses or checks them, and each getter returns null until the fields are filled.
 */
package com.example.administrator.wangjie.home.bean;

import java.io.Serializable;

/**
 * A recommended shop on the home page shop tab.
 */
public class home_recommendShops implements Serializable {

    private String pageId;
    private String name;
    private String image;
    private String desc;
    private String productName;

    public String getPageId() {
        return pageId;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getDesc() {
        return desc;
    }

    public String getProductName() {
        return productName;
    }

}
