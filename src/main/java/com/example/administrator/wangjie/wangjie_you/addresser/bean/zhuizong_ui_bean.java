/*
 * One row of zhuizong_Activity's list: expressNo, statusStr, both addresses and amount are shown
 * there, and id is passed on as indent_id when the row is tapped. All values are Strings from the
 * JSON, so a missing key gives null and the row's TextView shows nothing for it. Being
 * Serializable, the whole object can be put into an Intent or Bundle.
 */
package com.example.administrator.wangjie.wangjie_you.addresser.bean;

import java.io.Serializable;

/**
 * 运单：one express order of the sender's or courier's lists, filled by Gson.
 */
public class zhuizong_ui_bean implements Serializable {
    private String amount;
    private String createTime;
    private String distance;
    private String distanceByme;
    private String endAddress;
    private String expressNo;
    /**
     * Identifies the order to indent_addresser_Activity; it is distinct from expressNo, which is
     * only shown.
     */
    private String id;
    private String sendTime;
    private String startAddress;
    private String statusStr;

    public String getAmount() {
        return amount;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDistance() {
        return distance;
    }

    public String getDistanceByme() {
        return distanceByme;
    }

    public String getEndAddress() {
        return endAddress;
    }

    public String getExpressNo() {
        return expressNo;
    }

    public String getId() {
        return id;
    }

    public String getSendTime() {
        return sendTime;
    }

    public String getStartAddress() {
        return startAddress;
    }

    public String getStatusStr() {
        return statusStr;
    }
}
