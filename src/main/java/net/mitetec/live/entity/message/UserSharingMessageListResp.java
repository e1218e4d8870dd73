/*
 * Holds one message record as a mutable set of fields, each with a getter and a setter, and no
 * setter checks or converts its value. The only derived value is the avatar: getAvatar prefers
 * gifAvatar, routed through ImageUrlConfig.getGlobalUrl, and falls back to the plain avatar field.
 * Unset fields keep Java defaults, so a missing number reads 0 and a missing text reads null.
 */
package net.mitetec.live.entity.message;

import android.text.TextUtils;

import net.mitetec.live.common.ImageUrlConfig;

public class UserSharingMessageListResp {

    /**
     * commentId, replyId and sharingId are plain ints, so an absent link reads as 0 and cannot be
     * told apart from an id of 0.
     */
    private int commentId;
    private String content;
    private String contentTarget;
    private String createdTime;
    /**
     * file and fileCover are returned exactly as set; unlike gifAvatar, neither passes through
     * ImageUrlConfig.
     */
    private String file;
    private String fileCover;
    private int fileType;
    /**
     * giftId, giftName and giftQuantity are stored independently; nothing here ties them together
     * or requires giftQuantity to be positive.
     */
    private int giftId;
    private String giftName;
    private int giftQuantity;
    private int id;
    private int type;
    private int level;
    private String nickname;
    private int replyId;
    private int sharingId;
    private int status;
    private int userCode;
    private int userId;
    private String avatar;
    /**
     * Whenever this is non-empty it takes priority over avatar in getAvatar.
     */
    private String gifAvatar;

    /**
     * TextUtils.isEmpty is true for both null and "", so either one falls through to avatar.
     * Example: gifAvatar null and avatar "a.png" returns "a.png" untouched; gifAvatar "g.gif"
     * returns getGlobalUrl("g.gif") and avatar is ignored. Only the gifAvatar branch goes through
     * getGlobalUrl.
     */
    public String getAvatar() {
        if (!TextUtils.isEmpty(gifAvatar)) {
            return ImageUrlConfig.getGlobalUrl(gifAvatar);
        }
        return avatar;
    }

    public int getCommentId() {
        return commentId;
    }

    public String getContent() {
        return content;
    }

    public String getContentTarget() {
        return contentTarget;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public String getFile() {
        return file;
    }

    public String getFileCover() {
        return fileCover;
    }

    public int getFileType() {
        return fileType;
    }

    /**
     * Returns the stored gifAvatar unchanged; getAvatar gives the value the avatar rule picks.
     */
    public String getGifAvatar() {
        return gifAvatar;
    }

    public int getGiftId() {
        return giftId;
    }

    public String getGiftName() {
        return giftName;
    }

    public int getGiftQuantity() {
        return giftQuantity;
    }

    public int getId() {
        return id;
    }

    public int getLevel() {
        return level;
    }

    public String getNickname() {
        return nickname;
    }

    public int getReplyId() {
        return replyId;
    }

    public int getSharingId() {
        return sharingId;
    }

    public int getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }

    public int getUserCode() {
        return userCode;
    }

    public int getUserId() {
        return userId;
    }

    /**
     * While gifAvatar is non-empty, a value set here is not seen through getAvatar.
     */
    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCommentId(int commentId) {
        this.commentId = commentId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContentTarget(String contentTarget) {
        this.contentTarget = contentTarget;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public void setFile(String file) {
        this.file = file;
    }

    public void setFileCover(String fileCover) {
        this.fileCover = fileCover;
    }

    public void setFileType(int fileType) {
        this.fileType = fileType;
    }

    /**
     * Setting null or "" here makes getAvatar fall back to avatar.
     */
    public void setGifAvatar(String gifAvatar) {
        this.gifAvatar = gifAvatar;
    }

    public void setGiftId(int giftId) {
        this.giftId = giftId;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public void setGiftQuantity(int giftQuantity) {
        this.giftQuantity = giftQuantity;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setReplyId(int replyId) {
        this.replyId = replyId;
    }

    public void setSharingId(int sharingId) {
        this.sharingId = sharingId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserCode(int userCode) {
        this.userCode = userCode;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
