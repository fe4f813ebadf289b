/*
 * Read-only account record filled by deserialization, with no setters. id, type and all other
 * values stay strings as received, and each is null when the reply omits its key. typeStr is
 * carried alongside type and is not derived from it here.
 */
package com.example.administrator.wangjie.pay.bean;

import java.io.Serializable;

/**
 * One bound account or bank card: type 2 debit card, 3 credit card (typeStr its text).
 */
public class my_account_bean implements Serializable {
    private String id;
    private String account;
    private String bankName;
    private String cardNo;
    private String type;
    private String typeStr;
    private String cvv2;
    private String vali_date;

    public String getId() {
        return id;
    }

    public String getAccount() {
        return account;
    }

    public String getBankName() {
        return bankName;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getType() {
        return type;
    }

    public String getTypeStr() {
        return typeStr;
    }

    public String getCvv2() {
        return cvv2;
    }

    public String getVali_date() {
        return vali_date;
    }
}
