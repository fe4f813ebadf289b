/*
 * Holds the state shown on the sender's home screen: member profile, verification and
 * super-employee status, address flags and ids, order counts by stage, a call-centre link,
 * promotion images and tips. Fields are filled through setters and read back unchanged, and no
 * method checks or combines them. Flags come in two types: authFlag, existSuperFlag and the
 * address flags are text, while the special-line and referrer flags are int, so each must be
 * tested in its own type.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_addresser.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 寄件人信息
 */

public class addresserCentre_bean implements Serializable {
    /**
     * authFlag : 1表示通过 2表示没有通过 3表示待审核4表示后台关闭
     */

    private String callCenterTitle;
    private String callCenterUrl;
    //是否已成为超级员工
    private String existSuperFlag;
    //实名认证是否通过
    private String authFlag;
    private String memberName;
    private String memberSex;
    //1表示没有收件人地址，0表示已经有
    private String receiveAddressNoFlag;
    //1表示没有寄件人地址，0表示已经有
    private String senderAddressNoFlag;
    /**
     * These five senderNumber counts are text, so they can be shown as they are but need parsing
     * before any sum; Integer.parseInt throws NumberFormatException on null or non-digit text.
     */
    private String senderNumberDeliveryIn;
    private String senderNumberWaitCollect;
    private String senderNumberWaitPay;
    private String senderNumberWaitReceive;
    private String senderNumberWaitSend;
    //未完成的订单
    private String senderUnfinishedNumber;
    //收件人地址id
    private int receiverAddressId;
    //寄件人地址id
    private int senderAddressId;
    //生成订单赠送折扣内容
    private String sendOrderDiscountContent;
    //专领
    private int specialLineWaitOrderFlag;
    //专领ID
    private int specialLineId;
    //用于判断发起订单是否领取活动图片
    //0表示没有
    private int specialLineReceiveOrderFlag;
    // 生成订单 赠送折扣的图片

    private String sendOrderImage;
    //专领图片
    private String specialLineImage;
    //数据描述
    private List<String> tipList;
    //介绍人信息存在flag
    private int existReferrerFlag;

    /**
     * This flag is an int, so a bean that never received a value reads 0, which the field comment
     * treats as "none".
     */
    public int getSpecialLineReceiveOrderFlag() {
        return specialLineReceiveOrderFlag;
    }

    public void setSpecialLineReceiveOrderFlag(int specialLineReceiveOrderFlag) {
        this.specialLineReceiveOrderFlag = specialLineReceiveOrderFlag;
    }

    public String getSendOrderImage() {
        return sendOrderImage;
    }

    public void setSendOrderImage(String sendOrderImage) {
        this.sendOrderImage = sendOrderImage;
    }

    public String getSpecialLineImage() {
        return specialLineImage;
    }

    public void setSpecialLineImage(String specialLineImage) {
        this.specialLineImage = specialLineImage;
    }

    public String getSendOrderDiscountContent() {
        return sendOrderDiscountContent;
    }

    public void setSendOrderDiscountContent(String sendOrderDiscountContent) {
        this.sendOrderDiscountContent = sendOrderDiscountContent;
    }

    /**
     * Nothing in this class links specialLineWaitOrderFlag to specialLineId or checks one against
     * the other.
     */
    public int getSpecialLineWaitOrderFlag() {
        return specialLineWaitOrderFlag;
    }

    public void setSpecialLineWaitOrderFlag(int specialLineWaitOrderFlag) {
        this.specialLineWaitOrderFlag = specialLineWaitOrderFlag;
    }

    /**
     * Address ids are ints that default to 0, so 0 comes back both when the id was sent as 0 and
     * when it was never set.
     */
    public int getReceiverAddressId() {
        return receiverAddressId;
    }

    public void setReceiverAddressId(int receiverAddressId) {
        this.receiverAddressId = receiverAddressId;
    }

    public int getSenderAddressId() {
        return senderAddressId;
    }

