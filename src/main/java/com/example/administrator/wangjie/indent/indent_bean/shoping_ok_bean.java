/*
 * Serializable holder for one pay amount, kept as the String it was set to, so any number parsing
 * is left to the caller.
 */
package com.example.administrator.wangjie.indent.indent_bean;

import java.io.Serializable;

public class shoping_ok_bean implements Serializable {
   private String payAmount;

    public String getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }
}
