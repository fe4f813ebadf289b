/*
 * Read-only data for one home page category: its id, display name and image string. There are no
 * setters, so each getter returns null until the fields are filled.
 */
package com.example.administrator.wangjie.home.bean;

import java.io.Serializable;

/**
 * A goods category on the home page; its id opens the category's goods.
 */
public class home_categories implements Serializable {

    private String id;
    private String name;
    private String image;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

}
