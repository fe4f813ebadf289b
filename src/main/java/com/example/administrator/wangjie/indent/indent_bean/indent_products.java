/*
 * Serializable holder of one product line, with price and count kept as text. AllGoodsAdapter
 * shows only the first line of an order.
 */
package com.example.administrator.wangjie.indent.indent_bean;

import java.io.Serializable;

/**
 * One product line of an order.
 */
public class indent_products implements Serializable {
    private String id;
    private String name;
    private String standard;
    /**
     * num and price go straight onto TextViews, so no number format is enforced here.
     */
    private String num;
    private String price;
    private String image;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getStandard() {
        return standard;
    }

    public String getNum() {
        return num;
    }

    public String getPrice() {
        return price;
    }

    public String getImage() {
        return image;
    }
}
