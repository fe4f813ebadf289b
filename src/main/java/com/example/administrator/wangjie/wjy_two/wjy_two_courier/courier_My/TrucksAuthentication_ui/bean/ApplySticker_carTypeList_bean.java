/*
 * Holds three read-only strings for one truck type. With no setters or constructor, the fields
 * stay null unless something sets them through deserialization or reflection, and being
 * Serializable lets an instance be put in a Bundle.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_My.TrucksAuthentication_ui.bean;

import java.io.Serializable;

/**
 * One truck type offered for a sticker: the value sent, the value with its load shown, and its picture.
 */
public class ApplySticker_carTypeList_bean implements Serializable {
    private String value;
    private String valueAndWeight;
    private String image;

    public String getValue() {
        return value;
    }

    public String getValueAndWeight() {
        return valueAndWeight;
    }

    public String getImage() {
        return image;
    }
}
