/*
 * Carries a courier's summary figures as plain strings: balance, ID-card review status,
 * verification flag, unfinished order count, deposit and today's orders. It does no parsing or
 * checking of its own, so callers must compare the coded fields as text.
 */
package com.example.administrator.wangjie.wangjie_you.courier.bean;

import java.io.Serializable;

public class me_courier_bean implements Serializable{

    private String amount;//余额
    /**
     * Because the status is stored as a String, callers must compare it with text such as "3", not
     * with the int 3; a missing field stays null.
     */
    private String cardIdCardStatus;//1.未上传;2.待审核;3.审核通过;4.未通过
    private String cardAuthentication;//1:未认证,2:已认证
    private String unfinishedOrder;//	未完成订单数量(type=2接活状态中的非"0开出"状态的数量,type=3市场上界面"待拍照","待定价","待取件","待送达","待核实","待成交","待派件"的数量)
    private String deposit;//保証金
    private String orderNum;//今日订单

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getCardIdCardStatus() {
        return cardIdCardStatus;
    }

    public void setCardIdCardStatus(String cardIdCardStatus) {
        this.cardIdCardStatus = cardIdCardStatus;
    }

    public String getCardAuthentication() {
        return cardAuthentication;
    }

    public void setCardAuthentication(String cardAuthentication) {
        this.cardAuthentication = cardAuthentication;
    }

    public String getUnfinishedOrder() {
        return unfinishedOrder;
    }

    public void setUnfinishedOrder(String unfinishedOrder) {
        this.unfinishedOrder = unfinishedOrder;
    }

    public String getDeposit() {
        return deposit;
    }

    public void setDeposit(String deposit) {
        this.deposit = deposit;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }
}
