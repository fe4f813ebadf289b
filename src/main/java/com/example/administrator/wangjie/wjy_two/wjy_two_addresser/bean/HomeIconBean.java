/*
 * Holds one home-page icon's image, name and type, all as strings; type is only stored here, and
 * the page choice made from it is not in this class.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_addresser.bean;

import java.io.Serializable;

/**
 * 首页图标：图片、名称和类型（类型决定跳转的页面）
 */
public class HomeIconBean implements Serializable {
    private String image;
    private String name;
    private String type;

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }
}
