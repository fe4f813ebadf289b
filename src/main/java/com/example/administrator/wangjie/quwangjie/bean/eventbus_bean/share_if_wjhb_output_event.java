/*
 * Carries a share flag and id through EventBus as a type separate from share_if_wjhb_eventbus, so
 * only its own subscribers receive it; both strings are fixed at construction.
 */
package com.example.administrator.wangjie.quwangjie.bean.eventbus_bean;

/**
 * EventBus message: a red packet share has succeeded (its flag and id).
 */
public class share_if_wjhb_output_event {
    private String if_ok;
    private String id;

    public share_if_wjhb_output_event(String if_ok, String id) {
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
