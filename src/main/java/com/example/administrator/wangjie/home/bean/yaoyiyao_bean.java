/*
 * Carries the message text of one shake result, read-only and null until filled.
 */
package com.example.administrator.wangjie.home.bean;

import java.io.Serializable;

/**
 * The result of one shake of the money tree.
 */
public class yaoyiyao_bean implements Serializable {

    private String msg;

    public String getMsg() {
        return msg;
    }

}
