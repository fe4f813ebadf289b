/*
 * Read-only id and name of a second-level category; both stay null until something outside the
 * class fills them.
 */
package com.example.administrator.wangjie.home.bean;

import java.io.Serializable;

/**
 * A second-level category in the search screen.
 */
public class home_all_listview_children_bean implements Serializable {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

}
