/*
 * The flag is fixed when the event is created and cannot change afterwards.
 */
package com.example.administrator.wangjie.wjy_two.bean;

/**
 * EventBus message asking the order lists to reload; isRefresh() tells the receivers to refresh.
 */
public class RefreshDataEvent {
    private boolean refresh;

    public RefreshDataEvent(boolean refresh) {
        this.refresh = refresh;
    }

    public boolean isRefresh() {
        return refresh;
    }
}
