/*
 * Bundles two strings, a password-field value and a random key, into one event object; the
 * constructor sets both and each setter can replace one later.
 */
package com.example.administrator.wangjie.pay.bean.eventbus;

public class lianlian_pay_new_event {
    private String pass_edit;
    private String random_key;

    public lianlian_pay_new_event(String pass_edit, String random_key) {
        this.pass_edit = pass_edit;
        this.random_key = random_key;
    }

    public String getPass_edit() {
        return pass_edit;
    }

    public void setPass_edit(String pass_edit) {
        this.pass_edit = pass_edit;
    }

    public String getRandom_key() {
        return random_key;
    }

    public void setRandom_key(String random_key) {
        this.random_key = random_key;
    }
}
