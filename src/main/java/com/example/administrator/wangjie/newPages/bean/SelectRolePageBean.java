/*
 * Holds two image path strings, one for the courier role and one for the sender role. Both stay
 * null until their setters run, and the getters return them exactly as they were set.
 */
package com.example.administrator.wangjie.newPages.bean;

/**
 * 角色页面展示的图片路径
 */
public class SelectRolePageBean {

    private String courierImage;
    private String senderImage;

    public String getCourierImage() {
        return courierImage;
    }

    public void setCourierImage(String courierImage) {
        this.courierImage = courierImage;
    }

    public String getSenderImage() {
        return senderImage;
    }

    public void setSenderImage(String senderImage) {
        this.senderImage = senderImage;
    }
}
