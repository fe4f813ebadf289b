/*
 * Holds four counts as strings in a serializable bean. Its getters and setters pass values through
 * unchanged, and a field never set stays null.
 */
package com.example.administrator.wangjie.me.activity.bean;

import java.io.Serializable;

/**
 * 我的 收藏宝贝 店铺关注 评价晒单 足迹
 * 
 */
public class me_user2_bean implements Serializable {
	/**
	 * Text rather than a number: parse before arithmetic, and handle null or non-numeric values
	 * first.
	 */
	private String productNumber;// 收藏宝贝
	private String storeNumber;// 店铺关注
	private String commentNumber;// 评价晒单
	private String footprintNumber;// 足迹


	public String getProductNumber() {
		return productNumber;
	}

	/**
	 * Accepts any string, including null or an empty one, with no check.
	 */
	public void setProductNumber(String productNumber) {
		this.productNumber = productNumber;
	}

	public String getStoreNumber() {
		return storeNumber;
	}

	public void setStoreNumber(String storeNumber) {
		this.storeNumber = storeNumber;
	}

	public String getCommentNumber() {
		return commentNumber;
	}

	public void setCommentNumber(String commentNumber) {
		this.commentNumber = commentNumber;
	}

	public String getFootprintNumber() {
		return footprintNumber;
	}

	public void setFootprintNumber(String footprintNumber) {
		this.footprintNumber = footprintNumber;
	}

}
