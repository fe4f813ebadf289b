/*
 * Holds a status code and a transfer QR code value as strings, so the pair can be filled from a
 * reply and passed along via Serializable.
 */
package com.example.administrator.wangjie.wangjie_you.courier.bean;

import java.io.Serializable;

public class indent_zhuanyun_dialog_bean implements Serializable{
    private String code;//	状态码
    private String ewm;//	转运二维码

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getEwm() {
        return ewm;
    }

    public void setEwm(String ewm) {
        this.ewm = ewm;
    }
}
