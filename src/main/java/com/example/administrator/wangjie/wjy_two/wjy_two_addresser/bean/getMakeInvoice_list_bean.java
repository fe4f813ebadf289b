/*
 * Holds one saved company invoice header as read-only strings: an id for the entry, the company
 * name and tax number printed on the invoice, and the name, phone and address of whoever receives
 * it. There are no setters, so values come only from deserialization.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_addresser.bean;

import java.io.Serializable;

/**
 * 企业开票抬头：名称、税号和收票地址
 */
public class getMakeInvoice_list_bean implements Serializable {
    private String id;
    private String name;
    private String taxNumber;
    private String receiveName;
    private String receiveMobile;
    private String receiveAddress;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getTaxNumber() {
        return taxNumber;
    }

    public String getReceiveName() {
        return receiveName;
    }

    public String getReceiveMobile() {
        return receiveMobile;
    }

    public String getReceiveAddress() {
        return receiveAddress;
    }
}
