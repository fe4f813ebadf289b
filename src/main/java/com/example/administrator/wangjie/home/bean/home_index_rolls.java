/*
 * Holds one banner or advert entry as plain strings with read-only getters. The fields form three
 * groups: display (name, image), tap target (pageType, pageId, url, h5PageUrl, messageId) and
 * sharing (shareFlag, shareUrl, shareImage, and separate titles and texts for friend and
 * friend-circle shares). All values are strings, so codes and flags must be compared as text.
 */
package com.example.administrator.wangjie.home.bean;

import java.io.Serializable;

/**
 * One home page banner or advert: its picture, what a tap opens (pageType, pageId, url,
 * messageId) and what a share sends.
 */
public class home_index_rolls implements Serializable {

    private String name;
    private String image;
    private String pageType;
    private String pageId;
    private String url;
    private String h5PageUrl;
    private String messageId;
    /**
     * The class never checks shareFlag before returning the share fields below it, so they are
     * returned whatever its value.
     */
    private String shareFlag;
    private String shareUrl;
    private String shareImage;
    private String shareFriendTitle;
    private String shareFriendContent;
    private String shareFriendCircleTitle;
    private String shareFriendCircleContent;

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getPageType() {
        return pageType;
    }

    public String getPageId() {
        return pageId;
    }

    public String getUrl() {
        return url;
    }

    public String getH5PageUrl() {
        return h5PageUrl;
    }

    public String getMessageId() {
        return messageId;
    }

    public String getShareFlag() {
        return shareFlag;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getShareImage() {
        return shareImage;
    }

    public String getShareFriendTitle() {
        return shareFriendTitle;
    }

    public String getShareFriendContent() {
        return shareFriendContent;
    }

    public String getShareFriendCircleTitle() {
        return shareFriendCircleTitle;
    }

    public String getShareFriendCircleContent() {
        return shareFriendCircleContent;
    }

}
