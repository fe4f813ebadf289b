/*
 * Serializable entry with a name, a secondStandardId and a list of children. Each child repeats
 * the same two string fields one level down, giving a two-level tree. Fields stay null until set,
 * and getChildren returns the stored list, not a copy.
 */
package com.example.administrator.wangjie.home.bean;

import java.io.Serializable;
import java.util.List;

public class commodity_xiangqing_bean_names_names implements Serializable {
    private String name;
    /**
     * Null when unset, so callers walking the tree must check it before iterating.
     */
    private List<commodity_xiangqing_bean_names_names_children> children;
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

    public List<commodity_xiangqing_bean_names_names_children> getChildren() {
        return children;
    }

    public void setChildren(List<commodity_xiangqing_bean_names_names_children> children) {
        this.children = children;
    }
}
