/*
 * Plain serializable holder for two string statuses, aliStatus and faceStatus, each read and
 * written only through its getter and setter.
 */
package com.example.administrator.wangjie.pay.face_discern.bean;

import java.io.Serializable;

public class face_getStatus_bean implements Serializable {
    public String getAliStatus() {
        return aliStatus;
    }

    public void setAliStatus(String aliStatus) {
        this.aliStatus = aliStatus;
    }

    public String getFaceStatus() {
        return faceStatus;
    }

    public void setFaceStatus(String faceStatus) {
        this.faceStatus = faceStatus;
    }

    private String aliStatus;
    private String faceStatus;
}
