/*
 * Holds the full view of one shared post: author profile and online state, post text, type and
 * file list, counters for likes, comments, clicks and gifts, a linked room, location, follow and
 * like flags, and a page of comments. Comments in that page carry their own page of replies, so
 * one object can hold the whole thread of a post. getAvatar is the one derived value; every other
 * accessor stores or returns its field as set, and fields never set keep Java defaults.
 */
package net.mitetec.live.entity.discover;

import android.text.TextUtils;

import java.util.List;

import net.mitetec.live.common.ImageUrlConfig;
import net.mitetec.live.entity.chatroom.PageInfo;
import net.mitetec.live.entity.user.AppUserActiveDressUpResp;
import net.mitetec.live.entity.user.ImageAndVideoInfo;

public class UserSharingDetail {

    private int id; // 主键
    private int userId; // 用户主键
    private String nickname; // 用户昵称
    private int userCode; // 用户code
    private int userShowCode; // 用户展示号
    private int sex; // 用户性别
    private int age; // 用户年龄
    private int vipLevel; // 会员等级
    private String avatar; // 用户头像
    private String createdTime; // 创建时间
    private String createdTimeText; // 创建时间
    private int likes; // 点赞
    /**
     * comments is a standalone count; it is not computed from pagerComment, and the two can differ
     * unless the caller keeps them aligned.
     */
    private int comments; // 评价
    /**
     * The click and gift counters are plain ints set one by one; none is derived from another or
     * bounded.
     */
    private int clickUsers; // 点击用户数
    private int giftCount; // 礼物个数
    private int giftUsers; // 礼物用户数
    /**
     * The room fields are set one at a time; when no room is set, roomId, roomCode and
     * roomShowCode read 0 and roomName and roomAvatar read null.
     */
    private String roomName; // 房间名称
    private int roomCode; // 房间号
    private int roomShowCode; // 房间展示号
    private String roomAvatar; // 房间图标
    private int roomId; // 房间ID
    private String text; // 文本
    /**
     * type is stored as a bare int; nothing in this class maps it to a kind of post or checks it
     * against fileList.
     */
    private int type; // 发帖类型
    /**
     * fileList keeps the caller's list by reference and is null until set; getFileList returns
     * that same list.
     */
    private List<ImageAndVideoInfo> fileList; // 文件列表
    /**
     * liked is not tied to likes; a caller toggling the like must update both fields.
     */
    private boolean liked; // 是否点贊
    private String gifAvatar; // gif头像
    private List<AppUserActiveDressUpResp> userDressUps;//当前用户的装扮
    /**
     * lastOnlineTime is a string kept apart from the online flag; setting either leaves the other
     * unchanged.
     */
    private String lastOnlineTime;//在线时间
    /**
     * city and cityId are set separately, as are latitude and longitude; the coordinates default
     * to 0.0 when unset, which is a valid point, not a marker of absence.
     */
    private String city; // 城市
    private int cityId; // 城市ID
    private double latitude; // 纬度
    private double longitude; // 经度
    private boolean followed; // 是否关注
    private boolean online;//是否在线 true是 false否
    private boolean hasPwd;//是否设置密码
    private boolean hasSkills;//是否有技能

    /**
     * Null until set; a caller reading comments must handle that before touching the page.
     */
    private PageInfo<UserSharingComment> pagerComment;

    public int getAge() {
        return age;
    }

    /**
     * Chooses the avatar to show: gifAvatar wins when TextUtils.isEmpty reports it non-empty, and
     * is resolved through ImageUrlConfig.getGlobalUrl; otherwise avatar is returned as stored.
     * Example: gifAvatar "" with avatar "p.png" yields "p.png", while gifAvatar "p.gif" yields
     * getGlobalUrl("p.gif") whatever avatar holds.
     */
    public String getAvatar() {
        if (!TextUtils.isEmpty(gifAvatar)) {
            return ImageUrlConfig.getGlobalUrl(gifAvatar);
        }
        return avatar;
    }

    public String getCity() {
        return city;
    }

    public int getCityId() {
        return cityId;
    }

    public int getClickUsers() {
        return clickUsers;
    }

    public int getComments() {
        return comments;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public String getCreatedTimeText() {
        return createdTimeText;
    }

    public List<ImageAndVideoInfo> getFileList() {
        return fileList;
    }

    public String getGifAvatar() {
        return gifAvatar;
    }

    public int getGiftCount() {
        return giftCount;
    }

    public int getGiftUsers() {
        return giftUsers;
    }

    public int getId() {
        return id;
    }

    public String getLastOnlineTime() {
        return lastOnlineTime;
    }

    public double getLatitude() {
        return latitude;
    }

    public int getLikes() {
        return likes;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getNickname() {
        return nickname;
    }

    public PageInfo<UserSharingComment> getPagerComment() {
        return pagerComment;
    }

    public String getRoomAvatar() {
        return roomAvatar;
    }

    public int getRoomCode() {
        return roomCode;
    }

    public int getRoomId() {
        return roomId;
    }

    public String getRoomName() {
        return roomName;
    }

    public int getRoomShowCode() {
        return roomShowCode;
    }

    public int getSex() {
        return sex;
    }

    public String getText() {
        return text;
    }

    public int getType() {
        return type;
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

    public int getUserShowCode() {
        return userShowCode;
    }

    public int getVipLevel() {
        return vipLevel;
    }

    public boolean isFollowed() {
        return followed;
    }

    /**
     * isHasPwd and isHasSkills keep the is prefix before the full field name, so JavaBeans-style
     * introspection sees properties named hasPwd and hasSkills.
     */
    public boolean isHasPwd() {
        return hasPwd;
    }

    public boolean isHasSkills() {
        return hasSkills;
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
     * Sets only the fallback used while gifAvatar is null or empty.
     */
    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public void setClickUsers(int clickUsers) {
        this.clickUsers = clickUsers;
    }

    public void setComments(int comments) {
        this.comments = comments;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public void setCreatedTimeText(String createdTimeText) {
        this.createdTimeText = createdTimeText;
    }

    public void setFileList(List<ImageAndVideoInfo> fileList) {
        this.fileList = fileList;
    }

    public void setFollowed(boolean followed) {
        this.followed = followed;
    }

    public void setGifAvatar(String gifAvatar) {
        this.gifAvatar = gifAvatar;
    }

    public void setGiftCount(int giftCount) {
        this.giftCount = giftCount;
    }

    public void setGiftUsers(int giftUsers) {
        this.giftUsers = giftUsers;
    }

    public void setHasPwd(boolean hasPwd) {
        this.hasPwd = hasPwd;
    }

    public void setHasSkills(boolean hasSkills) {
        this.hasSkills = hasSkills;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLastOnlineTime(String lastOnlineTime) {
        this.lastOnlineTime = lastOnlineTime;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
    }

    public void setLikes(int likes) {
        this.likes = likes;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setOnline(boolean online) {
        this.online = online;
    }

    public void setPagerComment(PageInfo<UserSharingComment> pagerComment) {
        this.pagerComment = pagerComment;
    }

    public void setRoomAvatar(String roomAvatar) {
        this.roomAvatar = roomAvatar;
    }

    public void setRoomCode(int roomCode) {
        this.roomCode = roomCode;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public void setRoomShowCode(int roomShowCode) {
        this.roomShowCode = roomShowCode;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setType(int type) {
        this.type = type;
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
