/*
 * Serializable holder of one shop's share of the cart, used for both the open and the settled
 * cart. Nothing is computed here, so payAmount, sendAmount and the discounts are taken as given
 * and never checked to add up.
 */
package com.example.administrator.wangjie.indent.shopping_bean;

import java.io.Serializable;
import java.util.List;

/**
 * One shop in the cart (or in the settled cart): its products, its amount to pay, delivery fee,
 * reduction text and discounts, all kept as text.
 */
public class shopping_counts_bean implements Serializable {
    private String shopName;
    private String payAmount;
    private String sendAmount;
    /**
     * subMsg is display text about the reduction, not a number.
     */
    private String subMsg;
    private String discount;
    /**
     * discount and adminDiscount are two separate texts, and nothing here combines them.
     */
    private String adminDiscount;
    private List<shopping_counts_shop_bean> products;

    public String getShopName() {
        return shopName;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public String getSendAmount() {
        return sendAmount;
    }

    public String getSubMsg() {
        return subMsg;
    }

    public String getDiscount() {
        return discount;
    }

    public String getAdminDiscount() {
        return adminDiscount;
    }

    public List<shopping_counts_shop_bean> getProducts() {
        return products;
    }
}
