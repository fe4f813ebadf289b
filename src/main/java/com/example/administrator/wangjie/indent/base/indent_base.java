/*
 * Holds the preference key under which the order data sources store an order id.
 */
package com.example.administrator.wangjie.indent.base;

public class indent_base {
    /**
     * 当前详情ID
     */
    public static final String DINGDANID = "DINGDANID";
}
