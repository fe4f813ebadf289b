/*
 * Holds two constant key strings, each equal to its own name, for stored values.
 */
package com.example.administrator.wangjie.pay.base;

public class add_user_base {
    /**
     * 保存SharePreference的数据
     */
    public static final String TOKEN="TOKEN";
    public static final String USERID="USERID";
}
