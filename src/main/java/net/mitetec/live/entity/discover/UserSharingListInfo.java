/*
 * Holds the fields of one sharing-list entry: poster profile values such as avatar, nickname, age,
 * sex, city, location, VIP level and dress-ups, the entry's text, cover, file or file list, type
 * and times, counters such as likes, comments and gift users, and room fields. Each member is a
 * plain getter or setter over its own field, except getAvatar, which prefers gifAvatar run through
 * ImageUrlConfig.getGlobalUrl and otherwise falls back to avatar. Fields start at Java defaults
 * (0, false, null) until set. The latitude and longitude getters unbox, so those values must be
 * set before they are read.
 */
package net.mitetec.live.entity.discover;

import android.text.TextUtils;

import java.util.List;

import net.mitetec.live.common.ImageUrlConfig;
import net.mitetec.live.entity.user.AppUserActiveDressUpResp;
import net.mitetec.live.entity.user.ImageAndVideoInfo;

/**
 * There is no explicit constructor, so an instance starts empty and is filled only through the
 * setters. Lists are stored by reference as passed in, not copied.
 */
public class UserSharingListInfo {

    private int id;
    private String createdTime;

    /**
     * Kept as a separate string from createdTime. Nothing here derives one from the other, so each
     * must be set on its own.
     */
    private String createdTimeText;

    /**
     * When non-empty, this takes precedence over avatar in getAvatar. getGifAvatar still returns
     * it unchanged.
     */
    private String gifAvatar;

    private boolean hasSkills;

    private String lastOnlineTime;

    private String text;


    private int userCode;


    /**
     * Returned by getAvatar only when gifAvatar is null or empty, and then returned as stored,
     * without the ImageUrlConfig conversion.
     */
    private String avatar;
    private String city;
    private int age;

    private int userId;

    private int cityId;

    private boolean followed;

    /**
     * Boxed Double, so it is null until something is set. The getter unboxes it and the setter
     * autoboxes.
     */
    private Double latitude;

    private Double longitude;

    private int roomCode;

    private int roomId;
    private int roomShowCode;
    private String roomName;

    private int sex;
    private boolean online;
    private String nickname;

    private String cover;
    private int type;
    private String file;
    /**
     * Stored independently of file; the class does not keep the single file and this list in step.
     */
    private List<ImageAndVideoInfo> fileList;

    private List<AppUserActiveDressUpResp> userDressUps;

    private int vipLevel;
    private boolean liked;

    private int likes;

    private int comments;
    private boolean hasPwd;

    private int clickUsers;

    /**
     * Independent of commentUsers; that count is not derived from this list's size.
     */
    private List<String> commentUserAvatars;

    private int commentUsers;

    private int giftUsers;

    private String roomAvatar;

    private int userShowCode;


    public int getAge() {
        return age;
    }

    /**
     * TextUtils.isEmpty treats both null and "" as empty. Example: with gifAvatar "a.gif" and
     * avatar "b.png" this returns getGlobalUrl("a.gif"). With gifAvatar null or "", it returns
     * "b.png" exactly as stored, which may itself be null.
     */
    public String getAvatar() {
        if (!TextUtils.isEmpty(gifAvatar))
            return ImageUrlConfig.getGlobalUrl(gifAvatar);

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

    public List<String> getCommentUserAvatars() {
        return commentUserAvatars;
    }

    public int getCommentUsers() {
        return commentUsers;
    }

    public int getComments() {
        return comments;
    }

    public String getCover() {
        return cover;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public String getCreatedTimeText() {
        return createdTimeText;
    }

    public String getFile() {
        return file;
    }

    public List<ImageAndVideoInfo> getFileList() {
        return fileList;
    }

    /**
     * Returns the raw stored value, not the ImageUrlConfig form that getAvatar returns for the
     * same value.
     */
    public String getGifAvatar() {
        return gifAvatar;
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

    /**
     * Auto-unboxing throws NullPointerException if latitude was never filled, so setLatitude must
     * have run first.
     */
    public double getLatitude() {
        return latitude;
    }

    public int getLikes() {
        return likes;
    }

    /**
     * Same unboxing as getLatitude: a null longitude makes this throw NullPointerException.
     */
    public double getLongitude() {
        return longitude;
    }

    public String getNickname() {
        return nickname;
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
     * Changing avatar has no visible effect through getAvatar while gifAvatar is non-empty.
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

    public void setCommentUserAvatars(List<String> commentUserAvatars) {
        this.commentUserAvatars = commentUserAvatars;
    }

    public void setCommentUsers(int commentUsers) {
        this.commentUsers = commentUsers;
    }

    public void setComments(int comments) {
        this.comments = comments;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public void setCreatedTimeText(String createdTimeText) {
        this.createdTimeText = createdTimeText;
    }

    public void setFile(String file) {
        this.file = file;
    }

    public void setFileList(List<ImageAndVideoInfo> fileList) {
        this.fileList = fileList;
    }

    public void setFollowed(boolean followed) {
        this.followed = followed;
    }

    /**
     * A non-empty value switches getAvatar to the converted gif; null or "" brings back the plain
     * avatar.
     */
    public void setGifAvatar(String gifAvatar) {
        this.gifAvatar = gifAvatar;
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

    /**
     * The primitive argument is autoboxed, so after this call getLatitude cannot fail on null.
     */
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
