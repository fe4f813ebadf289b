/*
 * Serializable holder for one specification of a goods item, used as the element type of
 * NewGoodsInfo's spec list; it only stores and returns String values, with no parsing or checks.
 */
package com.example.administrator.wangjie.store.common.bean;

import java.io.Serializable;

/**
 * 商品规格
 */
public class GoodsStandardInfo implements Serializable {

	/**
	 * Except inventory, these fields have package access, so code in this package can read or
	 * write them without the accessors.
	 */
	String goodsStandardId;

	String goodsId;
	/**
	 * 具体的规格内容
	 */
	String standardValue;
	String standardCount;
	/**
	 * 原本的价格
	 */
	String sellPrice;

	String showSort;
	/**
	 * 库存
	 */
	private String inventory;

	public String getGoodsStandardId() {
		return goodsStandardId;
	}

	public void setGoodsStandardId(String goodsStandardId) {
		this.goodsStandardId = goodsStandardId;
	}

	public String getGoodsId() {
		return goodsId;
	}

	public void setGoodsId(String goodsId) {
		this.goodsId = goodsId;
	}

	public String getStandardValue() {
		return standardValue;
	}

	public void setStandardValue(String standardValue) {
		this.standardValue = standardValue;
	}

	public String getStandardCount() {
		return standardCount;
	}

	public void setStandardCount(String standardCount) {
		this.standardCount = standardCount;
	}

	/**
	 * Prices and counts are kept as text; turning them into numbers is up to the caller.
	 */
	public String getSellPrice() {
		return sellPrice;
	}

	public void setSellPrice(String sellPrice) {
		this.sellPrice = sellPrice;
	}

	public String getShowSort() {
		return showSort;
	}

	public void setShowSort(String showSort) {
		this.showSort = showSort;
	}

	public String getInventory() {
		return inventory;
	}

	public void setInventory(String inventory) {
		this.inventory = inventory;
	}

}
