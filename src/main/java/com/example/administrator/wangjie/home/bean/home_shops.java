/*
 * Holds one shop row as read-only strings plus a list of notice lines. Values such as kkz, rqz and
 * maxhbNum stay strings, so any arithmetic or formatting happens outside this class.
 */
package com.example.administrator.wangjie.home.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A shop row below the home page: its name, values, notices and largest red packet.
 */
public class home_shops implements Serializable {

    private String id;
    private String nickName;
    private String image;
    private String address;
    private String kkz;
    private String rqz;
    private String maxhbNum;
    /**
     * notice may be null or empty. getNotice hands back this stored list itself, so any change
     * made to the returned list shows in this object.
     */
    private List<String> notice;

    public String getId() {
        return id;
    }

    public String getNickName() {
        return nickName;
    }

    public String getImage() {
        return image;
    }

    public String getAddress() {
        return address;
    }

    public String getKkz() {
        return kkz;
    }

    public String getRqz() {
        return rqz;
    }

    public String getMaxhbNum() {
        return maxhbNum;
    }

    public List<String> getNotice() {
        return notice;
    }

}
