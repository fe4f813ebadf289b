/*
 * Carries one image string from JSON. Being Serializable, it can travel in an Intent extra.
 */
package com.example.administrator.wangjie.wangjie_you.courier.bean;

import java.io.Serializable;

/**
 * 订单物品图片，filled by Gson.
 */
public class indent_rollImages_bean implements Serializable {
    private String image;

    public String getImage() {
        return image;
    }
}
