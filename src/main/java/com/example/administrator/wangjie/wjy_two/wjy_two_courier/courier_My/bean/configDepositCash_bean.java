/*
 * Holds six deposit-related values as Strings with plain getters and setters and no derived or
 * checked values. Every field starts null. Amounts must be parsed before any arithmetic, and
 * nothing here enforces that the minimum and increase values fit together. Serializable lets the
 * object be passed whole between components.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_My.bean;

import java.io.Serializable;

public class configDepositCash_bean implements Serializable {

    /**
     * Increase and minimum values each come as an amount/money pair kept in separate fields.
     */
    private String increaseAmount;
    private String increaseMoney;
    private String infiniteMoney;
    private String minAmount;
    private String minMoney;
    private String shareAddNumber;

    public String getIncreaseAmount() {
        return increaseAmount;
    }

    public void setIncreaseAmount(String increaseAmount) {
        this.increaseAmount = increaseAmount;
    }

    public String getIncreaseMoney() {
        return increaseMoney;
    }

    public void setIncreaseMoney(String increaseMoney) {
        this.increaseMoney = increaseMoney;
    }

    public String getInfiniteMoney() {
        return infiniteMoney;
    }

    public void setInfiniteMoney(String infiniteMoney) {
        this.infiniteMoney = infiniteMoney;
    }

    public String getMinAmount() {
        return minAmount;
    }

    public void setMinAmount(String minAmount) {
        this.minAmount = minAmount;
    }

    public String getMinMoney() {
        return minMoney;
    }

    public void setMinMoney(String minMoney) {
        this.minMoney = minMoney;
    }

    public String getShareAddNumber() {
        return shareAddNumber;
    }

    public void setShareAddNumber(String shareAddNumber) {
        this.shareAddNumber = shareAddNumber;
    }

}
