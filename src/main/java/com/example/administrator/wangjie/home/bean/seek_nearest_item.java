/*
 * Keeps the text of one recent search as a read-only string, null until filled.
 */
package com.example.administrator.wangjie.home.bean;

import java.io.Serializable;

/**
 * One of the user's recent searches.
 */
public class seek_nearest_item implements Serializable {

    private String content;

    public String getContent() {
        return content;
    }

}
