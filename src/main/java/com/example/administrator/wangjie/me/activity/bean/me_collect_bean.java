/*
 * Holds one collected product's name, image and price as strings, read through getters only.
 */
package com.example.administrator.wangjie.me.activity.bean;

/**
 * 收藏的宝贝
 */
public class me_collect_bean {

    private String name;
    private String image;
    private String price;

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getPrice() {
        return price;
    }
}
