/*
 * Serializable, read-only holder for one question on an order: id, asker name, text, time, the
 * order's status as an int and the list of answers.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_addresser.addresser_indent.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 订单的一条提问和它的回答
 */
public class indentAsk_bean implements Serializable {
    private String id;
    private String memberName;
    private String content;
    private String createTime;
    private int orderStatus;
    /**
     * Stays null when nothing populates it, so readers of getAnswerList must allow for null as
     * well as an empty list.
     */
    private List<indentAsk_answerList_bean> answerList;

    public String getId() {
        return id;
    }

    public String getMemberName() {
        return memberName;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public List<indentAsk_answerList_bean> getAnswerList() {
        return answerList;
    }
}
