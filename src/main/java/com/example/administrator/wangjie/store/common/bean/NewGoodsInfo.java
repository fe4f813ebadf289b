/*
 * Serializable data holder for one goods item: every scalar is a String with a plain getter and
 * setter, and two lists carry its images and its GoodsStandardInfo spec rows. The accessors do no
 * parsing, validation or copying, so numbers, flags and times stay in whatever text form they were
 * set in, and any conversion falls to the code that reads them. Fields that were never set stay
 * null.
 */
package com.example.administrator.wangjie.store.common.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 商品信息bean
 */
public class NewGoodsInfo implements Serializable {

	/**
	 * Fixed version number for Java serialization; keeping it at 1 lets streams written before a
	 * compatible field change still be read back.
	 */
	private static final long serialVersionUID = 1L;
	private String goodsId;
	/** 商品详细信息 intro */
	private String intro;
	/** 商品代码 */
	private String goodsCode;
	/** 店铺ID */
	private String shopId;
	/** 商品名字 */
	private String goodsName;
	/** 商品类型 */
	private String goodsType;
	/** 辅助商品类型 */
	private String otherType;
	/** 显示图标 */
	private String showIcon;
	/** 售价 */
	private String sellPrice;
	/** 销售量 */
	private String sellCount;
	/** 采购量 */
	private String orderCount;
	/** 备注 */
	private String note;
	/** 是否推荐 */
	private String isRecommend;
	/** 商品关键字(搜索) */
	private String keyWords;
	/** 添加时间 */
	private String createTime;
	/** 运费 */
	private String freight;

	/** 购买运费金额 ≥此金额免运费 */
	private String fullFreeFreight;
	/** 商品状态 */
	private String GoodsStatus;
	/** 添加时间 */
	private String unixTime;
	/** 实体产品库存量 */
	private String kucun;
	/** 积分价 */
	private String jifenPrice;
	/** 规格内容 */
	private String standardValue;
	/** 有规格的商品的金额 */
	private String standardSellPrice;
	/** 有规格的商品的库存 */
	private String inventory;
	/** 店铺的名字 */
	private String shopName;
	/** 店铺的商品总数 */
	private String shopGoodsCount;
	/** 购买方式 */
	private String saleType;
	/** 类别名称 */
	private String goodsTypeName;
	/** 进货价 */
	private String inPrice;
	/**
	 * Stored as text like every other field here, not as a boolean; no accessor interprets its
	 * value.
	 */
	private String isChoose;

	/** 图片列表 */
	private List<GoodsImageInfo> goodsImageList;
	/** 属性 */
	private List<GoodsStandardInfo> goodsStandardList;

	/** 现金支付价 */
	private String cashPrice;

	public String getGoodsId() {
		return goodsId;
	}

	/**
	 * Reads the capitalized field GoodsStatus, while the accessor pair keeps the usual
	 * getGoodsStatus/setGoodsStatus naming.
	 */
	public String getGoodsStatus() {
		return GoodsStatus;
	}

	/**
	 * The parameter differs from the field only in letter case, so the plain assignment needs no
	 * this qualifier.
	 */
	public void setGoodsStatus(String goodsStatus) {
		GoodsStatus = goodsStatus;
	}

	/**
	 * The free-freight threshold comes back as the raw string; comparing it with an order amount
	 * needs a numeric parse by the caller.
	 */
	public String getFullFreeFreight() {
		return fullFreeFreight;
	}

	public void setFullFreeFreight(String fullFreeFreight) {
		this.fullFreeFreight = fullFreeFreight;
	}

	public String getFreight() {
		return freight;
	}

	public void setFreight(String freight) {
		this.freight = freight;
	}

	/**
	 * Returns the stored list itself, not a copy, so a caller's changes show up in this object;
	 * null until set.
	 */
	public List<GoodsImageInfo> getGoodsImageList() {
		return goodsImageList;
	}

	/**
	 * Keeps the caller's list as is; when this object is serialized, the list and its
	 * GoodsImageInfo elements are written with it, so those elements must be Serializable.
	 */
	public void setGoodsImageList(List<GoodsImageInfo> goodsImageList) {
		this.goodsImageList = goodsImageList;
	}

	public List<GoodsStandardInfo> getGoodsStandardList() {
		return goodsStandardList;
	}

	/**
	 * Same sharing as the image list: the given list of GoodsStandardInfo rows is stored by
	 * reference.
	 */
	public void setGoodsStandardList(List<GoodsStandardInfo> goodsStandardList) {
		this.goodsStandardList = goodsStandardList;
	}

