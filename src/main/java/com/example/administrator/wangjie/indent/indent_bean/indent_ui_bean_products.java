/*
 * Serializable holder of one listed product under the overview, with just name, price as text and
 * image, and no spec or count.
 */
package com.example.administrator.wangjie.indent.indent_bean;

import java.io.Serializable;

/**
 * One product of the list shown under the order overview.
 */
public class indent_ui_bean_products implements Serializable {
    private String name;
    private String price;
    private String image;

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public String getImage() {
        return image;
    }
}
