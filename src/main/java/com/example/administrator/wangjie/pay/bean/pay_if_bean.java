/*
 * Read-only reply object filled by deserialization, with every value kept as text, money_order
 * included, so no amount is parsed here. ret_code is returned as received, and deciding success
 * from it is left to the caller.
 */
package com.example.administrator.wangjie.pay.bean;

import java.io.Serializable;

/**
 * Reply of the bank-card (LianLian) payment calls: the return code, the order to confirm with an SMS code
 * (token, number, amount) and the secure keyboard's keys.
 */
public class pay_if_bean implements Serializable {
    private String ret_code;
    private String token;
    private String no_order;
    private String money_order;
    /**
     * random_key, random_value, rsa_public_content and license are the same four fields that
     * random_bean carries.
     */
    private String random_key;
    private String random_value;
    private String rsa_public_content;
    private String license;

    public String getRet_code() {
        return ret_code;
    }

    public String getToken() {
        return token;
    }

    public String getNo_order() {
        return no_order;
    }

    public String getMoney_order() {
        return money_order;
    }

    public String getRandom_key() {
        return random_key;
    }

    public String getRandom_value() {
        return random_value;
    }

    public String getRsa_public_content() {
        return rsa_public_content;
    }

    public String getLicense() {
        return license;
    }
}
