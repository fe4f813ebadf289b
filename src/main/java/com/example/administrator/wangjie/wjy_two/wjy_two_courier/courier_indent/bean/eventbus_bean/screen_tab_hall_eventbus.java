/*
 * Carries a full set of filter choices in one object. It holds three string lists (way, type and
 * area scope), and string bounds for start and end price, weight, V and a second price pair. It
 * also holds an end text for collection time and province, city and district ids for both sender
 * and receiver. The constructor fills every field at once, and each field then has a plain getter
 * and setter. Nothing is parsed or checked, so numbers stay as the strings passed in, and empty or
 * null values pass through untouched.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_indent.bean.eventbus_bean;

import java.util.List;

public class screen_tab_hall_eventbus {
    private String startPrice;
    private String endPrice;
    /**
     * The three lists are stored as the references given, not copies, so later changes made by
     * whoever built them show through the getters.
     */
    private List<String> wayList;
    private List<String> typeList;
    private List<String> areaScopeList;
    /**
     * Each range is a min/max pair of strings; no pair is compared, so a minimum above its maximum
     * is kept as is.
     */
    private String min_kg, max_kg, min_V, max_V, min_Price, max_Price,collectTimeEnd_Text
            ,Senderprovince_id,Sendercity_idd,Senderdistrict_id,receiverprovince_id,receivercity_idd,receiverdistrict_id;

    /**
     * Parameter order differs from field declaration order: the lists come first, then startPrice
     * and endPrice, then the weight, V and price bounds, the time text and the six ids. Fifteen of
     * the eighteen arguments are String, so swapping two of them still compiles; callers must
     * match this order exactly.
     */
    public screen_tab_hall_eventbus(List<String> wayList, List<String> typeList, List<String> areaScopeList, String
            startPrice, String endPrice, String min_kg, String max_kg, String min_V, String max_V, String min_Price,
                                    String max_Price, String collectTimeEnd_Text, String senderprovince_id, String sendercity_idd, String senderdistrict_id, String receiverprovince_id, String receivercity_idd, String receiverdistrict_id) {
        this.wayList = wayList;
        this.typeList = typeList;
        this.areaScopeList = areaScopeList;
        this.startPrice = startPrice;
        this.endPrice = endPrice;
        this.min_kg = min_kg;
        this.max_kg = max_kg;
        this.min_V = min_V;
        this.max_V = max_V;
        this.min_Price = min_Price;
        this.max_Price = max_Price;
        this.collectTimeEnd_Text = collectTimeEnd_Text;
        // The sender fields start with a capital S while their parameters start with a lower-case
        // s, so nothing is shadowed and no this is needed.
        Senderprovince_id = senderprovince_id;
        Sendercity_idd = sendercity_idd;
        Senderdistrict_id = senderdistrict_id;
        this.receiverprovince_id = receiverprovince_id;
        this.receivercity_idd = receivercity_idd;
        this.receiverdistrict_id = receiverdistrict_id;
    }

    public String getSenderprovince_id() {
        return Senderprovince_id;
    }

    public void setSenderprovince_id(String senderprovince_id) {
        Senderprovince_id = senderprovince_id;
    }

    public String getSendercity_idd() {
        return Sendercity_idd;
    }

    public void setSendercity_idd(String sendercity_idd) {
        Sendercity_idd = sendercity_idd;
    }

    public String getSenderdistrict_id() {
        return Senderdistrict_id;
    }

    public void setSenderdistrict_id(String senderdistrict_id) {
        Senderdistrict_id = senderdistrict_id;
    }

    public String getReceiverprovince_id() {
        return receiverprovince_id;
    }

    public void setReceiverprovince_id(String receiverprovince_id) {
        this.receiverprovince_id = receiverprovince_id;
    }

    public String getReceivercity_idd() {
        return receivercity_idd;
    }

    public void setReceivercity_idd(String receivercity_idd) {
        this.receivercity_idd = receivercity_idd;
    }

    public String getReceiverdistrict_id() {
        return receiverdistrict_id;
    }

    public void setReceiverdistrict_id(String receiverdistrict_id) {
        this.receiverdistrict_id = receiverdistrict_id;
    }

    public String getCollectTimeEnd_Text() {
        return collectTimeEnd_Text;
    }

    public void setCollectTimeEnd_Text(String collectTimeEnd_Text) {
        this.collectTimeEnd_Text = collectTimeEnd_Text;
    }

    public String getMin_V() {
        return min_V;
    }

    public void setMin_V(String min_V) {
        this.min_V = min_V;
    }

    public String getMax_V() {
        return max_V;
    }

    public void setMax_V(String max_V) {
        this.max_V = max_V;
    }

    public String getMin_Price() {
        return min_Price;
    }

    public void setMin_Price(String min_Price) {
        this.min_Price = min_Price;
    }

    public String getMax_Price() {
        return max_Price;
    }

    public void setMax_Price(String max_Price) {
        this.max_Price = max_Price;
    }

    public String getMin_kg() {
        return min_kg;
    }

    public void setMin_kg(String min_kg) {
        this.min_kg = min_kg;
    }

    public String getMax_kg() {
        return max_kg;
    }

    public void setMax_kg(String max_kg) {
        this.max_kg = max_kg;
    }

    /**
     * Returns the stored list itself, so a caller that modifies it changes this object's state.
     */
    public List<String> getWayList() {
        return wayList;
    }

    public void setWayList(List<String> wayList) {
        this.wayList = wayList;
    }

    public List<String> getTypeList() {
        return typeList;
    }

    public void setTypeList(List<String> typeList) {
        this.typeList = typeList;
    }

    public List<String> getAreaScopeList() {
        return areaScopeList;
    }

    public void setAreaScopeList(List<String> areaScopeList) {
        this.areaScopeList = areaScopeList;
    }

    public String getStartPrice() {
        return startPrice;
    }

    public void setStartPrice(String startPrice) {
        this.startPrice = startPrice;
    }

    public String getEndPrice() {
        return endPrice;
    }

    public void setEndPrice(String endPrice) {
        this.endPrice = endPrice;
    }
}
