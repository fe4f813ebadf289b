/*
 * Holds four text values for one expert list entry, all kept as strings with no parsing or checks.
 * It is Serializable.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_courier.MyExpert.bean;

import java.io.Serializable;

public class ExpertListData_bean implements Serializable {
    private String courierHeadImage;
    private String freeFlag;
    private String freeNumber;
    private String lastTime;

    public String getCourierHeadImage() {
        return courierHeadImage;
    }

    public void setCourierHeadImage(String courierHeadImage) {
        this.courierHeadImage = courierHeadImage;
    }

    public String getFreeFlag() {
        return freeFlag;
    }

    public void setFreeFlag(String freeFlag) {
        this.freeFlag = freeFlag;
    }

    public String getFreeNumber() {
        return freeNumber;
    }

    public void setFreeNumber(String freeNumber) {
        this.freeNumber = freeNumber;
    }

    public String getLastTime() {
        return lastTime;
    }

    public void setLastTime(String lastTime) {
        this.lastTime = lastTime;
    }
}
