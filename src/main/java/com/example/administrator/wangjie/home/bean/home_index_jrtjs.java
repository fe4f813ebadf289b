/*
 * Holds one ticker line as plain strings with read-only getters. The navigation fields (pageType,
 * pageId, url) and the order fields (orderId, orderNo and the three text parts) are independent
 * groups. Which group applies depends on type and pageType, whose values are strings, not numbers.
 */
package com.example.administrator.wangjie.home.bean;

import java.io.Serializable;

/**
 * One line of the home page ticker. pageType says what a tap opens (0 url, 2 category, 3 shop);
 * type "1" lines are orders and carry the order id and number.
 */
public class home_index_jrtjs implements Serializable {

    private String name;
    private String type;
    private String pageType;
    private String pageId;
    private String url;
    private String orderId;
    private String orderNo;
    /**
     * orderFormatFront, senderDetail and orderFormatLate are separate text pieces of one order
     * line; this class stores them apart and never joins them.
     */
    private String orderFormatFront;
    private String senderDetail;
    private String orderFormatLate;

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getPageType() {
        return pageType;
    }

    public String getPageId() {
        return pageId;
    }

    public String getUrl() {
        return url;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getOrderFormatFront() {
        return orderFormatFront;
    }

    public String getSenderDetail() {
        return senderDetail;
    }

    public String getOrderFormatLate() {
        return orderFormatLate;
    }

}
