/*
 * Carries a set of filter bounds plus a chosen address from whoever builds it to whoever receives
 * it. Every value is fixed through one constructor that takes all nineteen strings and the address
 * in a set order; after that, each field can be read or replaced through its own getter and
 * setter. Nothing parses the strings, checks that a minimum is below its maximum, or rejects null
 * or empty values, so receivers must handle these cases.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_addresser.addresserExpert.bean;

import com.example.administrator.wangjie.wjy_two.bean.SelectAddressBean;

/**
 * The class is not Serializable and has no no-argument constructor, because declaring one
 * constructor stops Java from adding the default one. Code that needs to create an instance
 * without arguments cannot do so.
 */
public class ScreeningLine_eventBus {


    /**
     * Apart from sendList, which stands alone, the bounds come in min/max pairs: send price,
     * minimumStr/maximumStr, kg, V, piece, height, receive radius and send radius. All of them are
     * kept as the text passed in.
     */
    private String sendList,minsendPriceStr,maxsendPriceStr,minimumStr, maximumStr,minimum_kgStr,maximum_kgStr,minimum_VStr,maximum_VStr,
        minimum_pieceStr,maximum_pieceStr,minheightStr, maxheightStr,minreceiveRadiusStr, maxreceiveRadiusStr,minsendRadiusStr, maxsendRadiusStr;

    /**
     * The width pair is declared apart from the others, but it still goes through the constructor,
     * as the last two string arguments before the address.
     */
    private String minWidthaVs,maxiWidthVs;//宽度


    /**
     * The address object is stored by reference, so later changes to that SelectAddressBean are
     * seen through this event.
     */
    private SelectAddressBean selectAddressBean;//地址

    /**
     * Every parameter except the last is a String, so the compiler can't catch two swapped
     * arguments. For example, passing maxsendPriceStr before minsendPriceStr silently stores the
     * upper value in minsendPriceStr. Callers must match the order of the assignments below.
     */
    public ScreeningLine_eventBus(String sendList, String minsendPriceStr, String maxsendPriceStr, String minimumStr, String maximumStr, String minimum_kgStr, String maximum_kgStr,
                                  String minimum_VStr, String maximum_VStr, String minimum_pieceStr, String maximum_pieceStr, String minheightStr, String maxheightStr,
                                  String minreceiveRadiusStr, String maxreceiveRadiusStr,String minsendRadiusStr, String maxsendRadiusStr,String minWidthaVs,String maxiWidthVs, SelectAddressBean selectAddress){


        this.sendList = sendList;
        this.minsendPriceStr = minsendPriceStr;
        this.maxsendPriceStr = maxsendPriceStr;
        this.minimumStr = minimumStr;
        this.maximumStr = maximumStr;
        this.minimum_kgStr = minimum_kgStr;
        this.maximum_kgStr = maximum_kgStr;
        this.minimum_VStr = minimum_VStr;
        this.maximum_VStr = maximum_VStr;
        this.minimum_pieceStr = minimum_pieceStr;
        this.maximum_pieceStr = maximum_pieceStr;
        this.minheightStr = minheightStr;
        this.maxheightStr = maxheightStr;
        this.minreceiveRadiusStr = minreceiveRadiusStr;
        this.maxreceiveRadiusStr = maxreceiveRadiusStr;
        this.minsendRadiusStr = minsendRadiusStr;
        this.maxsendRadiusStr = maxsendRadiusStr;
        this.minWidthaVs = minWidthaVs;
        this.maxiWidthVs = maxiWidthVs;
        // The parameter is named selectAddress but is stored in selectAddressBean, the field that
        // the getter and setter use.
        this.selectAddressBean = selectAddress;

    }

    public SelectAddressBean getSelectAddressBean() {
        return selectAddressBean;
    }

    /**
     * The address can be replaced after construction; setting null here makes getSelectAddressBean
     * return null.
     */
    public void setSelectAddressBean(SelectAddressBean selectAddressBean) {
        this.selectAddressBean = selectAddressBean;
    }

