/*
 * Holds one image string from the state list, filled without setters.
 */
package com.example.administrator.wangjie.quwangjie.bean;

/**
 * 去旺街状态页的一张图：one entry of the state list.
 */
public class qwj_state_bean {
    private String image;

    public String getImage() {
        return image;
    }
}
