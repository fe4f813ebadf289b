/*
 * Holds seven String values: a deposit amount, five counts and an explanatory text, each with a
 * plain getter and setter. All are unparsed text that start null. Serializable lets the object be
 * passed between components unchanged.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_My.bean;

import java.io.Serializable;

public class myjoinnumber_bean implements Serializable {

    private String depositCash;
    /**
     * The counts maxNumber, shareNumber, completeNumber, inNumber and canNumber are strings;
     * nothing here keeps any sum or bound among them, so check their relations after parsing.
     */
    private String maxNumber;
    private String shareNumber;
    private String completeNumber;
    private String inNumber;
    private String canNumber;
    /**
     * Free text kept as received, with its getter and setter placed ahead of the others.
     */
    private String explain;

    public String getExplain() {
        return explain;
    }

    public void setExplain(String explain) {
        this.explain = explain;
    }

    public String getCompleteNumber() {
        return completeNumber;
    }

    public void setCompleteNumber(String completeNumber) {
        this.completeNumber = completeNumber;
    }

    public String getInNumber() {
        return inNumber;
    }

    public void setInNumber(String inNumber) {
        this.inNumber = inNumber;
    }

    public String getCanNumber() {
        return canNumber;
    }

    public void setCanNumber(String canNumber) {
        this.canNumber = canNumber;
    }

    public String getDepositCash() {
        return depositCash;
    }

    public void setDepositCash(String depositCash) {
        this.depositCash = depositCash;
    }

    public String getMaxNumber() {
        return maxNumber;
    }

    public void setMaxNumber(String maxNumber) {
        this.maxNumber = maxNumber;
    }

    public String getShareNumber() {
        return shareNumber;
    }

    public void setShareNumber(String shareNumber) {
        this.shareNumber = shareNumber;
    }

}
