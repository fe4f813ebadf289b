/*
 * A review row with four string fields and getters only. None is parsed or checked, so a missing
 * key stays null.
 */
package com.example.administrator.wangjie.home.bean;

import java.io.Serializable;

/**
 * One review in the list of all reviews: the reviewer, the time and the text.
 */
public class all_pingjia_bean implements Serializable {

    private String memberImage;
    private String memberName;
    /**
     * Kept as the server's text; no date parsing happens here.
     */
    private String createTime;
    private String content;

    public String getMemberImage() {
        return memberImage;
    }

    public String getMemberName() {
        return memberName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getContent() {
        return content;
    }

}
