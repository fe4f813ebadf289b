/*
 * Serializable holder of one cart product line, with all server values as text. id and cartId are
 * separate fields, and the cart events carry a cart id.
 */
package com.example.administrator.wangjie.indent.shopping_bean;

import java.io.Serializable;

/**
 * One product line in the cart. checked is the tick the list keeps for it (not sent by the server).
 */
public class shopping_counts_shop_bean implements Serializable {
    private String id;
    private String cartId;
    private String name;
    private String standard;
    private String price;
    private String num;
    /**
     * store is text, and nothing here limits num by it.
     */
    private String store;
    private String image;
    /**
     * checked is public and starts false on every new object, so freshly read lines begin
     * unticked.
     */
    public boolean checked;

    public String getId() {
        return id;
    }

    public String getCartId() {
        return cartId;
    }

    public String getName() {
        return name;
    }

    public String getStandard() {
        return standard;
    }

    public String getPrice() {
        return price;
    }

    public String getNum() {
        return num;
    }

    public String getStore() {
        return store;
    }

    public String getImage() {
        return image;
    }
}
