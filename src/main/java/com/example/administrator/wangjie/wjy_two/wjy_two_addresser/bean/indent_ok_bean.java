/*
 * Holds the reply after an order is placed: the order id and the amount due as strings, plus the
 * share-to-friend fields and the receiver's phone and SMS text. The last six fields match
 * noteOrShare_bean by name, but the two classes share no type, so code expecting one cannot take
 * the other.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_addresser.bean;

import java.io.Serializable;

/**
 * 下单成功返回：订单id、应付金额和分享/短信通知的内容
 */
public class indent_ok_bean implements Serializable {
    private String id;
    private String money;
    private String shareFriendTitle;
    private String shareFriendContent;
    private String shareImage;
    private String shareUrl;
    private String receiverMobile;
    private String smsContent;

    public String getId() {
        return id;
    }

    public String getMoney() {
        return money;
    }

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
