/*
 * Holds the int codes for a location lookup's three states: locating, succeeded and failed.
 */
package com.example.administrator.wangjie.location.model;

public class LocateState {
    /**
     * 定位中
     */
    public static final int LOCATING = 111;
    /**
     * 定位成功
     */
    public static final int SUCCESS = 888;
    /**
     * 定位失败
     */
    public static final int FAILED = 666;
}
