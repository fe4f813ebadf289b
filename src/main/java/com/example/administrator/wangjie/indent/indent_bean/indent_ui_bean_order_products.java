/*
 * Serializable holder of one product line of the latest order: name, spec, price and image, all as
 * text. It lacks the id and num that indent_products carries.
 */
package com.example.administrator.wangjie.indent.indent_bean;

import java.io.Serializable;

/**
 * One product line of the overview's latest order.
 */
public class indent_ui_bean_order_products implements Serializable {
    private String name;
    private String standard;
    private String price;
    private String image;

    public String getName() {
        return name;
    }

    public String getStandard() {
        return standard;
    }

    public String getPrice() {
        return price;
    }

    public String getImage() {
        return image;
    }
}
