/*
 * Holds a coupon page's data: an active deadline and count, a level name, member and real-name
 * flags, a show value, two lists of nested coupon and bid-meal beans, and the flag and text of a
 * bid-gift dialog. Each accessor reads or writes one field as given, with no defaulting, so a list
 * that was never set stays null and iterating it throws NullPointerException.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_addresser.bean;

import java.io.Serializable;
import java.util.List;

public class addresser_coupons_bean implements Serializable {
    private String activeDeadline;
    private String activeNumber;
    private String levelName;
    private String signMemberFlag;
    private String realAuthPass;
    private String show;
    /**
     * Serializing this bean also writes every element of both lists, so their element classes must
     * be serializable too, or writeObject fails with NotSerializableException.
     */
    private List<addresser_coupons_list_bean> list;
    private List<addresser_coupons_bidMealList_bean> bidMealList;
    //打开弹窗标识
    private String bidGiveDialogFlag;
    private String bidGiveDialogMessage;

    /**
     * The dialog flag and the dialog message are set independently, and the class does not require
     * a message when the flag is set.
     */
    public String getBidGiveDialogFlag() {
        return bidGiveDialogFlag;
    }

    public void setBidGiveDialogFlag(String bidGiveDialogFlag) {
        this.bidGiveDialogFlag = bidGiveDialogFlag;
    }

    public String getBidGiveDialogMessage() {
        return bidGiveDialogMessage;
    }

    public void setBidGiveDialogMessage(String bidGiveDialogMessage) {
        this.bidGiveDialogMessage = bidGiveDialogMessage;
    }

    public List<addresser_coupons_bidMealList_bean> getBidMealList() {
        return bidMealList;
    }

    public void setBidMealList(List<addresser_coupons_bidMealList_bean> bidMealList) {
        this.bidMealList = bidMealList;
    }

    public String getShow() {
        return show;
    }

    public void setShow(String show) {
        this.show = show;
    }

    public String getRealAuthPass() {
        return realAuthPass;
    }

    public void setRealAuthPass(String realAuthPass) {
        this.realAuthPass = realAuthPass;
    }

    public String getActiveDeadline() {
        return activeDeadline;
    }

    public void setActiveDeadline(String activeDeadline) {
        this.activeDeadline = activeDeadline;
    }

    public String getActiveNumber() {
        return activeNumber;
    }

    public void setActiveNumber(String activeNumber) {
        this.activeNumber = activeNumber;
    }

    public String getLevelName() {
        return levelName;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public String getSignMemberFlag() {
        return signMemberFlag;
    }

    public void setSignMemberFlag(String signMemberFlag) {
        this.signMemberFlag = signMemberFlag;
    }

    public List<addresser_coupons_list_bean> getList() {
        return list;
    }

    public void setList(List<addresser_coupons_list_bean> list) {
        this.list = list;
    }
}
