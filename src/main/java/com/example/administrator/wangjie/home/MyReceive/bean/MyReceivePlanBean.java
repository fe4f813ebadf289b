/*
 * A read-only progress model: a header block for the courier and order, plus a list of ListBean
 * rows. There are no setters or constructor, so the fields can only be set directly.
 */
package com.example.administrator.wangjie.home.MyReceive.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The progress of one received parcel (br/index/getMyReceiveProgressData): the courier in the
 * header, the order status and the progress rows. The auth flags are 1 when the courier has passed
 * that check; status 6 to 8 shows the pick-up code.
 */
public class MyReceivePlanBean implements Serializable {

    private String courierName;
    private String courierMobile;
    private String courierMobileHiddenCenter;
    /**
     * Both flags stay at the default 0 when never set, which reads as not passed.
     */
    private int courierRealAuthFlag;
    private int courierCarAuthFlag;
    private int status;
    /**
     * Null if the answer carries no list, so callers check before iterating.
     */
    private List<ListBean> list;

    public String getCourierName() {
        return courierName;
    }

    public String getCourierMobile() {
        return courierMobile;
    }

    public String getCourierMobileHiddenCenter() {
        return courierMobileHiddenCenter;
    }

    public int getCourierRealAuthFlag() {
        return courierRealAuthFlag;
    }

    public int getCourierCarAuthFlag() {
        return courierCarAuthFlag;
    }

    public int getStatus() {
        return status;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One progress row: its kind, its time and what happened.
     */
    public static class ListBean implements Serializable {

        private String typeStr;
        private String time;
        private String progressContent;

        public String getTypeStr() {
            return typeStr;
        }

        public String getTime() {
            return time;
        }

        public String getProgressContent() {
            return progressContent;
        }
    }
}
