/*
 * One hot tag; content is its text and is null when absent.
 */
package com.example.administrator.wangjie.entity;

import java.io.Serializable;

/**
 * One hot search tag.
 */
public class seek_hot_item implements Serializable {

    private String content;

    public String getContent() {
        return content;
    }

}
