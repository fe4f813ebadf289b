/*
 * Carries one order message between the list screens and their adapters. Every field is read-only
 * except readFlag, so marking a message read is the only change the code can make. The adapters
 * read the flag again on each bind and each tap. Serializable lets a bean travel in an Intent
 * extra or a Bundle.
 */
package com.example.administrator.wangjie.news.bean;

import java.io.Serializable;

/**
 * One row of the remind and receive-order message lists. readFlag "0" is unread and "1" read;
 * userType "1" belongs to the sender's orders and "2" to the courier's.
 */
public class remind_bean implements Serializable {
    private String id;
    private String title;
    private String content;
    private String createTime;
    private String readFlag;
    private String userType;
    private String orderId;
    private String orderNo;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getReadFlag() {
        return readFlag;
    }

    /**
     * The screen changes only after the row is rebound, e.g. through the adapter's single-row
     * notifyDataSetChanged.
     */
    public void setReadFlag(String readFlag) {
        this.readFlag = readFlag;
    }

    public String getUserType() {
        return userType;
    }

    /**
     * orderId and orderNo are handed to receivingOrder_adapter's listener on a tap.
     */
    public String getOrderId() {
        return orderId;
    }

    public String getOrderNo() {
        return orderNo;
    }
}
