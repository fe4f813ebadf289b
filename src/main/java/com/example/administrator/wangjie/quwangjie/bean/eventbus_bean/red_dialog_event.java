/*
 * Carries a reward and its activity id through EventBus to the reward dialog; both are strings set
 * once in the constructor, with no parsing or null checks.
 */
package com.example.administrator.wangjie.quwangjie.bean.eventbus_bean;

/**
 * EventBus message: a finished red packet (its reward and activity id) to show in the reward dialog.
 */
public class red_dialog_event {
    private String reward;
    private String activityId;

    public red_dialog_event(String reward, String activityId) {
        this.reward = reward;
        this.activityId = activityId;
    }

    public String getReward() {
        return reward;
    }

    public String getActivityId() {
        return activityId;
    }
}
