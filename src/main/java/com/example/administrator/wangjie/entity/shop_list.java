/*
 * A search-result shop: id, name, image and the kkz and rqz values, all kept as strings and read
 * only through getters. It is Serializable so it can travel in an Intent or Bundle.
 */
package com.example.administrator.wangjie.entity;

import java.io.Serializable;

/**
 * A shop in a search result list.
 */
public class shop_list implements Serializable {

    private String id;
    private String nickName;
    private String image;
    private String kkz;
    private String rqz;

    public String getId() {
        return id;
    }

    public String getNickName() {
        return nickName;
    }

    public String getImage() {
        return image;
    }

    public String getKkz() {
        return kkz;
    }

    public String getRqz() {
        return rqz;
    }

}
