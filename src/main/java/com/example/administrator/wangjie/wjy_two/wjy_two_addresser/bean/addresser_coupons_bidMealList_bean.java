/*
 * Holds one bid-coupon package's count and price as strings, which the purchase dialog joins
 * straight into its label text.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_addresser.bean;

import java.io.Serializable;

/**
 * 喊价券套餐：张数和价格
 */
public class addresser_coupons_bidMealList_bean implements Serializable {
    private String number;
    private String price;

    public String getNumber() {
        return number;
    }

    public String getPrice() {
        return price;
    }
}
