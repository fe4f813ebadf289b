/*
 * Posts a share-state flag and an id through EventBus; if_ok stays a string exactly as given, and
 * neither value changes after construction.
 */
package com.example.administrator.wangjie.quwangjie.bean.eventbus_bean;

/**
 * EventBus message: the red packet share state and its id.
 */
public class share_if_wjhb_eventbus {
    private String if_ok;
    private String id;

    public share_if_wjhb_eventbus(String if_ok, String id) {
        this.if_ok = if_ok;
        this.id = id;
    }

    public String getIf_ok() {
        return if_ok;
    }

    public String getId() {
        return id;
    }
}
