/*
 * Event object carrying the same three String values as getpoint_bean (matchOrder, remind and
 * total), all set together through the constructor; unlike getpoint_bean it is not Serializable
 * and has no no-argument constructor.
 */
package com.example.administrator.wangjie.news.bean.eventbus;

public class getpoint_eventbus {
    private String matchOrder;
    private String remind;
    private String total;

    public getpoint_eventbus(String matchOrder, String remind, String total) {
        this.matchOrder = matchOrder;
        this.remind = remind;
        this.total = total;
    }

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
