/*
 * Read-only holder filled by deserialization; its four key fields repeat those of pay_if_bean,
 * each getter returns null when the reply omits the key, and nothing here checks ret_code.
 */
package com.example.administrator.wangjie.pay.bean;

import java.io.Serializable;

/**
 * Keys for the bank's secure password field: a random key and value, the RSA public key and the
 * field's licence, with the return code.
 */
public class random_bean implements Serializable {
    private String ret_code;
    private String random_key;
    private String random_value;
    private String rsa_public_content;
    private String license;

    public String getRet_code() {
        return ret_code;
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
