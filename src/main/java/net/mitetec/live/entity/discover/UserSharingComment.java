/*
 * Holds one comment on a shared post: its author's profile, counts, like and online flags, worn
 * dress-ups, and a page of replies typed as UserSharingCommentReply. A UserSharingDetail keeps a
 * page of these comments, so post, comments and replies nest three levels deep. Only getAvatar
 * derives a value; every other accessor stores or returns its field as set.
 */
package net.mitetec.live.entity.discover;

import android.text.TextUtils;

import java.util.List;

import net.mitetec.live.common.ImageUrlConfig;
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.entity.user.AppUserActiveDressUpResp;

public class UserSharingComment {

    private int id; // 主键
    private int userId; // 用户ID
    private String nickname; // 用户昵称
    private int userCode; // 用户code
    private int sex; // 用户性别
    private int age; // 用户年龄
    private int vipLevel; // 会员等级
    private int userShowCode; // 靓号
    private String avatar; // 头像
    private int sharingId; // 对应分享ID
    private String createdTime; // 创建时间
    /**
     * createdTimeText is kept beside createdTime and set separately; no formatting between the two
     * happens here.
     */
    private String createdTimeText; // 创建时间
    private int likes; // 点赞数
    private int replies; // 回复数
    private String content; // 内容
    /**
     * The liked flag and the likes count are independent fields; changing one through its setter
     * never alters the other.
     */
    private boolean liked; // 是否点赞
    private String gifAvatar; // gif头像
    private List<AppUserActiveDressUpResp> userDressUps;//当前用户的装扮
    private boolean online;//是否在线 true是 false否

    /**
     * Page of replies to this comment. The replies count is a separate int, and nothing here ties
     * it to the page contents.
     */
    private PageInfo<UserSharingCommentReply> pagerReply;


    public int getAge() {
        return age;
    }

    /**
     * Same rule as the reply type: a gifAvatar that is neither null nor empty is resolved through
     * ImageUrlConfig.getGlobalUrl and returned in place of avatar; otherwise avatar is returned
     * unchanged. For gifAvatar null and avatar "b.png" the result is "b.png".
     */
    public String getAvatar() {
        if (!TextUtils.isEmpty(gifAvatar)) {
            return ImageUrlConfig.getGlobalUrl(gifAvatar);
        }
        return avatar;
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

    public PageInfo<UserSharingCommentReply> getPagerReply() {
        return pagerReply;
    }

    public int getReplies() {
        return replies;
    }

    public int getSex() {
        return sex;
    }

    public int getSharingId() {
        return sharingId;
    }

    public int getUserCode() {
        return userCode;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it show up in this
     * object; null when never set.
     */
    public List<AppUserActiveDressUpResp> getUserDressUps() {
        return userDressUps;
    }

    public int getUserId() {
        return userId;
    }

    public int getUserShowCode() {
        return userShowCode;
    }

    public int getVipLevel() {
        return vipLevel;
    }

    public boolean isLiked() {
        return liked;
    }

    public boolean isOnline() {
        return online;
    }

    public void setAge(int age) {
        this.age = age;
    }

    /**
     * Sets only the fallback value; while gifAvatar is non-empty, getAvatar ignores it.
     */
    public void setAvatar(String avatar) {
        this.avatar = avatar;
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

    public void setOnline(boolean online) {
        this.online = online;
    }

    public void setPagerReply(PageInfo<UserSharingCommentReply> pagerReply) {
        this.pagerReply = pagerReply;
    }

    public void setReplies(int replies) {
        this.replies = replies;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setSharingId(int sharingId) {
        this.sharingId = sharingId;
    }

    public void setUserCode(int userCode) {
        this.userCode = userCode;
    }

    public void setUserDressUps(List<AppUserActiveDressUpResp> userDressUps) {
        this.userDressUps = userDressUps;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserShowCode(int userShowCode) {
        this.userShowCode = userShowCode;
    }

    public void setVipLevel(int vipLevel) {
        this.vipLevel = vipLevel;
    }
}
