/*
 * Carries a user's profile details and per-category counts in a serializable bean. Its fields
 * match those of UserInfoModel plus a sex field, but the two classes share no common type, so
 * moving data between them means copying field by field. Every field is a String whose getter and
 * setter pass the value through unchanged, with no parsing or checks. A field never set reads back
 * as null.
 */
package com.example.administrator.wangjie.me.activity.bean;

import java.io.Serializable;

public class result implements Serializable {
	/**
	 * Serialization checks this value when reading a stored instance, and a mismatch with the
	 * reading class's value makes deserialization fail.
	 */
	private static final long serialVersionUID = 1L;
	private String id;
	private String nickName;
	private String image;
	private String mobile;
	/**
	 * Free text; this class enforces no fixed set of allowed values.
	 */
	private String sex;
	private String grade;
	/**
	 * This and the following counts are strings, so "5" must be parsed before use in sums, and a
	 * null or non-numeric value makes Integer.parseInt throw.
	 */
	private String pendingPaymentCount; // 待付款数量
	private String pendingGroupsCount;// 组团订单数量
	private String pendingDeliveryCount;// 待发货数量
	private String pendingCollectCount;// 待收货数量
	private String pendingEvaluateCount;// 待评价数量
	private String couponCount;// 优惠券
	private String collectionCount;// 收藏宝贝
	private String afterCount;// 售后
	private String followCount;// 关注店铺
	private String footprintCount;// 浏览足迹

	/**
	 * Returns the stored reference as is, which is null if setId was never called.
	 */
	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getNickName() {
		return nickName;
	}

	public void setNickName(String nickName) {
		this.nickName = nickName;
	}

	public String getImage() {
		return image;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public String getSex() {
		return sex;
	}

	/**
	 * Accepts any string, including null, and replaces the old value without a check.
	 */
	public void setSex(String sex) {
		this.sex = sex;
	}

	public String getGrade() {
		return grade;
	}

	public void setGrade(String grade) {
		this.grade = grade;
	}

	public String getPendingPaymentCount() {
		return pendingPaymentCount;
	}

	public void setPendingPaymentCount(String pendingPaymentCount) {
		this.pendingPaymentCount = pendingPaymentCount;
	}

	public String getPendingGroupsCount() {
		return pendingGroupsCount;
	}

	public void setPendingGroupsCount(String pendingGroupsCount) {
		this.pendingGroupsCount = pendingGroupsCount;
	}

	public String getPendingDeliveryCount() {
		return pendingDeliveryCount;
	}

	public void setPendingDeliveryCount(String pendingDeliveryCount) {
		this.pendingDeliveryCount = pendingDeliveryCount;
	}

	public String getPendingCollectCount() {
		return pendingCollectCount;
	}

	public void setPendingCollectCount(String pendingCollectCount) {
		this.pendingCollectCount = pendingCollectCount;
	}

	public String getPendingEvaluateCount() {
		return pendingEvaluateCount;
	}

	public void setPendingEvaluateCount(String pendingEvaluateCount) {
		this.pendingEvaluateCount = pendingEvaluateCount;
	}

	public String getCouponCount() {
		return couponCount;
	}

	/**
	 * Count setters store the text as given, so a negative or non-numeric string is kept
	 * unchanged.
	 */
	public void setCouponCount(String couponCount) {
		this.couponCount = couponCount;
	}

	public String getCollectionCount() {
		return collectionCount;
	}

	public void setCollectionCount(String collectionCount) {
		this.collectionCount = collectionCount;
	}

	public String getAfterCount() {
		return afterCount;
	}

	public void setAfterCount(String afterCount) {
		this.afterCount = afterCount;
	}

	public String getFollowCount() {
		return followCount;
	}

	public void setFollowCount(String followCount) {
		this.followCount = followCount;
	}

	public String getFootprintCount() {
		return footprintCount;
	}

	public void setFootprintCount(String footprintCount) {
		this.footprintCount = footprintCount;
	}
}
