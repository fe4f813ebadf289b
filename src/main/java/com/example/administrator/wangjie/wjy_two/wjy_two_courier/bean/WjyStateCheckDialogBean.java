package com.example.administrator.wangjie.wjy_two.wjy_two_courier.bean;

/**
 * A state notice to show before a courier screen: title, content and hiddenFlag (1: keep it hidden).
 */
public class WjyStateCheckDialogBean {
    private String title;
    private String content;
    private int hiddenFlag;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public int getHiddenFlag() {
        return hiddenFlag;
    }
}
