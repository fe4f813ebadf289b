/*
 * Carries a string list named if_check; with only the implicit constructor it stays null until
 * setIf_check runs.
 */
package com.example.administrator.wangjie.quwangjie.bean.eventbus_bean;

import java.util.List;

public class daka_item_if_check_event {

    private List<String> if_check;

    public List<String> getIf_check() {
        return if_check;
    }

    public void setIf_check(List<String> if_check) {
        this.if_check = if_check;
    }
}
