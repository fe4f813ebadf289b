/*
 * Serializable holder for one goods item's name, price, shop name and image, all kept as strings.
 */
package com.example.administrator.wangjie.shiyan.bean;

import java.io.Serializable;

/**
 * A goods item of an activity list; ActivityAdapter reads the fields directly.
 */
public class ActivityInfo implements Serializable {

    public String name;
    public String price;
    public String shopName;
    public String image;
}
