/*
 * Holds one browsed product's name, image, price and browse time as strings; me_zuji_adapter puts
 * them in a row and loads image through Glide.
 */
package com.example.administrator.wangjie.me.activity.bean;

/**
 * 我的足迹：浏览过的宝贝
 */
public class me_zuji_bean {

    private String name;
    private String image;
    private String price;
    private String createDate;

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getPrice() {
        return price;
    }

    public String getCreateDate() {
        return createDate;
    }
}
