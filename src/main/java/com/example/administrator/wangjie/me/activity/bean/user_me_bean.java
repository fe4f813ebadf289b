/*
 * Holds only the user's image string, read through one getter.
 */
package com.example.administrator.wangjie.me.activity.bean;

/**
 * 我的页面的用户信息
 */
public class user_me_bean {

    private String image;

    public String getImage() {
        return image;
    }
}
