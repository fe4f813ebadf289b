/*
 * Read-only content and time of one sign-in record; time is kept as text and never parsed into a
 * date here.
 */
package com.example.administrator.wangjie.home.bean;

import java.io.Serializable;

/**
 * One sign-in record: what was given and when.
 */
public class home_qiandao_bean_list implements Serializable {

    private String content;
    private String time;

    public String getContent() {
        return content;
    }

    public String getTime() {
        return time;
    }

}
