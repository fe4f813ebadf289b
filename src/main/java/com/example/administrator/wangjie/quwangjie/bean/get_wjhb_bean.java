/*
 * Holds the received reward and activity id as strings filled from the answer; there are no
 * setters and no parsing.
 */
package com.example.administrator.wangjie.quwangjie.bean;

/**
 * 领取的旺街红包：the reward and activity id the receive answer carries.
 */
public class get_wjhb_bean {
    private String reward;
    private String activityId;

    public String getReward() {
        return reward;
    }

    public String getActivityId() {
        return activityId;
    }
}
