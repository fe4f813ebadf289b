/*
 * Holds a single value, the FAQ count as text, stored and returned unchanged and null until set.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_addresser.bean;

import java.io.Serializable;

/**
 * 咨询数量返回字段
 */

public class askNum_bean implements Serializable {
    private String faqNumber;

    public String getFaqNumber() {
        return faqNumber;
    }

    public void setFaqNumber(String faqNumber) {
        this.faqNumber = faqNumber;
    }
}
