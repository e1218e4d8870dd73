/*
 * Holds the full view of one post: the author's profile and online state, the post text and
 * timestamps, location, city, school and major ids, counters, liked and belittled flags, and a
 * page of comments as a PageInfo of UserTrashcanComment, each of which carries its own page of
 * replies. Its fields include every field of UserTrashcanListInfo. It adds avatar, age, city,
 * lastOnlineTime, coordinates, vipLevel, online and dress-ups. All accessors read or assign their
 * fields directly.
 */
package net.mitetec.live.entity.plaza;

import java.util.List;

import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.entity.user.AppUserActiveDressUpResp;

public class UserTrashcanDetail {
    private int              age          ;
    private String           avatar       ;
    /**
     * city is kept as text next to the numeric cityId; neither is derived from the other.
     */
    private String              city           ;
    private String              content         ;
    private String  createdTime              ;
    private String  createdTimeText          ;
    private String  lastOnlineTime              ;
    private int               belittles               ;
    private int               cityId             ;
    /**
     * comments is a separate counter, not derived from pagerComment. It can therefore differ from
     * the number of entries in the page held.
     */
    private int               comments              ;
    private int               id                ;
    /**
     * latitude and longitude are ints, so a coordinate with a fractional part must be converted by
     * the caller before setLatitude or setLongitude. The setters store what they get.
     */
    private int               latitude               ;
    private int               likes              ;
    private int               longitude             ;
    private int               majorId             ;
    private int               schoolId              ;
    private int               sex            ;
    private int               userCode            ;
    private int               userId              ;
    private int               vipLevel              ;
    /**
     * Null until setPagerComment is called. Each UserTrashcanComment inside carries its own
     * pagerReply, giving a post-to-comment-to-reply nesting.
     */
    private PageInfo<UserTrashcanComment> pagerComment        ;
    private List<AppUserActiveDressUpResp> userDressUps ;
    /**
     * belittled and liked are flags independent of the belittles and likes counters. Setting a
     * flag leaves the matching counter unchanged, so callers that toggle one must adjust the other
     * themselves.
     */
    private boolean           belittled            ;
    private boolean           liked               ;
    private boolean           online             ;

    public int getAge() {
        return age;
    }

    /**
     * Returned as stored; there is no gif alternative in this class.
     */
    public String getAvatar() {
        return avatar;
    }

    public int getBelittles() {
        return belittles;
    }

    public String getCity() {
        return city;
    }

    public int getCityId() {
        return cityId;
    }

    public int getComments() {
        return comments;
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

    /**
     * lastOnlineTime is a string held as given; no parsing or comparison happens here.
     */
    public String getLastOnlineTime() {
        return lastOnlineTime;
    }

    public int getLatitude() {
        return latitude;
    }

    public int getLikes() {
        return likes;
    }

    public int getLongitude() {
        return longitude;
    }

    public int getMajorId() {
        return majorId;
    }

    public PageInfo<UserTrashcanComment> getPagerComment() {
        return pagerComment;
    }

    public int getSchoolId() {
        return schoolId;
    }

    public int getSex() {
        return sex;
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

    public boolean isBelittled() {
        return belittled;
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

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBelittled(boolean belittled) {
        this.belittled = belittled;
    }

    public void setBelittles(int belittles) {
        this.belittles = belittles;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public void setComments(int comments) {
        this.comments = comments;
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

    public void setLastOnlineTime(String lastOnlineTime) {
        this.lastOnlineTime = lastOnlineTime;
    }

    public void setLatitude(int latitude) {
        this.latitude = latitude;
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
    }

    public void setLikes(int likes) {
        this.likes = likes;
    }

    public void setLongitude(int longitude) {
        this.longitude = longitude;
    }

    public void setMajorId(int majorId) {
        this.majorId = majorId;
    }

    public void setOnline(boolean online) {
        this.online = online;
    }

    public void setPagerComment(PageInfo<UserTrashcanComment> pagerComment) {
        this.pagerComment = pagerComment;
    }

    public void setSchoolId(int schoolId) {
        this.schoolId = schoolId;
    }

    public void setSex(int sex) {
        this.sex = sex;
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
