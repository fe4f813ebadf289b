/*
 * Serializable holder for a red-packet activity, with all four values kept as Strings. timeCD has
 * no description in the block comment and is stored as set, with no parsing.
 */
package com.example.administrator.wangjie.home.bean;

import java.io.Serializable;

public class red_bean implements Serializable {
    /*activityId: 活动Id
    reward: 红包金额
    isEnd: 活动是否结束:1-结束；0-未结束*/
    private String activityId;
    private String reward;
    private String isEnd;
    /**
     * Kept as a string; any countdown use must parse it first.
     */
    private String timeCD;

    public String getTimeCD() {
        return timeCD;
    }

    public void setTimeCD(String timeCD) {
        this.timeCD = timeCD;
    }

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getReward() {
        return reward;
    }

    public void setReward(String reward) {
        this.reward = reward;
    }

    /**
     * Returns the raw string, so checks for an ended activity compare it to "1" with equals.
     */
    public String getIsEnd() {
        return isEnd;
    }

    public void setIsEnd(String isEnd) {
        this.isEnd = isEnd;
    }
}
