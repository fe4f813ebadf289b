/*
 * Holds one first-level category as plain data: an id, a display name and the list of its
 * second-level categories. The class has no setters, so each getter returns null until something
 * outside the class fills the fields.
 */
package com.example.administrator.wangjie.home.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A first-level category in the search screen, with its second-level children.
 */
public class home_all_listview_bean implements Serializable {

    private String id;
    private String name;
    private List<home_all_listview_children_bean> children;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<home_all_listview_children_bean> getChildren() {
        return children;
    }

}
