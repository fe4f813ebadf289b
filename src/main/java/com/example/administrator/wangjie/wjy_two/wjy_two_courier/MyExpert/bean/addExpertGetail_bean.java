/*
 * Holds one expert line's settings: prices, load volume and weight, size limits, send and receive
 * radius, status, service type, the weeks and hours it is open, and its route sites. Numeric
 * values such as the radii are kept as strings, and the open times are lists of Integer. It is
 * Serializable, so ExpertSite_bean elements must be serializable too.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_courier.MyExpert.bean;

import com.example.administrator.wangjie.wjy_two.wjy_two_courier.MyExpert.site.bean.ExpertSite_bean;

import java.io.Serializable;
import java.util.List;

public class addExpertGetail_bean implements Serializable {
    private String sendPrice;   //	始发参考价
    private String orderPriceMin;   //	委托价
    private String goodsVolume;     //承载体积
    private String goodsWeightMax;     //	承载重量
    /**
     * The width, length and height limits are strings with no unit or range checked here.
     */
    private String widthMax;
    private String status;      //	状态
    private String statusStr;
    private String desc;    //	车况描述
    /**
     * A numeric value kept as a string, so callers must parse it and handle text that is not a
     * number.
     */
    private String sendRadius;  //	发货半径(number)
    private String id;          //id
    private String receiveRadius;   //	收货半径(number)
    private String sendType;    //服务类型 (包裹1,快件2,物料3,搬家4,点对点5)
    private String lengthMax;

    private String heightMax;
    /**
     * An Integer list, so elements can be null; the values are stored as given, with no sorting or
     * range check.
     */
    private List<Integer> weekList;     //开通时间范围
    private List<Integer> hourList;     //	开通时间范围

    /**
     * Has the same element type as the list in InterMap_bean.
     */
    private List<ExpertSite_bean> siteList; //路线数据

    /**
     * Returns the stored list itself, so callers share it with this bean.
     */
    public List<ExpertSite_bean> getSiteList() {
        return siteList;
    }

    public void setSiteList(List<ExpertSite_bean> siteList) {
        this.siteList = siteList;
    }

    public String getWidthMax() {
        return widthMax;
    }

    public void setWidthMax(String widthMax) {
        this.widthMax = widthMax;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getGoodsVolume() {
        return goodsVolume;
    }

    public void setGoodsVolume(String goodsVolume) {
        this.goodsVolume = goodsVolume;
    }

    public String getGoodsWeightMax() {
        return goodsWeightMax;
    }

    public void setGoodsWeightMax(String goodsWeightMax) {
        this.goodsWeightMax = goodsWeightMax;
    }

    public String getHeightMax() {
        return heightMax;
    }

    public void setHeightMax(String heightMax) {
        this.heightMax = heightMax;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLengthMax() {
        return lengthMax;
    }

    public void setLengthMax(String lengthMax) {
        this.lengthMax = lengthMax;
    }

    public String getOrderPriceMin() {
        return orderPriceMin;
    }

    public void setOrderPriceMin(String orderPriceMin) {
        this.orderPriceMin = orderPriceMin;
    }

    public String getReceiveRadius() {
        return receiveRadius;
    }

    public void setReceiveRadius(String receiveRadius) {
        this.receiveRadius = receiveRadius;
    }

    public String getSendPrice() {
        return sendPrice;
    }

    public void setSendPrice(String sendPrice) {
        this.sendPrice = sendPrice;
    }

    public String getSendRadius() {
        return sendRadius;
    }

    public void setSendRadius(String sendRadius) {
        this.sendRadius = sendRadius;
    }

    public String getSendType() {
        return sendType;
    }

    public void setSendType(String sendType) {
        this.sendType = sendType;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatusStr() {
        return statusStr;
    }

    public void setStatusStr(String statusStr) {
        this.statusStr = statusStr;
    }

    public List<Integer> getHourList() {
        return hourList;
    }

    public void setHourList(List<Integer> hourList) {
        this.hourList = hourList;
    }

    public List<Integer> getWeekList() {
        return weekList;
    }

    public void setWeekList(List<Integer> weekList) {
        this.weekList = weekList;
    }
}
