/*
 * Serializable holder for an isWait flag and a message, both kept as Strings rather than typed
 * values, with plain getters and setters and no validation.
 */
package com.example.administrator.wangjie.news.bean;

import java.io.Serializable;

public class checkOrderStatus_bean implements Serializable {
    private String isWait;
    private String message;

    public String getIsWait() {
        return isWait;
    }

    public void setIsWait(String isWait) {
        this.isWait = isWait;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
