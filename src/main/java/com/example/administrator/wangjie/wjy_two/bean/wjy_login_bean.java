/*
 * Has only getters, so the three values can be filled only by reflection, such as a JSON mapper;
 * otherwise they stay null.
 */
package com.example.administrator.wangjie.wjy_two.bean;

/**
 * Result of the wangjie-you 2.0 login: the login id, token and random key the app keeps in SharedPreferences.
 */
public class wjy_login_bean {
    private String loginId;
    private String token;
    private String randomKey;

    public String getLoginId() {
        return loginId;
    }

    public String getToken() {
        return token;
    }

    public String getRandomKey() {
        return randomKey;
    }
}
