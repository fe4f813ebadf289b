/*
 * Carries one integer flag on the event bus; both list fragments load their next page when it
 * equals 1.
 */
package com.example.administrator.wangjie.home.fragment.homepage_bean.event_bus;

public class scrollDown_event {
    private  int flagDown;
    public scrollDown_event( int flagDown) {
        this.flagDown = flagDown;
    }

    public int getFlagDown() {
        return flagDown;
    }

    public void setFlagDown(int flagDown) {
        this.flagDown = flagDown;
    }
}
