/*
 * Holds one reply under a comment as a mutable bean: who wrote it, its text and timestamps, and
 * which item it answers. commentId and trashcanId tie it to its comment and post by id, while
 * replyToId, replyToType and replyToContent describe the target being answered. All accessors read
 * or assign fields directly, with no checks.
 */
package net.mitetec.live.entity.plaza;

public class UserTrashcanCommentReply {
    private String avatar                      ;
    private String content                   ;
    private String createdTime              ;
    private String createdTimeText         ;

    /**
     * Stored as text next to replyToId. Nothing here keeps it in step with the item that id points
     * to.
     */
    private String replyToContent           ;
    
    /**
     * commentId and trashcanId are plain ints defaulting to 0. No field here holds a reference
     * back to the comment or post object.
     */
    private int commentId                       ;
    private int id                         ;
    private int replyToId                 ;
    /**
     * replyToType is an int whose values are not interpreted anywhere in this class. It defaults
     * to 0 until set.
     */
    private int replyToType              ;
    private int sex                        ;
    private int trashcanId                ;
    private int userCode                      ;
    private int userId                     ;

    public String getAvatar() {
        return avatar;
    }

    public int getCommentId() {
        return commentId;
    }

    public String getContent() {
        return content;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public String getCreatedTimeText() {
        return createdTimeText;
    }

    public int getId() {
        return id;
    }

    public String getReplyToContent() {
        return replyToContent;
    }

    public int getReplyToId() {
        return replyToId;
    }

    public int getReplyToType() {
        return replyToType;
    }

    public int getSex() {
        return sex;
    }

    public int getTrashcanId() {
        return trashcanId;
    }

    public int getUserCode() {
        return userCode;
    }

    public int getUserId() {
        return userId;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCommentId(int commentId) {
        this.commentId = commentId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public void setCreatedTimeText(String createdTimeText) {
        this.createdTimeText = createdTimeText;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setReplyToContent(String replyToContent) {
        this.replyToContent = replyToContent;
    }

    public void setReplyToId(int replyToId) {
        this.replyToId = replyToId;
    }

    public void setReplyToType(int replyToType) {
        this.replyToType = replyToType;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setTrashcanId(int trashcanId) {
        this.trashcanId = trashcanId;
    }

    public void setUserCode(int userCode) {
        this.userCode = userCode;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
