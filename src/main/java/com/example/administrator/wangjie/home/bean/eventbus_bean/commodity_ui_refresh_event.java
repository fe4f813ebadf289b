/*
 * An immutable event: the value is fixed in the constructor and only read afterwards.
 */
package com.example.administrator.wangjie.home.bean.eventbus_bean;

import java.io.Serializable;

/**
 * Posted by the search results screen when a new word is searched; the goods and shop lists reload with it.
 */
public class commodity_ui_refresh_event implements Serializable {

    /**
     * The new search word the lists reload with, kept as passed.
     */
    private String refresh;

    public commodity_ui_refresh_event(String refresh) {
        this.refresh = refresh;
    }

    public String getRefresh() {
        return refresh;
    }

}
