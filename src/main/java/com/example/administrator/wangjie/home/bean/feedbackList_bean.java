/*
 * Serializable record of one feedback entry and its reply. It holds the feedback text, the
 * feedback time and a list of image strings, plus the reply text, a reply flag and the reply time.
 * Every value is stored exactly as set, with no parsing or validation, and fields stay null until
 * set.
 */
package com.example.administrator.wangjie.home.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 我的反馈箱列表
 */

public class feedbackList_bean implements Serializable {
    private  String  answerContent;
    /**
     * Stored as a String; callers compare it as text, not as a number.
     */
    private  String  answerFlag;
    /**
     * Both times are kept as strings as received; nothing here parses or orders them.
     */
    private  String answerTime;
    private  String feedbackContent;
    private  String feedbackTime;
    /**
     * Null when unset; the getter returns this same list rather than a copy.
     */
    private  List<String> feedbackImageList;

    public String getAnswerContent() {
        return answerContent;
    }

    public void setAnswerContent(String answerContent) {
        this.answerContent = answerContent;
    }

    public String getAnswerFlag() {
        return answerFlag;
    }

    public void setAnswerFlag(String answerFlag) {
        this.answerFlag = answerFlag;
    }

    public String getAnswerTime() {
        return answerTime;
    }

    public void setAnswerTime(String answerTime) {
        this.answerTime = answerTime;
    }

    public String getFeedbackContent() {
        return feedbackContent;
    }

    public void setFeedbackContent(String feedbackContent) {
        this.feedbackContent = feedbackContent;
    }

    public String getFeedbackTime() {
        return feedbackTime;
    }

    public void setFeedbackTime(String feedbackTime) {
        this.feedbackTime = feedbackTime;
    }

    public List<String> getFeedbackImageList() {
        return feedbackImageList;
    }

    public void setFeedbackImageList(List<String> feedbackImageList) {
        this.feedbackImageList = feedbackImageList;
    }
}
