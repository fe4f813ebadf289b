/*
 * Holds the texts, image and link used for sharing, and is Parcelable so it can be put in an
 * Intent or Bundle. writeToParcel and the Parcel constructor must list all nine fields in the same
 * order and with the same types, because a Parcel is read back by position, not by name.
 */
package com.example.administrator.wangjie.wjy_two.wjy_two_courier.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ShareBean implements Parcelable {
    private String createTime;

    private int id;

    private String info;

    private String shareFriendCircleContent;

    private String shareFriendCircleTitle;

    private String shareFriendContent;

    private String shareFriendTitle;

    private String shareImage;

    private String shareUrl;

    /**
     * Protected, so outside its package and subclasses new instances come from CREATOR.
     */
    protected ShareBean() {
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getShareFriendCircleContent() {
        return shareFriendCircleContent;
    }

    public void setShareFriendCircleContent(String shareFriendCircleContent) {
        this.shareFriendCircleContent = shareFriendCircleContent;
    }

    public String getShareFriendCircleTitle() {
        return shareFriendCircleTitle;
    }

    public void setShareFriendCircleTitle(String shareFriendCircleTitle) {
        this.shareFriendCircleTitle = shareFriendCircleTitle;
    }

    public String getShareFriendContent() {
        return shareFriendContent;
    }

    public void setShareFriendContent(String shareFriendContent) {
        this.shareFriendContent = shareFriendContent;
    }

    public String getShareFriendTitle() {
        return shareFriendTitle;
    }

    public void setShareFriendTitle(String shareFriendTitle) {
        this.shareFriendTitle = shareFriendTitle;
    }

    public String getShareImage() {
        return shareImage;
    }

    public void setShareImage(String shareImage) {
        this.shareImage = shareImage;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }


    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // This order sets the layout: createTime, then id, then seven strings. A new field must be
        // added at the same place in the Parcel constructor.
        parcel.writeString(createTime);
        // id is the only int, so this writeInt must pair with the readInt in the same position.
        parcel.writeInt(id);
        parcel.writeString(info);
        parcel.writeString(shareFriendCircleContent);
        parcel.writeString(shareFriendCircleTitle);
        parcel.writeString(shareFriendContent);
        parcel.writeString(shareFriendTitle);
        parcel.writeString(shareImage);
        parcel.writeString(shareUrl);
    }

    /**
     * Reads in exactly the write order. Reading a string where the int was written would shift
     * every later field.
     */
    protected ShareBean(Parcel in) {
        createTime = in.readString();
        id = in.readInt();
        info = in.readString();
        shareFriendCircleContent = in.readString();
        shareFriendCircleTitle = in.readString();
        shareFriendContent = in.readString();
        shareFriendTitle = in.readString();
        shareImage = in.readString();
        shareUrl = in.readString();
    }

    /**
     * Android finds this field by name to rebuild instances, so it must stay public, static and
     * named CREATOR.
     */
    public static final Parcelable.Creator<ShareBean> CREATOR = new Creator<ShareBean>() {
        @Override
        public ShareBean createFromParcel(Parcel in) {
            return new ShareBean(in);
        }

        @Override
        public ShareBean[] newArray(int size) {
            // Returns an array of nulls for the framework to fill.
            return new ShareBean[size];
        }
    };
}
