/*
 * One preset question or answer with its id; it has only getters, so only reflection-based parsing
 * can fill it.
 */
package com.example.administrator.wangjie.wjy_two.common.bean;

/**
 * One preset text (a question or an answer) offered in the order Q&A lists.
 */
public class text_bean {
    private String id;
    private String content;

    public String getId() {
        return id;
    }

    public String getContent() {
        return content;
    }
}
