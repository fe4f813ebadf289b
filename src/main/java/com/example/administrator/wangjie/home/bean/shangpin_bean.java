/*
 * Holds one goods entry as read-only strings for a list row: its name, two image fields, price and
 * postage, discount text, red packet fields and the owning shop. Flags such as buyType and isXfhb
 * are strings, so they must be compared as text such as "1". price is never parsed here.
 */
package com.example.administrator.wangjie.home.bean;

import java.io.Serializable;

/**
 * A goods item in a goods list. buyType "1" goods show their price; isXfhb "1" shows the red
 * packet text.
 */
public class shangpin_bean implements Serializable {

    private String id;
    private String name;
    private String image;
    /**
     * littleImage is a second picture field beside image; the class does not choose between them.
     */
    private String littleImage;
    private String price;
    private String buyType;
    private String postage;
    private String reduction;
    private String discountStr;
    private String isXfhb;
    private String hbExplain;
    private String shopId;
    private String shopName;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getLittleImage() {
        return littleImage;
    }

    public String getPrice() {
        return price;
    }

    public String getBuyType() {
        return buyType;
    }

    public String getPostage() {
        return postage;
    }

    public String getReduction() {
        return reduction;
    }

    public String getDiscountStr() {
        return discountStr;
    }

    public String getIsXfhb() {
        return isXfhb;
    }

    public String getHbExplain() {
        return hbExplain;
    }

    public String getShopId() {
        return shopId;
    }

    public String getShopName() {
        return shopName;
    }

}
