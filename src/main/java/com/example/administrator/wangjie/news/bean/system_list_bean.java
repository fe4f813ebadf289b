/*
 * Carries one system message for system_ui_adapter, which binds its title, content and time and
 * shows the unread dot from readFlag; only readFlag can change after creation, and Serializable
 * allows the bean in Intent extras.
 */
package com.example.administrator.wangjie.news.bean;

import java.io.Serializable;

/**
 * One row of the system message list; readFlag "0" is unread and "1" read.
 */
public class system_list_bean implements Serializable {
    private String id;
    private String title;
    private String content;
    private String createTime;
    private String readFlag;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getReadFlag() {
        return readFlag;
    }

    /**
     * Takes effect on screen only after the row is rebound.
     */
    public void setReadFlag(String readFlag) {
        this.readFlag = readFlag;
    }
}
