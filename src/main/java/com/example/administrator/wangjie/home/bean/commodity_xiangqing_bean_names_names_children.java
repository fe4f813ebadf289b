/*
 * Serializable leaf entry holding a name and a secondStandardId as plain strings, without a
 * further children level; both are null until set.
 */
package com.example.administrator.wangjie.home.bean;

import java.io.Serializable;

public class commodity_xiangqing_bean_names_names_children implements Serializable {

    private String name;
    private String secondStandardId;

    public String getSecondStandardId() {
        return secondStandardId;
    }

    public void setSecondStandardId(String secondStandardId) {
        this.secondStandardId = secondStandardId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

}
