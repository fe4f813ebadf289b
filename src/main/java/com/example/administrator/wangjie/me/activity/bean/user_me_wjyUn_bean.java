/*
 * Holds a partner application's status and a set of courier and sender order counts in one
 * serializable bean. All fields are Strings, even those whose comments describe them as int or as
 * a coded flag, and every getter and setter passes the value through unchanged. Callers therefore
 * compare flags as text and parse counts themselves. No field is checked against its documented
 * range, and a field never set reads back as null.
 */
package com.example.administrator.wangjie.me.activity.bean;

import java.io.Serializable;

/**
 * 合伙人状态及寄件、接单订单统计
 * 
 */
public class user_me_wjyUn_bean implements Serializable {
	/**
	 * The states 0 to 3 are held as text, so comparisons must use "0" through "3" as strings
	 * rather than integers; nothing here rejects a value outside that set.
	 */
	private String   partnerFlag; //    合伙人状态	0未申请1已申请/待审核2审核失败3已入驻
	/**
	 * Compare against the text "Y" or "N"; any other value, or null when unset, is stored just the
	 * same.
	 */
	private String   existPartnerApplyFlag; //  是否存在合伙人申请	Y/N
	private String   partnerApplyImage; //  合伙人申请图片	string
	private String   partnerInImage; //   合伙人入驻图片	string
	/**
	 * This class defines no values for this flag and stores whatever it is given.
	 */
	private String   redPointShowFlag;
	/**
	 * Although the comment gives the type as int, the field is a String, so parse it before
	 * arithmetic, and handle null or non-numeric text first.
	 */
	private String   courierNumberDeliveryIn; //  快递员派送中订单数	int
	private String   courierNumberWaitCollect;//     快递员待取件订单数	int
	private String   senderNumberDeliveryIn;//    寄件人派送中订单数
	private String   senderNumberWaitCollect;//    寄件人待取件订单数
	private String   senderNumberWaitPay;//     寄件人待付款订单数
	private String   senderNumberWaitReceive;//   寄件人待收件订单
	private String   senderNumberWaitSend; //待寄件的订单数
	/**
	 * Stored as a separate value; this class does not derive it from the other courier counts or
	 * keep it consistent with them.
	 */
	private String   courierUnfinishedNumber;// 进行中的接单
	private String   senderUnfinishedNumber;//进行中的寄件
	
	

	public String getPartnerFlag() {
		return partnerFlag;
	}

	/**
	 * Accepts any string, including one outside 0 to 3, with no validation.
	 */
	public void setPartnerFlag(String partnerFlag) {
		this.partnerFlag = partnerFlag;
	}

	public String getExistPartnerApplyFlag() {
		return existPartnerApplyFlag;
	}

	/**
	 * Stores the value as given; neither "Y" nor "N" is enforced.
	 */
	public void setExistPartnerApplyFlag(String existPartnerApplyFlag) {
		this.existPartnerApplyFlag = existPartnerApplyFlag;
	}

	public String getPartnerApplyImage() {
		return partnerApplyImage;
	}

	public void setPartnerApplyImage(String partnerApplyImage) {
		this.partnerApplyImage = partnerApplyImage;
	}

	public String getPartnerInImage() {
		return partnerInImage;
	}

	public void setPartnerInImage(String partnerInImage) {
		this.partnerInImage = partnerInImage;
	}

	public String getRedPointShowFlag() {
		return redPointShowFlag;
	}

	public void setRedPointShowFlag(String redPointShowFlag) {
		this.redPointShowFlag = redPointShowFlag;
	}

	public String getCourierNumberDeliveryIn() {
		return courierNumberDeliveryIn;
	}

	/**
	 * Count setters accept any text, so a negative or non-numeric value is kept unchanged.
	 */
	public void setCourierNumberDeliveryIn(String courierNumberDeliveryIn) {
		this.courierNumberDeliveryIn = courierNumberDeliveryIn;
	}

	public String getCourierNumberWaitCollect() {
		return courierNumberWaitCollect;
	}

	public void setCourierNumberWaitCollect(String courierNumberWaitCollect) {
		this.courierNumberWaitCollect = courierNumberWaitCollect;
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

	public String getCourierUnfinishedNumber() {
		return courierUnfinishedNumber;
	}

	public void setCourierUnfinishedNumber(String courierUnfinishedNumber) {
		this.courierUnfinishedNumber = courierUnfinishedNumber;
	}

	public String getSenderUnfinishedNumber() {
		return senderUnfinishedNumber;
	}

	public void setSenderUnfinishedNumber(String senderUnfinishedNumber) {
		this.senderUnfinishedNumber = senderUnfinishedNumber;
	}

}