	public String getCashPrice() {
		return cashPrice;
	}

	public void setCashPrice(String cashPrice) {
		this.cashPrice = cashPrice;
	}

	public void setGoodsId(String goodsId) {
		this.goodsId = goodsId;
	}

	public String getGoodsCode() {
		return goodsCode;
	}

	public void setGoodsCode(String goodsCode) {
		this.goodsCode = goodsCode;
	}

	public String getShopId() {
		return shopId;
	}

	public void setShopId(String shopId) {
		this.shopId = shopId;
	}

	public String getGoodsName() {
		return goodsName;
	}

	/**
	 * Points price, cash price and sell price are separate fields; none is derived from another
	 * here.
	 */
	public String getJifenPrice() {
		return jifenPrice;
	}

	public void setJifenPrice(String jifenPrice) {
		this.jifenPrice = jifenPrice;
	}

	public void setGoodsName(String goodsName) {
		this.goodsName = goodsName;
	}

	public String getGoodsType() {
		return goodsType;
	}

	public void setGoodsType(String goodsType) {
		this.goodsType = goodsType;
	}

	public String getOtherType() {
		return otherType;
	}

	public void setOtherType(String otherType) {
		this.otherType = otherType;
	}

	public String getShowIcon() {
		return showIcon;
	}

	public void setShowIcon(String showIcon) {
		this.showIcon = showIcon;
	}

	public String getSellPrice() {
		return sellPrice;
	}

	public void setSellPrice(String sellPrice) {
		this.sellPrice = sellPrice;
	}

	/**
	 * The class never syncs kucun with inventory, nor with the inventory of the rows in
	 * goodsStandardList; each is set on its own.
	 */
	public String getKucun() {
		return kucun;
	}

	public void setKucun(String kucun) {
		this.kucun = kucun;
	}

	public String getSellCount() {
		return sellCount;
	}

	public void setSellCount(String sellCount) {
		this.sellCount = sellCount;
	}

	public String getOrderCount() {
		return orderCount;
	}

	public void setOrderCount(String orderCount) {
		this.orderCount = orderCount;
	}

	public String getNote() {
		return note;
	}

	public void setNote(String note) {
		this.note = note;
	}

	public String getIsRecommend() {
		return isRecommend;
	}

	public void setIsRecommend(String isRecommend) {
		this.isRecommend = isRecommend;
	}

	public String getKeyWords() {
		return keyWords;
	}

	public void setKeyWords(String keyWords) {
		this.keyWords = keyWords;
	}

	/**
	 * unixTime and createTime are independent strings; setting one leaves the other untouched.
	 */
	public String getUnixTime() {
		return unixTime;
	}

	public void setUnixTime(String unixTime) {
		this.unixTime = unixTime;
	}

	public String getCreateTime() {
		return createTime;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public String getIntro() {
		return intro;
	}

	public void setIntro(String intro) {
		this.intro = intro;
	}

	public String getStandardValue() {
		return standardValue;
	}

	public void setStandardValue(String standardValue) {
		this.standardValue = standardValue;
	}

	/**
	 * standardSellPrice and standardValue are single values stored apart from goodsStandardList;
	 * nothing here keeps them in step with that list's rows.
	 */
	public String getStandardSellPrice() {
		return standardSellPrice;
	}

	public void setStandardSellPrice(String standardSellPrice) {
		this.standardSellPrice = standardSellPrice;
	}

	public String getInventory() {
		return inventory;
	}

	public void setInventory(String inventory) {
		this.inventory = inventory;
	}

	public String getShopName() {
		return shopName;
	}

	public void setShopName(String shopName) {
		this.shopName = shopName;
	}

	public String getShopGoodsCount() {
		return shopGoodsCount;
	}

	public void setShopGoodsCount(String shopGoodsCount) {
		this.shopGoodsCount = shopGoodsCount;
	}

	public String getSaleType() {
		return saleType;
	}

	public void setSaleType(String saleType) {
		this.saleType = saleType;
	}

	public String getGoodsTypeName() {
		return goodsTypeName;
	}

	public void setGoodsTypeName(String goodsTypeName) {
		this.goodsTypeName = goodsTypeName;
	}

	public String getInPrice() {
		return inPrice;
	}

	public void setInPrice(String inPrice) {
		this.inPrice = inPrice;
	}

	public String getIsChoose() {
		return isChoose;
	}

	public void setIsChoose(String isChoose) {
		this.isChoose = isChoose;
	}

}
