/*
 * Read-only holder filled by deserialization; each getter returns null when the reply lacks its
 * key, and the snake_case field names must match the reply's keys.
 */
package com.example.administrator.wangjie.pay.bean;

import java.io.Serializable;

/**
 * The bank and card type that a card number belongs to.
 */
public class bank_user_bean implements Serializable {
    private String bank_name;
    private String card_type;

    public String getBank_name() {
        return bank_name;
    }

    public String getCard_type() {
        return card_type;
    }
}
