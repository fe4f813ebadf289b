/*
 * Carries one string, fixed when the event is made and with no setter, from the share callback to
 * its subscribers.
 */
package com.example.administrator.wangjie.wxapi.eventbus;

/**
 * Event payload posted after a WeChat share comes back; "share_ok" means the share went through.
 */
public class share_if_eventbus {
    private String if_ok;

    public share_if_eventbus(String if_ok) {
        this.if_ok = if_ok;
    }

    public String getIf_ok() {
        return if_ok;
    }
}
