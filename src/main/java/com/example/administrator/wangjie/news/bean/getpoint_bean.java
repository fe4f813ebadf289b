/*
 * Serializable bean with three String fields (matchOrder, remind and total) filled through setters
 * with no checks; getpoint_eventbus holds the same three fields, so values can be copied across
 * field by field.
 */
package com.example.administrator.wangjie.news.bean;

import java.io.Serializable;

public class getpoint_bean implements Serializable {
    private String matchOrder;
    private String remind;
    private String total;

    public String getMatchOrder() {
        return matchOrder;
    }

    public void setMatchOrder(String matchOrder) {
        this.matchOrder = matchOrder;
    }

    public String getRemind() {
        return remind;
    }

    public void setRemind(String remind) {
        this.remind = remind;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}
