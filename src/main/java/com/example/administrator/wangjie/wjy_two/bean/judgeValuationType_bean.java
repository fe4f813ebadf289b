/*
 * Holds the key returned by the valuation-type check. The key is null until it is set.
 */
package com.example.administrator.wangjie.wjy_two.bean;

/**
 * Result of the valuation-type check for an item: key names how the parcel is priced.
 */
public class judgeValuationType_bean {
    private String key;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
