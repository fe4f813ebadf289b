/*
 * One first-level spec choice: its id, name, price and stock, all as strings.
 */
package com.example.administrator.wangjie.home.bean;

import java.io.Serializable;

/**
 * One first-level standard of a goods item with its own price and stock.
 */
public class commodity_xq_standardOnes_bean implements Serializable {

    private String id;
    private String name;
    /**
     * Price and stock are strings, so parse them before any arithmetic or comparison.
     */
    private String price;
    private String store;//库存

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public String getStore() {
        return store;
    }

}
