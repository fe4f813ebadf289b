package com.example.administrator.wangjie.near.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A nearby shop: name, values, notices, distance (a number string) and pictures.
 */
public class near_ui_bean implements Serializable {

    private String id;
    private String nickName;
    private String image;
    private String littleImage;
    private String address;
    private String desc;
    private String kkz;
    private String rqz;
    private String distance;
    private List<String> notice;
    private List<near_bean_rollImages> rollImages;

    public String getId() {
        return id;
    }

    public String getNickName() {
        return nickName;
    }

    public String getImage() {
        return image;
    }

    public String getLittleImage() {
        return littleImage;
    }

    public String getAddress() {
        return address;
    }

    public String getDesc() {
        return desc;
    }

    public String getKkz() {
        return kkz;
    }

    public String getRqz() {
        return rqz;
    }

    public String getDistance() {
        return distance;
    }

    public List<String> getNotice() {
        return notice;
    }

    public List<near_bean_rollImages> getRollImages() {
        return rollImages;
    }

}
