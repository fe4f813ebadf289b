/*
 * The money tree's state: maxMoney and num, both strings with getters only.
 */
package com.example.administrator.wangjie.home.bean;

import java.io.Serializable;

/**
 * The money tree's state: the largest amount one draw may give and the draws left.
 */
public class getmoney_bean implements Serializable {

    /**
     * Both are strings, so they must be parsed before comparing or counting down.
     */
    private String maxMoney;
    private String num;

    public String getMaxMoney() {
        return maxMoney;
    }

    public String getNum() {
        return num;
    }

}
