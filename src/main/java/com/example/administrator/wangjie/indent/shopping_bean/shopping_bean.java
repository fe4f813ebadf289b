/*
 * Serializable holder of the cart's grand total, kept as text; per-shop data is held elsewhere.
 */
package com.example.administrator.wangjie.indent.shopping_bean;

import java.io.Serializable;

/**
 * The cart as a whole: its total; the shops in it are read from "counts" into shopping_counts_bean.
 */
public class shopping_bean implements Serializable {
    private String totalAmount;

    public String getTotalAmount() {
        return totalAmount;
    }
}