    public String getSendList() {
        return sendList;
    }

    public void setSendList(String sendList) {
        this.sendList = sendList;
    }

    public String getMinsendPriceStr() {
        return minsendPriceStr;
    }

    public void setMinsendPriceStr(String minsendPriceStr) {
        this.minsendPriceStr = minsendPriceStr;
    }

    public String getMaxsendPriceStr() {
        return maxsendPriceStr;
    }

    public void setMaxsendPriceStr(String maxsendPriceStr) {
        this.maxsendPriceStr = maxsendPriceStr;
    }

    public String getMinimumStr() {
        return minimumStr;
    }

    public void setMinimumStr(String minimumStr) {
        this.minimumStr = minimumStr;
    }

    public String getMaximumStr() {
        return maximumStr;
    }

    public void setMaximumStr(String maximumStr) {
        this.maximumStr = maximumStr;
    }

    public String getMinimum_kgStr() {
        return minimum_kgStr;
    }

    public void setMinimum_kgStr(String minimum_kgStr) {
        this.minimum_kgStr = minimum_kgStr;
    }

    public String getMaximum_kgStr() {
        return maximum_kgStr;
    }

    public void setMaximum_kgStr(String maximum_kgStr) {
        this.maximum_kgStr = maximum_kgStr;
    }

    public String getMinimum_VStr() {
        return minimum_VStr;
    }

    public void setMinimum_VStr(String minimum_VStr) {
        this.minimum_VStr = minimum_VStr;
    }

    public String getMaximum_VStr() {
        return maximum_VStr;
    }

    public void setMaximum_VStr(String maximum_VStr) {
        this.maximum_VStr = maximum_VStr;
    }

    public String getMinimum_pieceStr() {
        return minimum_pieceStr;
    }

    public void setMinimum_pieceStr(String minimum_pieceStr) {
        this.minimum_pieceStr = minimum_pieceStr;
    }

    public String getMaximum_pieceStr() {
        return maximum_pieceStr;
    }

    public void setMaximum_pieceStr(String maximum_pieceStr) {
        this.maximum_pieceStr = maximum_pieceStr;
    }

    public String getMinheightStr() {
        return minheightStr;
    }

    public void setMinheightStr(String minheightStr) {
        this.minheightStr = minheightStr;
    }

    public String getMaxheightStr() {
        return maxheightStr;
    }

    public void setMaxheightStr(String maxheightStr) {
        this.maxheightStr = maxheightStr;
    }

    public String getMinreceiveRadiusStr() {
        return minreceiveRadiusStr;
    }

    public void setMinreceiveRadiusStr(String minreceiveRadiusStr) {
        this.minreceiveRadiusStr = minreceiveRadiusStr;
    }

    public String getMaxreceiveRadiusStr() {
        return maxreceiveRadiusStr;
    }

    public void setMaxreceiveRadiusStr(String maxreceiveRadiusStr) {
        this.maxreceiveRadiusStr = maxreceiveRadiusStr;
    }

    public String getMinsendRadiusStr() {
        return minsendRadiusStr;
    }

    public void setMinsendRadiusStr(String minsendRadiusStr) {
        this.minsendRadiusStr = minsendRadiusStr;
    }

    public String getMaxsendRadiusStr() {
        return maxsendRadiusStr;
    }

    public void setMaxsendRadiusStr(String maxsendRadiusStr) {
        this.maxsendRadiusStr = maxsendRadiusStr;
    }

    /**
     * getMinWidthaVs and getMaxiWidthVs return the two width values exactly as they were passed to
     * the constructor or last set.
     */
    public String getMinWidthaVs() {
        return minWidthaVs;
    }

    public void setMinWidthaVs(String minWidthaVs) {
        this.minWidthaVs = minWidthaVs;
    }

    public String getMaxiWidthVs() {
        return maxiWidthVs;
    }

    public void setMaxiWidthVs(String maxiWidthVs) {
        this.maxiWidthVs = maxiWidthVs;
    }
}
