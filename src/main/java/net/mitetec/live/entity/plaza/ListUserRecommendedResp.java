/*
 * Holds one user entry with profile, room and skill details as plain getters and setters, plus
 * lists of dress-up and skill records. The only derived value is the avatar: getAvatar returns
 * gifAvatar through ImageUrlConfig.getGlobalUrl when it is non-empty, and the raw avatar
 * otherwise. Unlike HomePageResp, the lists here are returned as stored and may be null.
 */
package net.mitetec.live.entity.plaza;

import android.text.TextUtils;

import java.util.List;

import net.mitetec.live.common.ImageUrlConfig;
import net.mitetec.live.entity.user.AppUserActiveDressUpResp;
import net.mitetec.live.entity.user.UserSkillWithSystemSkillInfoResp;

public class ListUserRecommendedResp  {


    /**
     * age : 0
     * avatar : string
     * city : string
     * followed : true
     * followerCount : 0
     * gifAvatar : string
     * hasPwd : false
     * nickname : string
     * online : true
     * roomAvatar : string
     * roomCode : 0
     * roomId : 0
     * roomName : string
     * roomShowCode : 0
     * sex : 0
     * sharingCount : 0
     * signature : string
     * skillId : 0
     * skillName : string
     * userCode : 0
     * userDressUps : [{}]
     * userId : 0
     * userShowCode : 0
     * vipLevel : 0
     */

    private int age;
    /**
     * getAvatar uses this only when gifAvatar is null or empty.
     */
    private String avatar;
    private String city;
    private boolean followed;
    private int followerCount;
    private String gifAvatar;
    private boolean hasPwd;
    private String nickname;
    private boolean online;
    private String roomAvatar;
    /**
     * roomCode, roomId and roomShowCode are three separate ints kept as set. Nothing derives one
     * from another, and an unset value reads 0.
     */
    private int roomCode;
    private int roomId;
    private String roomName;
    private int roomShowCode;
    private int sex;
    private int sharingCount;
    private String signature;
    /**
     * skillId and skillName describe a single skill, while userSkills holds a list; the class
     * keeps both and does not keep them in step.
     */
    private int skillId;
    private String skillName;
    private int userCode;
    private int userId;
    private int userShowCode;
    private int vipLevel;
    /**
     * Both lists are held by reference, so editing a list after setting it also changes what this
     * object returns.
     */
    private List<AppUserActiveDressUpResp> userDressUps;
    private List<UserSkillWithSystemSkillInfoResp> userSkills;

    public int getAge() {
        return age;
    }

    /**
     * TextUtils.isEmpty treats null and "" alike. Example: gifAvatar "" with avatar "u.png" gives
     * "u.png", while gifAvatar "m.gif" gives getGlobalUrl("m.gif") whatever avatar holds. Only the
     * gifAvatar branch passes through getGlobalUrl.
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

    public int getFollowerCount() {
        return followerCount;
    }

    public String getGifAvatar() {
        return gifAvatar;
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

    public int getSharingCount() {
        return sharingCount;
    }

    public String getSignature() {
        return signature;
    }

    public int getSkillId() {
        return skillId;
    }

    public String getSkillName() {
        return skillName;
    }

    public int getUserCode() {
        return userCode;
    }

    /**
     * Returns the stored list, which is null if it was never set, so check it before iterating.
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

    /**
     * Like getUserDressUps, this is null until setUserSkills is called with a list.
     */
    public List<UserSkillWithSystemSkillInfoResp> getUserSkills() {
        return userSkills;
    }

    public int getVipLevel() {
        return vipLevel;
    }

    /**
     * The three flags read false until set.
     */
    public boolean isFollowed() {
        return followed;
    }

    public boolean isHasPwd() {
        return hasPwd;
    }

    public boolean isOnline() {
        return online;
    }



    public void setAge(int age) {
        this.age = age;
    }

    /**
     * While gifAvatar is non-empty, getAvatar hides this value; clear gifAvatar to let it show.
     */
    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setFollowed(boolean followed) {
        this.followed = followed;
    }

    public void setFollowerCount(int followerCount) {
        this.followerCount = followerCount;
    }

    /**
     * A non-empty value set here overrides avatar in getAvatar.
     */
    public void setGifAvatar(String gifAvatar) {
        this.gifAvatar = gifAvatar;
    }

    public void setHasPwd(boolean hasPwd) {
        this.hasPwd = hasPwd;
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

    public void setSharingCount(int sharingCount) {
        this.sharingCount = sharingCount;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setSkillId(int skillId) {
        this.skillId = skillId;
    }

    public void setSkillName(String skillName) {
        this.skillName = skillName;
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

    /**
     * Stores the given list itself, so passing null makes getUserSkills return null.
     */
    public void setUserSkills(List<UserSkillWithSystemSkillInfoResp> userSkills) {
        this.userSkills = userSkills;
    }

    public void setVipLevel(int vipLevel) {
        this.vipLevel = vipLevel;
    }

}
