/*
 * Has no setters and no constructor, so both fields stay null unless something writes them
 * directly, such as reflection.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_courier.courier_indent.bean;

/**
 * Result of a finished delivery: the money earned and the number of the parcel.
 */
public class indentok_bean {
    private String money;
    private String number;

    public String getMoney() {
        return money;
    }

    public String getNumber() {
        return number;
    }
}
