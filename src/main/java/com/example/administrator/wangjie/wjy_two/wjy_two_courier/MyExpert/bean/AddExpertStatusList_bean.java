/*
 * Plain holder for one line state as read from a reply. Its fields are read only through the
 * getters, and it can travel between screens by Java serialization.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_courier.MyExpert.bean;

import java.io.Serializable;

/**
 * One state a special line can be set to: its key, the name shown, and setTime ("1": the state needs a week/date range).
 */
public class AddExpertStatusList_bean implements Serializable {
    private String key;
    private String value;
    private String setTime;

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public String getSetTime() {
        return setTime;
    }
}