    public void setSenderAddressId(int senderAddressId) {
        this.senderAddressId = senderAddressId;
    }

    public int getSpecialLineId() {
        return specialLineId;
    }

    public void setSpecialLineId(int specialLineId) {
        this.specialLineId = specialLineId;
    }

    /**
     * setTipList stores the caller's list and getTipList hands that same list back, so changes
     * made by either side are seen by both.
     */
    public List<String> getTipList() {
        return tipList;
    }

    public int getExistReferrerFlag() {
        return existReferrerFlag;
    }

    public void setExistReferrerFlag(int existReferrerFlag) {
        this.existReferrerFlag = existReferrerFlag;
    }

    public void setTipList(List<String> tipList) {
        this.tipList = tipList;
    }

    public String getCallCenterTitle() {
        return callCenterTitle;
    }

    public void setCallCenterTitle(String callCenterTitle) {
        this.callCenterTitle = callCenterTitle;
    }

    public String getCallCenterUrl() {
        return callCenterUrl;
    }

    public void setCallCenterUrl(String callCenterUrl) {
        this.callCenterUrl = callCenterUrl;
    }

    public String getExistSuperFlag() {
        return existSuperFlag;
    }

    public void setExistSuperFlag(String existSuperFlag) {
        this.existSuperFlag = existSuperFlag;
    }

    /**
     * authFlag holds the text codes 1 to 4 listed above, for example "3" for pending review;
     * compare it with equals, because a "3" built at run time is not == to the literal.
     */
    public String getAuthFlag() {
        return authFlag;
    }

    public void setAuthFlag(String authFlag) {
        this.authFlag = authFlag;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public String getMemberSex() {
        return memberSex;
    }

    public void setMemberSex(String memberSex) {
        this.memberSex = memberSex;
    }

    /**
     * This flag runs opposite to the exist flags in address_getSend_bean: here "1" means there is
     * no address and "0" means one exists, so the same "1" means opposite things in the two beans.
     */
    public String getReceiveAddressNoFlag() {
        return receiveAddressNoFlag;
    }

    public void setReceiveAddressNoFlag(String receiveAddressNoFlag) {
        this.receiveAddressNoFlag = receiveAddressNoFlag;
    }

    public String getSenderAddressNoFlag() {
        return senderAddressNoFlag;
    }

    public void setSenderAddressNoFlag(String senderAddressNoFlag) {
        this.senderAddressNoFlag = senderAddressNoFlag;
    }

    public String getSenderNumberDeliveryIn() {
        return senderNumberDeliveryIn;
    }

    public void setSenderNumberDeliveryIn(String senderNumberDeliveryIn) {
        this.senderNumberDeliveryIn = senderNumberDeliveryIn;
    }

    public String getSenderNumberWaitCollect() {
        return senderNumberWaitCollect;
    }

    public void setSenderNumberWaitCollect(String senderNumberWaitCollect) {
        this.senderNumberWaitCollect = senderNumberWaitCollect;
    }

    public String getSenderNumberWaitPay() {
        return senderNumberWaitPay;
    }

    public void setSenderNumberWaitPay(String senderNumberWaitPay) {
        this.senderNumberWaitPay = senderNumberWaitPay;
    }

    public String getSenderNumberWaitReceive() {
        return senderNumberWaitReceive;
    }

    public void setSenderNumberWaitReceive(String senderNumberWaitReceive) {
        this.senderNumberWaitReceive = senderNumberWaitReceive;
    }

    public String getSenderNumberWaitSend() {
        return senderNumberWaitSend;
    }

    public void setSenderNumberWaitSend(String senderNumberWaitSend) {
        this.senderNumberWaitSend = senderNumberWaitSend;
    }

    public String getSenderUnfinishedNumber() {
        return senderUnfinishedNumber;
    }

    public void setSenderUnfinishedNumber(String senderUnfinishedNumber) {
        this.senderUnfinishedNumber = senderUnfinishedNumber;
    }
}
