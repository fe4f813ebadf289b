/*
 * Carries account, limit, balance, rate, amount and status values as a plain serializable bean
 * with one getter and setter per field, and does no checking or conversion of what it stores.
 */
package com.example.administrator.wangjie.pay.bean;

import java.io.Serializable;

/**
 * Implementing Serializable lets instances pass through Java serialization; with no
 * serialVersionUID declared, one is computed from the class shape, so changing fields changes that
 * id.
 */
public class apply_tixian_bean implements Serializable {

    /**
     * aliAccount :
     * amountMin : 100
     * balance : 0.00
     * procedureRate : 0.06
     * amount :
     * status :
     * "applyAmount": "0.00",
     "walletTotalAmount": "0",
     */
    private String aliAccount;
    /**
     * amountMin, balance and procedureRate are kept as text, so a value such as "100" or "0.06"
     * must be parsed by the caller before any arithmetic.
     */
    private String amountMin;
    private String balance;
    private String procedureRate;
    /**
     * The amount fields are doubles and read as 0.0 until set, while the String fields read as
     * null until set.
     */
    private double amount;
    private String status;
    private double applyAmount;
    private double walletTotalAmount;

    public String getAliAccount() {
        return aliAccount;
    }

    public void setAliAccount(String aliAccount) {
        this.aliAccount = aliAccount;
    }

    public String getAmountMin() {
        return amountMin;
    }

    public void setAmountMin(String amountMin) {
        this.amountMin = amountMin;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getProcedureRate() {
        return procedureRate;
    }

    public void setProcedureRate(String procedureRate) {
        this.procedureRate = procedureRate;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public double getApplyAmount() {
        return applyAmount;
    }

    public void setApplyAmount(double applyAmount) {
        this.applyAmount = applyAmount;
    }

    public double getWalletTotalAmount() {
        return walletTotalAmount;
    }

    public void setWalletTotalAmount(double walletTotalAmount) {
        this.walletTotalAmount = walletTotalAmount;
    }
}
