/*
 * Serializable, read-only holder for one answer's text, creation time, status code and status
 * text, kept inside indentAsk_bean's answer list.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_addresser.addresser_indent.bean;

import java.io.Serializable;

/**
 * 问题的一条回答：内容、时间和审核状态（1审核中 3审核未通过）
 */
public class indentAsk_answerList_bean implements Serializable {
    private String content;
    private String createTime;
    private String status;
    /**
     * Display text sent with status; the code and its text are separate fields.
     */
    private String statusStr;

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusStr() {
        return statusStr;
    }
}
