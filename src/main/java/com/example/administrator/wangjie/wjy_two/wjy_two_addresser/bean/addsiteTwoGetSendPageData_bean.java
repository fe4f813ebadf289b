/*
 * Holds the reply for a send QR code: the prompt text and the link string the code encodes, each
 * stored and returned as given and null until set.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_addresser.bean;

import java.io.Serializable;

/**
 * 获取寄件二维码返回数据
 */

public class addsiteTwoGetSendPageData_bean implements Serializable {

    //提示框内容
    private String openText;
    //二维码链接字符串
    private String value;

    public String getOpenText() {
        return openText;
    }

    public void setOpenText(String openText) {
        this.openText = openText;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
