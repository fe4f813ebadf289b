/*
 * Carries the member record read from a reply's result object, from identity and profile values to
 * the token and randomKey pair. The class declares no setters or constructor, so nothing in it
 * writes the fields; callers only read them.
 */
package com.example.administrator.wangjie.login.Activity.Activity.bean;

/**
 * 登录返回的会员信息：the fields of the "result" object that the login and profile replies carry.
 */
public class login_bean {
    /**
     * Like every field here, it is null until something outside this class fills it, since String
     * fields default to null.
     */
    private String accountId;
    private String loginId;
    private String mobile;
    private String nickName;
    private String image;
    private String sex;
    private String birthDate;
    private String roleType;
    private String token;
    private String randomKey;

    public String getAccountId() {
        return accountId;
    }

    public String getLoginId() {
        return loginId;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNickName() {
        return nickName;
    }

    public String getImage() {
        return image;
    }

    public String getSex() {
        return sex;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public String getRoleType() {
        return roleType;
    }

    public String getToken() {
        return token;
    }

    public String getRandomKey() {
        return randomKey;
    }
}
