/*
 * Holds what is needed to share an order: one link and image, plus a separate title and content
 * for a single friend and for the friend circle. It has plain getters and setters, and each value
 * stays null until it is set.
 */
package com.example.administrator.wangjie.wjy_two.bean;

/**
 * Share data of an order: the link, image and the texts for a friend and for the friend circle.
 */
public class ShareOrderBean {
    private String shareUrl;
    private String shareImage;
    /**
     * The friend pair and the friend-circle pair are separate, so each share target can carry its
     * own wording.
     */
    private String shareFriendTitle;
    private String shareFriendContent;
    private String shareFriendCircleTitle;
    private String shareFriendCircleContent;

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getShareImage() {
        return shareImage;
    }

    public void setShareImage(String shareImage) {
        this.shareImage = shareImage;
    }

    public String getShareFriendTitle() {
        return shareFriendTitle;
    }

    public void setShareFriendTitle(String shareFriendTitle) {
        this.shareFriendTitle = shareFriendTitle;
    }

    public String getShareFriendContent() {
        return shareFriendContent;
    }

    public void setShareFriendContent(String shareFriendContent) {
        this.shareFriendContent = shareFriendContent;
    }

    public String getShareFriendCircleTitle() {
        return shareFriendCircleTitle;
    }

    public void setShareFriendCircleTitle(String shareFriendCircleTitle) {
        this.shareFriendCircleTitle = shareFriendCircleTitle;
    }

    public String getShareFriendCircleContent() {
        return shareFriendCircleContent;
    }

    public void setShareFriendCircleContent(String shareFriendCircleContent) {
        this.shareFriendCircleContent = shareFriendCircleContent;
    }
}
