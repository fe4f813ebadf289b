/*
 * Holds the url of one picture attached to a review.
 */
package com.example.administrator.wangjie.me.activity.bean;

/**
 * 评价的图片
 */
public class me_pingjia_images_bean {

    private String url;

    public String getUrl() {
        return url;
    }
}
