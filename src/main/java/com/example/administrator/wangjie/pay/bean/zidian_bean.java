/*
 * Read-only pair filled by deserialization; value is kept as a string even when numeric, and
 * either getter returns null if the entry lacks that key.
 */
package com.example.administrator.wangjie.pay.bean;

import java.io.Serializable;

/**
 * One dictionary entry (e.g. an occupation): the name shown and the value sent.
 */
public class zidian_bean implements Serializable {
    private String name;
    private String value;

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
