/*
 * Represents one comment as a mutable bean: the commenter's profile fields, the comment text and
 * timestamps, and one page of replies held as a PageInfo of UserTrashcanCommentReply. It sits
 * between UserTrashcanDetail, whose pagerComment holds a page of these, and the reply class,
 * forming a post-to-comments-to-replies chain. Each accessor reads or assigns its field directly.
 */
package net.mitetec.live.entity.plaza;

import java.util.List;

import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.entity.user.AppUserActiveDressUpResp;

public class UserTrashcanComment {
    private int              age          ;
    private String           avatar       ;
    private String           content      ;
    private String           createdTime  ;
    private String           createdTimeText;
    private int              id           ;
    private boolean          online       ;

    /**
     * Holds only the page the caller set. This class neither loads further pages nor counts
     * replies, and the field stays null until setPagerReply is called.
     */
    private PageInfo<UserTrashcanCommentReply> pagerReply ;
    private int sex;
    /**
     * trashcanId links the comment to its post by value only. Nothing here checks that it matches
     * the post whose page holds this comment.
     */
    private int trashcanId ;
    private int userCode;
    private int userId;
    private int vipLevel ;
    private List<AppUserActiveDressUpResp> userDressUps ;


    public int getAge() {
        return age;
    }

    /**
     * There is no gifAvatar field here, unlike the feed item classes, so avatar is returned
     * exactly as stored.
     */
    public String getAvatar() {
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

    public int getId() {
        return id;
    }

    public PageInfo<UserTrashcanCommentReply> getPagerReply() {
        return pagerReply;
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

    public List<AppUserActiveDressUpResp> getUserDressUps() {
        return userDressUps;
    }

    public int getUserId() {
        return userId;
    }

    public int getVipLevel() {
        return vipLevel;
    }

    public boolean isOnline() {
        return online;
    }

    public void setAge(int age) {
        this.age = age;
    }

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

    public void setId(int id) {
        this.id = id;
    }

    public void setOnline(boolean online) {
        this.online = online;
    }

    public void setPagerReply(PageInfo<UserTrashcanCommentReply> pagerReply) {
        this.pagerReply = pagerReply;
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

    public void setUserDressUps(List<AppUserActiveDressUpResp> userDressUps) {
        this.userDressUps = userDressUps;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setVipLevel(int vipLevel) {
        this.vipLevel = vipLevel;
    }
}
