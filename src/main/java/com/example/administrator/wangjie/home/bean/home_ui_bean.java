/*
 * Top-level bean that shops_source fills from the whole reply with Gson; only its result object is
 * read.
 */
package com.example.administrator.wangjie.home.bean;

import java.io.Serializable;

public class home_ui_bean implements Serializable {

    /**
     * Gson fills this from the JSON key "result"; it stays null if the reply lacks that key.
     */
    private home_ui_result result;//result
    @Override
    public String toString() {
        return "home_ui_bean{" +
                ", result=" + result +
                '}';
    }

    public home_ui_result getResult() {
        return result;
    }

    public void setResult(home_ui_result result) {
        this.result = result;
    }
}
