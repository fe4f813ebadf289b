/*
 * Holds a nickname and a tag; the nickname can be read and set, while the tag can only be set,
 * never read back here.
 */
package com.example.administrator.wangjie.me.activity.bean;

/**
 * The signed-in user's profile kept by MyApplication: nickname and tag.
 */
public class UserInfo {

    private String nickName;
    private String userTag;

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setUserTag(String userTag) {
        this.userTag = userTag;
    }
}
