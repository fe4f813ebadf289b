/*
 * Serializable holder that pairs one order object with a list of product objects; both fields
 * start null until their setters fill them.
 */
package com.example.administrator.wangjie.indent.indent_bean;

import java.io.Serializable;
import java.util.List;

public class indent_ui_bean implements Serializable {
    private indent_ui_bean_order  order;
    private List<indent_ui_bean_products> products;


    public indent_ui_bean_order getOrder() {
        return order;
    }

    public void setOrder(indent_ui_bean_order order) {
        this.order = order;
    }

    /**
     * Returns the stored list itself, so a caller that changes it changes this bean's products.
     */
    public List<indent_ui_bean_products> getProducts() {
        return products;
    }

    public void setProducts(List<indent_ui_bean_products> products) {
        this.products = products;
    }
}
