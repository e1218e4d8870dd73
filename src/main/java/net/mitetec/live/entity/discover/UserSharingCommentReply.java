/*
 * Holds one reply under a comment on a shared post: ids linking it to its comment and post, the
 * replier's identity, the user being answered, the text, the time, like state and two avatar
 * fields. Each reply names two users, so the replyTo fields sit beside the author fields with the
 * same types. Only getAvatar computes anything.
 */
package net.mitetec.live.entity.discover;

import android.text.TextUtils;

import net.mitetec.live.common.ImageUrlConfig;

public class UserSharingCommentReply {

    private int id; // 主键
    /**
     * commentId and sharingId are plain ints set separately; nothing here checks that they agree
     * with the parent comment's own id and sharingId.
     */
    private int commentId; // 分享评论ID
    private int sharingId; // 分享ID
    private int userShowCode;
    private int userCode;
    private int userId;
    private String nickname; // 用户昵称
    /**
     * Left unset, the four replyTo fields read 0, 0, 0 and null; nothing here checks them against
     * the author fields above.
     */
    private int replyToUserId;
    private int replyToUserCode;
    private int replyToUserShowCode;
    private String replyToNickname; // 回复用户昵称
    private String avatar; // 头像
    private String gifAvatar; // gif头像
    private String createdTime; // 创建时间
    private String createdTimeText; // 时间文本
    private int likes; // 点赞
    private String content; // 内容
    /**
     * liked and likes are kept apart; setLiked leaves the count as it was.
     */
    private boolean liked; // 是否点赞

    /**
     * When gifAvatar is non-null and non-empty, it is passed to ImageUrlConfig.getGlobalUrl and
     * that result is returned; only otherwise does the raw avatar come back. Example: gifAvatar
     * "r.gif" with avatar "r.png" returns getGlobalUrl("r.gif").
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

    public String getCreatedTime() {
        return createdTime;
    }

    public String getCreatedTimeText() {
        return createdTimeText;
    }

    public String getGifAvatar() {
        return gifAvatar;
    }

    public int getId() {
        return id;
    }

    public int getLikes() {
        return likes;
    }

    public String getNickname() {
        return nickname;
    }

    public String getReplyToNickname() {
        return replyToNickname;
    }

    public int getReplyToUserCode() {
        return replyToUserCode;
    }

    public int getReplyToUserId() {
        return replyToUserId;
    }

    public int getReplyToUserShowCode() {
        return replyToUserShowCode;
    }

    public int getSharingId() {
        return sharingId;
    }

    public int getUserCode() {
        return userCode;
    }

    public int getUserId() {
        return userId;
    }

    public int getUserShowCode() {
        return userShowCode;
    }

    public boolean isLiked() {
        return liked;
    }

    /**
     * Affects getAvatar only while gifAvatar is null or empty.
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

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public void setCreatedTimeText(String createdTimeText) {
        this.createdTimeText = createdTimeText;
    }

    /**
     * A non-empty value here overrides avatar in getAvatar; setting it to "" or null brings the
     * fallback back.
     */
    public void setGifAvatar(String gifAvatar) {
        this.gifAvatar = gifAvatar;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
    }

    public void setLikes(int likes) {
        this.likes = likes;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setReplyToNickname(String replyToNickname) {
        this.replyToNickname = replyToNickname;
    }

    public void setReplyToUserCode(int replyToUserCode) {
        this.replyToUserCode = replyToUserCode;
    }

    public void setReplyToUserId(int replyToUserId) {
        this.replyToUserId = replyToUserId;
    }

    public void setReplyToUserShowCode(int replyToUserShowCode) {
        this.replyToUserShowCode = replyToUserShowCode;
    }

    public void setSharingId(int sharingId) {
        this.sharingId = sharingId;
    }

    public void setUserCode(int userCode) {
        this.userCode = userCode;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserShowCode(int userShowCode) {
        this.userShowCode = userShowCode;
    }
}
