/*
 * Holds one followed shop's id, nickname, image and distance, all as strings, with getters only.
 */
package com.example.administrator.wangjie.me.activity.bean;

/**
 * 关注的店铺
 */
public class guanzhudianpu_bean {

    private String id;
    private String nickName;
    private String image;
    private String distance;

    public String getId() {
        return id;
    }

    public String getNickName() {
        return nickName;
    }

    public String getImage() {
        return image;
    }

    public String getDistance() {
        return distance;
    }
}
