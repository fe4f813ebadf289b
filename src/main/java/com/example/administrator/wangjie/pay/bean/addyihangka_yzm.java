/*
 * Holds the reply of the card-save call as read by GsonControl in addyinhangka_Activity and passed
 * whole to pay_dialog. It has only getters, so every value comes from deserialization and is null
 * where the reply omits it.
 */
package com.example.administrator.wangjie.pay.bean;

import java.io.Serializable;

/**
 * A bank card waiting for its SMS check: the card and holder facts and the token of the binding.
 */
public class addyihangka_yzm implements Serializable {
    private String token;
    private String cardNo;
    private String name;
    private String mobile;
    private String bankName;
    private String openingBank;
    private String cvv2;
    private String vali_date;
    private String type;

    public String getToken() {
        return token;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getBankName() {
        return bankName;
    }

    public String getOpeningBank() {
        return openingBank;
    }

    public String getCvv2() {
        return cvv2;
    }

    public String getVali_date() {
        return vali_date;
    }

    public String getType() {
        return type;
    }
}
