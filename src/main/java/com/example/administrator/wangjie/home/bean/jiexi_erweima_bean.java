/*
 * Holds shopId and QRCodeId as read-only strings. The class does not enforce that only one of them
 * is set, so both may be null or both may be filled.
 */
package com.example.administrator.wangjie.home.bean;

import java.io.Serializable;

/**
 * A decoded QR code: a shop id for a shop code, or else the QR code id of an in-shop red packet.
 */
public class jiexi_erweima_bean implements Serializable {

    private String shopId;
    private String QRCodeId;

    public String getShopId() {
        return shopId;
    }

    public String getQRCodeId() {
        return QRCodeId;
    }

}
