/*
 * Holds one comment on a user dynamic as plain String fields, each with a getter and setter, and
 * implements Serializable so it can be written with Java serialization. No accessor validates,
 * converts or derives a value, and every field stays null until set. Sender fields carry an id,
 * name, nick name and image. Receiver fields carry a name, nick name and image, and a general
 * nickName sits beside them.
 */
package com.example.administrator.wangjie.community.bean.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the default one is computed from the class shape. Adding,
 * removing or renaming members makes earlier serialized copies fail to deserialize.
 */
public class UserDynamicCommentInfo implements Serializable{
    /**
     * These fields have no access modifier, so classes in the same package can read and write them
     * directly, bypassing the setters.
     */
    String commentContent;
    String commentId;
    String commentModel;
    String commentType;
    /**
     * The time is kept as the String that was set; nothing here parses or formats it.
     */
    String createTime;
    String nickName;
    String receiveUserImage;
    String receiveUserName;
    String reviceUserId;
    String sendUserId;
    String sendUserImage;
    String sendUserName;
    String userDynamicId;
    /**
     * receiveNickName and sendNickName are independent of nickName, and setting one never updates
     * another.
     */
    String receiveNickName;
    String sendNickName;

    public String getReceiveNickName() {
        return receiveNickName;
    }

    public void setReceiveNickName(String receiveNickName) {
        this.receiveNickName = receiveNickName;
    }

    public String getSendNickName() {
        return sendNickName;
    }

    public void setSendNickName(String sendNickName) {
        this.sendNickName = sendNickName;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getCommentContent() {
        return commentContent;
    }

    public void setCommentContent(String commentContent) {
        this.commentContent = commentContent;
    }

    public String getCommentId() {
        return commentId;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public String getCommentModel() {
        return commentModel;
    }

    public void setCommentModel(String commentModel) {
        this.commentModel = commentModel;
    }

    public String getCommentType() {
        return commentType;
    }

    public void setCommentType(String commentType) {
        this.commentType = commentType;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getReceiveUserImage() {
        return receiveUserImage;
    }

    public void setReceiveUserImage(String receiveUserImage) {
        this.receiveUserImage = receiveUserImage;
    }

    public String getReceiveUserName() {
        return receiveUserName;
    }

    public void setReceiveUserName(String receiveUserName) {
        this.receiveUserName = receiveUserName;
    }

    /**
     * The accessor names follow the field reviceUserId. Renaming the field changes the serialized
     * form.
     */
    public String getReviceUserId() {
        return reviceUserId;
    }

    public void setReviceUserId(String reviceUserId) {
        this.reviceUserId = reviceUserId;
    }

    public String getSendUserId() {
        return sendUserId;
    }

    public void setSendUserId(String sendUserId) {
        this.sendUserId = sendUserId;
    }

    public String getSendUserImage() {
        return sendUserImage;
    }

    public void setSendUserImage(String sendUserImage) {
        this.sendUserImage = sendUserImage;
    }

    public String getSendUserName() {
        return sendUserName;
    }

    public void setSendUserName(String sendUserName) {
        this.sendUserName = sendUserName;
    }

    /**
     * The comment links to its dynamic only through this id; no reference to the dynamic object is
     * held.
     */
    public String getUserDynamicId() {
        return userDynamicId;
    }

    public void setUserDynamicId(String userDynamicId) {
        this.userDynamicId = userDynamicId;
    }
}
