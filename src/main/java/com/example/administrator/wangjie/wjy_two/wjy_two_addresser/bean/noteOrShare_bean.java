/*
 * Holds the text, image and link for sharing an order with a friend, and the receiver phone number
 * and message for an SMS notice, as read-only strings. Its fields repeat the share part of
 * indent_ok_bean without the order id and amount.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_addresser.bean;

import java.io.Serializable;

/**
 * 分享给好友或短信通知收件人的内容
 */
public class noteOrShare_bean implements Serializable {
    private String shareFriendTitle;
    private String shareFriendContent;
    private String shareImage;
    private String shareUrl;
    private String receiverMobile;
    private String smsContent;

    public String getShareFriendTitle() {
        return shareFriendTitle;
    }

    public String getShareFriendContent() {
        return shareFriendContent;
    }

    public String getShareImage() {
        return shareImage;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getReceiverMobile() {
        return receiverMobile;
    }

    public String getSmsContent() {
        return smsContent;
    }
}
