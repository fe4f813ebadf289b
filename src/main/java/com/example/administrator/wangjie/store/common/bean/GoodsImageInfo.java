/*
 * Serializable pairing of a goods id with one image address.
 */
package com.example.administrator.wangjie.store.common.bean;

import java.io.Serializable;

/**
 * 商品图片
 */
public class GoodsImageInfo implements Serializable {

	String goodsId;
	/**
	 * 图片地址
	 */
	String imageUrl;
}
